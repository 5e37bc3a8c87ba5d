/*
 * Fans application messages out to every registered publisher, and renders the library's own REST
 * exchanges and socket packets as colored text for a separate service publisher. Two LoggingPolicy
 * values decide whether and in what detail that traffic is rendered. In the templates,
 * ConsoleColor.convertColor turns the § markers into color codes first, and the $ placeholders are
 * filled in afterwards. The first instance built also removes the root java.util.logging handler,
 * and getBugTracker supplies a default tracker when none was given.
 */
package io.cytetec.lib;

import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.commons.ConsoleColor;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.logger.LoggingLevel;
import io.cytetec.lib.logger.LoggingOption;
import io.cytetec.lib.logger.LoggingPolicy;
import io.cytetec.lib.logger.LoggingPublisher;
import io.cytetec.lib.logger.bugtracker.BugTracker;

import java.net.http.HttpHeaders;
import java.time.Instant;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import workbench.common.packet.Compiler;
import workbench.common.packet.Packet;

public class Logging {
    /**
     * Static, so the root handler removal runs for the first Logging built in the JVM, not once
     * per client.
     */
    private static boolean rootHandlerRemoved = false;
    private final BugTracker bugTracker;
    private final List<LoggingPublisher> logging;
    private final LoggingPolicy loggingSocketService;
    private final LoggingPolicy loggingRestService;
    private final LoggingPublisher serviceLoggingPublisher;

    protected Logging(LoggingPolicy loggingSocketService, LoggingPolicy loggingRestService, LoggingPublisher serviceLoggingPublisher, List<LoggingPublisher> logging, BugTracker bugTracker) {
        this.loggingSocketService = loggingSocketService;
        this.loggingRestService = loggingRestService;
        this.serviceLoggingPublisher = serviceLoggingPublisher;
        this.bugTracker = bugTracker;
        // The publisher list is kept by reference, not copied.
        this.logging = logging;

        // Remove the default root console handler of java.util.logging
        // Removes the first handler of the root logger once, at the first construction, so a
        // handler the application adds later stays. When none is left, the index throws and is
        // ignored.
        if (!rootHandlerRemoved) {
            rootHandlerRemoved = true;
            try {
                java.util.logging.LogManager.getLogManager().getLogger("").removeHandler(java.util.logging.LogManager.getLogManager().getLogger("").getHandlers()[0]);
            } catch (Exception ignore) {
            }
        }
    }

    public void log(LoggingLevel level, String message) {
        // The null checks run inside the loop, so with no publishers nothing is checked or logged.
        // Each publisher gets its own Instant.now() and a fresh LoggingOption.
        this.logging.forEach(x -> x.log(Checks.nonnull("level", level), Checks.nonnull("message", message), Instant.now(), new LoggingOption()));
    }

    /**
     * Goes through the four-argument overload with identity options, so the stack trace is
     * appended too.
     */
    public void log(LoggingLevel level, Exception ex) {
        // An exception without a message is logged under its class name.
        this.log(level, Objects.requireNonNullElse(ex.getMessage(), ex.toString()), ex, x -> x);
    }

    public void log(LoggingLevel level, String message, Function<LoggingOption, LoggingOption> options) {
        // The options function is applied once per publisher, so each one gets its own option
        // object. A null result throws from Checks.nonnull.
        this.logging.forEach(x -> x.log(Checks.nonnull("level", level), Checks.nonnull("message", message), Instant.now(), Checks.nonnull("options", options.apply(new LoggingOption()))));
    }

    public void log(LoggingLevel level, String message, Exception ex) {
        this.log(level, message, ex, x -> x);
    }

    public void log(LoggingLevel level, String message, Exception exception, Function<LoggingOption, LoggingOption> options) {
        // Builds the message, a newline, then one line per stack frame; the exception's cause is
        // not included. For example, "Timeout" with two frames becomes three lines.
        message = Checks.nonnull("message", message) + "\n" +
                Arrays.stream(exception.getStackTrace())
                        .map(StackTraceElement::toString)
                        .collect(Collectors.joining("\n"));

        for (LoggingPublisher x : this.logging) x.log(Checks.nonnull("level", level), message, Instant.now(), Checks.nonnull("options", options.apply(new LoggingOption())));
    }

