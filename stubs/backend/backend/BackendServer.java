package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the game's backend, which can't be had here: an HTTP server on this machine that
 * keeps users, configs and orders in memory and answers as Web's parsers expect. The test/
 * endpoints keep their records apart from the others. Users and configs are kept under
 * "userId/packageName", with "test:" before it for the test endpoints.
 * Alone: mvn -q test-compile exec:java -Dexec.args=8090
 */
public class BackendServer {

    public final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    public final Map<String, String> configs = new ConcurrentHashMap<>();
    public final List<JsonObject> orders = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        System.out.println("backend: listening on " + server.getAddress());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        System.out.println("backend: " + exchange.getRequestMethod() + " " + path + " " + body);
        JsonObject in = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        String userId = text(in, "userId");
        String key = (path.startsWith("/test/") ? "test:" : "") + userId + "/" + text(in, "packageName");
        JsonObject out = new JsonObject();
        out.addProperty("status", "0");
        int code = exchange.getRequestMethod().equals(name.equals("location") ? "GET" : "POST") ? 200 : 405;
        switch (code == 200 ? name : "") {
            case "location":
                out.addProperty("ip", exchange.getRemoteAddress().getAddress().getHostAddress());
                break;
            case "addOrUpdateUser":
                if (userId == null) {
                    out.addProperty("status", "1");
                } else {
                    users.put(key, in);
                }
                break;
            case "getConfig":
                out.addProperty("message", configs.getOrDefault(key, ""));
                break;
            case "updateConfig":
                configs.put(key, in.get("config").toString());
                break;
            case "addOrder":
                orders.add(in);
                break;
            default:
                code = code == 200 ? 404 : code;
                out = new JsonObject();
        }
        byte[] reply = out.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, reply.length);
        exchange.getResponseBody().write(reply);
        exchange.close();
    }

    private static String text(JsonObject in, String field) {
        JsonElement value = in.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    public static void main(String[] args) throws IOException {
        new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
    }
}
