package io.cytetec.lib.logger;

/**
 * A LoggingFormat is used by iOgger to format Logged Messages
 */
public interface LoggingFormat
{
	/**
	 * This Function will be called, if the {@link LoggingPublisher} were not disabled or disallowed
	 *
	 * @param time    Logging Time, already formatted
	 * @param level   Logging Level of the log
	 * @param message Logging Message
	 * @param option  Logging Option, e.g. Name of the Function
	 * @return The formatted Log
	 */
	String format(final String time, final LoggingLevel level, final String message,final  LoggingOption option);
}