    protected void systemRaw(String message) {
        if (this.serviceLoggingPublisher != null) this.serviceLoggingPublisher.log(LoggingLevel.System, message, Instant.now(), new LoggingOption());
    }

    protected void restRequest(Integer code, RestAction<?> action, HttpHeaders requestHeaders, HttpHeaders responseHeaders, String body) {
        // Disable returns before anything is formatted or sent.
        if (this.loggingRestService == LoggingPolicy.Disable) return;

        String message;
        // Extended also prints the request and response headers. Any other non-Disable policy gets
        // the short form with method, URL, status code and both bodies.
        if (this.loggingRestService == LoggingPolicy.Extended) {
            message = "§br§1[Rest]§0\n" +
                    "|§gRequest§0) $method - §c$url§0\n" +
                    "| §pHeaders§w:§0\n" +
                    "$request-headers\n" +
                    "| §pBody§0\n" +
                    "§c$request-body§0\n" +
                    "|§rResponse§0) $code\n" +
                    "| §pHeaders§w:\n" +
                    "$response-headers\n" +
                    "| §pBody\n" +
                    "$response-body\n";

            // Colors are converted before the values are inserted, so a § in a URL or body stays
            // literal text.
            message = ConsoleColor.convertColor(message)
                    .replace("$method", methodColor(action.getMethod()))
                    .replace("$url", action.getPart())
                    .replace("$code", statusColor(code))
                    .replace("$request-headers", convertHeaders(requestHeaders))
                    .replace("$request-body", convertBody(action.getBody()))
                    .replace("$response-headers", convertHeaders(responseHeaders))
                    .replace("$response-body", convertBody(body));
        } else {
            message = "§br§1[Rest]§0\n" +
                    "|§gRequest§0) $method - §c$url§0\n" +
                    "$request-body\n" +
                    "|§rResponse§0) $code\n" +
                    "$response-body\n";

            message = ConsoleColor.convertColor(message)
                    .replace("$method", methodColor(action.getMethod()))
                    .replace("$url", action.getPart())
                    .replace("$code", statusColor(code))
                    .replace("$request-body", convertBody(action.getBody()))
                    .replace("$response-body", convertBody(body));
        }

        // Every template ends with "\n", and the substring drops that last newline.
        this.serviceLoggingPublisher.log(LoggingLevel.System, message.substring(0, message.length() - 1), Instant.now(), new LoggingOption());
    }

    protected void socket(Packet p) {
        if (this.loggingSocketService == LoggingPolicy.Disable) return;

        String message;
        // A close field takes precedence over the op code. Op 1 logs only the d payload, op 2 the
        // whole packet, op 0 the event name t with its d payload, and any other op its number with
        // the whole packet.
        if (p.has("close")) {
            message = "§bg[Socket]§0 §rDisconnected\n" +
                    "§pReason§0: §c$reason§0\n";
            message = ConsoleColor.convertColor(message).replace("$reason", p.getString("close"));

        } else if (p.getInt("op") == 1) {
            message = "§bg[Socket]§0 §gConnected\n" +
                    "§w$data§0\n";

            message = ConsoleColor.convertColor(message).replace("$data", p.getPacket("d").export(Compiler.Json));
        } else if (p.getInt("op") == 2) {
            message = "§bg[Socket]§0 §gConnected Completed, Normal service, is started\n" +
                    "§w$data§0\n";
            message = ConsoleColor.convertColor(message).replace("$data", p.export(Compiler.Json));
        } else if (p.getInt("op") == 0) {
            message = "§bg[Socket]§0 $event\n" +
                    "§w$data§0\n";
            message = ConsoleColor.convertColor(message).replace("$event", p.getString("t")).replace("$data", p.getPacket("d").export(Compiler.Json));
        } else {
            message = "§bg[Socket]§0 §yCode §w$code\n" +
                    "§w$data§0\n";

            message = ConsoleColor.convertColor(message).replace("$code", String.valueOf(p.getInt("op"))).replace("$data", p.export(Compiler.Json));
        }

        // Same trailing-newline trim as in restRequest.
        this.serviceLoggingPublisher.log(LoggingLevel.System, message.substring(0, message.length() - 1), Instant.now(), new LoggingOption());
    }

