// Stand-in for the framework's PLC memory mapper, shared by the Siemens ones: 10 bytes a device in DB 100.
package research.ch.cern.unicos.cpc.utilities.schneider;

import java.util.List;
import research.ch.cern.unicos.utilities.CouldNotGetPLCAddressException;
import research.ch.cern.unicos.utilities.IPLCAddressFormatter;
import research.ch.cern.unicos.utilities.IPLCMemoryMapper;

public class SchneiderPLCMemoryMapper implements IPLCMemoryMapper {
  private final List<String> deviceAliases;
  private IPLCAddressFormatter formatter;

  public SchneiderPLCMemoryMapper(List<String> deviceAliases) {
    this.deviceAliases = deviceAliases;
  }

  @Override
  public void setAddressFormatter(IPLCAddressFormatter formatter) {
    this.formatter = formatter;
  }

  @Override
  public String computeAddress(String deviceAlias) throws CouldNotGetPLCAddressException {
    int position = this.deviceAliases.indexOf(deviceAlias);
    if (position < 0) {
      throw new CouldNotGetPLCAddressException("No device " + deviceAlias);
    }
    return this.formatter.formatAddress(100, position * 10);
  }
}
