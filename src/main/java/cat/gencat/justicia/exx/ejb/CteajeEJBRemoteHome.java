package cat.gencat.justicia.exx.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Component Justicia.
 * EJB d'Intercanvi d'Expedients de Justicia.
 */
public interface CteajeEJBRemoteHome extends EJBHome {

	/**
	 * Mètode create.
	 * 
	 * @return Objecte <code>CteajeEJBRemote</code>.
	 * @throws CreateException
	 *             Exce´pció.
	 * @throws RemoteException
	 *             Exce´pció.
	 */
	CteajeEJBRemote create() throws CreateException, RemoteException;

}
