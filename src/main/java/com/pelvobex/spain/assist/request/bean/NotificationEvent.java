/*
 * Carries a provider's asynchronous notification about an event as five plain string fields with
 * getters and setters, and the Swagger annotations document each field for the API.
 * EventService.UpdateEvent looks up the stored event by messageId and parses date into the event's
 * response date. It then nulls both fields and stores the remaining fields as JSON.
 */
package com.pelvobex.spain.assist.request.bean;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Objeto con la llamada asincrona de un
 * proveedor sobre un evento, notifica
 * al API Gateway la recepción del evento
 * 
 *
 */
@ApiModel(value="NotificationEvent", description="Datos del Evento a actualizar sobre base de datos")
public class NotificationEvent {
	
	/**
	 * Doubles as the repository key of the stored event; UpdateEvent clears it after the lookup,
	 * so that call changes the object passed in.
	 */
	private String messageId;
	private String codeHttp;
	private String textHttp;
	private String responseBody;
	/**
	 * UpdateEvent parses this with SimpleDateFormat; a null value is skipped and an unparsable one
	 * is only logged.
	 */
	private String date;
	

	/**
	 * @param messageId
	 * @param codeHttp
	 * @param textHttp
	 * @param responseBody
	 * @param date
	 */
	public NotificationEvent(String messageId, String codeHttp, String textHttp, String responseBody, String date) {
		super();
		this.messageId = messageId;
		this.codeHttp = codeHttp;
		this.textHttp = textHttp;
		this.responseBody = responseBody;
		this.date = date;
	}
	
	/**
	 * Leaves every field null; since UpdateEvent serializes with NON_NULL inclusion, fields left
	 * unset are omitted from the stored JSON.
	 */
	public NotificationEvent() {
		super();
	}


	@ApiModelProperty(value="Identificador del evento", required=false)
	public String getMessageId() {
		return messageId;
	}


	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	@ApiModelProperty(value="Código de Respuesta Http al Evento", required=false)
	public String getCodeHttp() {
		return codeHttp;
	}


	public void setCodeHttp(String codeHttp) {
		this.codeHttp = codeHttp;
	}

	@ApiModelProperty(value="Valor de la Respuesta Http al Evento", required=false)
	public String getTextHttp() {
		return textHttp;
	}


	public void setTextHttp(String textHttp) {
		this.textHttp = textHttp;
	}

	@ApiModelProperty(value="Cuerpo de la respuesta", required=false)
	public String getResponseBody() {
		return responseBody;
	}


	public void setResponseBody(String responseBody) {
		this.responseBody = responseBody;
	}

	@ApiModelProperty(value="Fecha en la que fue procesado el evento, con formato dd/MM/yyyy HH:mm:ss", required=false)
	public String getDate() {
		return date;
	}


	public void setDate(String date) {
		this.date = date;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "NotificationEvent [" +
				"messageId=" + messageId + 
				", codeHttp=" + codeHttp + 
				", textHttp="+ textHttp + 
				", responseBody=" + responseBody+ 
				", date=" + date + "]";
	}
	
	
	
}
