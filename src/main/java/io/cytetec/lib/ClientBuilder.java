package io.cytetec.lib;

import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.exception.action.check.InvalidConfigurationException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ConnectException;
import java.nio.channels.AlreadyConnectedException;
import java.nio.file.Files;
import java.util.Properties;

import javax.annotation.CheckReturnValue;

/**
 * This are the {@link BasicBuilder Default Builder} you need
 * for create a Client.<p>
 * <blockquote><pre class="code">
 * Client client = ClientBuilder.environment().connectBlocking(); </pre></blockquote>
 * <p>
 * Find all Builder Methode inside {@link BasicBuilder}
 * and access errors at <blockquote><pre class="code">connectBlocking()</pre></blockquote>
 */
public class ClientBuilder extends BasicBuilder<ClientBuilder> {
    /**
     * Library version, read from the Maven metadata on the first connect,
     * or "Development" when it can't be read.
     */
    protected static String version = null;
    /**
     * Token Matcher Regex
     */
    protected static final String tokenRegex = "^gapi_[0-9a-zA-Z/+]{86}==$";

    private final String token;
    /**
     * Stays null unless set or read from a file; handed to EventSocket as is.
     */
    private String replayEventToken = null;
    /**
     * Stays empty unless enableCommandSystem is called; passed unchanged to EventSocket.
     */
    private String command_prefix = "";

    private ClientBuilder(String token) {
        this.token = Checks.nonnull("token", token);
    }

    /**
     * Submit your generated API token.
     * <blockquote><pre class="code">
     * Client client = ClientBuilder.token("Bot-Token").connectBlocking()
     * </pre></blockquote>
     *
     * @param token API Token from your Client
     * @return ClientBuilder
     * @throws RuntimeException when the token has not the API token format
     */
    public static ClientBuilder token(String token) throws RuntimeException {
        Checks.nonnull("token", token);
        // String.matches must match the whole string, so leading or trailing whitespace fails the
        // pattern.
        if (!token.matches(tokenRegex))
            throw new RuntimeException("Invalid API Token");
        return new ClientBuilder(token);
    }

    /**
     * Submit your generated API token from a file.
     * This pick up the default File-Name "token" for submit
     * the token to the Client.
     * <blockquote><pre class="code">
     * Client client = ClientBuilder.file().connectBlocking()</pre></blockquote>
     *
     * @return ClientBuilder
     * @throws IOException when File are not available
     */
    public static ClientBuilder file() throws IOException, RuntimeException {
        return ClientBuilder.file(new File("token"));
    }

    /**
     * Submit your generated API token from a file.
     * This refers to a File Instance.
     * <blockquote><pre class="code">
     * Client client = ClientBuilder.file(new File("token")).connectBlocking()</pre></blockquote>
     *
     * @param token file containing the API Token
     * @return ClientBuilder
     * @throws IOException when File are not available
     * @throws RuntimeException when the content has not the API token format
     */
    public static ClientBuilder file(File token) throws IOException, RuntimeException {
        Checks.nonnull("token", token);
        // Checked first so a missing file reports FileNotFoundException rather than the exception
        // Files.readString would throw.
        if (!token.exists())
            throw new FileNotFoundException();
        // Surrounding white space, such as the trailing line break an editor saves, is trimmed.
        String preToken = Files.readString(token.toPath()).trim();
        if (!preToken.matches(tokenRegex))
            throw new RuntimeException("Invalid API Token");
        return new ClientBuilder(preToken);
    }

    /**
     * Submit your generated API token from the Environment-Variable
     * {@code token}.
     * <blockquote><pre class="code">
     * Client client = ClientBuilder.environment().connectBlocking()</pre></blockquote>
     *
     * @return ClientBuilder
     * @throws NullPointerException when Environment {@code token} not exist
     * @throws RuntimeException when the token has not the API token format
     */
    public static ClientBuilder environment() throws RuntimeException {
        String token = System.getenv("token");
        if (token == null)
            throw new NullPointerException("Environment 'token' not exist");
        if (!token.matches(tokenRegex))
            throw new RuntimeException("Invalid API Token");
        return new ClientBuilder(token);
    }

    /**
     * Submit your generated API token from the given Environment-Variable
     * <pre class="code">
     * Client client = ClientBuilder.environment("PublicBOT").connectBlocking()
     * </pre>
     *
     * @param var name of the Environment-Variable
     * @return ClientBuilder
     * @throws NullPointerException when the Environment-Variable not exist
     * @throws RuntimeException when the token has not the API token format
     */
    public static ClientBuilder environment(String var) throws RuntimeException {
        // A null var name throws NullPointerException from System.getenv before the lookup.
        String token = System.getenv(var);
        if (token == null)
            throw new NullPointerException("Environment '" + var + "' not exist");
        if (!token.matches(tokenRegex))
            throw new RuntimeException("Invalid API Token");
        return new ClientBuilder(token);
    }

