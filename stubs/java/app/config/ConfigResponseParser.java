// Part of the pay library stand-in (see app.request.RequestDispatcher): the app was built with a pay library not served here.
package app.config;

/**
 * Reads the WeChat-pay answer; one shared instance.
 */
public class ConfigResponseParser {
    private static final ConfigResponseParser INSTANCE = new ConfigResponseParser();

    public static ConfigResponseParser getInstance() {
        return INSTANCE;
    }
}
