package io.cytetec.lib.commons;

import java.awt.Color;

import org.jetbrains.annotations.Range;

/**
 * Wraps one java.awt.Color that brighter and darker replace in place, so every holder of this
 * instance sees the change.
 */
public class Colors {

    private Color color;

    /**
     * Creates a color instance based off an awt {@link Color}.
     *
     * @param color
     * 		An awt color.
     *
     * @see #Colors(java.lang.String)
     * @see #Colors(java.lang.Integer)
     * @see #Colors(java.lang.Integer, java.lang.Integer, java.lang.Integer)
     */
    @SuppressWarnings("ConstantConditions")
    public Colors(Color color) {
        this.color = Checks.nonnull("color", color);
    }

    /**
     * Creates a color instance based off a hexadecimal {@link String}.
     *
     * @param hexadecimal
     * 		An hexadecimal string.
     *
     * @throws NullPointerException
     * 		Thrown if the provided hexadecimal is null.
     * @throws io.cytetec.lib.exception.action.check.NoMatchException
     * 		If the provided string isn't a valid hexadecimal color.
     *
     * @see #Colors(java.awt.Color)
     * @see #Colors(java.lang.Integer)
     * @see #Colors(java.lang.Integer, java.lang.Integer, java.lang.Integer)
     */
    public Colors(String hexadecimal) {
        // Rejects the three-digit shorthand and any alpha digits, and a null string throws
        // NullPointerException inside match. After this check, the substring offsets below are
        // always in bounds.
        Checks.match("hexadecimal", "^#?[0-9a-fA-F]{6}$", hexadecimal, "String is not Hexadecimal");
        if(hexadecimal.startsWith("#")) hexadecimal = hexadecimal.substring(1);
        // Each pair of digits is one channel: "#FF8000" gives red 255, green 128, blue 0.
        this.color = new Color(Integer.valueOf(hexadecimal.substring(0, 2), 16), Integer.valueOf(hexadecimal.substring(2, 4), 16), Integer.valueOf(hexadecimal.substring(4, 6), 16));
    }

    /**
     * Creates a color instance based off an rgb {@link Integer}.
     *
     * @param gbr
     * 		An rgb integer.
     *
     * @throws NullPointerException
     * 		Thrown if the provided gbr integer is null.
     *
     * @see #Colors(java.awt.Color)
     * @see #Colors(java.lang.String)
     * @see #Colors(java.lang.Integer, java.lang.Integer, java.lang.Integer)
     */
    @SuppressWarnings({"ConstantConditions", })
    public Colors(Integer gbr) {
        // Color(int) reads red from bits 16 to 23, green from 8 to 15 and blue from 0 to 7; it
        // ignores the top byte and makes the color opaque.
        this.color = new Color(Checks.nonnull("gbr", gbr));
    }

    /**
     * Creates a color instance based off rgb {@link Integer integers}.
     *
     * @param red
     * 		The amount of red (between 0 and 255).
     * @param green
     * 		The amount of green (between 0 and 255).
     * @param blue
     * 		The amount of blue (between 0 and 255).
     *
     * @throws NullPointerException
     * 		Thrown if any of the provided integers is null.
     *
     * @see #Colors(java.awt.Color)
     * @see #Colors(java.lang.String)
     * @see #Colors(java.lang.Integer)
     */
    @SuppressWarnings({"ConstantConditions", })
    public Colors(@Range(from = 0, to = 255) Integer red, @Range(from = 0, to = 255) Integer green, @Range(from = 0, to = 255) Integer blue) {
        // A null Integer throws NullPointerException on unboxing before the range check runs. An
        // out-of-range channel throws InvalidRangeException naming that channel.
        this.color = new Color(Checks.range("red", 0, 255, red), Checks.range("green", 0, 255, green), Checks.range("blue", 0, 255, blue));
    }

    /**
     * Returns the color instance used for this instance.
     *
     * @return
     * 		The awt color instance.
     *
     * @see #getGBR()
     */
    public Color getColor() {
        return color;
    }

    /**
     * Returns the rgb value of this color.
     *
     * @return
     * 		The rgb int value.
     *
     * @see #getColor()
     */
    public int getGBR() {
        // getRGB packs alpha into the top byte, so an opaque color gives a negative int: #FF8000
        // returns 0xFFFF8000.
        return color.getRGB();
    }

    /**
     * Brightens this color.
     *
     * @return
     * 		This instance themself.
     *
     * @see #darker()
     */
    public Colors brighter() {
        color = this.color.brighter();
        return this;
    }

    /**
     * Darkens this color.
     *
     * @return
     * 		This instance themself.
     *
     * @see #brighter()
     */
    public Colors darker() {
        color = this.color.darker();
        return this;
    }

    /**
     * Same pattern as the String constructor; a null argument throws NullPointerException.
     */
    public static boolean isHexadecimal(String hexadecimal) {
        return hexadecimal.matches("^#?[0-9a-fA-F]{6}$");
    }

}
