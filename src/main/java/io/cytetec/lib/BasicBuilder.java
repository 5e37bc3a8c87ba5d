package io.cytetec.lib;

import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.configuration.IConfiguration;
import io.cytetec.lib.configuration.policy.Policy;
import io.cytetec.lib.configuration.policy.PreLoadingPolicy;
import io.cytetec.lib.events.BotEventListener;
import io.cytetec.lib.events.Command;
import io.cytetec.lib.events.EventListener;
import io.cytetec.lib.exception.action.check.InvalidConfigurationException;
import io.cytetec.lib.logger.LoggingPolicy;
import io.cytetec.lib.logger.LoggingPublisher;
import io.cytetec.lib.logger.bugtracker.BugTracker;
import io.cytetec.lib.logger.publisher.ConsolePublisher;

import java.net.ConnectException;
import java.nio.channels.AlreadyConnectedException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

import javax.annotation.CheckReturnValue;

/**
 * Shared builder settings for creating a {@link Client}.
 *
 * @param <B> the concrete builder type, returned for chaining
 */
@SuppressWarnings("unchecked")
public abstract class BasicBuilder<B> {

    /**
     * Configure the behavior of cytetec.java.
     * <p>
     * Standard Configuration is the following:
     * <pre class="code">{@code
     *  IConfiguration configuration = new IConfiguration(){};
     * }</pre>
     * Custom Configuration:
     * <pre class="code">{@code
     *  IConfiguration configuration = new IConfiguration() {
     *      \@Override public boolean disableConsoleColor() {return false;}
     *      \@Override public ZoneId systemTime(){return ZoneId.of("UTC");}
     *      \@Override public Locale locale(){return Locale.ENGLISH;}
     *  }
     * }</pre>
     * To set your configuration to the builder, use {@link BasicBuilder#setConfiguration(IConfiguration)}
     */
    IConfiguration configuration = new IConfiguration() {
    };
    /**
     * A Interface which receives bot events from Cytetec.
     * <pre class="code">{@code
     * Client client = ClientBuilder.environment()
     *      .setBotEventListener(
     *         new BotEventListener() {
     *                public void onBotAdded(Server server) {}
     *         }
     *      )
     *      .connectBlocking();
     * }</pre>
     */
    protected BotEventListener botEventListener = null;
    /**
     * A Interface which receives events and user messages from Cytetec.
     * <pre class="code">{@code
     * Client client = ClientBuilder.environment()
     *      .setEventListener(
     *         new EventListener() {
     *                public void onMemberBanned(Server server, Member member) {}
     *         }
     *      )
     *      .connectBlocking();
     * }</pre>
     *
     * The event socket is only opened when this listener is set.
     */
    protected EventListener eventListener = null;
    /**
     * Handles Exceptions inside cytetec.java.
     *
     * @see BugTracker
     */
    protected BugTracker bugTracker = null;
    /**
     * <pre class="code">{@code
     * Client client = ClientBuilder.environment()
     * .setPreLoadingPolicy(policy)
     * .connectBlocking();
     * }</pre>
     * Decides what the cache loads into the RAM Cache.<br>
     * <pre class="code">Default: skip</pre>
     */
    protected PreLoadingPolicy preLoadingPolicy = (type, data) -> Policy.skip();

