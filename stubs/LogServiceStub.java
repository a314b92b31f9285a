/*
 * Stand-in for the log service blade-log, which is another program and does not run here. It
 * takes the API log records that blade-core-log posts through ILogClient, prints one line per
 * record and answers as the log service does. Run: java stubs/LogServiceStub.java [port]
 */
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LogServiceStub {

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 9101;
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/log/saveApiLog", exchange -> {
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			System.out.println("api log: title=" + field(body, "title") + " method=" + field(body, "method")
				+ " requestUri=" + field(body, "requestUri") + " params=" + field(body, "params"));
			byte[] answer = "{\"code\":200,\"success\":true,\"data\":true}".getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json");
			exchange.sendResponseHeaders(200, answer.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(answer);
			}
		});
		server.start();
		System.out.println("log service stand-in on 127.0.0.1:" + port);
	}

	private static String field(String json, String name) {
		Matcher matcher = Pattern.compile("\"" + name + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
		return matcher.find() ? matcher.group(1) : "";
	}
}
