package com.pelvobex.spain.assist.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.method;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.requestTo;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withSuccess;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.pelvobex.spain.assist.constant.Constant;
import com.pelvobex.spain.assist.entity.AssistEvent;
import com.pelvobex.spain.assist.repository.EventRepository;

import java.sql.Timestamp;
import java.time.Duration;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.client.MockRestServiceServer;
import org.springframework.test.web.client.match.MockRestRequestMatchers;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.web.client.RestTemplate;

@SpringBootTest(properties = { "spring.datasource.url=jdbc:h2:mem:assist;MODE=PostgreSQL",
		"spring.datasource.username=sa", "spring.datasource.password=" })
@AutoConfigureMockMvc
class AssistEventControllerTest {

	private static final String GATEWAY = "https://localhost:8443/dev/integration/api";
	private static final Timestamp STORED_DATE = Timestamp.valueOf("2026-01-01 08:00:00");

	@Autowired
	MockMvc mvc;

	@Autowired
	JdbcTemplate jdbc;

	@Autowired
	RestTemplate restTemplate;

	@Autowired
	EventRepository events;

	MockRestServiceServer gateway;

	@BeforeEach
	void storeEvents() {
		jdbc.update("DELETE FROM tbl_integration");
		String insert = "INSERT INTO tbl_integration (message_id, types, payload, endpoint, language, syncronization, date_response) VALUES (?, 'REST', ?, 'http://localhost:9000/hook', 'application/json', ?, ?)";
		jdbc.update(insert, "sync", "{\"a\":1}", true, STORED_DATE);
		jdbc.update(insert, "async", "{\"b\":2}", false, STORED_DATE);
		gateway = MockRestServiceServer.bindTo(restTemplate).build();
	}

	private ResultActions notify(String body) throws Exception {
		return mvc.perform(post("/async/notification/event").contentType(MediaType.APPLICATION_JSON).content(body));
	}

	private Object column(String name, String id) {
		return jdbc.queryForObject("SELECT " + name + " FROM tbl_integration WHERE message_id = ?", Object.class, id);
	}

	@Test
	void readsStoredEventAndAnswers404ForUnknownId() throws Exception {
		AssistEvent created = new AssistEvent();
		created.setMessageId("created");
		created.setPayload("{}");
		events.save(created);
		mvc.perform(get("/assit/event").param("id", "created")).andExpect(status().isOk())
				.andExpect(jsonPath("$.payload").value("{}"));
		mvc.perform(get("/assit/event").param("id", "sync")).andExpect(status().isOk())
				.andExpect(jsonPath("$.messageId").value("sync")).andExpect(jsonPath("$.payload").value("{\"a\":1}"));
		mvc.perform(get("/assit/event").param("id", "missing")).andExpect(status().isNotFound());
	}

	@Test
	void synchronousSendRecordsGatewayReply() throws Exception {
		gateway.expect(requestTo(GATEWAY)).andExpect(method(HttpMethod.POST))
				.andExpect(MockRestRequestMatchers.jsonPath("$.payload").value("{'a':1}"))
				.andExpect(MockRestRequestMatchers.jsonPath("$.endpointURL").value("http://localhost:9000/hook"))
				.andRespond(withSuccess("{\"codeHttp\":\"201\",\"textHttp\":\"CREATED\",\"responseBody\":\"made\"}",
						MediaType.APPLICATION_JSON));

		mvc.perform(get("/send/event").param("id", "sync")).andExpect(status().isCreated())
				.andExpect(jsonPath("$.responseBody").value("made"));

		gateway.verify();
		assertEquals("201", column("http_response_code", "sync"));
		assertEquals("made", column("http_response_raw", "sync"));
		assertTrue(((Timestamp) column("date_response", "sync")).after(STORED_DATE));
	}

