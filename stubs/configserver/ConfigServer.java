/*
 * Stand-in for the app's remote config server: a small HTTP server on this machine that answers
 * the form POSTs api/queryConfigByKey (field key) and api/getPolicy (field umengid) from a JSON
 * data file, {"api/<name>": {"<key or umengid>": <answer>}}. A key the file doesn't hold gets
 * {"code":404}. Start: java configserver.ConfigServer [port] [data file] (default 8089 and
 * stubs/configserver/config.json); the app finds it through the string resource base_url.
 */
package configserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class ConfigServer {
    private final HttpServer server;
    private final JsonObject data;

    public ConfigServer(int port, Reader data) throws IOException {
        this.data = JsonParser.parseReader(data).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/api/", this::answer);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject answers = data.getAsJsonObject(exchange.getRequestURI().getPath().substring(1));
        JsonElement answer = null;
        for (String field : form.split("&")) {
            String value = URLDecoder.decode(field.substring(field.indexOf('=') + 1), StandardCharsets.UTF_8);
            if (answers != null && answers.has(value)) {
                answer = answers.get(value);
                break;
            }
        }
        byte[] body = (answer != null ? answer.toString() : "{\"code\":404,\"msg\":\"unknown key\"}")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answers != null ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        String file = args.length > 1 ? args[1] : "stubs/configserver/config.json";
        try (Reader reader = new FileReader(file, StandardCharsets.UTF_8)) {
            new ConfigServer(port, reader);
        }
        System.out.println("config server on http://localhost:" + port + "/ with " + file);
    }
}
