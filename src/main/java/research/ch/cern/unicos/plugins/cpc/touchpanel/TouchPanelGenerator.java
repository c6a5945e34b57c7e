/*
 * Generates a touch panel configuration and turns device aliases into PLC addresses for the panel.
 * A single instance is obtained from a Spring application context and cached in a static field.
 * When initialized, it takes template locations from the injected configuration and processes the
 * general template. The after-initialize callback then builds a memory mapper that matches the PLC
 * manufacturer and gives it an address formatter chosen by manufacturer and target platform.
 * computeAddress relies on that mapper, so it only works after the callback has run.
 */
package research.ch.cern.unicos.plugins.cpc.touchpanel;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.inject.Inject;
import javax.inject.Named;

import research.ch.cern.unicos.cpc.model.exceptions.UnknownPlcManufacturerException;
import research.ch.cern.unicos.cpc.utilities.schneider.SchneiderPLCMemoryMapper;
import research.ch.cern.unicos.cpc.utilities.siemens.SiemensPLCMemoryMapper;
import research.ch.cern.unicos.cpc.utilities.tia.TIAPLCMemoryMapper;
import research.ch.cern.unicos.parametershandling.TiaPLC;
import research.ch.cern.unicos.plugins.cpc.touchpanel.exceptions.UnknownTargetPlatformException;
import research.ch.cern.unicos.plugins.cpc.touchpanel.formatters.MagelisSiemensAddressFormatter;
import research.ch.cern.unicos.plugins.cpc.touchpanel.formatters.SchneiderAddressFormatter;
import research.ch.cern.unicos.plugins.cpc.touchpanel.formatters.TiaPortalSiemensAddressFormatter;
import research.ch.cern.unicos.plugins.cpc.touchpanel.formatters.WinCCFlexibleSiemensAddressFormatter;
import research.ch.cern.unicos.plugins.cpc.touchpanel.model.TouchPanelConfig;
import research.ch.cern.unicos.plugins.interfaces.AGenericPlugin;
import research.ch.cern.unicos.plugins.interfaces.GenerationException;
import research.ch.cern.unicos.templateshandling.GenerationProcessor;
import research.ch.cern.unicos.utilities.CouldNotGetPLCAddressException;
import research.ch.cern.unicos.utilities.IPLCAddressFormatter;
import research.ch.cern.unicos.utilities.IPLCMemoryMapper;

/**
 * Plugin generating the Touch Panel configuration.
 * 
 */
@Named
public final class TouchPanelGenerator extends AGenericPlugin {

  /**
   * Public identifier for this plugin; the rest of this code does not read it.
   */
  public static final String PLUGIN_ID = "TouchPanelGenerator";
  /**
   * Classpath location of the Spring context that getPluginManager loads to build the single
   * instance.
   */
  private static final String APP_CONTEXT = "spring/touch-panel-generator.xml";

  /**
   * Set only by afterInitializeCallback and null before it runs, so getPLCMemoryMapper returns
   * null and computeAddress fails until then.
   */
  private IPLCMemoryMapper thePlcMemoryMapper;

  @Inject
  private TouchPanelConfig config;

  /**
   * Lazily created shared instance; the private constructor leaves getPluginManager as the only
   * way to get one.
   */
  private static TouchPanelGenerator plugin;

  /** The logger. */
  private static final Logger LOGGER = Logger
          .getLogger(TouchPanelGenerator.class.getName());

  private TouchPanelGenerator() {
  }

  /**
   * Gets the plugin manager.
   *
   * @return {@link TouchPanelGenerator}
   */
  public static TouchPanelGenerator getPluginManager() {
    // The first call loads the Spring context and caches the bean, and later calls return that
    // same cached object.
    if (plugin == null) {
      plugin = (TouchPanelGenerator) loadSpringAppContext(TouchPanelGenerator.class, APP_CONTEXT);
    }
    return plugin;
  }

  @Override
  protected void initialize() throws GenerationException {
    // The false argument is passed through unchanged to the base initialization, which runs before
    // any template settings are copied.
    super.initialize(false);

    // These locations must be set before the general template below is processed, since template
    // processing reads them from the base class.
    super.generationTemplatesLocation = this.config
            .getGenerationTemplatesLocation();
    super.templatesFolderLocation = this.config.getTemplatesFolderLocation();
    super.templatesPrefixLocation = this.config.getTemplatesPrefixLocation();

    // PROCESS GENERAL TEMPLATE
    GenerationProcessor.getInstance().processUnicosTemplate(this.config.getGeneralTemplatePath(),
            "ApplicationGeneral", new Object[] { super.getXMLConfig() });
  }