	@Test
	void asynchronousSendHandsEventToGateway() throws Exception {
		gateway.expect(requestTo(GATEWAY)).andExpect(MockRestRequestMatchers.jsonPath("$.payload").value("{'b':2}"))
				.andExpect(request -> assertTrue(Thread.currentThread().getName().startsWith(Constant.NAME_THREADPOOL)))
				.andRespond(withSuccess("{\"codeHttp\":\"200\",\"textHttp\":\"OK\",\"responseBody\":\"\"}",
						MediaType.APPLICATION_JSON));

		mvc.perform(get("/send/event").param("id", "async")).andExpect(status().isOk())
				.andExpect(jsonPath("$.responseBody").value(Constant.MESSAGE_SEND_EVENT));

		gateway.verify(Duration.ofSeconds(5));
	}

	@Test
	void sendOfUnknownIdAnswers404WithoutCallingGateway() throws Exception {
		mvc.perform(get("/send/event").param("id", "missing")).andExpect(status().isNotFound())
				.andExpect(jsonPath("$.codeHttp").value(Constant.HTTP_RETURN_NOT_FOUND))
				.andExpect(jsonPath("$.responseBody").value(Constant.EVENT_NOT_FOUND));
		gateway.verify();
	}

	@Test
	void notificationStoresReplyAndDate() throws Exception {
		notify("{\"messageId\":\"sync\",\"codeHttp\":\"200\",\"textHttp\":\"OK\",\"responseBody\":\"done\",\"date\":\"17/12/2026 10:30:00\"}")
				.andExpect(status().isOk()).andExpect(jsonPath("$.textResponse").value(Constant.MESSAGE_EVENT_UPDATE));

		assertEquals("{\"codeHttp\":\"200\",\"textHttp\":\"OK\",\"responseBody\":\"done\"}", column("http_response_code", "sync"));
		assertEquals(Timestamp.valueOf("2026-12-17 10:30:00"), column("date_response", "sync"));
	}

	@Test
	void notificationWithoutDateKeepsStoredDate() throws Exception {
		notify("{\"messageId\":\"sync\",\"codeHttp\":\"404\",\"textHttp\":\"NOT_FOUND\",\"responseBody\":\"gone\"}")
				.andExpect(status().isOk()).andExpect(jsonPath("$.textResponse").value(Constant.MESSAGE_EVENT_UPDATE));

		assertEquals("{\"codeHttp\":\"404\",\"textHttp\":\"NOT_FOUND\",\"responseBody\":\"gone\"}", column("http_response_code", "sync"));
		assertEquals(STORED_DATE, column("date_response", "sync"));
	}

	@Test
	void notificationRejectsUnknownIdMissingFieldAndBadDate() throws Exception {
		notify("{\"messageId\":\"missing\",\"codeHttp\":\"200\",\"textHttp\":\"OK\",\"responseBody\":\"done\"}")
				.andExpect(status().isNotFound()).andExpect(jsonPath("$.textResponse").value(Constant.MESSAGE_NOT_EVENT_UPDATE));
		notify("{\"messageId\":\"sync\",\"codeHttp\":\"200\",\"textHttp\":\"OK\"}")
				.andExpect(status().isBadRequest()).andExpect(jsonPath("$.textResponse").value(Constant.MESSAGE_VALIDATE_FIELDS));
		notify("{\"messageId\":\"sync\",\"codeHttp\":\"200\",\"textHttp\":\"OK\",\"responseBody\":\"done\",\"date\":\"2026-12-17\"}")
				.andExpect(status().isBadRequest()).andExpect(jsonPath("$.textResponse").value(Constant.MESSAGE_ERROR_FORMAT_FECHA));

		assertEquals(null, column("http_response_code", "sync"));
	}

	@Test
	void apiDocsDescribeTheThreePaths() throws Exception {
		mvc.perform(get("/v2/api-docs")).andExpect(status().isOk())
				.andExpect(jsonPath("$.paths['/assit/event'].get").exists())
				.andExpect(jsonPath("$.paths['/send/event'].get").exists())
				.andExpect(jsonPath("$.paths['/async/notification/event'].post").exists())
				.andExpect(jsonPath("$.definitions.NotificationEvent").exists());
	}

}
