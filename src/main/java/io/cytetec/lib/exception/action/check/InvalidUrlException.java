package io.cytetec.lib.exception.action.check;

/**
 * Indicates that the URL provided by a User is invalid.
 */
public class InvalidUrlException extends RuntimeException
{
	/**
	 * The caller supplies the whole message text; nothing is added to it.
	 */
	public InvalidUrlException(final String message)
	{
		super(message);
	}
}
