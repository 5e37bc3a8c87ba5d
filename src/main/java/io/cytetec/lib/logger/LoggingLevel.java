package io.cytetec.lib.logger;

/**
 * The event level used by {@link iOgger} and extension to specify the importance
 */
public enum LoggingLevel
{
	/**
	 * This Event level informs you about errors that interrupts the operation of the program, e.g. Bot-Creation
	 */
	Critical,
	/**
	 * This Event level gives you detailed information to the exception, these can't ignored
	 */
	VeryHigh,
	/**
	 * This Event level informs you about a drop in performance
	 */
	High,
	/**
	 * This Event level informs you that something in the development has been done incorrectly, e.g. prefix
	 */
	Medium,
	/**
	 * This Event level informs you that something in the development has been done incorrectly, e.g. typing error
	 */
	Low,
	/**
	 * This Event level informs you about invalid object or otherwise invalid entities, e.g. Commands
	 */
	Typo,
	/**
	 * This Event level gives you a general information
	 */
	Information,
	/**
	 * Sends a reminder about the use of insecure configurations, e.g. AllowBrokenEvents
	 */
	Configuration,
	/**
	 * This Event level helps you to find the error withing the program
	 */
	Debug,
	/**
	 * This Event level helps you to find the error in the detail
	 */
	Trace,
	/**
	 * This Event level is for internal communication with iOgger
	 */
	System,
	/**
	 * This Event level is only for logging exceptions
	 */
	Exception
}
