/*
 * Holds one IND_UNITAT_TREBALL value, set at construction and not changed afterwards.
 */
package cat.gencat.justicia.exx.model;

/** Agrupació d'un perfil. */
public class Exxtbagrupacio {

	private String indUnitatTreball;

	public Exxtbagrupacio(String indUnitatTreball) {
		this.indUnitatTreball = indUnitatTreball;
	}

	public String getIndUnitatTreball() {
		return indUnitatTreball;
	}
}
