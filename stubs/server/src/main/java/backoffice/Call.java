// Stand-in for the back office: one HTTP request and its answer, on top of the JDK HttpServer.
package backoffice;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

final class Call {

    /** Credentials of the main API, from "Authorization: Basic base64(user:password:deviceUUID:1)". */
    record Basic(String user, String password, String deviceUdid) {
    }

    private final HttpExchange exchange;
    private final Map<String, String> query = new LinkedHashMap<>();
    private final Map<String, String> rawQuery = new LinkedHashMap<>();
    private byte[] body;
    private boolean answered;
    private int status;

    Call(HttpExchange exchange) {
        this.exchange = exchange;
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String name = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                rawQuery.putIfAbsent(name, value);
                query.putIfAbsent(name, decode(value));
            }
        }
    }

    String method() {
        return exchange.getRequestMethod().toUpperCase();
    }

    String path() {
        return exchange.getRequestURI().getRawPath();
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The scheme and host the client used to reach this server, e.g. "http://127.0.0.1:8080". */
    String origin() {
        String host = header("Host");
        if (host == null || host.isBlank()) {
            host = "127.0.0.1:" + exchange.getLocalAddress().getPort();
        }
        return "http://" + host;
    }

    String param(String name) {
        return query.get(name);
    }

    /** The query value as sent, before percent-decoding. */
    String rawParam(String name) {
        return rawQuery.get(name);
    }

    Integer intParam(String name) {
        String value = query.get(name);
        if (value == null || value.isBlank()) {
            return null;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new Json.BadRequest(name + " must be a number");
        }
    }

    byte[] body() throws IOException {
        if (body == null) {
            try (InputStream in = exchange.getRequestBody(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
                in.transferTo(out);
                body = out.toByteArray();
            }
        }
        return body;
    }

    String bodyText() throws IOException {
        return new String(body(), StandardCharsets.UTF_8);
    }

    /** Fields of an application/x-www-form-urlencoded body. */
    Map<String, String> form() throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : bodyText().split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            fields.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return fields;
    }

    /**
     * The user is up to the first colon, the device UUID and platform are the last two fields, and
     * the password is what lies between (so it may hold colons). Null when absent or malformed.
     */
    Basic basic() {
        String header = header("Authorization");
        if (header == null || !header.regionMatches(true, 0, "Basic ", 0, 6)) {
            return null;
        }
        String decoded;
        try {
            decoded = new String(Base64.getMimeDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int first = decoded.indexOf(':');
        int last = decoded.lastIndexOf(':');
        if (first < 0) {
            return null;
        }
        if (last == first) {
            return new Basic(decoded.substring(0, first), decoded.substring(first + 1), null);
        }
        int secondLast = decoded.lastIndexOf(':', last - 1);
        if (secondLast <= first) {
            return new Basic(decoded.substring(0, first), decoded.substring(first + 1, last), null);
        }
        return new Basic(decoded.substring(0, first), decoded.substring(first + 1, secondLast),
                decoded.substring(secondLast + 1, last));
    }

    String bearer() {
        String header = header("Authorization");
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        return header.substring(7).trim();
    }

    void json(int status, JsonElement body) throws IOException {
        send(status, "application/json; charset=utf-8", Json.GSON.toJson(body).getBytes(StandardCharsets.UTF_8), null);
    }

    void send(int status, String contentType, byte[] bytes, Map<String, String> headers) throws IOException {
        if (answered) {
            return;
        }
        answered = true;
        this.status = status;
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        if (headers != null) {
            headers.forEach((name, value) -> exchange.getResponseHeaders().set(name, value));
        }
        if (bytes == null || bytes.length == 0) {
            exchange.sendResponseHeaders(status, -1);
        } else {
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    void setHeader(String name, String value) {
        exchange.getResponseHeaders().set(name, value);
    }

    int status() {
        return status;
    }

    boolean answered() {
        return answered;
    }

    static String decode(String value) {
        try {
            return URLDecoder.decode(value, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return value;
        }
    }

    /** Percent-decoding without turning '+' into a space. */
    static String percentDecode(String value) {
        return decode(value.replace("+", "%2B"));
    }
}
