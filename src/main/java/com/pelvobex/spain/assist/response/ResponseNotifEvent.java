package com.pelvobex.spain.assist.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The code and text are kept as Strings, so a status travels as text such as "200", not as a
 * number.
 */
@ApiModel(value="ResponseNotifEvent", description="Formato de respuesta en los servicios de notificación asincrona")
public class ResponseNotifEvent {

	/**Codigo de la respuesta Http: e.j. 200, 404, etc*/
	private String codeResponse;
	/**Valor de código de la respuesta Http: e.j. OK, BAD_REQUEST, etc*/
	private String textResponse;
	
	/**
	 * Codigo de la respuesta Http: e.j. 200, 404, etc
	 * @return the codeResponse
	 */
	@ApiModelProperty(value="Codigo de la respuesta Http. Example: 200,404,....", required=false)
	public String getCodeResponse() {
		return codeResponse;
	}
	/**
	 * Codigo de la respuesta Http: e.j. 200, 404, etc
	 * @param codeResponse the codeResponse to set
	 */
	public void setCodeResponse(String codeResponse) {
		this.codeResponse = codeResponse;
	}
	/**
	 * Valor de código de la respuesta Http: e.j. OK, BAD_REQUEST, etc
	 * @return the textResponse
	 */
	@ApiModelProperty(value="Valor de código de la respuesta Http. Example: OK, BAD_REQUEST,....", required=false)
	public String getTextResponse() {
		return textResponse;
	}
	/**
	 * Valor de código de la respuesta Http: e.j. OK, BAD_REQUEST, etc
	 * @param textResponse the textResponse to set
	 */
	public void setTextResponse(String textResponse) {
		this.textResponse = textResponse;
	}
	
	/**
	 * 
	 * @param codeResponse
	 * @param textResponse
	 */
	public ResponseNotifEvent(String codeResponse, String textResponse) {
		// Argument order is code first, then text, for example ("404", "NOT_FOUND"). Both are
		// Strings, so a swap compiles.
		super();
		this.codeResponse = codeResponse;
		this.textResponse = textResponse;
	}

	/**
	 * Jackson needs this no-arg constructor plus the setters to build an instance from JSON.
	 */
	public ResponseNotifEvent() {
		super();
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "ResponseNotifEvent [codeResponse=" + codeResponse + ", textResponse=" + textResponse + "]";
	}

	
}
