package io.cytetec.lib.exception.action.check;

/**
 * Will be thrown by various instances that relies on a given range
 */
public class InvalidRangeException extends RuntimeException
{
	/**
	 * The caller supplies the whole message text; nothing is added to it.
	 */
	public InvalidRangeException(final String message)
	{
		super(message);
	}
}
