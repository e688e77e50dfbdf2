/*
 * Stand-in for the app's server (the hosts behind Server.getHost(), Server.getMain() and the fixed
 * addresses of API.kt), which can't be had: a small HTTP server on loopback that answers every
 * endpoint the app calls, doing the work on its data file (resources standin/data.json) and serving
 * the files that the data names (standin/files). The app reaches it when the system property
 * pridalio.server holds its address.
 *
 * Start it alone:   mvn -B -q -f stubs/server compile exec:java   (-Dstandin.port=8080)
 * or in-process:    StandInServer server = StandInServer.serve();   ...   server.stop();
 */
package com.pridalio.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StandInServer {

    /** The system property that points the app's addresses at a server (Server.at in the app). */
    public static final String PROPERTY = "pridalio.server";

    private final HttpServer server;
    private final Library library = new Library();

    private StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on the given port of 127.0.0.1 (0: a free one). */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    /** Starts a server on a free port and points the app at it (sets {@link #PROPERTY}). */
    public static StandInServer serve() throws IOException {
        StandInServer server = start(0);
        System.setProperty(PROPERTY, server.address());
        return server;
    }

    /** The base address, such as http://127.0.0.1:8080/ */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The billing records, live and newest last. Every order is created unpaid; only a test may
     * mark one paid, by putting "succ" as its "status".
     */
    public List<JSONObject> orders() {
        return library.orders;
    }

    /** The app version on offer (its "code", "message" and "file"), live: only a test may change it. */
    public JSONObject version() {
        return library.data.getJSONObject("version");
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = start(Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("standin.port", "8080")));
        System.out.println("Stand-in server on " + server.address() + " (start the app with -D" + PROPERTY + "=" + server.address() + ")");
        Thread.currentThread().join();
    }

    /**
     * Parameters come from the path after its first '&' (the app's appapi/name&k=v addresses), from
     * the query and from a posted form. "index.php" addresses are told apart by their "a" value.
     */
    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getRawPath().replaceFirst("^/+", "");
            Map<String, String> params = new LinkedHashMap<>();
            int glue = path.indexOf('&');
            if (glue >= 0) {
                parse(path.substring(glue + 1).replace("+", "%2B"), params);
                path = path.substring(0, glue);
            }
            parse(exchange.getRequestURI().getRawQuery(), params);
            if ("POST".equals(exchange.getRequestMethod())) {
                parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
            }
            path = URLDecoder.decode(path.replace("+", "%2B"), StandardCharsets.UTF_8);
            params.put(Library.BASE, "http://" + exchange.getRequestHeaders().getFirst("Host") + "/");
            if (path.startsWith("files/")) {
                file(exchange, path.substring("files/".length()));
                return;
            }
            Object reply = library.answer("index.php".equals(path) ? params.get("a") : path, params);
            byte[] body = JSON.toJSONString(reply != null ? reply : Library.obj("ret", "0", "msg", "unknown address " + path))
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            send(exchange, reply != null ? 200 : 404, body);
        }
    }

    private static void file(HttpExchange exchange, String name) throws IOException {
        InputStream in = name.contains("..") ? null : StandInServer.class.getResourceAsStream("/standin/files/" + name);
        if (in == null) {
            send(exchange, 404, new byte[0]);
            return;
        }
        try (in) {
            String type = Map.of("png", "image/png", "html", "text/html; charset=utf-8", "pdf", "application/pdf", "epub", "application/epub+zip",
                    "docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                    "apk", "application/vnd.android.package-archive")
                    .getOrDefault(name.substring(name.lastIndexOf('.') + 1), "application/octet-stream");
            exchange.getResponseHeaders().set("Content-Type", type);
            send(exchange, 200, in.readAllBytes());
        }
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }
}
