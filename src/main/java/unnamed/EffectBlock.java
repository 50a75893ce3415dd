/*
 * A deferred action that EffectHandler.launchEffect runs when either key changes; it returns null
 * in every case.
 */
package unnamed;

// When enabled, hands the text to the edit state.
public class EffectBlock implements ResultBlock {
    private final boolean enabled;
    private final EditState state;
    private final String text;
    private final Object unused;

    public EffectBlock(boolean enabled, EditState state, String text, Object unused) {
        this.enabled = enabled;
        this.state = state;
        this.text = text;
        this.unused = unused;
    }

    @Override
    public Object invoke() {
        // When disabled, the state's text is left as it was rather than cleared.
        if (enabled) {
            state.text = text;
        }
        return null;
    }
}
