package research.ch.cern.unicos.plugins.cpc.touchpanel.exceptions;

/**
 * Thrown when the touch panel's target platform is not one the plugin knows.
 */
public class UnknownTargetPlatformException extends Exception {

  /** @param message the message */
  public UnknownTargetPlatformException(final String message) {
    super(message);
  }
}
