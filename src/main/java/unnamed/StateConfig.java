/*
 * Shared identity objects: a policy object, the default alignment and the unspecified family
 * reference.
 */
package unnamed;

public final class StateConfig {
    public static final Object neverEqualPolicy = new Object();
    public static final LayoutAlignment defaultAlignment = new LayoutAlignment();
    public static final FontFamilyRef unspecifiedFamilyRef = new FontFamilyRef();
}
