/*
 * A layout node: the head of its modifier chain, its attached owner, and the font spec, locals,
 * key hash and modifier that NodeUpdaters and content set.
 */
package unnamed;

public class NodeOwner {
    public final Chain chain = new Chain();
    public OwnerScope attachedOwner;
    public FontSpec fontSpec;
    public LayoutNodeData layoutData;
    public int compositeKeyHash;
    public ComposeModifier modifier;

    // Null until the node is attached.
    public OwnerScope owner() {
        return attachedOwner;
    }

    public static class Chain {
        public ModifierNode head;
    }
}
