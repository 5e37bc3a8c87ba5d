package io.cytetec.lib.logger;

/**
 * The Logging Policy is used for setting up the Logging process
 */
public enum LoggingPolicy
{
	/**
	 * In this case the Logging System were completely deactivated
	 */
	Disable,
	/**
	 * This policy will print only short logs without caring about an additional details
	 */
	Basic,
	/**
	 * This policy will print both, a short Log and the details, e.g. Tags, Levels
	 */
	Extended
}
