/*
 * Holds one GroupComposer for content that ComposableContent.invokeWithUpdater calls.
 */
package unnamed;

public class ChildLayout {
    public final GroupComposer composer;

    public ChildLayout(GroupComposer composer) {
        this.composer = composer;
    }
}
