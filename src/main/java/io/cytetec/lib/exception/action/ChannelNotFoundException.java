package io.cytetec.lib.exception.action;

/**
 * Thrown if the Channel couldn't be found on Cytetec
 */
public class ChannelNotFoundException extends RuntimeException
{
	private final String channelId;

	/**
	 * No message is passed to super; getMessage builds it from this ID.
	 */
	public ChannelNotFoundException(final String channelId)
	{
		this.channelId = channelId;
	}

	/**
	 * For example, the ID "abc" gives "Channel 'abc' was not found".
	 */
	@Override
	public String getMessage()
	{
		return "Channel '" + this.channelId + "' was not found";
	}

	/**
	 * Gets the ID of the Channel that couldn't be found
	 *
	 * @return Channel's ID
	 */
	public String getChannelId()
	{
		return this.channelId;
	}
}
