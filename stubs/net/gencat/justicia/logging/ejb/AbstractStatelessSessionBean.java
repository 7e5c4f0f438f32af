package net.gencat.justicia.logging.ejb;

/** Stand-in del framework de Justícia, que no se serveix: és la base de Spring 3.2. */
public abstract class AbstractStatelessSessionBean extends org.springframework.ejb.support.AbstractStatelessSessionBean {
}
