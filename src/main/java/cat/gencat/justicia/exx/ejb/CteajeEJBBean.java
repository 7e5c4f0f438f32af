package cat.gencat.justicia.exx.ejb;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.exx.bo.ConsultaAssumptesBO;
import cat.gencat.justicia.exx.bo.ExxCteajeBO;
import cat.gencat.justicia.exx.bo.PerfilBO;
import cat.gencat.justicia.exx.dto.ConsultaAssumptesDTO;
import cat.gencat.justicia.exx.helper.XmlHelper;
import cat.gencat.justicia.exx.model.Exxtbperfil;
import cat.gencat.justicia.exx.model.xmlbeansCteaje.DocumentoRequestDocument;
import cat.gencat.justicia.exx.model.xmlbeansCteaje.DocumentoResponseDocument;
import cat.gencat.justicia.exx.model.xmlbeansCteaje.ExpedienteRequestDocument;
import cat.gencat.justicia.exx.model.xmlbeansCteaje.ExpedienteResponseDocument;
import cat.gencat.justicia.log.EJCATLogUtil;

import java.util.Map;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.SessionContext;

import net.gencat.justicia.logging.ejb.AbstractStatelessSessionBean;
import net.opentrends.openframe.services.i18n.I18nService;

import org.apache.xmlbeans.XmlObject;
import org.springframework.context.access.ContextSingletonBeanFactoryLocator;

/**
 * Component Justicia.
 * EJB d'Intercanvi d'Expedients de Justicia.
 */
