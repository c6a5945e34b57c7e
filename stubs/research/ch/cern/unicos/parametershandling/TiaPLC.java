// Stand-in for the framework.
package research.ch.cern.unicos.parametershandling;

public class TiaPLC {
}
