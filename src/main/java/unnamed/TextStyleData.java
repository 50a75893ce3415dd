/*
 * Immutable span style: packed TextUnit longs for font size and letter spacing, a long background,
 * and objects for the other attributes.
 */
package unnamed;

public class TextStyleData {
    /**
     * TextContent.DEFAULT puts StateConfig.unspecifiedFamilyRef here.
     */
    public final FontFamilyRef foreground;
    /**
     * A packed TextUnit, for example SpanDefaults' 14 sp; DEFAULT's 0 reads as unspecified.
     */
    public final long fontSize;
    public final WeightValue fontWeight;
    public final ColorStyle fontStyle;
    public final StrikeStyle fontSynthesis;
    public final FontFamilyValue fontFamily;
    public final String fontFeatureSettings;
    /**
     * Packed like fontSize; 4294967296L is 0 sp, with type 1 and zero float bits.
     */
    public final long letterSpacing;
    public final FontSize baselineShift;
    public final GeometricTransform geometricTransform;
    /**
     * A null here, as in DEFAULT, is a different value from TextLocaleHolder.empty.
     */
    public final TextLocaleHolder locales;
    /**
     * DEFAULT uses 16 here, while SpanDefaults uses 0.
     */
    public final long background;
    public final DecorationValue decoration;
    public final ShadowValue shadow;
    public final EffectHandler drawEffect;

    public TextStyleData(FontFamilyRef foreground, long fontSize, WeightValue fontWeight, ColorStyle fontStyle, StrikeStyle fontSynthesis, FontFamilyValue fontFamily, String fontFeatureSettings, long letterSpacing, FontSize baselineShift, GeometricTransform geometricTransform, TextLocaleHolder locales, long background, DecorationValue decoration, ShadowValue shadow, EffectHandler drawEffect) {
        this.foreground = foreground;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.geometricTransform = geometricTransform;
        this.locales = locales;
        this.background = background;
        this.decoration = decoration;
        this.shadow = shadow;
        this.drawEffect = drawEffect;
    }
}
