package cat.gencat.justicia.log;

import org.apache.commons.logging.LogFactory;

/** Stand-in del log de Justícia, no servit: commons-logging. */
public class EJCATLogUtil {

	public static void error(Object origen, Exception e) {
		LogFactory.getLog(origen.getClass()).error(e.getMessage(), e);
	}

	public static void debug(Object origen, String missatge) {
		LogFactory.getLog(origen.getClass()).debug(missatge);
	}
}
