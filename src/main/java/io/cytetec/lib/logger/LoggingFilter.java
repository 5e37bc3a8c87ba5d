package io.cytetec.lib.logger;

import java.time.Instant;

/**
 * A LoggingFilter is used by the Logging System from iOger to filter Logged Messages by specific type, message or details
 */
public interface LoggingFilter
{
	/**
	 * This Function will be called, if any Modul is calling iOgger for logging
	 *
	 * @param level   Logging Level of the log
	 * @param message Logging Message
	 * @param time    Logging Time
	 * @param option  Logging Option, e.g. Name of the Function
	 * @return true, if it's allowed to publish, otherwise false
	 */
	boolean filter(final LoggingLevel level, final String message, final Instant time, final LoggingOption option);
}
