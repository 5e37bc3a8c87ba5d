package io.cytetec.lib.commons;

import io.cytetec.lib.exception.action.check.InvalidCytetecIDException;
import io.cytetec.lib.exception.action.check.InvalidNumberException;
import io.cytetec.lib.exception.action.check.InvalidRangeException;
import io.cytetec.lib.exception.action.check.InvalidSizeException;
import io.cytetec.lib.exception.action.check.InvalidUUIDException;
import io.cytetec.lib.exception.action.check.InvalidUrlException;
import io.cytetec.lib.exception.action.check.NoMatchException;

/** A class with functions for doing basic data checks */
public class Checks {

    /**
     * Check whether an object is <code>nonnull</code>, i.e. not {@code null}
     *
     * <p>This method is useful to validate parameters.
     *
     * <p>Example:
     * <pre><code>
     * public void example(String str) {
     *     Checks.nonnull("str", str);
     * }
     * </code></pre>
     *
     *
     * @param name
     *        The name which should be used for the NullPointerException
     * @param objekt
     *        The object to perform the check on
     * @param <R>
     *        The type of the extended object
     */
    public static <R> R nonnull(String name, R objekt) throws NullPointerException {
        // Returning the argument lets callers validate and assign in one expression, as the Colors
        // constructors do.
        if(objekt == null)
            throw new NullPointerException("'" + name + "' cannot be null");
        return objekt;
    }
    
    /**
     * Check the length of the given String {@code text} (after trimming) for the maximum {@code length} Length
     *
     * <p>{@code check.length("param", str, 32)} passes if {@code str != null && str.trim().length() <= 32}
     *
     * @param name
     *        The name which should be used for the NullPointerException
     * @param text
     *        The {@code String} to check against
     * @param length
     *        The length constraint
     *
     * @return The trimmed String
     *
     * @throws io.cytetec.lib.exception.action.check.InvalidSizeException
     * @throws NullPointerException if text is null
     */
    public static String length(String name, String text, int length) {
        if(text == null)
            throw new NullPointerException("'" + name + "' cannot be null");
        // Trimming happens before the size test, so surrounding whitespace never counts and
        // callers must keep the returned text. "  ab  " with length 2 passes and returns "ab".
        text = text.trim();
        if(text.length() > length)
            throw new InvalidSizeException("'" + name + "' cannot be larger than " + length);
        return text;
    }

    /**
     * Check if the trimmed {@code text} length is within a minimum and maximum length constraint.
     *
     * <p>{@code check.length("param", str, 2, 32)} passes if {@code str != null && str.trim().length() >= 2 && str.trim().length() <= 32}
     *
     * @param name
     *        The name which should be used for the exceptions
     * @param text
     *        The {@link String} to check against
     * @param min
     *        The minimum length constraint
     * @param max
     *        The maximum length constraint
     *
     * @return The trimmed String
     *
     * @throws io.cytetec.lib.exception.action.check.InvalidSizeException
     * @throws java.lang.NullPointerException
     *         If the provided {@code String text} is {@code null}
     */
    public static String length(String name, String text, int min, int max) {
        if(text == null)
            throw new NullPointerException("'" + name + "' cannot be null");
        text = text.trim();
        // Both bounds are inclusive and apply to the trimmed text, so an all-whitespace string has
        // length 0 and fails whenever min is at least 1. If min is greater than max, no text
        // passes.
        if(text.length() < min || text.length() > max)
            throw new InvalidSizeException("'" + name + "' must be between " + min + " to " + max);
        return text;
    }

    /**
     * Check if {@code value} is between {@code from} and {@code to} (both inclusive).
     *
     * @param name
     *        The name which should be used for the exceptions
     * @param from
     *        The lowest allowed value
     * @param to
     *        The highest allowed value
     * @param value
     *        The value to check against
     *
     * @return The value
     *
     * @throws io.cytetec.lib.exception.action.check.InvalidRangeException
     *         If the value is out of range
     * @throws java.lang.NullPointerException
     *         If the provided {@code value} is {@code null}
     */
    public static Long range(String name, Long from, Long to, Long value) {
        if(value == null)
            throw new NullPointerException("'" + name + "' cannot be null");
        // from and to are unboxed for the comparison, so a null bound throws NullPointerException
        // even when value is set.
        if(value < from || value > to)
            throw new InvalidRangeException("'" + name + "' must be between " + from + " to " + to);
        return value;
    }