    /**
     * Replay event token, passed to the event socket.
     * <pre class="code">
     * Client client = ClientBuilder.environment()
     *          .setReplyEventToken(String)
     *          .connectBlocking()
     * </pre>
     *
     * @param token replay event token, when you get it when you
     *              restart your Client.
     * @return ClientBuilder
     */
    public ClientBuilder setReplyEventToken(String token) {
        this.replayEventToken = Checks.nonnull("token", token);
        return this;
    }

    /**
     * Reads the replay event token written by {@link Client#restart(File)}
     * from the file "replay-event-token", if it exists.
     * <blockquote><pre class="code">
     * Client client = ClientBuilder.environment()
     *          .useReplyEventTokenFile()
     *          .connectBlocking()
     * </pre></blockquote>
     *
     * @return ClientBuilder
     * @throws IOException when the file can't be read
     */
    public ClientBuilder useReplyEventTokenFile() throws IOException {
        return this.useReplyEventTokenFile(new File("replay-event-token"));
    }

    /**
     * Reads the replay event token written by {@link Client#restart(File)}
     * from the given file, if it exists.
     * <blockquote><pre class="code">
     * Client client = ClientBuilder.environment()
     *          .useReplyEventTokenFile(file)
     *          .connectBlocking()
     * </pre></blockquote>
     *
     * @param file the file holding the replay token
     * @return ClientBuilder
     * @throws IOException when the file can't be read
     */
    public ClientBuilder useReplyEventTokenFile(File file) throws IOException {
        Checks.nonnull("file", file);
        // A missing file is not an error: the previous replay token, or null, is kept.
        // Client.restart(File) writes the token with no line break, so the round trip is exact.
        if (file.exists())
            this.replayEventToken = Files.readString(file.toPath());
        return this;
    }

    /**
     * Enables the Command System with the given prefix.
     * <pre class="code">Client client = ClientBuilder.environment()
     *          .enableCommandSystem("!")
     *          .connectBlocking()</pre><p>
     * <blockquote><b>Example</b><pre class="code">
     * \@Override public boolean event(Server server, Channel channel, Member author, String command, String[] args, Message message){
     *      return true
     * }</pre></blockquote>
     *
     * @param prefix when the library shall react to the {@link io.cytetec.lib.events.Command}
     *               handler, 1 to 5 characters
     * @return ClientBuilder
     */
    public ClientBuilder enableCommandSystem(String prefix) {
        // The prefix must be 1 to 5 characters; an empty prefix is rejected.
        this.command_prefix = Checks.length("prefix", prefix, 1, 5);
        return this;
    }

    /**
     * This starts an Client on the current thread.
     *
     * @return Client
     * @throws ConnectException          when the event socket can't be created
     * @throws AlreadyConnectedException when the method are call twice
     */
    @Override
    @CheckReturnValue
    public synchronized Client connectBlocking() throws ConnectException, InvalidConfigurationException {
        // synchronized together with this check keeps two threads from both passing it on the same
        // builder.
        if (init)
            throw new AlreadyConnectedException();
        // Set before any work, so a build that fails later cannot be retried on this builder.
        this.init = true;

        // The version is static, so it is read once per JVM and shared by every builder.
        if (ClientBuilder.version == null) {
            try (var in = Client.class.getResourceAsStream("/META-INF/maven/io.cytetec.lib/cytetec.java/pom.properties")) {
                Properties p = new Properties();
                // Outside the packaged jar the resource is missing, getResourceAsStream returns
                // null and Properties.load throws, which leads to "Development".
                p.load(in);
                ClientBuilder.version = p.getProperty("version");
            } catch (Exception ex) {
                ClientBuilder.version = "Development";
            }
        }

        // The builder's publisher list is passed by reference, not copied.
        Logging log = new Logging(loggingSocketService, loggingRestService, serviceLoggingPublisher, logging, bugTracker);
        // The first client in the JVM sets the configuration and the cache; later clients share them.
        synchronized (Configuration.class) {
            if (Configuration.configuration == null) {
                Configuration.setConfiguration(this.configuration);
                Cache.initCache(log, this.configuration.cache());
            }
        }
        Client client = new Client(token, log);
        // Only the event listener opens the socket; a bot event listener on its own opens nothing.
        if (this.eventListener != null) {
            try {
                client.setSocket(new EventSocket(client, token, replayEventToken, botEventListener, eventListener, this.preLoadingPolicy, asyncThreads, command_prefix, commands));
            } catch (Exception e) {
                // A refused client leaves the registry. Only the message is kept; the original
                // exception type and stack trace are dropped.
                client.shutdown();
                throw new ConnectException(e.getMessage());
            }
            if (botEventListener != null) botEventListener.onReady(client);
        }
        return client;
    }
}
