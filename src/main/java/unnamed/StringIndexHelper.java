/*
 * Finds the last dot in a name, or -1 when there is none.
 */
package unnamed;

public final class StringIndexHelper {

    public static int lastDotIndex(String name) {
        return name.lastIndexOf('.');
    }
}
