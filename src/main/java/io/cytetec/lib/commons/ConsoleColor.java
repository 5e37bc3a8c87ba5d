package io.cytetec.lib.commons;

/**
 * The constants are ANSI SGR escape sequences: 30 to 37 set the foreground, 40 to 47 the
 * background, and 0 resets both. A console without ANSI support prints them literally.
 */
public class ConsoleColor {
    
    /**
     * Variables can be used to change the color of the java console
     * <p>
     * public static final String ConsoleReset = "\u001B[0m"; (Default color)
     * public static final String ConsoleBlack = "\u001B[30m"; (Black Color)
     * public static final String ConsoleRed = "\u001B[31m"; (Red Color)
     * public static final String ConsoleGreen = "\u001B[32m"; (Green Color)
     * public static final String ConsoleYellow = "\u001B[33m"; (Yellow Color)
     * public static final String ConsoleBlue = "\u001B[34m"; (Blue Color)
     * public static final String ConsolePurple = "\u001B[35m"; (Purple Color)
     * public static final String ConsoleCyan = "\u001B[36m"; (Cyan Color)
     * public static final String ConsoleWhite = "\u001B[37m"; (White Color)
     * public static final String ConsoleBlackBackground = "\u001B[40m"; (Black Backound Color)
     * public static final String ConsoleRedBackground = "\u001B[41m"; (Red Backound Color)
     * public static final String ConsoleGreenBackground = "\u001B[42m"; (Green Backound Color)
     * public static final String ConsoleYellowBackground = "\u001B[43m"; (Yellow Backound Color)
     * public static final String ConsoleBlueBackground = "\u001B[44m"; (Blue Backound Color)
     * public static final String ConsolePurpleBackground = "\u001B[45m"; (Purple Backound Color)
     * public static final String ConsoleCyanBackground = "\u001B[46m"; (Cyan Backound Color)
     * public static final String ConsoleWhiteBackground = "\u001B[47m"; (White Backound Color)
     * </p>
     * Example:
     * public void example(String value) {
     *     System.out.println(ConsoleColor.ConsoleRed + "Hello, World!" + ConsoleColor.ConsoleReset); // This will print Hello, World! in red color
     *     System.out.println(ConsoleColor.ConsoleBlue + value + " " + "Hello, World!" + ConsoleColor.ConsoleReset); // This will print a value and Hello, World! in blue
     * }
     */
	
	public static final String ConsoleReset = "\u001B[0m";
	public static final String ConsoleBlack = "\u001B[30m";
	public static final String ConsoleRed = "\u001B[31m";
	public static final String ConsoleGreen = "\u001B[32m";
	public static final String ConsoleYellow = "\u001B[33m";
	public static final String ConsoleBlue = "\u001B[34m";
	public static final String ConsolePurple = "\u001B[35m";
	public static final String ConsoleCyan = "\u001B[36m";
	public static final String ConsoleWhite = "\u001B[37m";
	public static final String ConsoleBlackBackground = "\u001B[40m";
	public static final String ConsoleRedBackground = "\u001B[41m";
	public static final String ConsoleGreenBackground = "\u001B[42m";
	public static final String ConsoleYellowBackground = "\u001B[43m";
	public static final String ConsoleBlueBackground = "\u001B[44m";
	public static final String ConsolePurpleBackground = "\u001B[45m";
	public static final String ConsoleCyanBackground = "\u001B[46m";
	public static final String ConsoleWhiteBackground = "\u001B[47m";
	
    public static String convertColor(String input) {
        // Order matters. The two-letter background codes must be replaced before the one-letter
        // "§b" (blue), otherwise "§br" would become blue followed by a literal "r". The inserted
        // escape sequences contain no "§", so later replacements never rescan them. Unknown codes
        // such as "§x" stay in the text, and null input throws NullPointerException.
        return input
            .replace("§0", ConsoleColor.ConsoleReset)
            .replace("§b1", ConsoleColor.ConsoleBlackBackground)
            .replace("§br", ConsoleColor.ConsoleRedBackground)
            .replace("§bg", ConsoleColor.ConsoleGreenBackground)
            .replace("§by", ConsoleColor.ConsoleYellowBackground)
            .replace("§bb", ConsoleColor.ConsoleBlueBackground)
            .replace("§bp", ConsoleColor.ConsolePurpleBackground)
            .replace("§bc", ConsoleColor.ConsoleCyanBackground)
            .replace("§bw", ConsoleColor.ConsoleWhiteBackground)
            .replace("§1", ConsoleColor.ConsoleBlack)
            .replace("§r", ConsoleColor.ConsoleRed)
            .replace("§g", ConsoleColor.ConsoleGreen)
            .replace("§y", ConsoleColor.ConsoleYellow)
            .replace("§b", ConsoleColor.ConsoleBlue)
            .replace("§p", ConsoleColor.ConsolePurple)
            .replace("§c", ConsoleColor.ConsoleCyan)
            .replace("§w", ConsoleColor.ConsoleWhite);
    }
	
    public static String removeColor(String input) {
        // Removes only the seventeen sequences defined here. Other escape sequences and
        // unconverted "§" codes remain. No constant occurs inside another, so the order of these
        // replacements does not change the result.
        return input
            .replace(ConsoleColor.ConsoleReset, "")
            .replace(ConsoleColor.ConsoleBlack, "")
            .replace(ConsoleColor.ConsoleRed, "")
            .replace(ConsoleColor.ConsoleGreen, "")
            .replace(ConsoleColor.ConsoleYellow, "")
            .replace(ConsoleColor.ConsoleBlue, "")
            .replace(ConsoleColor.ConsolePurple, "")
            .replace(ConsoleColor.ConsoleCyan, "")
            .replace(ConsoleColor.ConsoleWhite, "")
            .replace(ConsoleColor.ConsoleBlackBackground, "")
            .replace(ConsoleColor.ConsoleRedBackground, "")
            .replace(ConsoleColor.ConsoleGreenBackground, "")
            .replace(ConsoleColor.ConsoleYellowBackground, "")
            .replace(ConsoleColor.ConsoleBlueBackground, "")
            .replace(ConsoleColor.ConsolePurpleBackground, "")
            .replace(ConsoleColor.ConsoleCyanBackground, "")
            .replace(ConsoleColor.ConsoleWhiteBackground, "");
	}
}
