package cat.gencat.justicia.exx.bo;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.exx.model.Exxtbagrupacio;
import cat.gencat.justicia.exx.model.Exxtbperfil;

import java.util.*;

import org.springframework.jdbc.core.support.JdbcDaoSupport;

/** Negoci dels perfils. */
public class PerfilBO extends JdbcDaoSupport {

	/** Carrega l'agrupació del perfil. */
	public void obtenirPerfil(Exxtbperfil perfil) throws JusticiaBusinessException {
		List<String> indicadors = getJdbcTemplate().queryForList("SELECT IND_UNITAT_TREBALL FROM EXXTBPERFIL"
				+ " JOIN EXXTBAGRUPACIO USING (ID_AGRUPACIO) WHERE ID_PERFIL = ?", String.class, perfil.getIdPerfil());
		if (indicadors.isEmpty()) {
			throw new JusticiaBusinessException("El perfil " + perfil.getIdPerfil() + " no existeix");
		}
		perfil.setExxtbagrupacio(new Exxtbagrupacio(indicadors.get(0)));
	}

	/** Unitats adscrites a la unitat de treball, per òrgan. */
	public Map<String, Set<String>> obtenirUnitatsAdscrites(String idUnitat) {
		Map<String, Set<String>> unitats = new HashMap<>();
		getJdbcTemplate().query("SELECT ID_ORGAN, ID_UNITAT FROM EXXTBUNITAT WHERE ID_UNITAT_TREBALL = ?", rs -> {
			unitats.computeIfAbsent(rs.getString(1), organ -> new HashSet<>()).add(rs.getString(2));
		}, idUnitat);
		return unitats;
	}
}
