/*
 * Carries one event to be forwarded to the API gateway as a mutable bean, with Swagger annotations
 * documenting each field. Every getter and setter returns or stores its value unchanged, so no
 * field is validated and any field may be null.
 */
package com.pelvobex.spain.assist.beans;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(description = "Evento a propagar al APIGateway")
public class RequestEvent {

	@ApiModelProperty(notes = "Fecha de Respuesta al servicio de asistencia del evento")
	private Date dateResponse;

	@ApiModelProperty(notes = "Fecha Creacion")
	private Date dateCreation;

	@ApiModelProperty(notes = "Identificador del mensaje")
	private String messageId;

	/**
	 * Free text: nothing here restricts it to the protocols named in its note. Its counterpart in
	 * AssistEvent is named types.
	 */
	@ApiModelProperty(notes = "Protocolo de comunicación utilizado para el canal SOAP/REST/QUERY")
	private String type;

	@ApiModelProperty(notes = "Payload de la peticion")
	private String payload;

	@ApiModelProperty(notes = "Endpoint del servicio al que se debe llamar")
	private String endpoint;

	@ApiModelProperty(notes = "ContentType de la comunicación")
	private String language;

	@ApiModelProperty(notes = "Tipo de autorización para las comunicación. (Basic Authentication, JWT, Token..)")
	private String typeAuthorization;

	/**
	 * Kept exactly as set; this class neither encrypts nor decrypts the value.
	 */
	@ApiModelProperty(notes = "User/Password Encriptado")
	private String userPass;

	@ApiModelProperty(notes = "Endpoint de autorización-Opcional")
	private String endpointAuthorization;

	/**
	 * A Boolean wrapper, so it holds null until set, as well as true or false.
	 */
	@ApiModelProperty(notes = "Si la comunicación es sincrona/asincrona")
	private Boolean syncronization;

	public Date getDateResponse() {
		return dateResponse;
	}

	/**
	 * Stores the caller's Date instance itself and the getter returns that same instance, so
	 * mutating the Date later also changes this bean; dateCreation behaves the same way.
	 */
	public void setDateResponse(Date dateResponse) {
		this.dateResponse = dateResponse;
	}

	public Date getDateCreation() {
		return dateCreation;
	}

	public void setDateCreation(Date dateCreation) {
		this.dateCreation = dateCreation;
	}

	public String getMessageId() {
		return messageId;
	}

	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getPayload() {
		return payload;
	}

	public void setPayload(String payload) {
		this.payload = payload;
	}

	public String getEndpoint() {
		return endpoint;
	}

	public void setEndpoint(String endpoint) {
		this.endpoint = endpoint;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getTypeAuthorization() {
		return typeAuthorization;
	}

	public void setTypeAuthorization(String typeAuthorization) {
		this.typeAuthorization = typeAuthorization;
	}

	public String getUserPass() {
		return userPass;
	}

	public void setUserPass(String userPass) {
		this.userPass = userPass;
	}

	public String getEndpointAuthorization() {
		return endpointAuthorization;
	}

	public void setEndpointAuthorization(String endpointAuthorization) {
		this.endpointAuthorization = endpointAuthorization;
	}

	public Boolean getSyncronization() {
		return syncronization;
	}

	public void setSyncronization(Boolean syncronization) {
		this.syncronization = syncronization;
	}

	/**
	 * Joins all eleven fields in declaration order, including payload and userPass; unset fields
	 * print as null and Dates use Date.toString formatting.
	 */
	@Override
	public String toString() {
		return "AssistEvent [dateResponse=" + dateResponse + ", dateCreation=" + dateCreation + ", messageId="
				+ messageId + ", type=" + type + ", payload=" + payload + ", endpoint=" + endpoint + ", language="
				+ language + ", typeAuthorization=" + typeAuthorization + ", userPass=" + userPass
				+ ", endpointAuthorization=" + endpointAuthorization + ", syncronization=" + syncronization + "]";
	}

}
