/*
 * A modifier node that also points to a first child node.
 */
package unnamed;

public class NodeContainer extends ModifierNode {
    public ModifierNode children;
}
