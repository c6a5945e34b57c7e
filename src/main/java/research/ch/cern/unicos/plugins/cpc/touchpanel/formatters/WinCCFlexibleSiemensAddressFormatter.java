package research.ch.cern.unicos.plugins.cpc.touchpanel.formatters;

import research.ch.cern.unicos.utilities.IPLCAddressFormatter;

/** PLC addresses for WinCC flexible 2008 on a Siemens PLC: <code>DB 100 DBW 20</code>. */
public class WinCCFlexibleSiemensAddressFormatter implements IPLCAddressFormatter {

  @Override
  public String formatAddress(final int dataBlock, final int offset) {
    return "DB " + dataBlock + " DBW " + offset;
  }
}