    /**
     * Check if {@code value} is between {@code from} and {@code to} (both inclusive).
     *
     * @param name
     *        The name which should be used for the exception
     * @param from
     *        The lowest allowed value
     * @param to
     *        The highest allowed value
     * @param value
     *        The value to check against
     *
     * @return The value
     *
     * @throws io.cytetec.lib.exception.action.check.InvalidRangeException
     *         If the value is out of range
     */
    public static long range(String name, long from, long to, long value) {
        // Both ends are inclusive; if from is greater than to, every value is rejected.
        if(value < from || value > to)
            throw new InvalidRangeException("'" + name + "' must be between " + from + " to " + to);
        return value;
    }

    /**
     * Check if {@code value} is between {@code from} and {@code to} (both inclusive).
     *
     * @param name
     *        The name which should be used for the exception
     * @param from
     *        The lowest allowed value
     * @param to
     *        The highest allowed value
     * @param value
     *        The value to check against
     *
     * @return The value
     *
     * @throws io.cytetec.lib.exception.action.check.InvalidRangeException
     *         If the value is out of range
     */
    public static int range(String name, int from, int to, int value) {
        if(value < from || value > to)
            throw new InvalidRangeException("'" + name + "' must be between " + from + " to " + to);
        return value;
    }

    /**
     * Checks if the String {@code text} is a Url
     *
     * @param name
     *        The String name that will be displayed in the exceptions
     * @param text
     *        The String to check against
     * @param length
     *        The maximum length of the Url
     *
     * @throws NullPointerException
     *         If the provided {@code text} is {@code null}
     *
     * @throws InvalidSizeException
     *         If the provided {@code text} exceeds the length constraint by <b>length</b>
     *
     * @throws InvalidUrlException
     *         If the provided {@code text} is not a Url
     *
     * @return The trimmed String url if the url is valid, otherwise an exception is thrown
     */
    public static String url(String name, String text, int length) {
        if(text == null)
            throw new NullPointerException("'" + name + "' cannot be null");
        // Size is tested before the pattern, so an oversized string fails with
        // InvalidSizeException even when it is a well-formed Url.
        text = text.trim();
        if(text.length() > length)
            throw new InvalidSizeException("'" + name + "' cannot be larger than " + length);
        if(!text.matches("^https?://(.*\\.)?.*\\.[a-zA-Z]{2,16}(/.*)?$"))
            throw new InvalidUrlException("'" + name + "' is not a Url");
        return text;
    }
    
    /**
     * Checks if the String {@code id} is a CytetecID
     *
     * @throws InvalidCytetecIDException
     *         If the provided {@code id} is not a CytetecID
     *
     * @return The String id
     */
    public static String cytetecId(String name, String id) {
        if(id == null)
            throw new NullPointerException("'" + name + "' cannot be null");
        // Exactly 8 ASCII letters or digits. Unlike length and url, the id is not trimmed, so
        // surrounding whitespace fails.
        if(!id.matches("^[0-9a-zA-Z]{8}$"))
            throw new InvalidCytetecIDException("'" + name + "' is not a Cytetec ID");
        return id;
    }
    
    /**
     * Checks if the String {@code uuid} is an UUID
     *
     * @throws InvalidUUIDException
     *         If the provided {@code uuid} is not a UUID
     *
     * @return The String uuid
     */
    public static String uuid(String name, String uuid) {
        if(uuid == null)
            throw new NullPointerException("'" + name + "' cannot be null");
        // Only lowercase hex passes, so an upper-case UUID is rejected. The text is not trimmed.
        if(!uuid.matches("^[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}$"))
            throw new InvalidUUIDException("'" + name + "' is not a UUID");
        return uuid;
    }
    
    public static String number(String name, String id) {
        if(id == null)
            throw new NullPointerException("'" + name + "' cannot be null");
        // Digits only, 1 to 10 of them: no sign, and leading zeros pass. Ten digits can exceed the
        // int range, since 9999999999 is larger than Integer.MAX_VALUE, so callers that parse the
        // result must handle that.
        if(!id.matches("^[0-9]{1,10}$"))
            throw new InvalidNumberException(name);
        return id;
    }

    public static String match(String name, String regex, String string, String errorMessage) {
        // There is no null check, so a null string throws NullPointerException from matches and
        // the named message is never built. The regex must match the whole string.
        if(!string.matches(regex))
            throw new NoMatchException("'" + name + "' " + errorMessage);
        return string;
    }
}
