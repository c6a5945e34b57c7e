package research.ch.cern.unicos.plugins.cpc.touchpanel.formatters;

import research.ch.cern.unicos.utilities.IPLCAddressFormatter;

/** PLC addresses for touch panels on a Schneider PLC: <code>%MW20</code>. */
public class SchneiderAddressFormatter implements IPLCAddressFormatter {

  @Override
  public String formatAddress(final int dataBlock, final int offset) {
    return "%MW" + offset;
  }
}
