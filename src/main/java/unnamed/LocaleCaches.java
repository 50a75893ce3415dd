/*
 * A single process-wide LocaleCache instance held in a static field.
 */
package unnamed;

public final class LocaleCaches {
    public static final LocaleCache platformCache = new LocaleCache();
}
