package research.ch.cern.unicos.plugins.cpc.touchpanel.formatters;

import research.ch.cern.unicos.utilities.IPLCAddressFormatter;

/** PLC addresses for Magelis panels on a Siemens PLC: <code>DB100.DBW20</code>. */
public class MagelisSiemensAddressFormatter implements IPLCAddressFormatter {

  @Override
  public String formatAddress(final int dataBlock, final int offset) {
    return "DB" + dataBlock + ".DBW" + offset;
  }
}
