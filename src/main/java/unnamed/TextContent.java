/*
 * Immutable grouping of span style, paragraph settings and platform style. In DEFAULT the packed
 * font size and letter spacing are 0, and UnitChecks reads their zero type bits as unspecified.
 */
package unnamed;

public class TextContent {
    // Every field unset.
    public static final TextContent DEFAULT = new TextContent(
            new TextStyleData(StateConfig.unspecifiedFamilyRef, 0L, null, null, null, null, null, 0L, null, null, null, 16L, null, null, null),
            new ParagraphData(Integer.MIN_VALUE, Integer.MIN_VALUE, 0L, null, null, null, 0, Integer.MIN_VALUE, null),
            null);
    public final TextStyleData style;
    public final ParagraphData paragraph;
    public final PlatformTextStyleValue platformStyle;

    public TextContent(TextStyleData style, ParagraphData paragraph, PlatformTextStyleValue platformStyle) {
        this.style = style;
        this.paragraph = paragraph;
        this.platformStyle = platformStyle;
    }
}
