package io.cytetec.lib.commons;

import io.cytetec.lib.object.Embed;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.rmi.UnexpectedException;
import java.security.InvalidParameterException;
import java.util.concurrent.CompletableFuture;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;

import org.json.JSONArray;

import workbench.common.packet.Packet;

/**
 * Represent a Webhook message
 */
public class WebhookMessage {
    /**
     * Shared by every message, so all sends reuse one client instead of building one per request.
     */
    private static final HttpClient client = HttpClient.newHttpClient();

    private final String channel;
    private final String token;

    /**
     * An empty string means the field is left out of the JSON payload in send().
     */
    private String username = ""; //default
    private String avatar = "";   //default
    private String content = "";
    private Embed embed = null;

    /**
     * Create a WebhookMessage
     * @param channel The webhook channel ID
     * @param token The webhook token
     */
    WebhookMessage(String channel, String token) {
        this.channel = channel;
        this.token = token;
    }

    /**
     * Get the username
     * @return the username
     */
    public String getUsername() {
        return username;
    }

    /**
     * Set the username
     * @param username The username (max: 128 characters)
     * @return The WebhookMessage
     */
    public WebhookMessage setUsername(String username) {
        // Stores whatever Checks.length returns for the 128-character limit.
        this.username = Checks.length("username", username, 128);
        return this;
    }

    /**
     * Get the avatar URL
     * @return The avatar url
     */
    public String getAvatar() {
        return avatar;
    }

    /**
     * Set the avatar URL
     * @param avatar The avatar URL (max: 1024 characters)
     * @return The WebhookMessage
     */
    public WebhookMessage setAvatar(String avatar) {
        this.avatar = Checks.length("avatar", avatar, 1024);
        return this;
    }

    /**
     * Get the Webhook message content
     * @return The message content
     */
    public String getContent() {
        return content;
    }

    /**
     * Set the content of the Webhook message
     * @param content The message content (max: 2000 characters)
     * @return The edited WebhookMessage
     */
    @CheckReturnValue
    public WebhookMessage setContent(String content) {
        this.content = Checks.length("content", content, 2000);
        return this;
    }

    /**
     * Get the embed content
     * @return The embed content
     */
    @Nullable
    public Embed getEmbed() {
        return embed;
    }

    /**
     * Set the embed content
     * @param embed The embed content
     * @return The edited WebhookMessage
     */
    public WebhookMessage setEmbed(Embed embed) {
        // Accepts null, which removes the embed. send() then needs non-empty content.
        this.embed = embed;
        return this;
    }

    /**
     * Send the webhook message to cytetec
     */
    public void send() {
        try {
            // Fails before any request is built. InvalidParameterException is unchecked, so the
            // catch below does not wrap it.
            if (content.isEmpty() && embed == null) throw new InvalidParameterException("Content or Embed requested");
            Packet data = new Packet();
            if (!username.isEmpty()) data.put("username", username);
            if (!avatar.isEmpty()) data.put("avatar_url", avatar);
            if (!content.isEmpty()) data.put("content", content);
            // The API takes an array of embeds, so the single embed is sent as a one-element list.
            if (embed != null) data.put("embeds", new JSONArray().put(embed.getData()));

            // The channel ID and token are appended to the path as given.
            var request = HttpRequest.newBuilder(URI.create(System.getProperty("cytetec.webhooks", "https://media.cytetec.gg/webhooks/")+channel+"/"+token))
                    .setHeader("Content-Type", "application/json");
            request.method("POST", HttpRequest.BodyPublishers.ofString(data.toString()));
            var response = client.send(request.build(), HttpResponse.BodyHandlers.ofString());
            // Only exactly 200 counts as success, so any other status, including other 2xx codes,
            // throws.
            if (response.statusCode() != 200) {
                String body = response.body();
                if (response.body().isEmpty())
                    throw new UnexpectedException("Status code: "+response.statusCode());
                else {
                    // Prefer the API's error code and message, fall back to the raw body
                    String message;
                    // If the error body is not JSON or lacks these keys, the raw body is reported
                    // instead.
                    try {
                        Packet json = new Packet(body);
                        message = "Status code: " + response.statusCode() + " | " + json.getString("code") + ": " + json.getString("message");
                    } catch (Exception ignored) {
                        message = "Status code: " + response.statusCode() + " | " + body;
                    }
                    // UnexpectedException is an IOException, so the catch below wraps it in a
                    // RuntimeException like network errors.
                    throw new UnexpectedException(message);
                }
            }
        } catch (IOException | InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Send the webhook message to cytetec async
     * @return A CompletableFuture (Null)
     */
    public CompletableFuture<Void> submit() {
        // Runs send() on the common ForkJoinPool. A failure completes the future exceptionally and
        // is not thrown here.
        return CompletableFuture.runAsync(this::send);
    }
}
