/*
 * Loads the touch panel generator with a manufacturer, a PLC declaration and a target platform,
 * then checks which memory mapper it picked and the addresses it computes. Expected offsets follow
 * the device list order, PT101 then TT102, with 10 per device in data block 100.
 */
package research.ch.cern.unicos.plugins.cpc.touchpanel;

import static org.junit.Assert.*;

import java.util.List;
import java.util.Map;
import org.junit.Test;
import research.ch.cern.unicos.parametershandling.TiaPLC;
import research.ch.cern.unicos.parametershandling.XMLConfig;
import research.ch.cern.unicos.plugins.cpc.touchpanel.exceptions.UnknownTargetPlatformException;
import research.ch.cern.unicos.plugins.interfaces.GenerationException;
import research.ch.cern.unicos.utilities.CouldNotGetPLCAddressException;

public class TouchPanelGeneratorTest {

  /**
   * TargetPlatform is stored under the generator's own id, the key TouchPanelConfig reads it from.
   */
  private static TouchPanelGenerator load(String manufacturer, Object plc, String platform)
      throws GenerationException {
    TouchPanelGenerator plugin = TouchPanelGenerator.getPluginManager();
    plugin.loadApplication(new XMLConfig(manufacturer, plc,
        Map.of(TouchPanelGenerator.PLUGIN_ID, Map.of("TargetPlatform", platform))), List.of("PT101", "TT102"));
    return plugin;
  }

  @Test
  public void tiaPortalAddressesEachDevice() throws Exception {
    TouchPanelGenerator plugin = load("Siemens", new TiaPLC(), "WinCC flexible TIA Portal");
    // getPluginManager returns one shared instance, so each load reconfigures the same plugin.
    assertSame(plugin, TouchPanelGenerator.getPluginManager());
    assertEquals("TIAPLCMemoryMapper", plugin.getPLCMemoryMapper().getClass().getSimpleName());
    assertEquals("%DB100.DBW0", plugin.computeAddress("PT101"));
    assertEquals("%DB100.DBW10", plugin.computeAddress("TT102"));
  }

  @Test
  public void platformsAndManufacturers() throws Exception {
    // Manufacturer and platform names are matched regardless of case here: SIEMENS, Siemens,
    // schneider and magelis all load.
    TouchPanelGenerator plugin = load("SIEMENS", "S7", "WinCC flexible 2008");
    assertEquals("SiemensPLCMemoryMapper", plugin.getPLCMemoryMapper().getClass().getSimpleName());
    assertEquals("DB 100 DBW 10", plugin.computeAddress("TT102"));
    assertEquals("DB100.DBW10", load("Siemens", "S7", "magelis").computeAddress("TT102"));
    // For Schneider an empty platform is accepted, and the address has no data block.
    assertEquals("%MW10", load("schneider", "M340", "").computeAddress("TT102"));
  }

  @Test
  public void errorPaths() {
    // An unknown manufacturer already fails during load.
    assertEquals("PLC Manufacturer unknown: Rockwell", assertThrows(GenerationException.class,
        () -> load("Rockwell", "PLC5", "Magelis")).getMessage());
    assertThrows(UnknownTargetPlatformException.class,
        () -> TouchPanelGenerator.getPluginManager().getAddressFormatter("Siemens", "Vijeo"));
    // LT103 is not in the device list.
    assertThrows(CouldNotGetPLCAddressException.class,
        () -> load("Siemens", "S7", "Magelis").computeAddress("LT103"));
  }
}
