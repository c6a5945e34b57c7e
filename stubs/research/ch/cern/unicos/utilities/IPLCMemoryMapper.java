// Stand-in for the framework.
package research.ch.cern.unicos.utilities;

public interface IPLCMemoryMapper {
  void setAddressFormatter(IPLCAddressFormatter formatter);

  String computeAddress(String deviceAlias) throws CouldNotGetPLCAddressException;
}
