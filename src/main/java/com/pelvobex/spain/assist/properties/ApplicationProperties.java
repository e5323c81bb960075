package com.pelvobex.spain.assist.properties;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * Datos de configuración del servicio del API Gateway,
 * leídos de application.properties con el prefijo app
 */
@Component
@ConfigurationProperties(prefix = "app")
public class ApplicationProperties {

	/**Host del API Gateway*/
	private String hostnameAPI;

	/**Puerto del API Gateway*/
	private String portAPI;

	public String getHostnameAPI() {
		return hostnameAPI;
	}

	public void setHostnameAPI(String hostnameAPI) {
		this.hostnameAPI = hostnameAPI;
	}

	public String getPortAPI() {
		return portAPI;
	}

	public void setPortAPI(String portAPI) {
		this.portAPI = portAPI;
	}

}
