// Stands in for the app's backend (the AppServices JSON service): a replacement for the tests and
// the local start. A small HTTP server on 127.0.0.1 that answers every ApiService endpoint from
// the in-memory Store.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Start with {@link #start(int)} (0 picks a free port) and point ApiClient at {@link #getBaseUrl()}
 * (the system property api.base.url). Every call but LogIn, SignUp, ForgotPassword and the back
 * office's ApproveTrainer needs the AccessToken header that LogIn or SignUp returned; without a
 * known one the reply is HTTP 401 with a Message, which the app's callbacks show. Other refusals
 * are 4xx replies with Status and Message.
 */
public final class BackendServer {

    /** What a handler gets: the store, the caller (null on the open calls), the token and the body. */
    static final class Call {
        final Store store;
        final Store.User user;
        final String token;
        final JsonObject body;
        /** Set by LogIn and SignUp; sent back in the AccessToken response header. */
        String issuedToken;

        Call(Store store, Store.User user, String token, JsonObject body) {
            this.store = store;
            this.user = user;
            this.token = token;
            this.body = body;
        }
    }

    interface Endpoint {
        JsonObject handle(Call call);
    }

    private static final Set<String> OPEN = Set.of("LogIn", "SignUp", "ForgotPassword", "ApproveTrainer");

    private final Store store = new Store();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, List<JsonObject>> received = new HashMap<>();
    private HttpServer http;

    private BackendServer() {
        AccountApi.register(this);
        BookingApi.register(this);
        CalendarApi.register(this);
        SessionApi.register(this);
    }

    void on(String name, Endpoint endpoint) {
        endpoints.put(name, endpoint);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer();
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.http.createContext("/", server::serve);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** Base URL for Retrofit; "http://127.0.0.1:PORT/" followed by a path works too. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/AppServices/";
    }

    /** The request bodies received so far for one endpoint (e.g. "BookTrainer"), oldest first. */
    public synchronized List<JsonObject> received(String endpoint) {
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject body : received.getOrDefault(endpoint, new ArrayList<>())) {
            copies.add(body.deepCopy());
        }
        return copies;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        int code = 200;
        JsonObject reply;
        String issuedToken = null;
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Endpoint endpoint = endpoints.get(name);
            if (endpoint == null || !"POST".equals(exchange.getRequestMethod())) {
                throw new Store.ApiError(404, "No such service: " + name);
            }
            JsonElement parsed = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
            if (!parsed.isJsonObject()) {
                throw new Store.ApiError(400, "The request body must be a JSON object.");
            }
            synchronized (this) {
                received.computeIfAbsent(name, k -> new ArrayList<>()).add(parsed.getAsJsonObject());
                String token = exchange.getRequestHeaders().getFirst("AccessToken");
                Store.User user = store.byToken(token);
                if (user == null && !OPEN.contains(name)) {
                    throw new Store.ApiError(401, "Your session has expired. Please log in again.");
                }
                Call call = new Call(store, user, token, parsed.getAsJsonObject());
                reply = endpoint.handle(call);
                issuedToken = call.issuedToken;
            }
        } catch (Store.ApiError e) {
            code = e.status;
            reply = Store.status(e.status, e.getMessage());
        } catch (RuntimeException e) {
            code = 400;
            reply = Store.status(400, "Bad request: " + e.getMessage());
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (issuedToken != null) {
            exchange.getResponseHeaders().set("AccessToken", issuedToken);
        }
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Prints the base URL and serves until stopped; the port is args[0], else -Dbackend.port, else free. */
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("backend.port", "0"));
        System.out.println(start(port).getBaseUrl());
    }
}
