/*
 * Holds a profile id and selected unit, fixed at construction, plus the grouping and adscribed
 * units, which are filled in later through setters and stay null until then.
 */
package cat.gencat.justicia.exx.model;

import java.util.*;

/** Perfil d'usuari. */
public class Exxtbperfil {

	private String idPerfil;

	private String idUnitatSel;

	private Exxtbagrupacio exxtbagrupacio;

	/**
	 * Keys are organ ids, as obtenirUnitatsAdscrites builds them; ConsultaAssumptesBO reads only
	 * the keys and treats null as no extra organs.
	 */
	private Map<String, Set<String>> idUnitatsAdscrites;

	public Exxtbperfil(String idPerfil, String idUnitatSel) {
		this.idPerfil = idPerfil;
		this.idUnitatSel = idUnitatSel;
	}

	public String getIdPerfil() {
		return idPerfil;
	}

	public String getIdUnitatSel() {
		return idUnitatSel;
	}

	public Exxtbagrupacio getExxtbagrupacio() {
		return exxtbagrupacio;
	}

	public void setExxtbagrupacio(Exxtbagrupacio exxtbagrupacio) {
		this.exxtbagrupacio = exxtbagrupacio;
	}

	public Map<String, Set<String>> getIdUnitatsAdscrites() {
		return idUnitatsAdscrites;
	}

	public void setIdUnitatsAdscrites(Map<String, Set<String>> idUnitatsAdscrites) {
		this.idUnitatsAdscrites = idUnitatsAdscrites;
	}
}
