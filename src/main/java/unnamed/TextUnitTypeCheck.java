/*
 * Compares two masked TextUnit type fields for equality.
 */
package unnamed;

public final class TextUnitTypeCheck {

    public static boolean isSameType(long type, long other) {
        return type == other;
    }
}
