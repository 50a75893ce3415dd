/*
 * Holds an effect key fixed at creation, plus text that EffectBlock overwrites when enabled.
 */
package unnamed;

public class EditState {
    public final Object effectKey;
    public String text;

    public EditState(Object effectKey) {
        this.effectKey = effectKey;
    }
}
