package io.cytetec.lib.exception;

/**
 * Thrown if a given argument was invalid
 */
public class InvalidArgumentException extends RuntimeException
{
	/**
	 * Unchecked, so callers need not declare it; the message is kept exactly as given.
	 */
	public InvalidArgumentException(final String message)
	{
		super(message);
	}
}
