/*
 * Supplies a fresh NodeOwner each time GroupComposer.createNode runs.
 */
package unnamed;

public interface NodeFactory {
    NodeOwner invoke();
}
