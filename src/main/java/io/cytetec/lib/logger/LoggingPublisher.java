package io.cytetec.lib.logger;

import java.time.Instant;

/**
 * A LoggingPublisher is used by iOgger to Publish the Log in anywhere, e.g the Console or a Production Database
 */
public interface LoggingPublisher
{
	/**
	 * This Function will be called, if the {@link LoggingPublisher} were not disabled or disallowed
	 *
	 * @param level   Logging Level of the log
	 * @param message Logging Message
	 * @param time    Logging Time
	 * @param option  Logging Option, e.g. Name of the Function
	 */
	void log(final LoggingLevel level, final String message, final Instant time, final LoggingOption option);
}
