package com.pelvobex.spain.assist.services;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelvobex.spain.assist.constant.Constant;
import com.pelvobex.spain.assist.entity.AssistEvent;
import com.pelvobex.spain.assist.interfaces.IEventService;
import com.pelvobex.spain.assist.properties.ApplicationProperties;
import com.pelvobex.spain.assist.repository.EventRepository;
import com.pelvobex.spain.assist.request.bean.NotificationEvent;
import com.pelvobex.spain.assist.request.bean.SendEvent;
import com.pelvobex.spain.assist.response.ResponseServices;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.http.HttpStatus;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

/**
 * Servicio REST 
 * (Representational State Transfer) permite operar (informacion, eventos y webhooks) 
 * con los proveedores asistenciales 
 * y disponer de la información 
 * de negocio de forma centralizada
 *
 */

@Service
public class EventService implements IEventService{
	
	private static final Logger LOGGER = LoggerFactory.getLogger(EventService.class);
	

	@Autowired
	EventRepository eventrep;

	@Autowired
	private RestTemplate restTemplate;

	@Autowired
	private ApplicationProperties app;

	// The proxy of this service, so that the @Async call below runs on the thread pool.
	@Lazy
	@Autowired
	private EventService self;

	
	/**
	 * permite recuperar en bbdd los valores enviados
	 * por los proveedores al API Gateway segun su id
	 */
	@Override
	public AssistEvent getEvent(String id) {
		
		LOGGER.info("getEvent: Inicio en la invocación del servicio getEvent búsqueda en bbdd del evento con id: " + id);
		
		// Spring Data findById rejects a null id with IllegalArgumentException, so a
		// NotificationEvent without messageId fails here.
		Optional<AssistEvent> event = eventrep.findById(id);
		
		if (event.isPresent()) {
			LOGGER.debug("getEvent: El evento es recuperado de bbdd: " + event.get().toString());
			return event.get(); 
		}
			
		else {
			LOGGER.debug("getEvent: El evento no es encontrado en bbdd");
			// A missing event yields null rather than an exception. UpdateEvent checks for null
			// and reports false.
			return null;
		}
			
	}
	
	/**
	 * permite actualizar el evento enviado por
	 * el proveedor con el campo temporal 
	 * codeHttp.responseBody.date
	 */
	@Override
	public Boolean UpdateEvent(NotificationEvent event) {
		LOGGER.info("AssistEvent: Inicio en la invocación del servicio AssistEvent actualizar en bbdd el evento con id: " + event.getMessageId());
		AssistEvent ev= getEvent(event.getMessageId());
		// SimpleDateFormat is not thread-safe, which is why a new instance is made on each call
		// instead of sharing one.
		SimpleDateFormat sdf = new SimpleDateFormat(Constant.MASK_DATE);
		
		/*
		 * Primero recupera el evento y sobreescribe el caempo
		 * temporal codHttpRespons.response.fecha
		 */
		if (ev !=null) {
			LOGGER.debug("AssistEvent: El evento es recuperado de bbdd: " + ev.toString());
			try {
				// An unparsable or missing date is only logged or skipped, and the update goes on
				// with the previous dateResponse.
				if (event.getDate() != null)
					ev.setDateResponse(sdf.parse(event.getDate()));

			} catch (ParseException e) {
				LOGGER.error("AssistEvent: El formato de la fecha no es correcta: "+event.getDate());
			}
			
			ObjectMapper mapper = new ObjectMapper();
			String json="";
			try {
				//La fecha no se guarda ese campo no se envia
				event.setDate(null);
				//El campo messageId contiene el mismo valor es el Id de bbdd
				event.setMessageId(null);

				// With NON_NULL the cleared date and messageId, and any other null field, are left
				// out. Example: {"codeHttp":"200","textHttp":"OK","responseBody":"x"}. Note that
				// the caller's NotificationEvent is changed too: after this call its date and
				// messageId are null.
				mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
				json = mapper.writeValueAsString(event);
			} catch (JsonProcessingException e) {
				LOGGER.error("AssistEvent: Se ha producido un error al parsear el objeto a formato json: " + e.getMessage(), e);
				// Returning here skips the save, so a date already parsed into ev is not
				// persisted.
				return false;
			} 
			
			

			// Here httpResponseCode receives the whole JSON text, whereas sendEvent writes only
			// the status code into it. Anything that reads the column must accept both forms.
			ev.setHttpResponseCode(json);

			eventrep.save(ev);
			return true;
		}else {
			LOGGER.debug("AssistEvent: El evento no es encontrado en bbdd");
			return false;
		}

	}
	
	
	
	
	/**
	 * Accion que permite recuperar el evento en bbdd para enviar al APIGateway
	 * 
	 * @param id identificador del evento que ha que enviado al API Gateway
	 * @return la respuesta del servicio del API Gateway
	 */
	@Override
	public ResponseServices sendEvent(String id) {
		
		LOGGER.info("sendEvent: Inicio en la invocación del servicio sendEvent para el envío del evento al APIGateway con id de evento " + id);
		Optional<AssistEvent> event = eventrep.findById(id);
		ObjectMapper mapper = new ObjectMapper();
		
		// Unknown ids get 404 with EVENT_NOT_FOUND; the branches below replace it for found events.
		ResponseServices response = new ResponseServices(Constant.HTTP_RETURN_NOT_FOUND, HttpStatus.NOT_FOUND.name(), Constant.EVENT_NOT_FOUND);
		
		if (event.isPresent()) {
			LOGGER.debug("sendEvent: El evento es recuperado de bbdd: " + event.get().toString());
			AssistEvent ev = event.get();
			
			SendEvent sendEvent = initializeEvent(ev);

			LOGGER.debug("sendEvent: Se va proceder a enviar en evento al servicio del APIGateway");
			
			//Envio al APIGateway el evento y se actualiza la respuesta en bbdd con fecha-hora
			if (ev.getSyncronization()) {
				response = restTemplate.postForObject(
						compositeURLAPIGateway(), sendEvent, ResponseServices.class);
				LOGGER.debug("sendEvent: Evento enviado al servicio del APIGateway");
				LOGGER.debug("sendEvent: Respuesta recibida " + response.getCodeHttp());
				LOGGER.debug("sendEvent: Se va actualizar en evento en bbdd para registrar fecha-hora y respuesta del servicio APIGateway con valor " + response.getResponseBody());
				
				String json = "";
				try {
					json = mapper.writeValueAsString(response);
				} catch (JsonProcessingException e) {
					LOGGER.error("sendEvent: Se ha producido un error al parsear el objeto a formato json: " + e.getMessage(), e);
	
					// A serialization failure returns a 500 response and leaves the stored event
					// unchanged, because the save comes after this check.
					return new ResponseServices(Constant.HTTP_INTERNAL_SERVER_ERROR, HttpStatus.INTERNAL_SERVER_ERROR.toString(), Constant.MESSAGE_NOT_SEND_EVENT);
				} 
			
				// The timestamp is the server time when the reply arrived, not a date supplied by
				// the provider.
				ev.setDateResponse(new Date());
				ev.setHttpResponseCode(response.getCodeHttp());
				ev.setHttpResponseRaw(response.getResponseBody());
				eventrep.save(ev);
				
				LOGGER.debug("sendEvent: Registro actualizado en bbdd");

			}else {
				
				// No reply is recorded for this path, and the caller is told the event was sent.
				self.clientAPIGatewayAsync(sendEvent);
				response = new ResponseServices(String.valueOf(HttpStatus.OK.value()), HttpStatus.OK.name(), Constant.MESSAGE_SEND_EVENT);
			}
			
		}

		return response;
	}

