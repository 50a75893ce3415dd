/*
 * Base modifier node with two int masks and links to next and delegate nodes.
 */
package unnamed;

public class ModifierNode {
    public int aggregateMask;
    public int kindMask;
    public ModifierNode next;
    public ModifierNode delegate;
}
