package io.cytetec.lib.exception.action.check;

/**
 * Thrown if a given size is invalid
 */
public class InvalidSizeException extends RuntimeException
{
	/**
	 * The caller supplies the whole message text; nothing is added to it.
	 */
	public InvalidSizeException(final String message)
	{
		super(message);
	}
}
