// Stand-in for the framework.
package research.ch.cern.unicos.cpc.model.exceptions;

public class UnknownPlcManufacturerException extends Exception {
  public UnknownPlcManufacturerException(String message) {
    super(message);
  }
}