    /**
     * <pre class="code">{@code
     * Client client = ClientBuilder.environment()
     * .asyncThreads(int)
     * .connectBlocking();
     * }</pre>
     * Sets how many threads the library may use
     * to handle events.
     * <pre class="code">Default: {@code 50}</pre>
     */
    protected int asyncThreads = 50;
    /**
     * <pre class="code">{@code
     * Client client = ClientBuilder.environment()
     * .addLogger(logger)
     * .connectBlocking();
     * }</pre>
     * Used for register one or more ways how the generated logs
     * are saved.
     */
    protected List<LoggingPublisher> logging = new ArrayList<>(List.of(new ConsolePublisher()));
    /**
     * <pre class="code">{@code
     * Client client = ClientBuilder.environment()
     *{@link BasicBuilder#enableLibraryLogging(LoggingPolicy, LoggingPolicy) .enableLibraryLogging(socketService, restService)}
     * .connectBlocking()}</pre>
     * Logging Http Rest Requests into the library logging publisher.
     * <pre class="code">Default: {@code Disable}</pre>
     */
    protected LoggingPolicy loggingRestService = LoggingPolicy.Disable;
    /**
     * <pre class="code">{@code
     * Client client = ClientBuilder.environment()
     *{@link BasicBuilder#enableLibraryLogging(LoggingPolicy, LoggingPolicy) .enableLibraryLogging(socketService, restService)}
     * .connectBlocking()}</pre>
     * Logging Web-Socket into the library logging publisher.
     * <pre class="code">Default: {@code Disable}</pre>
     */
    protected LoggingPolicy loggingSocketService = LoggingPolicy.Disable;
    /**
     * <pre class="code">{@code
     * Client client = ClientBuilder.environment()
     *{@link BasicBuilder#enableLibraryLogging(LoggingPolicy, LoggingPolicy) .enableLibraryLogging(socketService, restService)}
     * .connectBlocking()}</pre>
     * This publisher is used for push the Logging from library into
     * a publisher. This allow you take the right log and change it how
     * you want.
     */
    protected LoggingPublisher serviceLoggingPublisher = null;
    /**
     * Registered commands, keyed by their lower-cased name.
     * <p>
     * How to Register a command:
     * <pre class="code">{@code
     * HashMap<String, Command> commands = new HashMap<String, Command>();
     *
     * commands.put("Test", new Command() {
     * public boolean event() {
     * return true;
     * }
     * });
     *
     * Client client = ClientBuilder.environment()
     * .enableCommandSystem("!")
     * .registerCommands(commands)
     * .connectBlocking();
     * }</pre>
     * OR<p>
     * <pre class="code">{@code
     * Client client = ClientBuilder.environment()
     * .enableCommandSystem("!")
     * .registerCommand("Test", new Command(){
     * public boolean event() {
     * return true;
     * }
     * })
     * .connectBlocking();
     * }</pre>
     */
    final HashMap<String, Command> commands = new HashMap<>();

    /**
     * Set once a connection has been started.
     */
    boolean init = false;

    /**
     * <pre class="code">{@code
     * Client client = ClientBuilder.environment()
     * .setBotEventListener(listener)
     * .connectBlocking();
     * }</pre>
     * A Interface which receives bot events from Cytetec.
     *
     * @param listener The EventListener, who will be registered
     * @return this
     * @throws NullPointerException when the listener is empty
     */
    public B setBotEventListener(BotEventListener listener) {
        // Checks.nonnull throws for a null listener, per the contract above, so a null can never
        // replace an earlier listener.
        this.botEventListener = Checks.nonnull("listener", listener);
        // Unchecked cast that only holds when the subclass passes itself as B, as ClientBuilder
        // extends BasicBuilder<ClientBuilder> does; any other B fails at the caller's assignment.
        return (B) this;
    }

    /**
     * <pre class="code">{@code
     * Client client = ClientBuilder.environment()
     * .setEventListener(listener)
     * .connectBlocking();
     * }</pre>
     * <p>
     * A Interface which receives events and user messages from Cytetec.
     * <pre class="code">
     * EventListener listener = new EventListener() {
     * public void onMessage(Message message) {
     * }
     * };
     * </pre>
     *
     * @param listener The EventListener, who will be registered
     * @return this
     * @throws NullPointerException when the listener is empty
     */
    public B setEventListener(EventListener listener) {
        this.eventListener = Checks.nonnull("listener", listener);
        return (B) this;
    }

    /**
     * <pre class="code">{@code
     * Client client = ClientBuilder.environment()
     * .enableLibraryLogging(socketService, restService)
     * .connectBlocking()}</pre>
     * <p>
     * Logging socket and Http Rest requests of the library.<br>
     * Works like
     * {@link BasicBuilder#enableLibraryLogging(LoggingPolicy, LoggingPolicy, LoggingPublisher)} with
     * a console publisher that prints the plain message.
     *
     * @param socketService enabled the Logging or not
     * @param restService enabled the Logging or not
     * @return this
     * @throws NullPointerException when one params are empty
     */
    public B enableLibraryLogging(LoggingPolicy socketService, LoggingPolicy restService) {
        // The socket policy is assigned before the rest policy is checked, so a null restService
        // throws but leaves loggingSocketService already changed.
        this.loggingSocketService = Checks.nonnull("socketService", socketService);
        this.loggingRestService = Checks.nonnull("restService", restService);
        // The format returns only the message, dropping time, level and options, because Logging
        // already builds the coloured text. This also replaces any publisher set by the
        // three-argument overload, so the last call wins.
        this.serviceLoggingPublisher = new ConsolePublisher(x -> x.setFormat((time, level, message, option) -> message));
        return (B) this;
    }

