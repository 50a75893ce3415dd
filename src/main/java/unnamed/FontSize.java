/*
 * Immutable float holder, used as TextStyleData's baselineShift.
 */
package unnamed;

public class FontSize {
    public final float value;

    public FontSize(float value) {
        this.value = value;
    }
}
