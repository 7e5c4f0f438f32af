/*
 * Carries an expedient's organ, type, number and year, plus its resolved id.
 */
package cat.gencat.justicia.exx.dto;

/** Dades d'un expedient. */
public class ConsultaAssumptesDTO {

	public String idOrgan;

	public String tipus;

	public int numero;

	public int any;

	public String idExpedient;
}
