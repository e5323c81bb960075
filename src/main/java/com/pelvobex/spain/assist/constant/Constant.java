/*
 * Collects shared String constants (status texts, Spanish user messages, URL pieces, proxy
 * property names and a date pattern) plus a lookup from a status name to Spring's HttpStatus.
 */
package com.pelvobex.spain.assist.constant;

import java.util.Arrays;

import org.springframework.http.HttpStatus;

public class Constant {

	public static String HTTP_RETURN_NOT_FOUND = "433";
	public static String HTTP_INTERNAL_SERVER_ERROR = "500";
	/**
	 * OK and KO are the status texts the controller places in ResponseNotifEvent bodies.
	 */
	public static String HTTP_RESPONSE_OK = "OK";
	public static String HTTP_RESPONSE_KO = "KO";
	public static String NAME_THREADPOOL = "tpoolAssistEvent-";
	public static String PROTOCOL_SECURE = "https://";
	public static String JVM_ARG_PROXYHOST = "https.proxyHost";
	public static String JVM_ARG_PROXYPORT = "https.proxyPort";
	public static String PROTOCOL_HTTP = "http";
	public static String SEPARATOR = ":";
	public static String SLASH = "/";
	public static String OPERATION_APIGATEWAY = "dev/integration/api";
	public static String EVENT_NOT_FOUND = "No existe un evento para el identificador indicado";
	public static String MESSAGE_SEND_EVENT = "El evento ha sido enviado correctamente";
	public static String MESSAGE_NOT_SEND_EVENT = "El evento no ha podido ser enviado, contacte con su administrador";
	public static String MESSAGE_EVENT_FOUND = "El evento ha sido encontrado";
	public static String MESSAGE_EVENT_NOT_FOUND = "El evento no existe";
	public static String MESSAGE_ERROR_FORMAT_FECHA = "El formato de fecha recibido no es el esperado 'dd/MM/yyy'";
	public static String MESSAGE_EVENT_UPDATE = "El evento ha sido actualizado en bbdd";
	public static String MESSAGE_NOT_EVENT_UPDATE = "El evento no ha podido sero actualizado en bbdd, el código de evento facilitado no existe";
	public static String MESSAGE_VALIDATE_FIELDS = "Los parámetros de entrada al servicio no contemplan el formato esperado";
	/**
	 * Day, month, four-digit year and 24-hour time; the controller's validateEvent parses incoming
	 * notification dates with it.
	 */
	public static String MASK_DATE = "dd/MM/yyyy HH:mm:ss";

	/**
	 * Matches the enum constant name, not the numeric code: NOT_FOUND yields 404, but "404" or a
	 * null code matches nothing and falls back to INTERNAL_SERVER_ERROR.
	 */
	public static HttpStatus findHttpStatus(String code) {
		return Arrays.stream(HttpStatus.values()).filter(status -> status.name().equals(code)).findAny()
				.orElse(HttpStatus.INTERNAL_SERVER_ERROR);
	}

}
