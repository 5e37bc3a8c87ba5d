package io.cytetec.lib;

import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.commons.TimeDate;
import io.cytetec.lib.object.SelfUser;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.Nullable;

/**
 * This Class covers Informations which impact the whole client.
 * <blockquote><pre class="code">
 * // Shutdown the current Client
 * client.shutdown();
 *
 * // Restart current client
 * // returns a token that can be given to ClientBuilder.setReplyEventToken
 * String token = client.restart();
 * // or
 * client.restart(File).
 *
 * client.getSelfUser(); // Get the current User
 * client.getUptime(); // Get a TimeDate Instance
 * client.getRestManager(); // Get the {@link RestManager}
 * </pre></blockquote>
 */
public class Client {
    /**
     * Static registry shared by every client in the JVM, keyed by id. Entries are added in the
     * constructor and removed only by shutdown.
     */
    private static final ConcurrentHashMap<String, Client> clients = new ConcurrentHashMap<>();
    // UUID
    private final String id;
    private EventSocket socket = null;
    private RestManager restManager;
    private final Logging logging;
    private SelfUser selfUser = null;
    private final TimeDate uptime = new TimeDate();
    // Set once the client has been shut down
    protected boolean isShutdown = false;

    /**
     * The client registers itself during construction, so it is visible through getClient before
     * the socket or self user are set.
     */
    protected Client(final String token, final Logging logging) {
        this.logging = logging;
        this.restManager = new RestManager(this, token);
        this.id = UUID.randomUUID().toString();
        clients.put(this.id, this);
    }

    /**
     * Used to check in the Static Client Registrar
     * for a Client. Good for multiple Instance.
     *
     * @return UUID token
     */
    public String getId() {
        return this.id;
    }

    /**
     * The bot's own user, once it has been set.
     *
     * @return Current Self cytetec user, or {@code null}
     */
    public SelfUser getSelfUser() {
        return this.selfUser;
    }

    /**
     * Shuts the client down and returns a Reconnect-Token. This can be used
     * into <blockquote><pre class="code">
     * void restart(){
     *     // restart and save token
     *     File file = new File("replay-event-token");
     *     client.restart(file);
     *
     *     ClientBuilder.environment()
     *     .setReplyEventToken(Files.readString(file.toPath()))
     *     .connectBlocking();
     * }</pre></blockquote> to replay the current bot.
     *
     * @return reconnect token, empty when no socket was open
     */
    public String restart() {
        // Returns an empty string when no socket was open, because shutdown starts its token as
        // "".
        return this.shutdown("");
    }

    /**
     * Shuts the client down and writes the Reconnect-Token to a file. This can be used
     * into <blockquote><pre class="code">
     * void restart(){
     *     // restart and save token
     *     File file = new File("replay-event-token");
     *     client.restart(file);
     *
     *     ClientBuilder.environment()
     *     .setReplyEventToken(Files.readString(file.toPath()))
     *     .connectBlocking();
     * }</pre></blockquote> to replay the current bot.
     *
     * @param file where generated reconnect-token should be saved in.
     * @throws IOException when the file can't be written
     */
    public void restart(File file) throws IOException {
        Checks.nonnull("file", file);
        // The client is shut down before the file is written, so if writing fails the client is
        // already gone and the token exists only in the exception path.
        String token = this.shutdown("");
        Files.writeString(file.toPath(), token);
    }

    /**
     * shutdown the current Client and removes
     * them from the library.
     * <blockquote><pre class="code">
     * client.shutdown();
     * </pre></blockquote>
     */
    public void shutdown() {
        this.shutdown("");
    }

    /**
     * protected shutdown with reconnect.
     */
    protected String shutdown(String reason) {
        // The socket field is not cleared, so a second shutdown call reaches socket.shutdown
        // again.
        this.isShutdown = true;
        String token = "";
        if (socket != null)
            token = socket.shutdown(reason);
        // After this getRestManager returns null, so callers holding the client must check for it.
        if (restManager != null) restManager.pool.shutdown();
        restManager = null;
        clients.remove(this.id);
        return token;
    }

    /**
     * Collecting all Buildable requests from the API
     *
     * @return RestManager, {@code null} after shutdown
     */
    public RestManager getRestManager() {
        return this.restManager;
    }

    /**
     * Collects a Logging Instance.
     *
     * @return Logging to log
     */
    public Logging getLogger() {
        return logging;
    }

    protected void setSocket(EventSocket socket) {
        this.socket = socket;
    }

    protected void setSelf(SelfUser self) {
        this.selfUser = self;
    }

    /**
     * Returns a Instance of when the client
     * was created.
     *
     * @return uptime as {@link TimeDate}
     */
    public TimeDate getUptime() {
        return uptime;
    }

    /**
     * This method returns a List with
     * all registered {@link Client}s IDs.
     * Good when multiple Clients are
     * created
     *
     * @return list with all clients
     */
    public static List<String> getClients() {
        // Snapshot of the ids at call time; the returned list is unmodifiable and does not follow
        // later registrations.
        return clients.keySet().stream().toList();
    }

    /**
     * <blockquote><pre class="code">
     * Client client = Client.getClient(client.getId());
     * </pre></blockquote>
     * This method provides a client while the client is registered,
     * until it is shut down. This can be used
     * for a Client Manager.
     *
     * @param id with compared UUIDs
     * @return a Client when the Id are exist, else {@code null}
     */
    @Nullable
    public static Client getClient(String id) {
        // ConcurrentHashMap rejects null keys, so getClient(null) throws NullPointerException
        // instead of returning null.
        return clients.getOrDefault(id, null);
    }
}
