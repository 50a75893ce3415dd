/*
 * Default FontSpec: default alignment, with min constraints not propagated.
 */
package unnamed;

public final class FontDefaults {
    public static final FontSpec defaultSpec = new FontSpec(StateConfig.defaultAlignment, false);
}
