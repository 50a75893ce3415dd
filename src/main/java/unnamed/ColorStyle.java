/*
 * Immutable holder for one int, used as TextStyleData's fontStyle.
 */
package unnamed;

public class ColorStyle {
    public final int value;

    public ColorStyle(int value) {
        this.value = value;
    }
}
