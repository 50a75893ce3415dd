/*
 * A ModifierNode with a public attached flag that isAttached reports.
 */
package unnamed;

public class BoundNode extends ModifierNode {
    public boolean attached;

    public boolean isAttached() {
        return attached;
    }
}
