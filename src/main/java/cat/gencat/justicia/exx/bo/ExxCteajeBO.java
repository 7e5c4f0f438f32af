/*
 * Answers expedient-exchange requests from the database. obtenirDTO turns a request's organ, type,
 * number and year into an expedient id and, for document requests, checks that the document
 * belongs to that expedient. exxObtenirExpedientJudicial calls it before building a response with
 * the expedient's description and documents. exxObtenirDocumentJudicial reads a document by its id
 * alone.
 */
package cat.gencat.justicia.exx.bo;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.exx.dto.ConsultaAssumptesDTO;
import cat.gencat.justicia.exx.helper.XmlHelper;
import cat.gencat.justicia.exx.model.xmlbeansCteaje.*;

import org.apache.xmlbeans.XmlObject;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/** Intercanvi d'expedients. */
public class ExxCteajeBO extends JdbcDaoSupport {

	/** Id de l'expedient, que té el document. */
	public ConsultaAssumptesDTO obtenirDTO(ConsultaAssumptesDTO dto, XmlObject xml) throws JusticiaBusinessException {
		// Takes the first matching row, so duplicate rows do not fail; no row ends the call with a
		// business exception. The dto is filled in place and also returned.
		dto.idExpedient = getJdbcTemplate().queryForList("SELECT ID_EXPEDIENT FROM EXXTBEXPEDIENT WHERE ID_ORGAN = ?"
				+ " AND TIPUS = ? AND NUMERO = ? AND ANY_EXP = ?", String.class, dto.idOrgan, dto.tipus, dto.numero, dto.any)
				.stream().findFirst().orElseThrow(() -> new JusticiaBusinessException("L'expedient no existeix"));
		// Only document requests reach this query; an empty result means no document with that id
		// sits in the resolved expedient.
		if (xml instanceof DocumentoRequestDocument && getJdbcTemplate().queryForList("SELECT NOM FROM EXXTBDOCUMENT"
				+ " WHERE ID_DOCUMENT = ? AND ID_EXPEDIENT = ?",
				((DocumentoRequestDocument) xml).getDocumentoRequest().getIdDocumento(), dto.idExpedient).isEmpty()) {
			throw new JusticiaBusinessException("El document no és de l'expedient");
		}
		return dto;
	}

	/** Expedient amb els seus documents. */
	public ExpedienteResponseDocument exxObtenirExpedientJudicial(ExpedienteRequestDocument expReqdoc)
			throws JusticiaBusinessException {
		String id = obtenirDTO(XmlHelper.obtenirDTOCteaje(expReqdoc), expReqdoc).idExpedient;
		ExpedienteResponseDocument retorn = ExpedienteResponseDocument.Factory.newInstance();
		retorn.addNewExpedienteResponse().addNewExpediente().setDescripcion(getJdbcTemplate().queryForObject(
				"SELECT DESCRIPCIO FROM EXXTBEXPEDIENT WHERE ID_EXPEDIENT = ?", String.class, id));
		// One Documento element is appended per row, so an expedient with no documents gets an
		// empty list.
		getJdbcTemplate().query("SELECT ID_DOCUMENT, NOM FROM EXXTBDOCUMENT WHERE ID_EXPEDIENT = ?", rs -> {
			Document document = retorn.getExpedienteResponse().getExpediente().addNewDocumento();
			document.setId(rs.getString(1));
			document.setNombre(rs.getString(2));
		}, id);
		return retorn;
	}

	/** Document amb el seu contingut. */
	public DocumentoResponseDocument exxObtenirDocumentJudicial(DocumentoRequestDocument docReqdoc) {
		DocumentoResponseDocument retorn = DocumentoResponseDocument.Factory.newInstance();
		Document document = retorn.addNewDocumentoResponse().addNewDocumento();
		document.setId(docReqdoc.getDocumentoRequest().getIdDocumento());
		// With no matching row only the id is set; with several rows, the last row's name and
		// content are kept.
		getJdbcTemplate().query("SELECT NOM, CONTINGUT FROM EXXTBDOCUMENT WHERE ID_DOCUMENT = ?", rs -> {
			document.setNombre(rs.getString(1));
			document.setContenido(rs.getBytes(2));
		}, document.getId());
		return retorn;
	}
}
