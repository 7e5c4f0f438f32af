package cat.gencat.justicia.exx.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Component Justicia.
 * EJB d'Intercanvi d'Expedients de Justicia.
 */
public interface CteajeEJBLocalHome extends EJBLocalHome {

	/**
	 * Mètode create.
	 * 
	 * @return Objecte <code>CteajeEJBLocal</code>.
	 * @throws CreateException
	 *             Excepció.
	 */
	CteajeEJBLocal create() throws CreateException;

}
