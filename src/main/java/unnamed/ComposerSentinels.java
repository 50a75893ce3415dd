/*
 * Holds the one EmptySentinel that rememberedValue returns while the composer is inserting.
 */
package unnamed;

public final class ComposerSentinels {
    public static final EmptySentinel EMPTY = new EmptySentinel();
}
