/*
 * Prints each accepted log entry as one line on standard output. Its PublisherOption starts from
 * defaults, optionally passes through the caller's function, and is then locked. log runs the
 * filter, then the level list, formats the text and, when the configuration disables console
 * color, strips color codes before printing.
 */
package io.cytetec.lib.logger.publisher;

import io.cytetec.lib.Configuration;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.commons.ConsoleColor;
import io.cytetec.lib.logger.LoggingLevel;
import io.cytetec.lib.logger.LoggingOption;
import io.cytetec.lib.logger.LoggingPublisher;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.function.Function;

public class ConsolePublisher implements LoggingPublisher {

    private final PublisherOption option;

    public ConsolePublisher() {
        this.option = new PublisherOption();
    }

    public ConsolePublisher(Function<PublisherOption, PublisherOption> options) {
        Checks.nonnull("options", options);
        this.option = Checks.nonnull("options", options.apply(new PublisherOption()))
                .lock();
    }

    @Override
    public void log(LoggingLevel level, String message, Instant instant, LoggingOption option) {
        // The filter runs first, so it sees entries that the level list would drop afterwards.
        if (!this.option.filter.filter(level, message, instant, option))
            return;
        if (!this.option.levels.isEmpty() && !this.option.levels.contains(level))
            return;

        // Day, month and hour pattern letters need a zone to format an Instant, hence withZone.
        // The formatter is rebuilt on every call, so locale and zone changes apply from the next
        // entry.
        String m = this.option.format.format(DateTimeFormatter.ofPattern(this.option.dateTimeFormatter)
                        .localizedBy(Configuration.getLocale()).withZone(Configuration.getSystemTime())
                        .format(instant), level, message, option
        );
        if (Configuration.isConsoleColorDisable())
            System.out.println(ConsoleColor.removeColor(m));
        else
            System.out.println(m);
    }

}
