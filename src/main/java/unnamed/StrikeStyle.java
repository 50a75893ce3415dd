/*
 * Immutable int holder, used as TextStyleData's fontSynthesis.
 */
package unnamed;

public class StrikeStyle {
    public final int value;

    public StrikeStyle(int value) {
        this.value = value;
    }
}
