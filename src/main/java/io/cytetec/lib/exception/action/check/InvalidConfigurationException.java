package io.cytetec.lib.exception.action.check;

/**
 * Thrown, if the Configuration is invalid an unsupported
 */
public class InvalidConfigurationException extends RuntimeException
{
	public InvalidConfigurationException(final String reason)
	{
		super(reason);
	}

	public InvalidConfigurationException(final String property, final String reason)
	{
		// Puts the property in front, so "token" and "missing" give "[token]: missing".
		super("[" + property + "]: " + reason);
	}
}
