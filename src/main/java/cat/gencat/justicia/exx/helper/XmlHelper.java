package cat.gencat.justicia.exx.helper;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.exx.dto.ConsultaAssumptesDTO;
import cat.gencat.justicia.exx.model.Exxtbperfil;
import cat.gencat.justicia.exx.model.xmlbeansCteaje.*;

import java.util.ArrayList;
import java.util.List;

import net.opentrends.openframe.services.i18n.I18nService;

import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.springframework.util.StringUtils;

/** Tractament dels XML d'intercanvi. */
public final class XmlHelper {

	/** Valida el XML amb el seu esquema. */
	public static void valida(XmlObject xml, I18nService i18n) throws JusticiaBusinessException {
		List<XmlError> errors = new ArrayList<>();
		if (!xml.validate(new XmlOptions().setErrorListener(errors))) {
			throw new JusticiaBusinessException(i18n.getMessage("error.validacio", new Object[] { errors }));
		}
	}

	/** Perfil i unitat seleccionada de la petició. */
	public static Exxtbperfil obtenirPerfilXml(XmlObject xml, I18nService i18n) throws JusticiaBusinessException {
		Peticio peticio = xml instanceof ExpedienteRequestDocument ? ((ExpedienteRequestDocument) xml).getExpedienteRequest()
				: ((DocumentoRequestDocument) xml).getDocumentoRequest();
		if (!StringUtils.hasText(peticio.getPerfil())) {
			throw new JusticiaBusinessException(i18n.getMessage("error.perfil", null));
		}
		return new Exxtbperfil(peticio.getPerfil(), peticio.getUnidad());
	}

	/** Expedient de la petició d'expedient. */
	public static ConsultaAssumptesDTO obtenirDTOCteaje(ExpedienteRequestDocument xml) {
		return obtenirDTO(xml.getExpedienteRequest());
	}

	/** Expedient de la petició de document. */
	public static ConsultaAssumptesDTO obtenirDTOCteajeDocument(DocumentoRequestDocument xml) {
		return obtenirDTO(xml.getDocumentoRequest());
	}

	private static ConsultaAssumptesDTO obtenirDTO(Peticio peticio) {
		return new ConsultaAssumptesDTO(peticio.getOrgano(), peticio.getTipo(), peticio.getNumero(), peticio.getAnyo());
	}

	/** Resposta d'expedient amb l'error. */
	public static ExpedienteResponseDocument adaptaIntercanviExpedientErrorCteaje(Exception e) {
		ExpedienteResponseDocument retorn = ExpedienteResponseDocument.Factory.newInstance();
		ompleError(retorn.addNewExpedienteResponse().addNewError(), e);
		return retorn;
	}

	/** Resposta de document amb l'error. */
	public static DocumentoResponseDocument adaptaIntercanviDocumentErrorCteaje(Exception e) {
		DocumentoResponseDocument retorn = DocumentoResponseDocument.Factory.newInstance();
		ompleError(retorn.addNewDocumentoResponse().addNewError(), e);
		return retorn;
	}

	private static void ompleError(ErrorCteaje error, Exception e) {
		error.setCodigo(e instanceof JusticiaBusinessException ? "NEGOCI" : "SISTEMA");
		error.setDescripcion(String.valueOf(e.getMessage()));
	}
}
