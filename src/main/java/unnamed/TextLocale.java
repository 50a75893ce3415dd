/*
 * Immutable wrapper around a single java.util.Locale.
 */
package unnamed;

import java.util.Locale;

public class TextLocale {
    public final Locale locale;

    public TextLocale(Locale locale) {
        this.locale = locale;
    }
}
