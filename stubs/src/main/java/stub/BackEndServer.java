/*
 * Stand-in server: answers every host the app calls (the ShareBbs server, the file host, the
 * wallet host and the public-IP page) on 127.0.0.1, directly or as an HTTP proxy. It does not
 * rebuild the ShareBbs server: every answer is computed from the request it was sent.
 */
package stub;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers 200 with a JSON object of the request's method, host, path, action, parameters (query
 * and form) and multipart parts (name and size); /ic.asp answers the caller's address in [ ].
 */
public class BackEndServer {

    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");

    private final HttpServer server;

    /**
     * Every answer given, in order, so that a caller in the same JVM can see what arrived.
     */
    public final BlockingQueue<JsonObject> answers = new LinkedBlockingQueue<>();

    public BackEndServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = new BackEndServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).port();
        System.out.println("BackEndServer on 127.0.0.1:" + port);
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        JsonObject params = new JsonObject();
        JsonObject parts = new JsonObject();
        addParams(params, uri.getRawQuery());
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            addParams(params, new String(body, StandardCharsets.UTF_8));
        } else if (contentType != null && contentType.startsWith("multipart/")) {
            addParts(parts, body, contentType.substring(contentType.indexOf("boundary=") + 9));
        }
        System.out.println(exchange.getRequestMethod() + " http://" + host + uri.getRawPath()
                + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery()) + " form " + params + " parts " + parts);
        byte[] answer;
        if ("/ic.asp".equals(uri.getPath())) {
            answer = ("Your IP: [" + exchange.getRemoteAddress().getAddress().getHostAddress() + "]\n").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        } else {
            JsonObject json = new JsonObject();
            json.addProperty("method", exchange.getRequestMethod());
            json.addProperty("host", host);
            json.addProperty("path", uri.getPath());
            json.addProperty("action", params.has("action") ? params.get("action").getAsString() : null);
            json.add("params", params);
            json.add("parts", parts);
            json.addProperty("user_agent", exchange.getRequestHeaders().getFirst("User-Agent"));
            answers.add(json);
            // Every other path on every host, including file and wallet requests, gets this echo
            // of its own request with status 200. It never returns file contents, an error status,
            // or an answer built for that host.
            answer = json.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static void addParams(JsonObject params, String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            params.addProperty(name, eq < 0 ? null : decode(pair.substring(eq + 1)));
        }
    }

    private static void addParts(JsonObject parts, byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headersEnd = part.indexOf("\r\n\r\n");
            Matcher name = PART_NAME.matcher(part);
            if (headersEnd >= 0 && name.find() && name.start() < headersEnd) {
                // The part ends with the CRLF that comes before the next boundary.
                parts.addProperty(name.group(1), part.length() - headersEnd - 6);
            }
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
