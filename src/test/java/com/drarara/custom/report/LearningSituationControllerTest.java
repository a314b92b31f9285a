/*
 * Serves blade-log's saveApiLog endpoint from an in-process HTTP server and points discovery at it
 * before the application context starts, so the service under test can post its API logs without a
 * real log service. The tests then call the three learning-situation endpoints through
 * TestRestTemplate and compare the returned rows with the seeded data. The log test reads the
 * request bodies that the server collected in the static queue. The Swagger test checks that the
 * API docs list the endpoints.
 */
package com.drarara.custom.report;

import com.fasterxml.jackson.databind.JsonNode;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springblade.core.test.BladeBootTest;
import org.springblade.core.test.BladeSpringExtension;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Starts the service on a random port against database custom_report_test, loaded with
 * sql/schema.sql and test-data.sql: campus 1 holds depts 计算机学院 (sort 2) and 外语学院 (sort 3, no
 * students), campus 2 holds 机电学院 (sort 1); grades 2019 to 2024, students 5 and 7 are interns.
 * The log service blade-log is served by the test itself on a free port.
 */
@ExtendWith(BladeSpringExtension.class)
@BladeBootTest(appName = "custom-report", enableLoader = true)
@SpringBootTest(classes = CustomReportApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = {
	"spring.datasource.url=jdbc:mysql://127.0.0.1:3306/custom_report_test?createDatabaseIfNotExist=true",
	"spring.sql.init.mode=always",
	"spring.sql.init.schema-locations=classpath:sql/schema.sql",
	"spring.sql.init.data-locations=classpath:test-data.sql"})
class LearningSituationControllerTest {

	// Filled by the server's handler thread and drained only by the log test; it is static because
	// the server is created in a static method before any test instance exists, so it may also
	// hold logs from other tests' calls.
	private static final BlockingQueue<String> API_LOGS = new LinkedBlockingQueue<>();

	@Autowired
	private TestRestTemplate rest;

