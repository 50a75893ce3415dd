package unnamed;

// Id 1 sets the captured modifier on the current node; a caller's content overrides invoke.
public class ContentLambda {
    private final int id;
    private final Object captured;

    public ContentLambda(int id, Object captured) {
        this.id = id;
        this.captured = captured;
    }

    public void invoke(Object first, Object second, GroupComposer composer, int changed) {
        if (id == 1) {
            composer.currentNode.modifier = (ComposeModifier) captured;
        }
    }
}
