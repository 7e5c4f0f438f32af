package cat.gencat.justicia.exx.ejb;

import javax.ejb.EJBLocalObject;

/**
 * Component Justicia. EJB d'Intercanvi d'Expedients de Justicia.
 */
public interface CteajeEJBLocal extends EJBLocalObject {

}
