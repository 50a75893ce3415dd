/*
 * Null checks, equality helpers, and a pop that takes the top node from a NodeSet.
 */
package unnamed;

import java.util.Objects;

public final class InlineClassHelper {

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean isSameInt(int first, int second) {
        return first == second;
    }

    public static ModifierNode pop(NodeSet set) {
        // Returns null for a missing or empty set instead of throwing; otherwise it decrements
        // size and returns the node there, so size 3 returns nodes[2] and leaves size 2.
        if (set == null || set.size == 0) {
            return null;
        }
        return set.nodes[--set.size];
    }
}
