package cat.gencat.justicia.exx.bo;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.exx.dto.ConsultaAssumptesDTO;
import cat.gencat.justicia.exx.model.Exxtbperfil;

import java.util.List;

import org.springframework.jdbc.core.support.JdbcDaoSupport;

/** Negoci de la consulta d'assumptes. */
public class ConsultaAssumptesBO extends JdbcDaoSupport {

	/** El perfil veu els expedients de l'òrgan de la seva unitat i dels òrgans de les unitats adscrites. */
	public void obtenirConsultaProcediments(ConsultaAssumptesDTO dto, Exxtbperfil perfil, String tipusConsulta)
			throws JusticiaBusinessException {
		List<String> organs = getJdbcTemplate().queryForList("SELECT ID_ORGAN FROM EXXTBUNITAT WHERE ID_UNITAT = ?",
				String.class, perfil.getIdUnitatSel());
		if (perfil.getIdUnitatsAdscrites() != null) {
			organs.addAll(perfil.getIdUnitatsAdscrites().keySet());
		}
		if (!organs.contains(dto.getIdOrgan())) {
			throw new JusticiaBusinessException("El perfil no pot veure l'expedient");
		}
	}
}
