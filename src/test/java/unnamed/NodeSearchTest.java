/*
 * Tests the two searches over a node owner's chain, whose head is a container with plain and
 * BoundNode children. findDelegateTarget wraps a BoundNode's delegate in a handle, and
 * findAttachedNode returns the first attached BoundNode it reaches.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class NodeSearchTest {

    /**
     * Sets both the node's own and aggregate masks to 8, the kind these tests search for; the
     * generic return keeps the subtype for callers.
     */
    private static <T extends ModifierNode> T kind8(T node) {
        node.kindMask = 8;
        node.aggregateMask = 8;
        return node;
    }

    // A container whose two kind-8 children are a plain node and a BoundNode.
    private static NodeOwner owner(BoundNode bound) {
        NodeContainer container = kind8(new NodeContainer());
        container.children = kind8(new ModifierNode());
        container.children.next = bound;
        NodeOwner owner = new NodeOwner();
        owner.chain.head = container;
        return owner;
    }

    @Test
    public void findDelegateTargetReturnsTheBoundNodesDelegate() {
        BoundNode bound = kind8(new BoundNode());
        bound.delegate = new ModifierNode();
        NodeOwner owner = owner(bound);
        owner.attachedOwner = new OwnerScope();

        NodeHandle handle = FontFamilyResolver.findDelegateTarget(owner, true);
        assertSame(bound.delegate, handle.node);
        assertTrue(handle.flag);
        assertSame(owner, handle.nodeOwner);
        assertSame(owner.attachedOwner, handle.owner);

        // A fresh owner with no attachedOwner, searched with the flag false, is expected to end in
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> FontFamilyResolver.findDelegateTarget(owner(bound), false));
    }

    @Test
    public void findAttachedNodeSkipsDetachedBoundNodes() {
        BoundNode detached = kind8(new BoundNode());
        NodeOwner owner = owner(detached);
        // With only an unattached BoundNode, nothing is found and the result is null.
        assertNull(FontFamilyResolver.findAttachedNode(owner));

        // The children are searched from the last, so the detached node is reached first.
        BoundNode attached = kind8(new BoundNode());
        attached.attached = true;
        ModifierNode plain = ((NodeContainer) owner.chain.head).children;
        plain.next = attached;
        attached.next = detached;
        // The detached node is reached first and skipped, so the attached one before it is
        // returned.
        assertSame(attached, FontFamilyResolver.findAttachedNode(owner));
    }
}
