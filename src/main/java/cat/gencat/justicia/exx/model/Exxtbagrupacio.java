package cat.gencat.justicia.exx.model;

/** Agrupació d'un perfil: 'S' si és d'unitat de treball. */
public class Exxtbagrupacio {

	private String indUnitatTreball;

	public Exxtbagrupacio(String indUnitatTreball) {
		this.indUnitatTreball = indUnitatTreball;
	}

	public String getIndUnitatTreball() {
		return indUnitatTreball;
	}
}