	// Spring runs this before building the context, so the port picked here is already known when
	// blade-log's address is resolved; binding port 0 lets the OS choose a free one.
	@DynamicPropertySource
	static void logService(DynamicPropertyRegistry registry) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// Queues each posted log body as UTF-8 text and replies with a success envelope.
		server.createContext("/log/saveApiLog", exchange -> {
			API_LOGS.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			byte[] answer = "{\"code\":200,\"success\":true,\"data\":true}".getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json");
			exchange.sendResponseHeaders(200, answer.length);
			exchange.getResponseBody().write(answer);
			// Closing completes the exchange; the declared Content-Length matches the bytes
			// written.
			exchange.close();
		});
		server.start();
		// Registers the server as instance 0 of blade-log for Spring Cloud's simple discovery
		// client; the supplier reads the bound port.
		registry.add("spring.cloud.discovery.client.simple.instances.blade-log[0].uri",
			() -> "http://127.0.0.1:" + server.getAddress().getPort());
	}

	// Fails with the whole body as the message unless the envelope code is 200, then returns its
	// data node.
	private JsonNode rows(String path) {
		JsonNode body = rest.getForObject("/learningsituation/" + path, JsonNode.class);
		assertEquals(200, body.get("code").asInt(), body.toString());
		return body.get("data");
	}

	// sort and number are printed as raw JSON numbers, deptName through asText so it carries no
	// quotes, e.g. "0 全校合计 7".
	private static String summary(JsonNode row) {
		return row.get("sort") + " " + row.get("deptName").asText() + " " + row.get("number");
	}

	@Test
	void studentStatisticsCountsInSchoolStudentsOfTheLatestFiveGrades() {
		JsonNode rows = rows("studentstatistics");
		// A total row with sort 0 comes first, then one row per dept in sort order, including the
		// dept with no students.
		assertEquals(4, rows.size());
		assertEquals("0 全校合计 7", summary(rows.get(0)));
		assertEquals("1 机电学院 2", summary(rows.get(1)));
		assertEquals("2 计算机学院 5", summary(rows.get(2)));
		assertEquals("3 外语学院 0", summary(rows.get(3)));
		JsonNode grades = rows.get(0).get("gradeStudentNumberList");
		// Grades run newest first, so 2019 drops out of the latest five; spaces are removed
		// because List.toString joins items with ", ".
		assertEquals("[2024,2023,2022,2021,2020]", grades.findValuesAsText("grade").toString().replace(" ", ""));
		JsonNode grade2024 = grades.get(0);
		assertEquals(2, grade2024.get("maleUndergraduateNumber").asInt());
		assertEquals(1, grade2024.get("femaleUndergraduateNumber").asInt());
		// The undergraduate total is male 2 plus female 1.
		assertEquals(3, grade2024.get("undergraduateNumber").asInt());
		assertEquals(1, grade2024.get("maleCollegeStudentNumber").asInt());
		// level "01" is higher vocational
		JsonNode computer2023 = rows.get(2).get("gradeStudentNumberList").get(1);
		assertEquals(1, computer2023.get("femaleHigherVocationalStudentNumber").asInt());
		assertEquals(1, computer2023.get("higherVocationalStudentNumber").asInt());
		assertEquals(0, computer2023.get("postgraduateNumber").asInt());
		// a dept with no students gets zeros, not nulls
		assertEquals("0", rows.get(3).get("gradeStudentNumberList").get(0).get("malePostgraduateNumber").toString());
	}

	@Test
	void studentStatisticsOfOneCampusAndGivenGrades() {
		JsonNode rows = rows("studentstatistics?campusId=1&grades=2024,2019");
		assertEquals(3, rows.size());
		// With a campus given, the total row is named after that campus.
		assertEquals("0 东校区合计 3", summary(rows.get(0)));
		assertEquals("1 计算机学院 3", summary(rows.get(1)));
		assertEquals("2 外语学院 0", summary(rows.get(2)));
		// Grades keep the order given in the query, 2024 before 2019.
		assertEquals("[2024,2019]", rows.get(0).get("gradeStudentNumberList").findValuesAsText("grade").toString().replace(" ", ""));
	}

	@Test
	void internStatisticsCountsOnlyInterns() {
		JsonNode rows = rows("internstatistics");
		assertEquals("0 全校合计 2", summary(rows.get(0)));
		assertEquals("1 机电学院 1", summary(rows.get(1)));
		assertEquals("2 计算机学院 1", summary(rows.get(2)));
		assertEquals(1, rows.get(1).get("gradeStudentNumberList").get(2).get("maleHigherVocationalStudentNumber").asInt());
		assertEquals(1, rows.get(2).get("gradeStudentNumberList").get(1).get("malePostgraduateNumber").asInt());
	}

	@Test
	void allStudentStatisticsHasDeptRowsOnlyWithInterns() {
		JsonNode rows = rows("allstudentstatistics");
		// There is no total row, and each dept's count is in-school plus interns: 机电学院 2+1=3,
		// 计算机学院 5+1=6.
		assertEquals(3, rows.size());
		assertEquals("1 机电学院 3", summary(rows.get(0)));
		assertEquals("2 计算机学院 6", summary(rows.get(1)));
		assertEquals("3 外语学院 0", summary(rows.get(2)));
	}

	@Test
	void eachCallDeliversItsApiLogToTheLogService() throws InterruptedException {
		rows("studentstatistics?grades=2024");
		String log;
		// Logs from earlier calls may arrive first, so bodies are skipped until one carries
		// grades=2024; a 20-second poll that returns null fails the test.
		do {
			log = API_LOGS.poll(20, TimeUnit.SECONDS);
			assertNotNull(log, "no API log reached the log service");
		} while (!log.contains("grades=2024"));
		assertTrue(log.contains("\"title\":\"在校生学情统计\""), log);
		assertTrue(log.contains("\"requestUri\":\"/learningsituation/studentstatistics\""), log);
	}

	@Test
	void apiDocsListTheThreeEndpoints() {
		// Reads the Swagger 2 document that the service publishes.
		JsonNode paths = rest.getForObject("/v2/api-docs", JsonNode.class).get("paths");
		for (String path : new String[]{"studentstatistics", "internstatistics", "allstudentstatistics"}) {
			JsonNode get = paths.get("/learningsituation/" + path).get("get");
			assertEquals("[\"学情统计接口\"]", get.get("tags").toString());
			// Each endpoint must declare campusId and grades in that order.
			assertEquals("[campusId, grades]", get.get("parameters").findValuesAsText("name").toString());
		}
	}
}
