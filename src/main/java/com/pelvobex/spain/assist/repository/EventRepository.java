package com.pelvobex.spain.assist.repository;

import com.pelvobex.spain.assist.entity.AssistEvent;

import org.springframework.data.repository.CrudRepository;

/**
 * Objeto que permite la persistencia en bbdd del evento
 * con los datos de negocio
 * 
 * @see AssistEvent
 *
 */
public interface EventRepository extends CrudRepository<AssistEvent, String>{

}