	/**
	 * client que envia el evento al apigateway
	 * en modo asincrono
	 * 
	 * @param event el POJO con información para enviar al servicio del APIGateway
	 */
	@Async("threadPoolExecutor")
    public void clientAPIGatewayAsync(SendEvent event) 
    { 
		LOGGER.info("clientAPIGatewayAsync: Inicio en la invocación para el envío del evento al APIGateway en modo asincrono con id de evento " + event.getEndpointURL());
		
		
		ResponseServices remote = restTemplate.postForObject(
				compositeURLAPIGateway(), event, ResponseServices.class);
		LOGGER.info("clientAPIGatewayAsync: Petición contra el servicio del APIGateway realizado, con código de respuesta: " + remote.getCodeHttp());
    } 

	/**
	 * Permite componer a partir de los datos de configuración
	 * el endpoint del servicio del APIGateway
	 * 
	 * @return una cadena con la dirección del servicio operativa para enviar al APIGateway
	 */
	private String compositeURLAPIGateway() {
		// The address is built as protocol, host, separator, port, slash, operation, read from
		// configuration on every call. A change to the host or port values therefore applies to
		// the next send.
		return new StringBuffer(Constant.PROTOCOL_SECURE).
		append(app.getHostnameAPI()).append(Constant.SEPARATOR).
		append(app.getPortAPI()).
		append(Constant.SLASH).append(Constant.OPERATION_APIGATEWAY).toString();
	}

	/**
	 * carga en un POJO los datos del evento en bbdd para publicar
	 * al servicio API Gateway
	 * 
	 * @param event con los datos del evento recuperados de bbdd
	 * 
	 * @return envuelve en el POJO el evento y los parametros a informar para enviar el evento
	 * al API Gateway
	 */
	private SendEvent initializeEvent(AssistEvent event) {
		// Every double quote in the payload becomes a single quote, for example {"a":1} becomes
		// {'a':1}. The gateway therefore receives the payload in that altered form. A null payload
		// throws NullPointerException here.
		return new SendEvent(event.getTypes(), event.getPayload().replaceAll("\"","'"), event.getEndpoint(),event.getLanguage(), 
				event.getTypeAuthorization(), event.getUserPass(),event.getEndpointAuthorization());
	}


}
