// Stand-in for the framework.
package research.ch.cern.unicos.cpc.utilities.tia;

import research.ch.cern.unicos.cpc.utilities.schneider.SchneiderPLCMemoryMapper;

public class TIAPLCMemoryMapper extends SchneiderPLCMemoryMapper {
  public TIAPLCMemoryMapper(java.util.List<String> deviceAliases, String pluginId) {
    super(deviceAliases);
  }
}
