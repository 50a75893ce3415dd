/*
 * Immutable bundle handed to content: the edit state, its text and a callback that returns the
 * stored position.
 */
package unnamed;

public class EditAction {
    public final EditState state;
    public final String text;
    public final ActionCallback callback;

    public EditAction(EditState state, String text, ActionCallback callback) {
        this.state = state;
        this.text = text;
        this.callback = callback;
    }
}
