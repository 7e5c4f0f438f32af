package cat.gencat.justicia.common.util;

/** Stand-in de l'excepció de negoci de Justícia, no servida. */
public class JusticiaBusinessException extends Exception {

	public JusticiaBusinessException(String missatge) {
		super(missatge);
	}
}
