package io.cytetec.lib.commons;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.channel.GetChannelAction;
import io.cytetec.lib.exception.action.check.InvalidWebhookException;
import io.cytetec.lib.object.channel.Channel;

import java.security.InvalidParameterException;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

import workbench.common.packet.Packet;

/**
 * <h2>This class is a representation of a Cytetec Webhook</h2>
 */
public class Webhook {

    /**
     * The whole string must match: the platform's webhook address or the one getUrl() builds with
     * (the cytetec.webhooks setting), a channel UUID in either case, then exactly 86 ASCII letters
     * or digits.
     */
    private static String regex() {
        return "^(https://media\\.cytetec\\.gg/webhooks/|" + Pattern.quote(System.getProperty("cytetec.webhooks", "https://media.cytetec.gg/webhooks/")) + ")[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}/[0-9a-zA-Z]{86}$";
    }

    private final Client client;
    private final String id;
    private final String name;
    private final String avatar;
    private final String serverId;
    private final String channelId;
    private final String createdBy;
    private final TimeDate createdAt;
    private final TimeDate deletedAt;
    private final String token;

    public Webhook(Client client, Packet p) {
        this.client = client;
        this.id = p.getString("id");
        this.name = p.getString("name");
        this.avatar = p.getString("avatar");
        this.serverId = p.getString("serverId");
        this.channelId = p.getString("channelId");
        // Text that fails to parse yields time 0, not an exception.
        this.createdAt = new TimeDate(p.getString("createdAt"));
        this.createdBy = p.getString("createdBy");
        // A missing key gives null. A value that fails to parse gives a TimeDate at 0 rather than
        // an exception.
        this.deletedAt = p.has("deletedAt") ? new TimeDate(p.getString("deletedAt")) : null;
        // Stays null when the data carries no token; sendMessage passes it on unchanged.
        this.token = p.getString("token", null);
    }

    /**
     * Returns the {@link String} id of this Webhook
     *
     * @return
     *          The String id
     *
     * @see #getChannelId()
     * @see #getServerId()
     */
    public String getId() {
        return this.id;
    }

    /**
     * Returns the {@link String} name of this Webhook
     *
     * @return
     *          The String name
     *
     * @see #getAvatar()
     * @see #getCreatedBy()
     */
    public String getName() {
        return this.name;
    }

    /**
     * Returns the {@link String} avatar/url of this Webhook
     *
     * @return
     *          The String avatar
     *
     * @see #getName()
     * @see #getChannel()
     */
    public String getAvatar() {
        return this.avatar;
    }

    /**
     * Returns the {@link String} id of the Server
     *
     * @return
     *          The String serverId
     *
     * @see #getChannelId()
     * @see #getId()
     */
    public String getServerId() {
        return this.serverId;
    }

    /**
     * Returns the {@link String} id of the Channel
     *
     * @return
     *          The String channelId
     *
     * @see #getId()
     * @see #getServerId()
     */
    public String getChannelId() {
        return this.channelId;
    }

    /**
     * Returns the {@link Channel} of this Webhook
     *
     * @return
     *          The Channel
     *
     * @see #getChannelId()
     * @see #getAvatar()
     */
    public Channel getChannel() {
        return new GetChannelAction(client, channelId).complete();
    }

    /**
     * Returns the {@link TimeDate} of when the Webhook was created
     *
     * @return
     *          The creation TimeDate
     *
     * @see #getDeletedAt()
     * @see #getCreatedBy()
     */
    public TimeDate getCreatedAt() {
        return this.createdAt;
    }

    /**
     * Returns the {@link String} id of the User that created this Webhook
     *
     * @return
     *          The String user id
     *
     * @see #getCreatedAt()
     * @see #getName()
     */
    public String getCreatedBy() {
        return this.createdBy;
    }

    /**
     * Returns the {@link TimeDate} of when the Webhook was deleted
     *
     * @return
     *          The deletion TimeDate, or {@code null} if it was not deleted
     *
     * @see #getCreatedAt()
     * @see #getCreatedBy()
     */
    public TimeDate getDeletedAt() {
        return this.deletedAt;
    }

    /**
     * Returns the secured {@link String} token of this Webhook
     * Only present when the loaded data contained a token
     *
     * @return
     *          The String token, or {@code null}
     *
     * @see #getId()
     * @see #getUrl()
     * @see #sendMessage()
     */
    public String getToken() {
        return this.token;
    }

    /**
     * Returns the secured {@link String} webhook url of this Webhook
     * Only usable when the webhook got the token
     *
     * @return
     *          The String webhook url
     *
     * @see #getId()
     * @see #getToken()
     * @see #sendMessage()
     */
    @Nullable
    public String getUrl() {
        return System.getProperty("cytetec.webhooks", "https://media.cytetec.gg/webhooks/") + this.channelId + "/" + this.token;
    }

    /**
     * Creates a {@link WebhookMessage}, which allows you to transmit the messages to this webhook
     *
     * @return
     *          The WebhookMessage
     *
     * @see #getUrl()
     * @see #getToken()
     */
    public WebhookMessage sendMessage() {
        return new WebhookMessage(this.channelId, this.token);
    }

    /**
     * Return this {@link Client} instance of the Webhook
     * (The {@link Client} who created/loaded this instance)
     *
     * @return
     *          Your hold {@link Client} bot instance
     *
     * @see #sendMessage()
     * @see #getId()
     * @see #getToken()
     */
    public Client getClient() {
        return this.client;
    }

    /**
     * Converts the {@link String} webhook url to {@link WebhookMessage}
     *
     * @return The WebhookMessage instance
     *
     * @throws InvalidParameterException
     *         If the provided url is not a webhook url
     *
     * @see #token(String, String)
     * @see #isWebhook(String)
     */
    public static WebhookMessage url(String url) {
        // A null url throws NullPointerException before the pattern test.
        if(!url.matches(regex())) throw new InvalidParameterException("'url' is not a Cytetec Webhook Url");
        // The url ends in the channel UUID (36 characters), a slash and the 86-character token,
        // whichever address comes before them.
        return new WebhookMessage(url.substring(url.length() - 123, url.length() - 87), url.substring(url.length() - 86));
    }

    /**
     * Converts the {@link String} channel id and token to {@link WebhookMessage}
     *
     * @return The WebhookMessage instance
     *
     * @throws InvalidParameterException
     *         If the provided channel id or token is not valid
     *
     * @see #url(String)
     * @see #isWebhook(String)
     */
    public static WebhookMessage token(String channel, String token) {
        // Each part is checked against the same shapes url accepts, so the message names the bad
        // part. A null argument throws NullPointerException.
        if(!channel.matches("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$"))
            throw new InvalidParameterException("'channel' is not a ChannelId");
        if(!token.matches("^[0-9a-zA-Z]{86}$"))
            throw new InvalidParameterException("'token' is not a valid Webhook token");
        return new WebhookMessage(channel, token);
    }

    /**
     * Checks if the String is a {@link Webhook} url
     *
     * @param webhook
     *        The info of the Webhook
     *
     * @return true if the provided String is a Webhook, otherwise false
     *
     * @see #url(String)
     * @see #isWebhook(String, boolean)
     * @see #token(String, String)
     */
    public static boolean isWebhook(String webhook) {
        return isWebhook(webhook, false);
    }

    public static boolean isWebhook(String webhook, boolean exception) {
        if(webhook.matches(regex())) return true;
        // With exception true, an invalid string throws instead of returning false, and the
        // message repeats the input.
        if(exception) throw new InvalidWebhookException("The String '"+webhook+"' is not a Webhook");
        return false;
    }

}
