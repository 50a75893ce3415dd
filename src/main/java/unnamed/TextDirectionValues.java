/*
 * Compares two text-direction int codes for equality.
 */
package unnamed;

public final class TextDirectionValues {

    public static boolean isSame(int value, int other) {
        return value == other;
    }
}
