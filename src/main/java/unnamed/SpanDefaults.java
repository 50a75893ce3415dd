/*
 * Default packed span values: font size 14 sp, letter spacing 0 sp (type 1, zero float bits), and
 * background 0.
 */
package unnamed;

public final class SpanDefaults {
    public static final FontFamilyRef defaultFamilyRef = new FontFamilyRef();
    public static final long defaultFontSize = 4294967296L | Float.floatToRawIntBits(14f);
    public static final long defaultLetterSpacing = 4294967296L;
    public static final long defaultBackground = 0L;
}
