/*
 * JPA entity for rows of tbl_integration keyed by messageId. It holds an integration event's
 * dates, target endpoint, payload, authorization data and sync flag, plus the HTTP code and raw
 * response of its delivery. It mirrors RequestEvent's fields and adds those two response fields.
 * The controller returns it as JSON, using an instance with every field null for a missing event.
 */
package com.pelvobex.spain.assist.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "tbl_integration")
@ApiModel
public class AssistEvent {

	@Id
	private String messageId;

	private Date dateResponse;
	private Date dateCreation;
	/**
	 * Named types here but type in RequestEvent, so copying properties by name between the two
	 * would skip it.
	 */
	private String types;
	private String payload;
	private String endpoint;
	private String language;
	private String typeAuthorization;
	private String userPass;
	private String endpointAuthorization;
	private Boolean syncronization;

	private String httpResponseCode;
	private String httpResponseRaw;

	@ApiModelProperty("fecha de respuesta de notificación del evento")	
	public Date getDateResponse() {
		return dateResponse;
	}

	public void setDateResponse(Date dateResponse) {
		this.dateResponse = dateResponse;
	}

	@ApiModelProperty("fecha de creación del evento")
	public Date getDateCreation() {
		return dateCreation;
	}

	public void setDateCreation(Date dateCreation) {
		this.dateCreation = dateCreation;
	}

	@ApiModelProperty("Identificador del evento")
	public String getMessageId() {
		return messageId;
	}

	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	@ApiModelProperty("Protocolo de comunicación utilizado para el canal SOAP/REST/QUERY")
	public String getTypes() {
		return types;
	}

	public void setTypes(String types) {
		this.types = types;
	}

	@ApiModelProperty("Payload de la peticion")	
	public String getPayload() {
		return payload;
	}

	public void setPayload(String payload) {
		this.payload = payload;
	}

	@ApiModelProperty("Endpoint del servicio al que se debe llamar")	
	public String getEndpoint() {
		return endpoint;
	}

	public void setEndpoint(String endpoint) {
		this.endpoint = endpoint;
	}

	@ApiModelProperty("ContentType de la comunicación")
	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	@ApiModelProperty("Tipo de autorización para las comunicación")
	public String getTypeAuthorization() {
		return typeAuthorization;
	}

	public void setTypeAuthorization(String typeAuthorization) {
		this.typeAuthorization = typeAuthorization;
	}

	@ApiModelProperty("User/Password Encriptado")
	public String getUserPass() {
		return userPass;
	}

	public void setUserPass(String userPass) {
		this.userPass = userPass;
	}

	@ApiModelProperty("Endpoint de autorización-Opcional")	
	public String getEndpointAuthorization() {
		return endpointAuthorization;
	}

	public void setEndpointAuthorization(String endpointAuthorization) {
		this.endpointAuthorization = endpointAuthorization;
	}

	@ApiModelProperty("Si la comunicación es sincrona o asincrona")	
	public Boolean getSyncronization() {
		return syncronization;
	}

	public void setSyncronization(Boolean syncronization) {
		this.syncronization = syncronization;
	}

	@ApiModelProperty("Codigo de Respuesta como resultado del envio del evento")	
	public String getHttpResponseCode() {
		return httpResponseCode;
	}

	public void setHttpResponseCode(String httpResponseCode) {
		this.httpResponseCode = httpResponseCode;
	}

	/**
	 * Unlike the other getters it has no ApiModelProperty, so Swagger shows it without a
	 * description.
	 */
	public String getHttpResponseRaw() {
		return httpResponseRaw;
	}

	public void setHttpResponseRaw(String httpResponseRaw) {
		this.httpResponseRaw = httpResponseRaw;
	}

	/**
	 * Delegates to Object.toString, giving only the class name and hash code, so the controller's
	 * log of a fetched event shows no field values.
	 */
	@Override
	public String toString() {
		return super.toString();
	}

}
