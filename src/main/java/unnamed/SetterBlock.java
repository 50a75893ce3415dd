/*
 * Writes one value onto a NodeOwner; NodeUpdaters defines the setters.
 */
package unnamed;

public interface SetterBlock {
    void invoke(NodeOwner node, Object value);
}
