/*
 * Runs the deployed bean end to end: a script loads an in-memory H2 database, the bean is looked
 * up through OpenEJB's local context, and each test sends a request built from a short
 * space-separated string and compares the simplified XML answer.
 */
package cat.gencat.justicia.exx.ejb;

import static org.junit.Assert.*;

import cat.gencat.justicia.exx.model.xmlbeansCteaje.*;

import java.sql.DriverManager;

import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.Test;

/** Crides al bean desplegat. */
public class CteajeEJBTest {

	private static CteajeEJBRemote ejb;

	@BeforeClass
	public static void desplega() throws Exception {
		// The connection is left open because an H2 in-memory database disappears when its last
		// connection closes.
		DriverManager.getConnection("jdbc:h2:mem:exx").createStatement().execute("RUNSCRIPT FROM 'classpath:dades.sql'");
		System.setProperty("java.naming.factory.initial", "org.apache.openejb.core.LocalInitialContextFactory");
		ejb = ((CteajeEJBRemoteHome) new InitialContext().lookup("CteajeEJBRemoteHome")).create();
	}

	private static String crida(String peticio) throws Exception {
		// Fields are profile, unit, organ, number and an optional document id; a leading space
		// leaves an empty first field, which gives an empty profile.
		String[] d = peticio.split(" ");
		String xml = String.format("Request xmlns='http://exx.justicia.gencat.cat/model/xmlbeansCteaje'><Perfil>%s</Perfil>"
				+ "<Unidad>%s</Unidad><Organo>%s</Organo><Tipo>EJE</Tipo><Numero>%s</Numero><Anyo>2026</Anyo>", (Object[]) d);
		// Example: "JUTGE U1 O1 1 D1" has five fields, so it becomes a DocumentoRequest for
		// document D1; the regex then drops the Response wrapper tags and the namespace prefixes.
		return (d.length < 5 ? ejb.exxObtenirExpedientJudicial(ExpedienteRequestDocument.Factory.parse("<Expediente" + xml
				+ "</ExpedienteRequest>")) : ejb.exxObtenirDocumentJudicial(DocumentoRequestDocument.Factory.parse("<Documento"
				+ xml + "<IdDocumento>" + d[4] + "</IdDocumento></DocumentoRequest>"))).xmlText()
				.replaceAll("<[^>]*Response[^>]*>|(?<=<|</)\\w+:", "");
	}

	@Test
	public void expedient() throws Exception {
		assertEquals("<Expediente><Descripcion>Civil</Descripcion><Documento><Id>D1</Id><Nombre>Acta</Nombre></Documento>"
				+ "</Expediente>", crida("JUTGE U1 O1 1"));
	}

	@Test
	public void document() throws Exception {
		assertEquals("<Documento><Id>D1</Id><Nombre>Acta</Nombre><Contenido>QUJD</Contenido></Documento>",
				crida("JUTGE U1 O1 1 D1"));
	}

	@Test
	public void unitatsAdscritesIErrors() throws Exception {
		assertTrue(crida("TREBALL UT O2 2").contains("Penal"));
		for (String peticio : "JUTGE U1 O1 x/NINGU U1 O1 1/JUTGE U1 O1 9/JUTGE U1 O2 2/TREBALL UT O1 1/JUTGE U1 O1 1 D2"
				.split("/")) {
			assertTrue(peticio, crida(peticio).startsWith("<Error><Codigo>NEGOCI<"));
		}
		assertTrue(crida(" U1 O1 1").contains("Cal indicar el perfil"));
		assertTrue(crida("JUTGE U1 O1 x D1").startsWith("<Error><Codigo>SISTEMA<"));
	}
}
