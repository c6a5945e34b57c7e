// Stand-in for the framework.
package research.ch.cern.unicos.utilities;

public interface IPLCAddressFormatter {
  String formatAddress(int dataBlock, int offset);
}
