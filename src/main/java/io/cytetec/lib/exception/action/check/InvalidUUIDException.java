package io.cytetec.lib.exception.action.check;

/**
 * Thrown if the given UUID is invalid
 */
public class InvalidUUIDException extends RuntimeException
{
	/**
	 * The caller supplies the whole message text; nothing is added to it.
	 */
	public InvalidUUIDException(final String message)
	{
		super(message);
	}
}
