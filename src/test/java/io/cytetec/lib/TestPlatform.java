package io.cytetec.lib;

import org.json.JSONObject;
import standin.StandIn;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * Test support: starts the stand-in platform once per JVM (each test class has its own) on free
 * loopback ports and points the library's settings at it.
 */
public final class TestPlatform {
    public static final StandIn PLATFORM = start();
    public static final String SERVER = "Srv0001a";
    public static final String OWNER = "Own0001a";
    public static final String BOT = "Bot0001a";
    public static final String HUMAN = "Hum0001a";
    public static final String GROUP = "Grp0001a";

    private TestPlatform() { }

    private static StandIn start() {
        try {
            return StandIn.start(0, 0).useProperties();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String token(String userId) {
        return PLATFORM.table("users").get(userId).getString("token");
    }

    /** The id of the seed channel of this type (chat, voice, announcements, ..., scheduling). */
    public static String channel(String type) {
        return PLATFORM.table("channels").values().stream().filter(c -> c.getString("type").equals(type)).findFirst().orElseThrow().getString("id");
    }

    /** A connected bot client with the given listener, handling events one at a time. */
    public static Client connect(io.cytetec.lib.events.EventListener listener) throws Exception {
        return ClientBuilder.token(token(BOT)).setEventListener(listener).asyncThreads(1).connectBlocking();
    }

    /**
     * A request made straight to the stand-in as another user of the platform would (a path under
     * /api/v1/ or a control route); returns the reply body, or null for none.
     */
    public static JSONObject call(String userId, String method, String path, JSONObject body) throws Exception {
        String base = PLATFORM.api().replace("/api/v1/", "");
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(base + (path.startsWith("/") ? path : "/api/v1/" + path)))
                .header("Content-Type", "application/json")
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body.toString()));
        if (userId != null) request.header("Authorization", "Bearer " + token(userId));
        HttpResponse<String> response = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
        if (response.statusCode() >= 300) throw new IllegalStateException(response.statusCode() + " " + response.body());
        return response.body().isEmpty() ? null : new JSONObject(response.body());
    }
}
