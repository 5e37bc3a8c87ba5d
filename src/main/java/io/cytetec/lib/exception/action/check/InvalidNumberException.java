/*
 * Quotes the name: age yields 'age' is not a Number ID.
 */
package io.cytetec.lib.exception.action.check;

public class InvalidNumberException extends RuntimeException
{
	public InvalidNumberException(final String name)
	{
		super("'" + name + "' is not a Number ID");
	}
}
