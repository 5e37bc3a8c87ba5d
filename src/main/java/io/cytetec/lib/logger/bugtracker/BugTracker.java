package io.cytetec.lib.logger.bugtracker;

/**
 * A Bug Tracker is used for tracking errors, which are provided by Commands, Bug Tracker can store it and react in certain ways
 */
public interface BugTracker
{
	/**
	 * This method is called when a command throws an error that isn't handled by the system
	 *
	 * @param command   The executed command
	 * @param exception The error thrown while executing the command
	 */
	default void command(String command, Exception exception)
	{

	}

	/**
	 * This method is called when an event throws an unhandled error
	 *
	 * @param exception The error thrown within the event
	 */
	default void event(final Exception exception)
	{

	}

	/**
	 * This method is called when an action throws an unhandled error
	 *
	 * @param exception The error thrown by the action
	 */
	default void action(final Exception exception)
	{

	}
}
