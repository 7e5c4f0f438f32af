package net.gencat.justicia.logging.ejb;

/** Stand-in del framework de Justícia, no servit: la base de Spring. */
public abstract class AbstractStatelessSessionBean extends org.springframework.ejb.support.AbstractStatelessSessionBean {
}
