package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.jalravia.zpay.Utils.EncryptionDecrption;

/**
 * Stand-in for the cooperative's backend, which can't be had: the JDK's HTTP server on 127.0.0.1
 * serving every path the app's ApiService names, working on the data of stubs/data.json, and the
 * pictures it hands out (logo, banner, members' photos) from stubs/pictures.
 * Start: {@code StubServer.start(port)} (0 for a free port), or its main with an optional port.
 */
public class StubServer {

    /** One endpoint: gets the request, answers with a Reply. */
    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    public static final ObjectMapper JSON = new ObjectMapper();

    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    /** The cooperative, members, accounts and the rest, as loaded and changed since. */
    public final ObjectNode data;
    /** TokenId to member. */
    public final Map<String, ObjectNode> sessions = new HashMap<>();
    public final Ledger ledger = new Ledger(this);

    private StubServer(int port, File dataFile) throws IOException {
        data = (ObjectNode) JSON.readTree(dataFile);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        Areas.register(this);
        http.start();
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port, new File("stubs/data.json"));
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in server at " + server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Serves path "api/NAME" (or another path as given) with the handler. */
    public void route(String path, Handler handler) {
        routes.put("/" + path, handler);
    }

    /** The handler that serves the path, as given to route. */
    public Handler handler(String path) {
        return routes.get("/" + path);
    }

    private void serve(HttpExchange exchange) throws IOException {
        File picture = new File("stubs/pictures", exchange.getRequestURI().getPath());
        if (!routes.containsKey(exchange.getRequestURI().getPath()) && picture.isFile()) {
            byte[] png = Files.readAllBytes(picture.toPath());
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png);
            }
            return;
        }
        Reply reply;
        try {
            Handler handler = routes.get(exchange.getRequestURI().getPath());
            if (handler == null) {
                reply = Reply.error(404, "No such service");
            } else {
                Request request = new Request(this, exchange);
                if (request.authorization != null && request.member == null) {
                    reply = Reply.unauthorized();
                } else {
                    reply = handler.handle(request);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.error(500, String.valueOf(e.getMessage()));
        }
        byte[] body = JSON.writeValueAsBytes(reply.body);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(reply.status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Gives the member a new session token. */
    public String openSession(ObjectNode member) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, member);
        return token;
    }

    public ObjectNode cooperative() {
        return (ObjectNode) data.get("Cooperative");
    }

    public ArrayNode list(String name) {
        JsonNode node = data.get(name);
        return node == null ? data.putArray(name) : (ArrayNode) node;
    }

    /** The first row of the list whose field equals the value, or null. */
    public ObjectNode find(String list, String field, String value) {
        for (JsonNode row : list(list)) {
            if (value != null && value.equalsIgnoreCase(row.path(field).asText())) {
                return (ObjectNode) row;
            }
        }
        return null;
    }

    /** Undoes EncryptionDecrption: Base64 text of the AES cipher, its plain text maybe Base64 again. */
    public static String decrypt(String value) throws Exception {
        String text = decryptString(value);
        return text.startsWith("{") || text.startsWith("[") ? text
                : new String(Base64.getDecoder().decode(text), StandardCharsets.UTF_8);
    }

    /** Undoes EncryptionDecrption.setEncryptedString: the AES cipher's Base64 text. */
    public static String decryptString(String value) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE,
                new SecretKeySpec(EncryptionDecrption.KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(EncryptionDecrption.IV.getBytes(StandardCharsets.UTF_8)));
        return new String(cipher.doFinal(Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
    }

    /** One call: its decrypted JSON body or form fields, and the member its token names. */
    public static class Request {
        public final JsonNode body;
        public final Map<String, String> form = new HashMap<>();
        public final String authorization;
        public final ObjectNode member;

        Request(StubServer server, HttpExchange exchange) throws Exception {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            authorization = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
            member = authorization == null ? null : server.sessions.get(authorization);
            String text;
            try (InputStream in = exchange.getRequestBody()) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                for (String pair : text.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                                URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    }
                }
                body = JSON.createObjectNode();
            } else if (text.isEmpty()) {
                body = JSON.createObjectNode();
            } else {
                JsonNode raw = JSON.readTree(text);
                body = raw.has("Value") ? JSON.readTree(decrypt(raw.get("Value").asText())) : raw;
            }
        }

        /** A text field of the body, or null. */
        public String text(String field) {
            JsonNode node = body.get(field);
            return node == null || node.isNull() ? null : node.asText();
        }
    }

    /** A status and a JSON body. */
    public static class Reply {
        public final int status;
        public final Object body;

        public Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }

        public static Reply ok(ObjectNode body) {
            if (!body.has("OutStatus")) {
                body.set("OutStatus", outStatus("000", "Success"));
            }
            return new Reply(200, body);
        }

        public static Reply ok(String message) {
            ObjectNode body = JSON.createObjectNode();
            body.set("OutStatus", outStatus("000", message));
            return new Reply(200, body);
        }

        public static Reply error(int status, String message) {
            ObjectNode body = JSON.createObjectNode();
            body.set("OutStatus", outStatus(String.valueOf(status), message));
            return new Reply(status, body);
        }

        public static Reply unauthorized() {
            ObjectNode body = JSON.createObjectNode();
            body.put("error", "invalid_token");
            body.put("error_description", "Your session has expired.");
            return new Reply(401, body);
        }

        public static ObjectNode outStatus(String code, String message) {
            ObjectNode status = JSON.createObjectNode();
            status.put("StatusCode", code);
            status.put("Message", message);
            return status;
        }
    }
}
