/*
 * Converts between the exchange XML beans and the domain objects. Both request types carry a
 * Peticio, from which the profile, unit and expedient key are read. valida checks a request
 * against its schema, and the error adapters wrap any exception in the matching response type.
 */
package cat.gencat.justicia.exx.helper;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.exx.dto.ConsultaAssumptesDTO;
import cat.gencat.justicia.exx.model.Exxtbperfil;
import cat.gencat.justicia.exx.model.xmlbeansCteaje.*;

import java.util.*;

import net.opentrends.openframe.services.i18n.I18nService;

import org.apache.xmlbeans.*;

/** Tractament dels XML d'intercanvi. */
public class XmlHelper {

	/** Valida el XML. */
	public static void valida(XmlObject xml, I18nService i18n) throws JusticiaBusinessException {
		List<XmlError> errors = new ArrayList<>();
		// Every validation error is collected into the list and passed as the message argument, so
		// the exception text can report them all.
		if (!xml.validate(new XmlOptions().setErrorListener(errors))) {
			throw new JusticiaBusinessException(i18n.getMessage("error.validacio", errors));
		}
	}

	/** Perfil i unitat de la petició. */
	public static Exxtbperfil obtenirPerfilXml(XmlObject xml, I18nService i18n) throws JusticiaBusinessException {
		// Any XmlObject that is not an expedient request is cast as a document request, so other
		// types fail with ClassCastException.
		Peticio peticio = xml instanceof ExpedienteRequestDocument ? ((ExpedienteRequestDocument) xml).getExpedienteRequest()
				: ((DocumentoRequestDocument) xml).getDocumentoRequest();
		// An empty Perfil element is refused with the error.perfil message.
		if ("".equals(peticio.getPerfil())) {
			throw new JusticiaBusinessException(i18n.getMessage("error.perfil"));
		}
		return new Exxtbperfil(peticio.getPerfil(), peticio.getUnidad());
	}

	/** Expedient demanat. */
	public static ConsultaAssumptesDTO obtenirDTOCteaje(ExpedienteRequestDocument xml) {
		return obtenirDTO(xml.getExpedienteRequest());
	}

	/** Expedient del document demanat. */
	public static ConsultaAssumptesDTO obtenirDTOCteajeDocument(DocumentoRequestDocument xml) {
		return obtenirDTO(xml.getDocumentoRequest());
	}

	private static ConsultaAssumptesDTO obtenirDTO(Peticio peticio) {
		ConsultaAssumptesDTO dto = new ConsultaAssumptesDTO();
		dto.idOrgan = peticio.getOrgano();
		dto.tipus = peticio.getTipo();
		dto.numero = peticio.getNumero();
		dto.any = peticio.getAnyo();
		return dto;
	}

	/** Error d'expedient. */
	public static ExpedienteResponseDocument adaptaIntercanviExpedientErrorCteaje(Exception e) {
		ExpedienteResponseDocument retorn = ExpedienteResponseDocument.Factory.newInstance();
		ompleError(retorn.addNewExpedienteResponse().addNewError(), e);
		return retorn;
	}

	/** Error de document. */
	public static DocumentoResponseDocument adaptaIntercanviDocumentErrorCteaje(Exception e) {
		DocumentoResponseDocument retorn = DocumentoResponseDocument.Factory.newInstance();
		ompleError(retorn.addNewDocumentoResponse().addNewError(), e);
		return retorn;
	}

	private static void ompleError(ErrorCteaje error, Exception e) {
		// Business exceptions map to NEGOCI and anything else maps to SISTEMA; String.valueOf
		// turns a null message into the text "null" instead of failing.
		error.setCodigo(e instanceof JusticiaBusinessException ? "NEGOCI" : "SISTEMA");
		error.setDescripcion(String.valueOf(e.getMessage()));
	}
}
