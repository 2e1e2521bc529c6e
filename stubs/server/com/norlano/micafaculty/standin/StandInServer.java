package com.norlano.micafaculty.standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The stand-in for the app's backend, which can't be had here. It serves the one endpoint that
 * the app posts every task to, {@code POST <base>webservice}, with the form field
 * {@code reqObject} or a multipart body (a {@code reqObject} part and file parts) and an optional
 * {@code page} query, and answers {"status_code", "message", "data"} from the data it keeps in
 * memory ({@link State}, seeded from stubs/server/seed.json). Uploaded files are kept in a folder
 * and served back under {@code <base>files/}.
 *
 * <p>Run on its own: {@code StandInServer [port]} (default 8080, localhost only).
 */
public class StandInServer {
    /** Each area's tasks; one line each. */
    private static final TaskGroup[] GROUPS = {
            new CoreTasks(),
            new AttendanceTasks(),
            new TimetableTasks(),
            new DashboardTasks(),
            new MaterialsTasks(),
            new FeedbackTasks(),
            new EventTasks(),
            new AssignmentTasks(),
            new GrievanceTasks(),
    };

    private final Map<String, Handler> tasks = new HashMap<>();
    private final AtomicInteger fileCount = new AtomicInteger();
    private final State state;
    private final Path files;
    private HttpServer http;

    public StandInServer(Path seed) throws IOException {
        state = new State(seed);
        files = Files.createTempDirectory("standin-files");
        for (TaskGroup group : GROUPS) {
            group.register(this);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer server = new StandInServer(Paths.get("stubs/server/seed.json"));
        server.start(port);
        System.out.println("Stand-in server at " + server.baseUrl());
    }

    /** Registers a task by name. */
    public void task(String name, Handler handler) {
        tasks.put(name, handler);
    }

    public State state() {
        return state;
    }

    /** Starts on that port of localhost (0: a free one). */
    public void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return "http://localhost:" + http.getAddress().getPort() + "/";
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/files/")) {
                Path file = files.resolve(path.substring("/files/".length())).normalize();
                if (file.startsWith(files) && Files.isRegularFile(file)) {
                    send(exchange, 200, Files.readAllBytes(file), Files.probeContentType(file));
                } else {
                    send(exchange, 404, new byte[0], "text/plain");
                }
                return;
            }
            if (!"POST".equals(exchange.getRequestMethod()) || !path.endsWith("/webservice")) {
                send(exchange, 404, new byte[0], "text/plain");
                return;
            }
            JsonObject reply;
            synchronized (this) {
                reply = answer(exchange);
            }
            send(exchange, 200, reply.toString().getBytes(StandardCharsets.UTF_8), "application/json");
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    private JsonObject answer(HttpExchange exchange) throws Exception {
        byte[] body = readAll(exchange.getRequestBody());
        Integer page = null;
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("page=")) {
                    page = Integer.valueOf(pair.substring(5));
                }
            }
        }
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Map<String, List<String>> uploaded = new HashMap<>();
        String reqObject;
        if (contentType.startsWith("multipart/")) {
            reqObject = readMultipart(body, contentType.substring(contentType.indexOf("boundary=") + 9), uploaded);
        } else {
            reqObject = formField(new String(body, StandardCharsets.UTF_8), "reqObject");
        }
        Req req = new Req(this, JsonParser.parseString(reqObject).getAsJsonObject(), page);
        req.files.putAll(uploaded);
        Handler handler = tasks.get(req.task);
        if (handler == null) {
            return Reply.status(400, "Unknown task " + req.task);
        }
        try {
            return handler.handle(req);
        } catch (Req.NotFound e) {
            return Reply.status(404, e.getMessage());
        }
    }

    private static String formField(String form, String name) {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return "{}";
    }

    /** Stores the file parts and returns the text of the reqObject part. */
    private String readMultipart(byte[] body, String boundary, Map<String, List<String>> uploaded) throws IOException {
        byte[] delimiter = ("--" + boundary.replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        String reqObject = "{}";
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            String headers = new String(body, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName == null) {
                if ("reqObject".equals(name)) {
                    reqObject = new String(content, StandardCharsets.UTF_8);
                }
            } else {
                String stored = fileCount.incrementAndGet() + "_" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
                Files.write(files.resolve(stored), content);
                uploaded.computeIfAbsent(name, k -> new ArrayList<>()).add(baseUrl() + "files/" + stored);
            }
            start = next;
        }
        return reqObject;
    }

    private static String attribute(String headers, String name) {
        String key = " " + name + "=\"";
        int at = headers.indexOf(key);
        if (at < 0) {
            key = ";" + name + "=\"";
            at = headers.indexOf(key);
        }
        if (at < 0) {
            return null;
        }
        int from = at + key.length();
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
