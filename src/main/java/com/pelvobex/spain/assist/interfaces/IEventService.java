package com.pelvobex.spain.assist.interfaces;

import com.pelvobex.spain.assist.entity.AssistEvent;
import com.pelvobex.spain.assist.request.bean.NotificationEvent;
import com.pelvobex.spain.assist.response.ResponseServices;

/**
 * Operations for reading, updating and forwarding stored events. The id that getEvent and
 * sendEvent take is the repository key, the same value a NotificationEvent carries in messageId.
 */
public interface IEventService {

	/**
	 * Recupera un registro en base de datos de un evento relativo al identificador emitesor del evento
	 *
	 * @param id con el valor correspondiente al CustomId informado por el proveedor
	 * @return el evento recuperado de base de datos
	 */
	public AssistEvent getEvent(String id);

	/**
	 * Metodo que permite actualizar en base de datos
	 * un evento
	 *
	 * @param event con el evento para actualizar
	 * @return si la operación de actualización es correcta devuelve el valor Boolean.TRUE, en caso contrario Boolean.FALSE
	 */
	public Boolean UpdateEvent(NotificationEvent event);

	/**
	 * Accion que permite recuperar el evento en bbdd para enviarlo al API Gateway
	 * @param id identificador del evento que ha que enviado al API Gateway
	 * @return la respuesta del servicio del API Gateway
	 */
	public ResponseServices sendEvent(String id);
}