    /**
     * <pre class="code">{@code
     * Client client = ClientBuilder.environment()
     * .enableLibraryLogging(socketService, restService, publisher)
     * .connectBlocking()}</pre>
     * <p>
     * Logging socket and Http Rest requests of the library.<br>
     *
     * @param socketService enabled the Logging or not
     * @param restService enabled the Logging or not
     * @param publisher the Publisher the library logs are sent to
     * @return this
     * @throws NullPointerException when one params are empty
     */
    public B enableLibraryLogging(LoggingPolicy socketService, LoggingPolicy restService, LoggingPublisher publisher) {
        // Same order as the two-argument overload: each field is assigned as soon as its own check
        // passes, so a later null leaves the earlier fields changed.
        this.loggingSocketService = Checks.nonnull("socketService", socketService);
        this.loggingRestService = Checks.nonnull("restService", restService);
        this.serviceLoggingPublisher = Checks.nonnull("publisher", publisher);
        return (B) this;
    }

    /**
     * Changed the behavior of cytetec.java
     *
     * @param configuration To change the behavior, write a new IConfiguration Class
     * @return this
     * @throws NullPointerException when the configuration is empty
     */
    public B setConfiguration(IConfiguration configuration) {
        // The configuration only reaches Configuration when connectBlocking runs, so it can still
        // be replaced on the builder until then.
        this.configuration = Checks.nonnull("configuration", configuration);
        return (B) this;
    }

    /**
     * Sets the BugTracker that handles Exceptions inside cytetec.java.
     *
     * @param tracker the tracker to use. You can also write your own bugTracker
     * @return this
     * @throws NullPointerException when a value is empty
     * @see BugTracker
     */
    public B setBugTracker(BugTracker tracker) {
        // When no tracker is set, the field stays null and Logging.getBugTracker supplies a
        // default tracker instead.
        this.bugTracker = Checks.nonnull("tracker", tracker);
        return (B) this;
    }

    /**
     * <pre class="code">{@code
     * Client client = ClientBuilder.environment()
     * .setLogger(publisher)
     * .connectBlocking()}</pre>
     * Replaces the ways how the generated logs
     * are saved, including the default Console Logger.
     *
     * @param publishers which publishers are used as new logger
     * @return this
     */
    public B setLogger(LoggingPublisher... publishers) {
        // Wrapped in an ArrayList because List.of is immutable and addLogger must still be able to
        // add to it. A null element throws NullPointerException. With no arguments the list is
        // empty and log calls reach no publisher. Any publishers added before this call are
        // discarded.
        this.logging = new ArrayList<>(List.of(publishers));
        return (B) this;
    }

    /**
     * <pre class="code">{@code
     * Client client = ClientBuilder.environment()
     * .addLogger(publisher_1, publisher_2)
     * .connectBlocking()}</pre>
     * Register one or more ways how the generated logs
     * are saved.
     *
     * @param publishers which publishers are added as logger
     * @return this
     */
    public B addLogger(LoggingPublisher... publishers) {
        // Adds to whatever list is current, so calling setLogger afterwards drops these. Elements
        // are appended in order after the existing ones. A null element throws
        // NullPointerException from List.of before anything is added.
        this.logging.addAll(List.of(publishers));
        return (B) this;
    }

    /**
     * <pre class="code">{@code
     * Client client = ClientBuilder.environment()
     * .asyncThreads(int)
     * .connectBlocking();
     * }</pre>
     * Sets how many threads the library may use
     * to handle events.
     * <pre class="code">Default: {@code 50}</pre>
     *
     * @param threads how many Parallel threads can be used
     * @return this
     * @throws IllegalArgumentException when a value is smaller than 1
     */
    public B asyncThreads(int threads) {
        // Accepts 1 to 999999999 threads; 0 or a negative count is rejected.
        this.asyncThreads = Checks.range("threads", 1, 999999999, threads);
        return (B) this;
    }

