/*
 * Reads profile data: the work-unit indicator of a profile's grouping, and the units, grouped by
 * organ, that hang from a work unit.
 */
package cat.gencat.justicia.exx.bo;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.exx.model.*;

import java.util.*;

import org.springframework.jdbc.core.support.JdbcDaoSupport;

/** Perfils d'usuari. */
public class PerfilBO extends JdbcDaoSupport {

	/** Carrega l'agrupació del perfil. */
	public void obtenirPerfil(Exxtbperfil perfil) throws JusticiaBusinessException {
		// The first joined row is used; no row means the profile id is unknown, and a business
		// exception is thrown.
		perfil.setExxtbagrupacio(new Exxtbagrupacio(getJdbcTemplate().queryForList("SELECT IND_UNITAT_TREBALL FROM"
				+ " EXXTBPERFIL JOIN EXXTBAGRUPACIO USING (ID_AGRUPACIO) WHERE ID_PERFIL = ?", String.class, perfil.getIdPerfil())
				.stream().findFirst().orElseThrow(() -> new JusticiaBusinessException("El perfil no existeix"))));
	}

	/** Unitats adscrites, per òrgan. */
	public Map<String, Set<String>> obtenirUnitatsAdscrites(String idUnitat) {
		Map<String, Set<String>> unitats = new HashMap<>();
		getJdbcTemplate().query("SELECT ID_ORGAN, ID_UNITAT FROM EXXTBUNITAT WHERE ID_UNITAT_TREBALL = ?", rs -> {
			// Example: rows (O2,U2) and (O2,U3) give {O2=[U2,U3]}; with no rows the map is empty,
			// not null.
			unitats.computeIfAbsent(rs.getString(1), organ -> new HashSet<>()).add(rs.getString(2));
		}, idUnitat);
		return unitats;
	}
}
