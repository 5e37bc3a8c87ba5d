/*
 * Converts between experience points and levels on a square-root curve, with matching inverses for
 * negative values. Reaching level n takes (n-1)² xp: getLevel(10) gives floor(√10)+1 = 4, getXp(4)
 * gives 9, and display(4, 50) gives 9 + 50·(16-9)/100 = 12.
 */
package io.cytetec.lib.commons;

import org.jetbrains.annotations.Range;

public class XPLevel {
    public static int getLevel(@Range(from = -1_000_000_000, to = 1_000_000_000) int xp) {
        Checks.range("xp", -1_000_000_000, 1_000_000_000, xp);
        // Negative xp rounds away from zero before adding one, so getLevel(-10) is -4+1 = -3.
        return (int) ((xp < 0 ? -Math.ceil(Math.sqrt(Math.abs(xp))) : Math.floor(Math.sqrt(Math.abs(xp)))) + 1);
    }

    public static int getXp(@Range(from = -31_620, to = 31_624) int level) {
        Checks.range("level", -31_620, 31_624, level);
        return (int) (level < 0 ? -Math.pow(level - 1, 2) : Math.pow(level - 1, 2));
    }

    public static int display(@Range(from = 0, to = 31_622) int level, @Range(from = 0, to = 100) int percent) {
        Checks.range("level", 0, 31_622, level);
        Checks.range("percent", 0, 100, percent);
        return (int) (Math.pow(level - 1, 2) + percent * (Math.pow(level, 2) - Math.pow(level - 1, 2)) / 100);
    }

}
