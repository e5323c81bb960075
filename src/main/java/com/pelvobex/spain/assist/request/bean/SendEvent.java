package com.pelvobex.spain.assist.request.bean;

/**
 * Body posted to the API Gateway. RestTemplate serializes it through the getters and public
 * fields, so renaming either one, userPassord included, changes the JSON key the gateway receives.
 */
public class SendEvent {
	
	/**Identificador del tipo de evento*/
	public String type;
	
	/**Payload del evento*/
	public String payload;

	/**Url del endpoint a contactar*/
	public String endpointURL;

	/**Idioma*/
	public String language;

	/**Tipo de autorización*/
	public String typeAuthorization;

	/**Credenciales si la autorizacion es de tipo básico*/
	public String userPassord;

	/**Dirección del endpoint para la autorización*/
	public String endpointAuthorization;

	/**
	 * No-arg constructor, used by Jackson and by callers that fill the fields through the fluent
	 * setters.
	 */
	public SendEvent(){
		super();
	}
	

	/**
	 * @param type
	 * @param payload
	 * @param endpointURL
	 * @param language
	 * @param typeAuthorization
	 * @param userPassord
	 * @param endpointAuthorization
	 */
	public SendEvent(String type, String payload, String endpointURL, String language, String typeAuthorization,
			String userPassord, String endpointAuthorization) {
		// Every parameter is a String, so swapping two of them compiles without error.
		// initializeEvent passes them by position and must keep exactly this order.
		super();
		this.type = type;
		this.payload = payload;
		this.endpointURL = endpointURL;
		this.language = language;
		this.typeAuthorization = typeAuthorization;
		this.userPassord = userPassord;
		this.endpointAuthorization = endpointAuthorization;
	}


	/**
	 * The fluent setters return this so calls can be chained. They assign the same public fields
	 * as the bean setters, so either style may be mixed.
	 */
	public SendEvent type(String type) {
		this.type = type;
		return this;
	}

	public SendEvent payload(String payload) {
		this.payload = payload;
		return this;
	}

	public SendEvent endpointURL(String endpointURL) {
		this.endpointURL = endpointURL;
		return this;
	}

	public SendEvent language(String language) {
		this.language = language;
		return this;
	}

	public SendEvent typeAuthorization(String typeAuthorization) {
		this.typeAuthorization = typeAuthorization;
		return this;
	}

	public SendEvent userPassord(String userPassord) {
		this.userPassord = userPassord;
		return this;
	}

	public SendEvent endpointAuthorization(String endpointAuthorization) {
		this.endpointAuthorization = endpointAuthorization;
		return this;
	}


	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}


	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}


	/**
	 * @return the payload
	 */
	public String getPayload() {
		return payload;
	}


	/**
	 * @param payload the payload to set
	 */
	public void setPayload(String payload) {
		this.payload = payload;
	}


	/**
	 * @return the endpointURL
	 */
	public String getEndpointURL() {
		return endpointURL;
	}


	/**
	 * @param endpointURL the endpointURL to set
	 */
	public void setEndpointURL(String endpointURL) {
		this.endpointURL = endpointURL;
	}


	/**
	 * @return the language
	 */
	public String getLanguage() {
		return language;
	}


	/**
	 * @param language the language to set
	 */
	public void setLanguage(String language) {
		this.language = language;
	}


	/**
	 * @return the typeAuthorization
	 */
	public String getTypeAuthorization() {
		return typeAuthorization;
	}


	/**
	 * @param typeAuthorization the typeAuthorization to set
	 */
	public void setTypeAuthorization(String typeAuthorization) {
		this.typeAuthorization = typeAuthorization;
	}


	/**
	 * @return the userPassord
	 */
	public String getUserPassord() {
		return userPassord;
	}


	/**
	 * @param userPassord the userPassord to set
	 */
	public void setUserPassord(String userPassord) {
		this.userPassord = userPassord;
	}


	/**
	 * @return the endpointAuthorization
	 */
	public String getEndpointAuthorization() {
		return endpointAuthorization;
	}


	/**
	 * @param endpointAuthorization the endpointAuthorization to set
	 */
	public void setEndpointAuthorization(String endpointAuthorization) {
		this.endpointAuthorization = endpointAuthorization;
	}


}
