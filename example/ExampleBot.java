// Example bot of the library: answers "!ping" with "pong", logs the events it receives and shuts
// down on Ctrl-C. Its token comes from the environment variable "token"; see README, "The example".
import io.cytetec.lib.Client;
import io.cytetec.lib.ClientBuilder;
import io.cytetec.lib.enums.Events;
import io.cytetec.lib.events.BotEventListener;
import io.cytetec.lib.events.EventListener;
import io.cytetec.lib.events.PreEvent;
import io.cytetec.lib.events.message.MessageCreatedEvent;
import io.cytetec.lib.logger.LoggingLevel;
import io.cytetec.lib.object.SelfUser;

public class ExampleBot {
    public static void main(String[] args) throws Exception {
        // The builder chain must finish before connectBlocking returns the client; enabling the
        // "!" prefix makes a message "!ping" reach the ping handler, whose reply goes out
        // asynchronously through queue().
        Client client = ClientBuilder.environment()
                .enableCommandSystem("!")
                .registerCommand("ping", (syntax, event) -> event.getMessage().reply().setContent("pong").queue())
                .setBotEventListener(new BotEventListener() {
                    @Override
                    public void onReady(Client client) {
                        client.getLogger().log(LoggingLevel.Information, "Ready as " + client.getSelfUser().getName());
                    }

                    @Override
                    public void onShutdown(SelfUser bot, String reason) {
                        System.out.println("Shut down " + bot.getName());
                    }

                    @Override
                    public PreEvent.Result preEvent(PreEvent preEvent, Events eventType) {
                        preEvent.getClient().getLogger().log(LoggingLevel.Information, "Event " + eventType);
                        // The lifecycle test also returns skip() and still gets the message in
                        // onMessageCreated, so logging here does not stop the event from reaching
                        // the listener below.
                        return preEvent.skip();
                    }
                })
                .setEventListener(new EventListener() {
                    @Override
                    public void onMessageCreated(MessageCreatedEvent event) {
                        // Every created message is logged, including the "!ping" messages that the
                        // command also answers.
                        event.getClient().getLogger().log(LoggingLevel.Information, "Message: " + event.getMessage().getContent());
                    }
                })
                .connectBlocking();
        // The hook is added only after the blocking connect returned, so Ctrl-C shuts down a
        // connected client; onShutdown then prints the bot's name.
        Runtime.getRuntime().addShutdownHook(new Thread(client::shutdown));
    }
}
