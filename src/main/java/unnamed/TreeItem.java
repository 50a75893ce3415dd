/*
 * Common base of the GroupNode and LeafNode tree items.
 */
package unnamed;

public class TreeItem {
}
