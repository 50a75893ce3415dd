/*
 * Immutable pairing of a modifier node, a flag, its owning node and an owner scope.
 */
package unnamed;

public class NodeHandle {
    public final ModifierNode node;
    public final boolean flag;
    public final NodeOwner nodeOwner;
    public final OwnerScope owner;

    public NodeHandle(ModifierNode node, boolean flag, NodeOwner nodeOwner, OwnerScope owner) {
        this.node = node;
        this.flag = flag;
        this.nodeOwner = nodeOwner;
        this.owner = owner;
    }
}
