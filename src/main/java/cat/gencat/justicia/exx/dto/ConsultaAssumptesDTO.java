package cat.gencat.justicia.exx.dto;

/** Òrgan, tipus, número i any d'un expedient judicial i, un cop trobat, el seu identificador. */
public class ConsultaAssumptesDTO {

	private String idOrgan;

	private String tipus;

	private int numero;

	private int any;

	private String idExpedient;

	public ConsultaAssumptesDTO(String idOrgan, String tipus, int numero, int any) {
		this.idOrgan = idOrgan;
		this.tipus = tipus;
		this.numero = numero;
		this.any = any;
	}

	public String getIdOrgan() {
		return idOrgan;
	}

	public String getTipus() {
		return tipus;
	}

	public int getNumero() {
		return numero;
	}

	public int getAny() {
		return any;
	}

	public String getIdExpedient() {
		return idExpedient;
	}

	public void setIdExpedient(String idExpedient) {
		this.idExpedient = idExpedient;
	}
}