    /**
     * <pre class="code">{@code
     * Client client = ClientBuilder.environment()
     * .setPreLoadingPolicy(policy)
     * .connectBlocking();
     * }</pre>
     * Decides what the cache loads into the RAM Cache<br>
     *
     * @param preLoadingPolicy the policy deciding per type and data what is loaded
     * @return this
     * @throws NullPointerException when a value is empty
     * @see PreLoadingPolicy
     */
    public B setPreLoadingPolicy(PreLoadingPolicy preLoadingPolicy) {
        // The default policy skips every type and data, so nothing is preloaded unless a policy is
        // set here.
        this.preLoadingPolicy = Checks.nonnull("preLoadingPolicy", preLoadingPolicy);
        return (B) this;
    }

    /**
     * <pre class="code">{@code
     * Client client = ClientBuilder.environment()
     * .enableCommandSystem("!")
     * .registerCommand("Test", command)
     * .connectBlocking();
     * }</pre>
     * Registers a command. The name is stored in lower case.
     *
     * @param command name of the command, 1 to 128 characters
     * @param handler the command what must run at the command
     * @return this
     * @throws NullPointerException when a value is empty
     * @see io.cytetec.lib.object.Server
     * @see io.cytetec.lib.object.Member
     * @see io.cytetec.lib.object.Message
     */
    public B registerCommand(String command, Command handler) {
        // Keys are lower-cased, so "Test" and "test" name the same command and the later
        // registration overwrites the earlier one.
        this.commands.put(Checks.length("command", command, 1, 128).toLowerCase(), Checks.nonnull("handler", handler));
        return (B) this;
    }

    /**
     * <pre class="code">{@code
     * HashMap<String, Command> commands = new HashMap<String, Command>(){{
     *      put("Test", new Command() {
     *          public boolean event(Server server, Channel channel, Member author, String commandString, String[] args, Message message) {
     *              return true;
     *          }
     *      })
     * }};
     *
     * Client client = ClientBuilder.environment()
     * .enableCommandSystem("!")
     * .registerCommands(commands)
     * .connectBlocking();
     * }</pre><p>
     * Registers all commands of the map. The names are stored in lower case.
     *
     * @param commands what commands must be registered, with this map.
     * @return this
     * @throws NullPointerException when a value is empty
     * @see BasicBuilder#registerCommand(String, Command)
     * @see io.cytetec.lib.object.Server
     * @see io.cytetec.lib.object.Member
     * @see io.cytetec.lib.object.Message
     */
    public B registerCommands(HashMap<String, Command> commands) {
        // Checks the map itself before iterating; null keys or values inside it are checked per
        // entry below.
        Checks.nonnull("commands", commands);
        // Entries are added one by one, so a bad key or null command throws after the entries
        // before it are already registered. HashMap order is undefined, so when two keys differ
        // only in case, which one survives is not predictable.
        commands.forEach((key, command) -> this.commands.put(Checks.length("key", key, 1, 128).toLowerCase(), Checks.nonnull("command", command)));
        return (B) this;
    }

    /**
     * This starts an Client on a new thread.
     *
     * @param ready     {@link Consumer consumer} of a {@link Client} after call complete
     * @param exception {@link Consumer consumer} with any build Exception
     * @throws AlreadyConnectedException when the method are call twice
     */
    public void connect(Consumer<Client> ready, Consumer<Exception> exception) {
        // Both connect and connectBlocking share the init flag, so a builder can start only one
        // connection. The flag is set by connectBlocking on the new thread.
        if (init)
            throw new AlreadyConnectedException();

        // The build runs on its own thread, so connect returns before the client exists and both
        // consumers are called from that thread.
        new Thread(() -> {
            Client client;
            try {
                // Only Exception subclasses are caught. An Error ends the thread without calling
                // either consumer.
                client = connectBlocking();
            } catch (Exception ex) {
                // On failure only the exception consumer runs; ready is never called with a
                // partial client.
                exception.accept(ex);
                return;
            }
            // Called outside the try, so an exception thrown by ready itself is not passed to the
            // exception consumer.
            ready.accept(client);
        }).start();
    }

    /**
     * Builds the Client. Overridden by the concrete builders;
     * this base implementation always throws.
     *
     * @return Client
     * @throws RuntimeException always in this base implementation
     */
    @CheckReturnValue
    public synchronized Client connectBlocking() throws ConnectException, InvalidConfigurationException {
        // Reached only when a subclass does not override this method.
        throw new RuntimeException();
    }
}
