/*
 * Immutable alignment plus a flag for whether min constraints propagate; NodeUpdaters.setFontSpec
 * stores it on a node.
 */
package unnamed;

public class FontSpec {
    public final LayoutAlignment alignment;
    public final boolean propagateMinConstraints;

    public FontSpec(LayoutAlignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
