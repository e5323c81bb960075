/*
 * Exposes three REST endpoints over IEventService: fetch a stored event by id, send an event by
 * id, and accept an asynchronous notification that updates an event. Each service result becomes a
 * ResponseEntity whose status depends on that result, and a local handler maps date parse errors
 * to 400.
 */
package com.pelvobex.spain.assist.controller;

import com.pelvobex.spain.assist.constant.Constant;
import com.pelvobex.spain.assist.entity.AssistEvent;
import com.pelvobex.spain.assist.interfaces.IEventService;
import com.pelvobex.spain.assist.request.bean.NotificationEvent;
import com.pelvobex.spain.assist.response.ResponseNotifEvent;
import com.pelvobex.spain.assist.response.ResponseServices;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.context.request.WebRequest;

@RestController
public class AssistEventController {

	private static final Logger LOGGER = LoggerFactory.getLogger(AssistEventController.class);

	/**
	 * Field-injected by Spring, so it stays null if the controller is created with new outside the
	 * container.
	 */
	@Autowired
	IEventService iservice;

	/**
	 * A null result from the service becomes 404 with an empty AssistEvent body rather than no
	 * body, so both branches return a JSON object.
	 */
	@RequestMapping(value = "/assit/event", method = RequestMethod.GET, produces = "application/json")
	public ResponseEntity<AssistEvent> assitEvent(@RequestParam String id) {

		LOGGER.info("assitEvent: invocación del servicio assist/event parámetro entrada id: " + id);

		LOGGER.debug("assitEvent: se procede a recuperar el evento de bbdd");

		AssistEvent aevent = iservice.getEvent(id);

		LOGGER.debug("assitEvent: evento devuelto de bbdd " + aevent);

		if (aevent != null) {
			LOGGER.debug("assitEvent: evento recuperado de bbdd, respuesta safistactoria");
			return new ResponseEntity<AssistEvent>(aevent, HttpStatus.OK);
		} else {
			LOGGER.debug("assitEvent: evento no recuperado de bbdd, respuesta safistactoria");
			return new ResponseEntity<AssistEvent>(new AssistEvent(), HttpStatus.NOT_FOUND);
		}

	}

	/**
	 * The service reply must not be null, since its body is read before the status is chosen. The
	 * status comes from its textHttp via Constant.findHttpStatus, so OK gives 200 and any
	 * unmatched text gives 500.
	 */
	@RequestMapping(value = "/send/event", method = RequestMethod.GET, produces = "application/json")
	public ResponseEntity<ResponseServices> sendEvent(@RequestParam String id) {

		LOGGER.info("sendEvent: Invocación al servicio send/event parámetro entrada id: " + id);
		LOGGER.debug("sendEvent: Se va a invocar al Service IEventService");
		ResponseServices response = iservice.sendEvent(id);

		LOGGER.debug("sendEvent: Respuesta del Service IEventService " + response.getResponseBody());
		return new ResponseEntity<ResponseServices>(response, Constant.findHttpStatus(response.getTextHttp()));
	}

	/**
	 * Valid input with a true UpdateEvent gives 200 with OK, and a false one gives 404 with KO.
	 * Invalid input gives 400 with KO, and a bad date escapes as ParseException to the handler
	 * below.
	 */
	@RequestMapping(value = "/async/notification/event", method = RequestMethod.POST, produces = "application/json")
	public ResponseEntity<ResponseNotifEvent> notificationEvent(@RequestBody NotificationEvent event)
			throws ParseException {

		if (validateEvent(event)) {
			if (iservice.UpdateEvent(event)) {
				return new ResponseEntity<ResponseNotifEvent>(
						new ResponseNotifEvent(Constant.HTTP_RESPONSE_OK, Constant.MESSAGE_EVENT_UPDATE),
						HttpStatus.OK);
			} else {
				return new ResponseEntity<ResponseNotifEvent>(
						new ResponseNotifEvent(Constant.HTTP_RESPONSE_KO, Constant.MESSAGE_NOT_EVENT_UPDATE),
						HttpStatus.NOT_FOUND);
			}
		}
		return new ResponseEntity<ResponseNotifEvent>(
				new ResponseNotifEvent(Constant.HTTP_RESPONSE_KO, Constant.MESSAGE_VALIDATE_FIELDS),
				HttpStatus.BAD_REQUEST);

	}

	/**
	 * Spring applies this handler only to methods of this controller; it answers 400 with the
	 * date-format message.
	 */
	@ExceptionHandler(ParseException.class)
	public ResponseEntity<Object> handleParseException(ParseException ex, WebRequest request) {
		return new ResponseEntity<Object>(
				new ResponseNotifEvent(Constant.HTTP_RESPONSE_KO, Constant.MESSAGE_ERROR_FORMAT_FECHA),
				HttpStatus.BAD_REQUEST);
	}

	/**
	 * Parses the date before checking other fields, so a malformed date is reported as a format
	 * error even when fields are missing; a null date skips parsing. Returns true only if
	 * codeHttp, textHttp and responseBody are non-null, so empty strings pass.
	 */
	private boolean validateEvent(NotificationEvent ev) throws ParseException {

		// A new formatter per call, because SimpleDateFormat is not thread-safe and requests can
		// run concurrently.
		SimpleDateFormat sdf = new SimpleDateFormat(Constant.MASK_DATE);
		if (ev != null && ev.getDate() != null)
			sdf.parse(ev.getDate());
		if (ev != null && ev.getCodeHttp() != null && ev.getTextHttp() != null && ev.getResponseBody() != null)
			return true;
		else
			return false;
	}

}