    private static String statusColor(int code) {
        // For example, 429 renders as yellow "429" followed by a reset, and an unlisted code such
        // as 302 renders white. A null code passed from restRequest throws NullPointerException
        // when it is unboxed into this int.
        String s = switch (code) {
            case 200, 201, 204 -> ConsoleColor.ConsoleGreen;
            case 400, 401, 409, 429 -> ConsoleColor.ConsoleYellow;
            case 403, 404 -> ConsoleColor.ConsolePurple;
            case 500, 502, 503, 504 -> ConsoleColor.ConsoleRed;
            default -> ConsoleColor.ConsoleWhite;
        };
        return s + code + ConsoleColor.ConsoleReset;
    }

    private static String methodColor(RestMethod method) {
        // As a switch expression without default, it must list every RestMethod constant to
        // compile; a null method throws NullPointerException.
        String s = switch (method) {
            case GET -> ConsoleColor.ConsoleBlue;
            case POST -> ConsoleColor.ConsoleGreen;
            case PUT -> ConsoleColor.ConsoleYellow;
            case HEAD -> ConsoleColor.ConsolePurple;
            case PATCH -> ConsoleColor.ConsoleBlack;
            case DELETE -> ConsoleColor.ConsoleRed;
        };
        return s + method.name() + ConsoleColor.ConsoleReset;
    }

    private static String convertHeaders(HttpHeaders headers) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, List<String>> e : headers.map().entrySet()) {
            // The HTTP/2 ":status" pseudo-header is skipped, because the status code is printed
            // separately.
            if (e.getKey().equals(":status")) continue;
            // Never print the bot token
            if (e.getKey().equals("Authorization")) {
                sb.append("| ")
                        .append(ConsoleColor.ConsolePurple)
                        .append(e.getKey())
                        .append(ConsoleColor.ConsoleWhite)
                        .append(": ")
                        .append(ConsoleColor.ConsoleCyan)
                        .append("Bearer gapi_****************")
                        .append(ConsoleColor.ConsoleReset)
                        .append("\n");

                continue;
            }

            // List.toString gives "[a, b]", and the range 1 to length-1 strips the brackets,
            // printing "a, b".
            sb.append("| ")
                    .append(ConsoleColor.ConsolePurple)
                    .append(e.getKey())
                    .append(ConsoleColor.ConsoleWhite)
                    .append(": ")
                    .append(ConsoleColor.ConsoleCyan)
                    .append(e.getValue().toString(), 1, e.getValue().toString().length() - 1)
                    .append(ConsoleColor.ConsoleReset)
                    .append("\n");
        }

        // Drops the final newline. If no header line was appended, sb.length() - 1 is -1 and
        // substring throws StringIndexOutOfBoundsException.
        return sb.substring(0, sb.length() - 1);
    }

    private static String convertBody(String body) {
        // A null body shows a purple placeholder, while an empty body prints only the color codes.
        if (body == null) return ConsoleColor.ConsolePurple + "No Body send" + ConsoleColor.ConsoleReset;
        return ConsoleColor.ConsoleWhite + body + ConsoleColor.ConsoleReset;
    }

    public BugTracker getBugTracker() {
        // With no tracker set, each call returns a new anonymous default BugTracker, so the result
        // is never null but not one shared instance.
        return bugTracker == null ? new BugTracker() {
        } : bugTracker;
    }
}
