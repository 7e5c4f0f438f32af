/*
 * Checks that a profile may see an expedient: the expedient's organ must be the organ of the
 * profile's selected unit or a key of its adscribed-units map, otherwise a business exception is
 * thrown.
 */
package cat.gencat.justicia.exx.bo;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.exx.dto.ConsultaAssumptesDTO;
import cat.gencat.justicia.exx.model.Exxtbperfil;

import java.util.List;

import org.springframework.jdbc.core.support.JdbcDaoSupport;

/** Consulta d'assumptes. */
public class ConsultaAssumptesBO extends JdbcDaoSupport {

	/** Òrgans que el perfil veu. */
	public void obtenirConsultaProcediments(ConsultaAssumptesDTO dto, Exxtbperfil perfil, String tipusConsulta)
			throws JusticiaBusinessException {
		List<String> organs = getJdbcTemplate().queryForList("SELECT ID_ORGAN FROM EXXTBUNITAT WHERE ID_UNITAT = ?",
				String.class, perfil.getIdUnitatSel());
		if (perfil.getIdUnitatsAdscrites() != null) {
			organs.addAll(perfil.getIdUnitatsAdscrites().keySet());
		}
		// Comparison is exact string equality, so an organ found in neither source ends the call
		// with the exception.
		if (!organs.contains(dto.idOrgan)) {
			throw new JusticiaBusinessException("El perfil no pot veure l'expedient");
		}
	}
}
