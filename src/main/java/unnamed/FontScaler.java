/*
 * Converts packed text units to pixels.
 */
package unnamed;

public class FontScaler {
    private final float density;
    private final float fontScale;

    public FontScaler(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public float toPx(long sp) {
        // Reads only the low 32 float bits: 14 at font scale 1.5 and density 2 gives 42.
        return TextUnitValue.rawValue(sp) * fontScale * density;
    }
}
