package io.cytetec.lib.exception.action.check;

/**
 * Will be thrown by various methods that need to check some data.
 */
public class NoMatchException extends RuntimeException
{
	/**
	 * The caller supplies the whole message text; nothing is added to it.
	 */
	public NoMatchException(final String message)
	{
		super(message);
	}
}
