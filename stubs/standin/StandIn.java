// Stand-in for the Cytetec platform, which can't be had here (see README, "stubs/"): its REST API under
// /api/v1/ (JDK HttpServer) and its event gateway under /websocket/v1 (Java-WebSocket) on loopback,
// with in-memory state loaded from stubs/standin/seed.json. Every change made through REST is sent to
// the connected gateway clients as an event. It does not use the library's classes.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandIn {

    /** Timestamps as the platform sends them: millis and a literal Z, in UTC. */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private final JSONObject seed;
    private final Map<String, Map<String, JSONObject>> tables = new HashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final List<Handler> filters = new ArrayList<>();
    /** Every event sent, in order, for replays; "s" is the position in this list plus one. */
    private final List<JSONObject> events = new ArrayList<>();
    private final Map<WebSocket, JSONObject> sockets = new HashMap<>();
    private final HttpServer http;
    private final Gateway gateway;
    private long nextNumber = 1000;

    /**
     * Starts the stand-in on loopback; a port of 0 takes a free one.
     */
    public static StandIn start(int restPort, int gatewayPort) throws Exception {
        return new StandIn(restPort, gatewayPort);
    }

    /**
     * Starts the stand-in alone (ports from the arguments, else 8480 and 8481) and prints the
     * settings a bot needs to reach it.
     */
    public static void main(String[] args) throws Exception {
        StandIn standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 8480, args.length > 1 ? Integer.parseInt(args[1]) : 8481);
        System.out.println("Stand-in platform running. Point a bot at it with:");
        System.out.println("  -Dcytetec.api=" + standIn.api() + " -Dcytetec.websocket=" + standIn.websocket() + " -Dcytetec.webhooks=" + standIn.webhooks());
        for (Object u : standIn.seed.getJSONArray("users")) {
            JSONObject user = (JSONObject) u;
            System.out.println("  " + user.getString("name") + " (" + user.getString("id") + ") token: " + user.getString("token"));
        }
    }

    private StandIn(int restPort, int gatewayPort) throws Exception {
        seed = new JSONObject(Files.readString(Path.of(System.getProperty("standin.seed", "stubs/standin/seed.json"))));
        for (String name : seed.keySet()) {
            for (Object o : seed.getJSONArray(name)) {
                JSONObject row = (JSONObject) o;
                table(name).put(key(row), row);
            }
        }
        ControlRoutes.register(this);
        MessageRoutes.register(this);
        ServerRoutes.register(this);
        ContentRoutes.register(this);

        http = HttpServer.create(new InetSocketAddress("127.0.0.1", restPort), 0);
        http.createContext("/", this::exchange);
        // One thread: requests and events are handled in the order they come
        http.setExecutor(Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "stand-in-rest");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        gateway = new Gateway(gatewayPort);
        gateway.setReuseAddr(true);
        gateway.start();
        synchronized (gateway) {
            while (gateway.getPort() == 0 || !gateway.started) gateway.wait();
        }
    }

    /** The row key of a seed row: its id, or serverId/userId for members, serverId/tier for tiers. */
    private static String key(JSONObject row) {
        if (row.has("id")) return row.getString("id");
        return row.getString("serverId") + "/" + (row.has("userId") ? row.getString("userId") : row.getString("tier"));
    }

    public String api() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/v1/";
    }

    public String websocket() {
        return "ws://127.0.0.1:" + gateway.getPort() + "/websocket/v1";
    }

    public String webhooks() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/webhooks/";
    }

    /** Sets the three settings of the library to this stand-in. */
    public StandIn useProperties() {
        System.setProperty("cytetec.api", api());
        System.setProperty("cytetec.websocket", websocket());
        System.setProperty("cytetec.webhooks", webhooks());
        return this;
    }

    public void stop() throws InterruptedException {
        http.stop(0);
        gateway.stop(1000);
    }

    /** The seed data as loaded (tokens and ids for tests). */
    public JSONObject seed() {
        return seed;
    }

    /** A named table of rows by key, kept in insertion order; created on first use. */
    public synchronized Map<String, JSONObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** A row of a table, or a 404 NotFoundError. */
    public JSONObject find(String table, String key) {
        JSONObject row = table(table).get(key);
        if (row == null) throw fail(404, "NotFoundError", "Not found: " + table + " " + key);
        return row;
    }

    // ---------------------------------------------------------------- ids and times

    public static String uuid() {
        return UUID.randomUUID().toString();
    }

    /** A new numeric id, as a digit string. */
    public synchronized String number() {
        return String.valueOf(nextNumber++);
    }

    /** A new id of 8 letters and digits. */
    public static String shortId() {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder b = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < 8; i++) b.append(chars.charAt(random.nextInt(chars.length())));
        return b.toString();
    }

    public static String now() {
        return TIME.format(Instant.now());
    }

    // ---------------------------------------------------------------- shapes shared by the areas

    /** The public form of a user: no token. */
    public JSONObject user(String userId) {
        JSONObject user = new JSONObject(find("users", userId).toMap());
        user.remove("token");
        return user;
    }

    /** A member as the platform sends it: the user nested under "user". */
    public JSONObject member(String serverId, String userId) {
        JSONObject row = find("members", serverId + "/" + userId);
        JSONObject member = new JSONObject().put("user", user(userId)).put("roleIds", row.getJSONArray("roleIds"))
                .put("joinedAt", row.getString("joinedAt")).put("isOwner", row.getBoolean("isOwner"));
        if (row.has("nickname")) member.put("nickname", row.getString("nickname"));
        return member;
    }

    /** A 403 unless the user is the server's owner or holds the permission through a role. */
    public void require(JSONObject user, String serverId, String permission) {
        JSONObject server = find("servers", serverId);
        if (server.getString("ownerId").equals(user.getString("id"))) return;
        JSONObject member = table("members").get(serverId + "/" + user.getString("id"));
        if (member != null) {
            for (Object roleId : member.getJSONArray("roleIds")) {
                JSONObject role = table("roles").get(roleId.toString());
                if (role != null && role.getJSONArray("permissions").toList().contains(permission)) return;
            }
        }
        throw fail(403, "ForbiddenError", "You do not have the correct permissions to perform this request")
                .meta(new JSONObject().put("missingPermissions", new JSONArray().put(permission)));
    }

    // ---------------------------------------------------------------- REST

    /**
     * Registers a route. A pattern is matched against the path after /api/v1/ (for example
     * {@code "channels/([^/]+)/messages"}) and needs a user's token; a pattern that starts with "/"
     * is matched against the whole path and needs none (control and webhook routes).
     */
    public void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pattern), handler));
    }

    /** Registers a handler run before the routes of every API request (r.params: the path); it may throw a fail. */
    public void filter(Handler handler) {
        filters.add(handler);
    }

    public interface Handler {
        /**
         * @return the reply body (200, 201 for a POST), or null for 204 with no body
         */
        JSONObject handle(Request request) throws Exception;
    }

    public static final class Request {
        public final String method;
        /** The pattern's groups. */
        public final List<String> params;
        public final Map<String, String> query;
        /** The JSON body, or an empty object. */
        public final JSONObject body;
        /** The user of the bearer token; null on routes that need none. */
        public final JSONObject user;

        Request(String method, List<String> params, Map<String, String> query, JSONObject body, JSONObject user) {
            this.method = method;
            this.params = params;
            this.query = query;
            this.body = body;
            this.user = user;
        }

        public String param(int i) {
            return params.get(i);
        }
    }

    /** An error reply: {"code","message"} with the status. */
    public static final class Fail extends RuntimeException {
        final int status;
        final String code;
        final Map<String, String> headers = new HashMap<>();
        JSONObject meta;

        Fail(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }

        /** Sets the error reply's "meta". */
        public Fail meta(JSONObject meta) {
            this.meta = meta;
            return this;
        }

        /** Adds a header to the error reply. */
        public Fail header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    public static Fail fail(int status, String code, String message) {
        return new Fail(status, code, message);
    }

    private record Route(String method, Pattern pattern, Handler handler) { }

    private void exchange(HttpExchange exchange) throws IOException {
        int status;
        JSONObject reply;
        try {
            synchronized (this) {
                reply = dispatch(exchange);
            }
            boolean created = exchange.getRequestMethod().equals("POST") && exchange.getRequestURI().getPath().startsWith("/api/v1/");
            status = reply == null ? 204 : created ? 201 : 200;
        } catch (Fail f) {
            status = f.status;
            reply = new JSONObject().put("code", f.code).put("message", f.getMessage());
            reply.put("meta", f.meta);
            f.headers.forEach(exchange.getResponseHeaders()::set);
        } catch (Exception e) {
            status = 500;
            reply = new JSONObject().put("code", "InternalServerError").put("message", String.valueOf(e));
        }
        byte[] bytes = reply == null ? new byte[0] : reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject dispatch(HttpExchange exchange) throws Exception {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        boolean api = path.startsWith("/api/v1/");
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JSONObject body = text.isBlank() ? new JSONObject() : new JSONObject(text);
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        JSONObject user = null;
        if (api) {
            user = authenticate(exchange.getRequestHeaders().getFirst("Authorization"));
            if (user == null) throw fail(401, "Unauthorized", "Invalid or missing token");
            path = path.substring("/api/v1/".length());
            for (Handler filter : filters) filter.handle(new Request(method, List.of(path), query, body, user));
        }
        for (Route route : routes) {
            if (!route.method.equals(method) || route.pattern.pattern().startsWith("/") == api) continue;
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) continue;
            List<String> params = new ArrayList<>();
            for (int i = 1; i <= m.groupCount(); i++) params.add(URLDecoder.decode(m.group(i), StandardCharsets.UTF_8));
            return route.handler.handle(new Request(method, params, query, body, user));
        }
        throw fail(404, "NotFoundError", "No route for " + method + " " + path);
    }

    /** The user whose token is given as "Bearer token", or null. */
    private JSONObject authenticate(String header) {
        if (header == null || !header.startsWith("Bearer ")) return null;
        String token = header.substring("Bearer ".length());
        for (JSONObject user : table("users").values()) {
            if (token.equals(user.optString("token"))) return user;
        }
        return null;
    }

    // ---------------------------------------------------------------- gateway

    /**
     * Sends an event to every connected client and keeps it for replays. Sets d.serverId.
     */
    public synchronized void emit(String type, String serverId, JSONObject d) {
        d.put("serverId", serverId);
        JSONObject event = new JSONObject().put("op", 0).put("t", type).put("s", String.valueOf(events.size() + 1)).put("d", d);
        events.add(event);
        send(event);
    }

    /** Sends a frame to every connected client, not kept for replays (e.g. an op code the library does not know). */
    public synchronized void send(JSONObject frame) {
        for (WebSocket socket : sockets.keySet()) {
            if (socket.isOpen()) socket.send(frame.toString());
        }
    }

    private final class Gateway extends WebSocketServer {
        private boolean started;

        Gateway(int port) {
            super(new InetSocketAddress("127.0.0.1", port));
        }

        @Override
        public void onOpen(WebSocket socket, ClientHandshake handshake) {
            synchronized (StandIn.this) {
                JSONObject user = authenticate(handshake.getFieldValue("Authorization"));
                if (user == null || !handshake.getResourceDescriptor().equals("/websocket/v1")) {
                    socket.close(4001, "Unauthorized");
                    return;
                }
                String replay = handshake.getFieldValue("cytetec-last-message-id");
                int from = 0;
                if (!replay.isEmpty()) {
                    // "0" is the id given before any event: everything is replayed
                    from = replay.matches("[0-9]{1,9}") ? Integer.parseInt(replay) : -1;
                    if (from < 0 || from > events.size()) {
                        socket.send(new JSONObject().put("op", 8).toString());
                        socket.close(4008, "Replay id expired");
                        return;
                    }
                }
                JSONObject self = new JSONObject();
                for (String k : List.of("id", "botId", "name", "createdAt", "createdBy")) self.put(k, user.optString(k, user.getString("id")));
                socket.send(new JSONObject().put("op", 1).put("d", new JSONObject().put("lastMessageId", String.valueOf(events.size()))
                        .put("heartbeatIntervalMs", 22500).put("user", self)).toString());
                if (!replay.isEmpty()) {
                    for (JSONObject event : events.subList(from, events.size())) socket.send(event.toString());
                }
                sockets.put(socket, user);
            }
        }

        @Override
        public void onClose(WebSocket socket, int code, String reason, boolean remote) {
            synchronized (StandIn.this) {
                sockets.remove(socket);
            }
        }

        @Override
        public void onMessage(WebSocket socket, String message) {
            // The library sends no frames but pings, which are answered by the socket itself
        }

        @Override
        public void onError(WebSocket socket, Exception ex) {
        }

        @Override
        public void onStart() {
            synchronized (this) {
                started = true;
                notifyAll();
            }
        }
    }

    /** Lists as the platform sends them. */
    public static JSONArray array(Collection<JSONObject> rows) {
        return new JSONArray(rows);
    }
}
