/*
 * Sends accepted log entries to disk through a java.util.logging FileHandler, with optional
 * rotation across several files. All four constructors check the directory and name the same way,
 * build and lock a PublisherOption from the caller's function, and open the handler with the
 * matching FileHandler constructor. log filters and formats like the console publisher, wraps the
 * finished text in a LogRecord and hands it to the handler, whose nested Format writes it
 * unchanged.
 */
package io.cytetec.lib.logger.publisher;

import io.cytetec.lib.Configuration;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.logger.LoggingLevel;
import io.cytetec.lib.logger.LoggingOption;
import io.cytetec.lib.logger.LoggingPublisher;

import java.io.File;
import java.io.IOException;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.function.Function;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;

public class FilePublisher implements LoggingPublisher {

    private final PublisherOption option;
    private final FileHandler handler;

    /**
     * Opens a rotating set of files without appending: limit is the byte size at which the handler
     * moves to the next file, and count is how many files it cycles through. With count above one
     * and no %g in the name, FileHandler appends the generation after a dot, so "app.log" becomes
     * "app.log.0", "app.log.1" and so on.
     */
    public FilePublisher(File directory, String name, int limit, int count, Function<PublisherOption, PublisherOption> options) {
        Checks.nonnull("directory", directory);
        if (!directory.exists())
            throw new RuntimeException(directory.getAbsolutePath() + " not exists");
        if (!directory.isDirectory())
            throw new RuntimeException(directory.getAbsolutePath() + " is not a directory");
        // The name must be one to 64 listed characters, a dot, and a one to 32 character
        // alphanumeric extension: "app.log" passes, "app" and "logs/app.log" fail.
        Checks.match("name", "[a-zA-Z0-9_\\-%$&()\\[\\]{}]{1,64}\\.[a-zA-Z0-9]{1,32}", name, "'name' must be [a-zA-Z0-9_-%$&()[]{}]{1,64}\\.[a-zA-Z0-9]{1,32}");
        // FileHandler expands %t to the temp directory and %h to the user home, and a slash opens
        // a subdirectory, so all three are refused to keep the file inside the given directory.
        if (name.contains("%t") || name.contains("%h") || name.contains("/"))
            throw new RuntimeException("'name' can not contains '%t', '%h' or '/'");
        // 104857600 is 100 × 1024 × 1024, so one file holds from 100 bytes up to 100 MiB before
        // rotating.
        Checks.range("limit", 100, 104857600, limit);
        Checks.range("count", 1, 1000000, count);
        Checks.nonnull("options", options);
        this.option = Checks.nonnull("options", options.apply(new PublisherOption()))
                .lock();
        try {
            // FileHandler creates the log file and its lock file here; an IOException while
            // opening them leaves the constructor as an unchecked exception.
            this.handler = new FileHandler(directory.getAbsolutePath() + File.separator + name, limit, count);
            this.handler.setFormatter(new Format());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public FilePublisher(File directory, String name, int limit, int count, boolean append, Function<PublisherOption, PublisherOption> options) {
        Checks.nonnull("directory", directory);
        if (!directory.exists())
            throw new RuntimeException(directory.getAbsolutePath() + " not exists");
        if (!directory.isDirectory())
            throw new RuntimeException(directory.getAbsolutePath() + " is not a directory");
        Checks.match("name", "[a-zA-Z0-9_\\-%$&()\\[\\]{}]{1,64}\\.[a-zA-Z0-9]{1,32}", name, "'name' must be [a-zA-Z0-9_-%$&()[]{}]{1,64}\\.[a-zA-Z0-9]{1,32}");
        if (name.contains("%t") || name.contains("%h") || name.contains("/"))
            throw new RuntimeException("'name' can not contains '%t', '%h' or '/'");
        Checks.range("limit", 100, 104857600, limit);
        Checks.range("count", 1, 1000000, count);
        Checks.nonnull("options", options);
        this.option = Checks.nonnull("options", options.apply(new PublisherOption()))
                .lock();
        try {
            this.handler = new FileHandler(directory.getAbsolutePath() + File.separator + name, limit, count, append);
            this.handler.setFormatter(new Format());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes a single file with no size limit or rotation; append chooses between continuing an
     * existing file and truncating it.
     */
    public FilePublisher(File directory, String name, boolean append, Function<PublisherOption, PublisherOption> options) {
        Checks.nonnull("directory", directory);
        if (!directory.exists())
            throw new RuntimeException(directory.getAbsolutePath() + " not exists");
        if (!directory.isDirectory())
            throw new RuntimeException(directory.getAbsolutePath() + " is not a directory");
        Checks.match("name", "[a-zA-Z0-9_\\-%$&()\\[\\]{}]{1,64}\\.[a-zA-Z0-9]{1,32}", name, "'name' must be [a-zA-Z0-9_-%$&()[]{}]{1,64}\\.[a-zA-Z0-9]{1,32}");
        if (name.contains("%t") || name.contains("%h") || name.contains("/"))
            throw new RuntimeException("'name' can not contains '%t', '%h' or '/'");
        Checks.nonnull("options", options);
        this.option = Checks.nonnull("options", options.apply(new PublisherOption()))
                .lock();
        try {
            this.handler = new FileHandler(directory.getAbsolutePath() + File.separator + name, append);
            this.handler.setFormatter(new Format());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * FileHandler's one-argument constructor fixes no size limit and a single file, while append
     * and its other settings come from LogManager properties or their defaults.
     */
    public FilePublisher(File directory, String name, Function<PublisherOption, PublisherOption> options) {
        Checks.nonnull("directory", directory);
        if (!directory.exists())
            throw new RuntimeException(directory.getAbsolutePath() + " not exists");
        if (!directory.isDirectory())
            throw new RuntimeException(directory.getAbsolutePath() + " is not a directory");
        Checks.match("name", "[a-zA-Z0-9_\\-%$&()\\[\\]{}]{1,64}\\.[a-zA-Z0-9]{1,32}", name, "'name' must be [a-zA-Z0-9_-%$&()[]{}]{1,64}\\.[a-zA-Z0-9]{1,32}");
        if (name.contains("%t") || name.contains("%h") || name.contains("/"))
            throw new RuntimeException("'name' can not contains '%t', '%h' or '/'");
        Checks.nonnull("options", options);
        this.option = Checks.nonnull("options", options.apply(new PublisherOption()))
                .lock();
        try {
            this.handler = new FileHandler(directory.getAbsolutePath() + File.separator + name);
            this.handler.setFormatter(new Format());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void log(LoggingLevel level, String message, Instant instant, LoggingOption option) {
        // The filter returning false drops the message. An empty levels list lets every level
        // through.
        if (!this.option.filter.filter(level, message, instant, option))
            return;
        if (!this.option.levels.isEmpty() && !this.option.levels.contains(level))
            return;

        // The record's JUL level is ALL because the library's own level is already written into
        // the formatted text.
        LogRecord record = new LogRecord(Level.ALL,
                this.option.format.format(DateTimeFormatter.ofPattern(this.option.dateTimeFormatter).localizedBy(Configuration.getLocale()).withZone(Configuration.getSystemTime())
                        .format(instant), level, message, option)
        );
        handler.publish(record);
    }

    /**
     * Replaces FileHandler's default XMLFormatter, which would wrap each entry in XML, with output
     * of the prepared text followed by "\n".
     */
    private static class Format extends Formatter {

        @Override
        public String format(LogRecord record) {
            // getMessage returns the raw text without formatMessage, so braces such as "{0}" in a
            // message reach the file untouched.
            return record.getMessage() + "\n";
        }

    }

}
