/*
 * Captures every argument of one composeStateLayout call so that invoke can replay the call with
 * whatever composer it is given.
 */
package unnamed;

// Composes the layout again with the captured arguments.
public class RestartBlock {
    private final EditState editState;
    private final String text;
    private final ComposeModifier modifier;
    private final boolean enabled;
    private final boolean contentEnabled;
    private final ComposableContent content;
    private final int changedFlags;

    public RestartBlock(EditState editState, String text, ComposeModifier modifier, boolean enabled, boolean contentEnabled, ComposableContent content, int changedFlags) {
        this.editState = editState;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.contentEnabled = contentEnabled;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    public void invoke(GroupComposer composer) {
        // With the same composer, the replay reads back that composer's slots, so the test gets
        // the same node and action again.
        FontFamilyResolver.composeStateLayout(editState, text, modifier, enabled, contentEnabled, content, composer, changedFlags);
    }
}
