package unnamed;

import java.util.Arrays;

// A growable stack of nodes; InlineClassHelper.pop takes from its end.
public class NodeSet {
    ModifierNode[] nodes;
    int size;

    public NodeSet(ModifierNode[] nodes) {
        this.nodes = nodes;
    }

    public void add(ModifierNode node) {
        if (size == nodes.length) {
            nodes = Arrays.copyOf(nodes, size * 2 + 1);
        }
        nodes[size++] = node;
    }
}
