package io.cytetec.lib;

import io.cytetec.lib.cache.CachePolicy;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.configuration.IConfiguration;

import java.time.ZoneId;
import java.util.Locale;

/**
 * Holds the configuration set once at the first connect.
 *
 * @see IConfiguration
 */
public class Configuration {
    /**
     * null means not yet set; the first successful call to setConfiguration fills it.
     */
    protected static IConfiguration configuration = null;
    protected static boolean disableConsoleColor;
    protected static Locale locale;
    protected static ZoneId systemTime;
    protected static CachePolicy cachePolicy;

    public synchronized static void setConfiguration(IConfiguration configuration) {
        // The check and the assignment run under the class lock, so only one configuration is ever
        // accepted.
        if (Configuration.configuration != null)
            throw new RuntimeException("Configuration already initiated");

        Checks.nonnull("configuration", configuration);
        // Values are read once here; later changes inside the IConfiguration are not seen.
        Configuration.disableConsoleColor = configuration.disableConsoleColor();
        Configuration.systemTime = Checks.nonnull("SystemTime", configuration.systemTime());
        Configuration.locale = Checks.nonnull("Locale", configuration.locale());
        Configuration.cachePolicy = Checks.nonnull("CachePolicy", configuration.cachePolicy());
        // Stored after the values above are checked, so a call that throws leaves it unset and a
        // later call may still set a configuration.
        Configuration.configuration = configuration;
    }

    /**
     * <pre class="code">{@code
     * IConfiguration configuration = new IConfiguration(){
     *      \@Override public boolean disableConsoleColor() {
     *          return true;
     *      }
     * }
     * }</pre>
     * Used for disable Console Colors
     *
     * @return Color-Disable-Boolean
     */
    public static boolean isConsoleColorDisable() {
        return disableConsoleColor;
    }

    /**
     * <pre class="code">{@code
     * IConfiguration configuration = new IConfiguration(){
     *      \@Override public Locale locale() {
     *          return Locale.ENGLISH;
     *      }
     *  }
     * }</pre>
     *
     * @return Locale.
     */
    public static Locale getLocale() {
        return locale;
    }

    /**
     * <pre class="code">{@code
     * IConfiguration configuration = new IConfiguration(){
     *      \@Override public ZoneId systemTime() {
     *          return ZoneId.of("UTC+3");
     *      }
     *  }
     * }</pre>
     *
     * @return SystemTime as ZoneId
     */
    public static ZoneId getSystemTime() {
        return systemTime;
    }
}
