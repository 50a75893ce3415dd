/*
 * Stores remembered in the composer's slots, then hands value to the setter for the current node.
 */
package unnamed;

public final class CompositeKeyHelper {

    public static void applyKeyHash(int remembered, GroupComposer composer, int value, SetterBlock setter) {
        composer.updateRememberedValue(remembered);
        setter.invoke(composer.currentNode, value);
    }
}
