/*
 * Unchecked exception using the given reason directly as its message.
 */
package io.cytetec.lib.exception.action.check;

public class InvalidWebhookException extends RuntimeException
{
	public InvalidWebhookException(final String reason)
	{
		super(reason);
	}
}
