package cat.gencat.justicia.exx.ejb;

import cat.gencat.justicia.exx.model.xmlbeansCteaje.DocumentoRequestDocument;
import cat.gencat.justicia.exx.model.xmlbeansCteaje.DocumentoResponseDocument;
import cat.gencat.justicia.exx.model.xmlbeansCteaje.ExpedienteRequestDocument;
import cat.gencat.justicia.exx.model.xmlbeansCteaje.ExpedienteResponseDocument;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Component Justicia.
 * EJB d'Intercanvi d'Expedients de Justicia.
 */
public interface CteajeEJBRemote extends EJBObject {

	/**
	 * Obté el expedient judicial que rep com a paràmetre en format XML. La
	 * resposta serà també un fitxer en format XML amb totes les dades de
	 * l’expedient judicial que es demanava.
	 * 
	 * @param expReqdoc
	 *            Fitxer XML amb la petició demanada
	 * @return Fitxer XML amb el expedient judicial que s’ha
	 * demanat o missatge d’error.
	 * @throws RemoteException
	 *             Excepció d'error.
	 */
	ExpedienteResponseDocument exxObtenirExpedientJudicial(
			ExpedienteRequestDocument expReqdoc) throws RemoteException;
	
	/**
	 * Obté el document judicial que rep com a paràmetre en format XML. La
	 * resposta serà també un fitxer en format XML amb totes les dades del
	 * document judicial que es demanava.
	 * 
	 * @param docReqdoc
	 *            Fitxer XML amb la petició demanada
	 * @return Fitxer XML amb el document judicial que s’ha
	 * demanat o missatge d’error.
	 * @throws RemoteException
	 *             Excepció d'error.
	 */
	DocumentoResponseDocument exxObtenirDocumentJudicial(
			DocumentoRequestDocument docReqdoc) throws RemoteException;
}
