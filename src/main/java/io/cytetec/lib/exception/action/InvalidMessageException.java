package io.cytetec.lib.exception.action;

/**
 * Thrown if the Message couldn't be found on Cytetec
 */
public class InvalidMessageException extends RuntimeException
{
	private final String messageId;

	/**
	 * No message is passed to super; getMessage builds it from this ID.
	 */
	public InvalidMessageException(final String messageId)
	{
		this.messageId = messageId;
	}

	/**
	 * For example, the ID "abc" gives "Message 'abc' was not found".
	 */
	@Override
	public String getMessage()
	{
		return "Message '" + this.messageId + "' was not found";
	}

	/**
	 * Gets the ID of the Message that couldn't be found
	 *
	 * @return Message's ID
	 */
	public String getMessageId()
	{
		return this.messageId;
	}
}