public class CteajeEJBBean extends AbstractStatelessSessionBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Component de negoci.
	 */
	private ExxCteajeBO exxCteajeBO;

	/**
	 * Component de negoci.
	 */
	private PerfilBO perfilBO;

	/**
	 * Permet internazionalitzar missatges d'error
	 */
	private I18nService i18nServiceNegoci;

	/**
	 * Component de negoci.
	 */
	private ConsultaAssumptesBO consultaAssumptesBO;

	/**
	 * Obté el expedient judicial que rep com a paràmetre en format XML. La
	 * resposta serà també un fitxer en format XML amb totes les dades de
	 * l’expedient judicial que es demanava.
	 * 
	 * @param expReqdoc
	 *            Fitxer XML amb la petició demanada
	 * @return Fitxer XML amb el expedient judicial que s’ha
	 * demanat o missatge d’error.
	 */
	public ExpedienteResponseDocument exxObtenirExpedientJudicial(
			ExpedienteRequestDocument expReqdoc) {
		try {
			XmlHelper.valida(expReqdoc, i18nServiceNegoci);
			// obtenir el perfil portat en el XML i el perfil que l'usuari tenia
			// seleccionat greade per tenir els permisos d'aplicació.
			Exxtbperfil exxtbperfil = obtenirPerfilXmlPrivate(expReqdoc,
					i18nServiceNegoci);
			ConsultaAssumptesDTO caDTO = XmlHelper
					.obtenirDTOCteaje(expReqdoc);
			caDTO = exxCteajeBO.obtenirDTO(caDTO, expReqdoc);
			// comprovar que tinc els permisos correctament i no enviar info al
			// usuari que no tingués permisos.
			consultaAssumptesBO.obtenirConsultaProcediments(caDTO, exxtbperfil,
					"EJE");

			ExpedienteResponseDocument retorn = exxCteajeBO
					.exxObtenirExpedientJudicial(expReqdoc);
			XmlHelper.valida(retorn, i18nServiceNegoci);
			return retorn;
		} catch (Exception e) {
			// mostro log d'error.
			EJCATLogUtil.error(this, e);
			// retorno missatge d'error en format pactat.
			return XmlHelper.adaptaIntercanviExpedientErrorCteaje(e);
		}
	}

	/**
	 * Obté el document judicial que rep com a paràmetre en format XML. La
	 * resposta serà també un fitxer en format XML amb totes les dades del
	 * document judicial que es demanava.
	 * 
	 * @param docReqdoc
	 *            Fitxer XML amb la petició demanada
	 * @return Fitxer XML amb el document judicial que s’ha
	 * demanat o missatge d’error.
	 */
	public DocumentoResponseDocument exxObtenirDocumentJudicial(
			DocumentoRequestDocument docReqdoc) {

		try {
			// obtenir el perfil portat en el XML i el perfil que l'usuari tenia
			// seleccionat greade per tenir els permisos d'aplicació.
			Exxtbperfil exxtbperfil = obtenirPerfilXmlPrivate(docReqdoc,
					i18nServiceNegoci);
			ConsultaAssumptesDTO caDTO = XmlHelper
					.obtenirDTOCteajeDocument(docReqdoc);
			caDTO = exxCteajeBO.obtenirDTO(caDTO, docReqdoc);
			// comprovar que tinc els permisos correctament i no enviar info al
			// usuari que no tingués permisos.
			consultaAssumptesBO.obtenirConsultaProcediments(caDTO, exxtbperfil,
					"EJE");

			DocumentoResponseDocument retorn = exxCteajeBO
					.exxObtenirDocumentJudicial(docReqdoc);
			XmlHelper.valida(retorn, i18nServiceNegoci);
			return retorn;
		} catch (Exception e) {
			// mostro log d'error.
			EJCATLogUtil.error(this, e);
			// retorno missatge d'error en format pactat.
			return XmlHelper.adaptaIntercanviDocumentErrorCteaje(e);
		}
	}

	@Override
	public void ejbCreate() throws CreateException {
		// Inicialització EJBEXX...
		EJCATLogUtil.debug(this, "Inicialitzant EJBEXX...");
		super.ejbCreate();
		// EJBEXX inicialitzat
		EJCATLogUtil.debug(this, "EJBEXX inicialitzat.");

	}

	/**
	 * Mètode setSessionContext que indica quin és el bean factory que conté la
	 * capa de serveis.
	 * 
	 * @param sessionContext
	 *            El sessionContext.
	 */
	@Override
	public void setSessionContext(SessionContext sessionContext) {
		super.setSessionContext(sessionContext);
		// insteanciar
		this.setBeanFactoryLocator(ContextSingletonBeanFactoryLocator
				.getInstance("classpath*:spring/beanRefContext.xml"));
		this.setBeanFactoryLocatorKey("serviceLayer-context");
	}

	/**
	 * Mètode onEjbCreate que indica les clases de negoci que s'han de carregar
	 * dins de l'EJB creat.
	 */
	public void onEjbCreate() {
		perfilBO = (PerfilBO) getBeanFactory().getBean("perfilBO");
		exxCteajeBO = (ExxCteajeBO) getBeanFactory().getBean("exxCteajeBO");
		i18nServiceNegoci = (I18nService) getBeanFactory().getBean(
				"i18nServiceNegoci");
		consultaAssumptesBO = (ConsultaAssumptesBO) getBeanFactory().getBean(
				"consultaAssumptesBO");
	}

	/**
	 * Obtenir perfil xml. Obté el perfil de l'usuari indicat al XML i el
	 * carrega amb la informació corresponent.
	 * 
	 * @param xmlObject
	 *            El xml a fer parse.
	 * @param i18nServiceEJB
	 *            El servei per a que se li passen les cadenes a traduir.
	 * @return perfil El perfil que conté el xml i carregat amb la informació
	 * corresponent.
	 * @throws JusticiaBusinessException
	 *             Excepció de negoci.
	 */
	private Exxtbperfil obtenirPerfilXmlPrivate(XmlObject xmlObject,
			I18nService i18nServiceEJB) throws JusticiaBusinessException {
		// obtinc el perfil d'usuari del parse del xml.
		Exxtbperfil exxtbperfil = XmlHelper.obtenirPerfilXml(xmlObject,
				i18nServiceEJB);
		// carrego el perfil.
		perfilBO.obtenirPerfil(exxtbperfil);
		// si l'agrupació és d'unitat de treball, cal carregar les unitats adscrites.
		if ("S".equals(exxtbperfil.getExxtbagrupacio()
				.getIndUnitatTreball())) {
			// Obtenir Unitats Adscrites
			Map<String, Set<String>> idUnitatsAdscrites = perfilBO
					.obtenirUnitatsAdscrites(exxtbperfil.getIdUnitatSel());
			exxtbperfil.setIdUnitatsAdscrites(idUnitatsAdscrites);
		}
		return exxtbperfil;
	}
}
