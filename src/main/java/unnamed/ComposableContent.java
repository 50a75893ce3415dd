/*
 * Wraps a ContentLambda and forwards each call to it, along with the caller's composer and changed
 * bits.
 */
package unnamed;

public class ComposableContent {
    private final int key;
    private final boolean tracked;
    private final ContentLambda lambda;

    public ComposableContent(int key, boolean tracked, ContentLambda lambda) {
        this.key = key;
        this.tracked = tracked;
        this.lambda = lambda;
    }

    public void invokeWithUpdater(ChildLayout updater, GroupComposer composer, int changed) {
        // The updater form passes null as the second argument, so the content gets no enabled
        // value.
        lambda.invoke(updater, null, composer, changed);
    }

    public void invoke(EditAction action, boolean enabled, GroupComposer composer, int changed) {
        lambda.invoke(action, enabled, composer, changed);
    }
}
