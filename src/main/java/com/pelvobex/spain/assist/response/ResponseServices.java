package com.pelvobex.spain.assist.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Used as the reply type of RestTemplate.postForObject and also serialized back to JSON. The
 * no-arg constructor and setters must stay for that binding.
 */
@ApiModel(value="ResponseServices", description="Formato de respuesta en los servicios publicados")
public class ResponseServices {

	public 	ResponseServices(){
		
	}
	
	/**
	 * Order is code, text, body, all Strings. The error path in sendEvent relies on it, so a swap
	 * would compile silently.
	 */
	public ResponseServices(String codeHttp, String textHttp, String responseBody) {
		this.codeHttp = codeHttp;
		this.textHttp = textHttp;
		this.responseBody = responseBody;
	}

	private String codeHttp;
	
	private String textHttp;
	
	private String responseBody;

	/**
	 * @return the codeHttp
	 */
	@ApiModelProperty(value="Codigo de la respuesta Http. Example: 200,404,....", required=false)
	public String getCodeHttp() {
		return codeHttp;
	}

	/**
	 * @param codeHttp the codeHttp to set
	 */
	public void setCodeHttp(String codeHttp) {
		this.codeHttp = codeHttp;
	}

	/**
	 * @return the responseBody
	 */
	@ApiModelProperty(value="Cuerpo de la respuesta en la petición Http", required=false)
	public String getResponseBody() {
		return responseBody;
	}

	/**
	 * @param responseBody the responseBody to set
	 */
	public void setResponseBody(String responseBody) {
		this.responseBody = responseBody;
	}

	/**
	 * Valor de código de la respuesta Http: e.j. OK, BAD_REQUEST, etc
	 * @return the textHttp
	 */
	@ApiModelProperty(value="Valor de código de la respuesta Http. Example: OK, BAD_REQUEST,....", required=false)
	public String getTextHttp() {
		return textHttp;
	}

	/**
	 * Valor de código de la respuesta Http: e.j. OK, BAD_REQUEST, etc
	 * @param textHttp the textHttp to set
	 */
	public void setTextHttp(String textHttp) {
		this.textHttp = textHttp;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "ResponseServices [codeHttp=" + codeHttp + ", textHttp=" + textHttp + ", responseBody=" + responseBody
				+ "]";
	}

	
}
