/*
 * Holds the settings a publisher applies to each entry: a filter, a list of allowed levels, a
 * date-time pattern and a text format, each with a working default. Callers adjust them through
 * chained setters, and after lock every setter throws.
 */
package io.cytetec.lib.logger.publisher;

import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.logger.LoggingFilter;
import io.cytetec.lib.logger.LoggingFormat;
import io.cytetec.lib.logger.LoggingLevel;

import java.util.List;

public class PublisherOption {

    protected PublisherOption() {
    }

    private boolean lock = false;
    protected LoggingFilter filter = (loggingLevel, message, instant, option) -> true;
    protected List<LoggingLevel> levels = List.of();
    /**
     * Default pattern: unpadded day, abbreviated month name with a literal dot, two-digit year,
     * and unpadded 24-hour time.
     */
    protected String dateTimeFormatter = "d MMM. yy H:mm:ss";
    /**
     * First line is time, level, optional module and message: module "net" with message "ready"
     * gives "<time> - <level> [net] | ready". Details, all tags in brackets, and each extra as
     * "key = value" follow on lines of their own.
     */
    protected LoggingFormat format = (time, level, message, option) -> {
        StringBuilder sb = new StringBuilder();

        sb.append(time).append(" - ").append(level).append(" ");
        if (option.hasModul())
            sb.append("[").append(option.getModul()).append("] ");
        sb.append("| ").append(message);

        if (option.hasDetails())
            sb.append(System.lineSeparator()).append("| ").append(option.getDetails());
        if (option.hasTags()) {
            sb.append(System.lineSeparator());
            for (String x : option.getTags())
                sb.append("[").append(x).append("]");
        }
        if (option.hasExtras())
            option.getExtra().forEach((k, v) -> sb.append(System.lineSeparator()).append(k).append(" = ").append(v));

        return sb.toString();
    };

    public PublisherOption setFilter(LoggingFilter filter) {
        if (lock)
            throw new RuntimeException("PublisherOption is readonly");
        this.filter = Checks.nonnull("filter", filter);
        return this;
    }

    public PublisherOption setLevels(LoggingLevel... levels) {
        if (lock)
            throw new RuntimeException("PublisherOption is readonly");
        // List.of copies the array into an immutable list and throws on a null element; calling
        // with no arguments gives the empty list that admits every level.
        this.levels = List.of(Checks.nonnull("levels", levels));
        return this;
    }

    public PublisherOption setDateTimeFormatter(String dateTimeFormatter) {
        if (lock)
            throw new RuntimeException("PublisherOption is readonly");
        this.dateTimeFormatter = Checks.nonnull("dateTimeFormatter", dateTimeFormatter);
        return this;
    }

    public PublisherOption setFormat(LoggingFormat format) {
        if (lock)
            throw new RuntimeException("PublisherOption is readonly");
        this.format = Checks.nonnull("format", format);
        return this;
    }

    protected synchronized PublisherOption lock() {
        this.lock = true;
        return this;
    }

}
