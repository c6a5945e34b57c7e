package research.ch.cern.unicos.plugins.cpc.touchpanel.formatters;

import research.ch.cern.unicos.utilities.IPLCAddressFormatter;

/** PLC addresses for WinCC flexible in TIA Portal: <code>%DB100.DBW20</code>. */
public class TiaPortalSiemensAddressFormatter implements IPLCAddressFormatter {

  @Override
  public String formatAddress(final int dataBlock, final int offset) {
    return "%DB" + dataBlock + ".DBW" + offset;
  }
}
