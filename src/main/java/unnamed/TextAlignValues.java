/*
 * Compares two text-align int codes for equality.
 */
package unnamed;

public final class TextAlignValues {

    public static boolean isSame(int value, int other) {
        return value == other;
    }
}