  @Override
  protected void afterInitializeCallback() throws GenerationException {
    this.config.loadPluginParameters(this);

    // Manufacturer names are compared without regard to case, so "SIEMENS" and "siemens" both pick
    // the Siemens branch.
    final String thePlcManufacturer = super.getPlcManufacturer();

    try {
      if ("Schneider".equalsIgnoreCase(thePlcManufacturer)) {
        this.thePlcMemoryMapper = new SchneiderPLCMemoryMapper(super.getUnicosProject());
      } else if ("Siemens".equalsIgnoreCase(thePlcManufacturer)) {        
        // Only the first PLC declaration is checked, so a TIA PLC in that position selects the TIA
        // mapper for the whole project.
        if(super.getXMLConfig().getPLCDeclarations().get(0) instanceof TiaPLC){
          // if this is TIA PLC
          this.thePlcMemoryMapper = new TIAPLCMemoryMapper(super.getUnicosProject(), getId());
        } else { // normal Siemens
          this.thePlcMemoryMapper = new SiemensPLCMemoryMapper(super.getUnicosProject(), getId());
        }
      } else {
        // Thrown inside the try, so the catch below logs it and wraps it again in a new
        // GenerationException.
        throw new GenerationException("PLC Manufacturer unknown: " + thePlcManufacturer);
      }
      
      // Uses the same manufacturer string as the mapper choice, so for Siemens the mapper and the
      // formatter are picked separately: one by PLC type, the other by the configured target
      // platform.
      IPLCAddressFormatter formatter = this.getAddressFormatter(thePlcManufacturer, this.config.getTargetPlatform());
      this.thePlcMemoryMapper.setAddressFormatter(formatter);      
      
    } catch (Exception e) {
      TouchPanelGenerator.LOGGER.log(Level.SEVERE, "Exception creating the PLC memory mapper", e);
      // Only the message is carried over; the cause and stack trace are kept only in the log entry
      // above.
      throw new GenerationException(e.getMessage());
    }

  }

  /**
   * Returns the PLC Memory Mapper.
   *
   * @return The PLC Memory Mapper.
   */
  public IPLCMemoryMapper getPLCMemoryMapper() {
    return this.thePlcMemoryMapper;
  }

  /**
   * Gets a {@link IPLCAddressFormatter} implementation based on the
   * manufacturer and target platform configured.
   *
   * @param thePlcManufacturer   the PLC manufacturer
   * @param targetPlatform       the target platform
   * @return the address formatter {@link IPLCAddressFormatter}
   * @throws UnknownPlcManufacturerException the unknown plc manufacturer exception
   * @throws UnknownTargetPlatformException  the unknown target platform exception
   */
  protected IPLCAddressFormatter getAddressFormatter(final String thePlcManufacturer,
          final String targetPlatform) throws UnknownPlcManufacturerException,
          UnknownTargetPlatformException {
    IPLCAddressFormatter formatter;
    
    if ("Schneider".equalsIgnoreCase(thePlcManufacturer)) {
      // For Schneider the target platform is never read, so any value is accepted.
      formatter = new SchneiderAddressFormatter();
    } else if ("Siemens".equalsIgnoreCase(thePlcManufacturer)) {
      // The platform name is upper-cased before matching, so "Magelis" or "WinCC flexible 2008"
      // still matches a case.
      switch (targetPlatform.toUpperCase()) {
        case "WINCC FLEXIBLE TIA PORTAL":
          formatter = new TiaPortalSiemensAddressFormatter();
          break;
        case "WINCC FLEXIBLE 2008":
          formatter = new WinCCFlexibleSiemensAddressFormatter();
          break;
        case "MAGELIS":
          formatter = new MagelisSiemensAddressFormatter();
          break;
        default:
          throw new UnknownTargetPlatformException("Unknown target platform: "
                  + targetPlatform);
      }

    } else {
      throw new UnknownPlcManufacturerException("PLC Manufacturer unknown: "
              + thePlcManufacturer);
    }

    return formatter;
  }

  /**
   * Computes address.
   *
   * @param deviceAlias which have to be computed
   * @return return String with address
   * @throws CouldNotGetPLCAddressException if address can't be compute
     */
  public String computeAddress(final String deviceAlias)
      throws CouldNotGetPLCAddressException {
    // Delegates to the mapper and its formatter, so the address text depends on the platform
    // chosen during afterInitializeCallback.
    return this.thePlcMemoryMapper.computeAddress(deviceAlias);
  }

}
