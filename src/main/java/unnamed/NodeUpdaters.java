/*
 * The factory and setters the composer applies to the current node; each setter casts its value,
 * so a wrong type throws ClassCastException.
 */
package unnamed;

public final class NodeUpdaters {
    public static final NodeFactory nodeConstructor = NodeOwner::new;
    public static final SetterBlock setFontSpec = (node, value) -> node.fontSpec = (FontSpec) value;
    public static final SetterBlock setLayoutData = (node, value) -> node.layoutData = (LayoutNodeData) value;
    public static final SetterBlock setCompositeKeyHash = (node, value) -> node.compositeKeyHash = (Integer) value;
}
