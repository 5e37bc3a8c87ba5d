package io.cytetec.lib.exception.action.check;

/**
 * Will be thrown by various instances that relies on a {@code String}-Cytetec-Object ID
 */
public class InvalidCytetecIDException extends RuntimeException
{
	/**
	 * The caller supplies the whole message text; nothing is added to it.
	 */
	public InvalidCytetecIDException(final String message)
	{
		super(message);
	}
}
