package io.cytetec.lib.commons;

import io.cytetec.lib.enums.HashAlgorithm;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.Arrays;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class Utility {

    private static final SecureRandom random = new SecureRandom();

    /**
     * Returns the percent by the given values.
     *
     * @param value
     * 		The value of the percentage.
     * @param min
     * 		The lower end of the distribution
     * @param max
     * 		The higher end of the distribution
     *
     * @return
     * 		The percentage of distribution.
     *
     * @see #getUnixtime()
     * @see #hash(java.lang.String)
     * @see #hash(io.cytetec.lib.enums.HashAlgorithm, java.lang.String)
     * @see #random(int, boolean, boolean)
     */
    public static int getPercent(Integer value, Integer min, Integer max) {
        // Integer division truncates: value 30, min 0, max 120 gives 25. A max equal to min throws
        // ArithmeticException, and a null argument throws NullPointerException.
        return ((value - min) * 100) / (max - min);
    }

    /**
     * Returns the current time in unix.
     *
     * @return
     * 		A long representing the current time in unix.
     *
     * @see #getPercent(java.lang.Integer, java.lang.Integer, java.lang.Integer)
     * @see #hash(java.lang.String)
     * @see #hash(io.cytetec.lib.enums.HashAlgorithm, java.lang.String)
     * @see #random(int, boolean, boolean)
     */
    public static Long getUnixtime() {
        return Instant.now().getEpochSecond();
    }

    /**
     * Replaces runs of two or more spaces in a String with a single space.
     *
     * @param text
     * 		The normal string
     * @return
     * 		The new String
     */
    public static String removeInsideSpaces (String text) {
        // Only the ASCII space is matched, so tabs stay. Leading and trailing runs also shrink to
        // one space.
        return Pattern.compile(" {2,}").matcher(text).replaceAll(" ");
    }

    /**
     * Make a String to a String with a certain amount of maximum characters.
     * If the String is over {@code length} then the String will be truncated to the right amount of
     * characters and some dots (...) will bew added at the end.
     *
     * @param text
     *        The piece of Text to trim if it exceeds the {@code length}.
     * @param length
     *        The maximum length of the trimmed display
     * @param over
     *        Whether the text is cut at {@code length} (dots exceed it) or at {@code length - 3}
     *
     * @return A trimmed String of the given input
     *
     */
    public static String trim(String text, int length, boolean over) {
        if(text.length() <= length)
            return text;
        // With over true the result is length + 3 characters; with over false it is exactly
        // length. "abcdefgh" with 6 gives "abcdef..." or "abc...". With over false, length must be
        // at least 3.
        return text.substring(0, over ? length : length - 3) + "...";
    }

    /**
     * Limit a String to a certain amount of lines.
     * The first {@code maxLines} lines are kept, the remaining lines are
     * joined with spaces into the last line.
     *
     * @param text
     *        The piece of Text to limit.
     * @param maxLines
     *        The maximum amount of lines
     *
     * @return A String with the given amount of lines
     *
     */
    public static String limitLines(String text, int maxLines) {
        // String.lines splits on \n, \r and \r\n and yields no trailing empty line. "a\nb\nc\nd"
        // with 2 gives "a\nb\nc d". A result that was not cut ends with "\n", and maxLines 0 joins
        // everything into one line.
        var x = text.lines().toArray(String[]::new);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < maxLines && i < x.length; i++)
            sb.append(x[i]).append("\n");
        if(maxLines < x.length)
            sb.append(
                Arrays.stream(x)
                    .skip(maxLines)
                    .collect(Collectors.joining(" "))
            );
        return sb.toString();
    }
    
    /**
     * Returns a random string according to a certain format.
     *
     * @param length
     * 		An integer indicating the length of the string
     * @param integer
     *      The value, whether this function can use integer characters
     * @param letter
     *      The value, whether this function can use letter characters
     *
     * @return
     * 		A random string.
     */
    public static String random(int length, boolean integer, boolean letter) {
        if (!integer && !letter) return "";
        if (length <= 0) return "";
        // The bound is exclusive. Digits only draws 48 to 64 and keeps '0' to '9'. Letters only
        // draws 58 to 122 and keeps 'A' to 'Z' and 'a' to 'z'. Both draws 48 to 122. The filter
        // drops the punctuation between these ranges, and limit ends the otherwise endless stream.
        return random.ints(integer ? 48 : 58, letter ? 123 : 65)
            .filter(i -> (i <= 57 || i >= 65) && (i <= 90 || i >= 97))
            .limit(length)
            .collect(StringBuilder::new, StringBuilder::appendCodePoint, StringBuilder::append)
            .toString();
    }

    /**
     * Returns the SHA3-512 hash of the provided data.
     *
     * @param data
     * 		The String to convert the information in a hash
     *
     * @return
     * 		A string with the converted hash (512)
     * @see #hash(io.cytetec.lib.enums.HashAlgorithm, java.lang.String)
     */
    public static String hash(String data) { //-> SHA3-512
        return hash(HashAlgorithm.SHA3_512, data);
    }

    /**
     * Returns the hash of the provided data.
     *
     * @param algorithm
     * 		The Hash Algorithm to hash the information
     * @param data
     * 		The String to convert the information in a hash
     *
     * @return
     * 		A string with the converted hash
     * @see #hash(java.lang.String)
     */
    public static String hash(HashAlgorithm algorithm, String data) {
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm.algorithm);
            // getBytes uses the platform default charset, so non-ASCII input can hash differently
            // between JVMs.
            byte[] messageDigest = md.digest(data.getBytes());
            BigInteger no = new BigInteger(1, messageDigest);
            StringBuilder sb = new StringBuilder(no.toString(16));
            while (sb.length() < md.getDigestLength() * 2) sb.insert(0, "0");
            return sb.toString();
        } catch (NoSuchAlgorithmException ex) {
            throw new RuntimeException(ex);
        }
    }

}
