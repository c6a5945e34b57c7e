// Stand-in for the framework.
package research.ch.cern.unicos.utilities;

public class CouldNotGetPLCAddressException extends Exception {
  public CouldNotGetPLCAddressException(String message) {
    super(message);
  }
}
