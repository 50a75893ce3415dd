/*
 * Immutable paragraph settings: int codes for alignment, direction, line break and hyphens, a
 * packed line height, and style objects.
 */
package unnamed;

public class ParagraphData {
    /**
     * TextContent.DEFAULT puts Integer.MIN_VALUE here, as it does for direction and hyphens.
     */
    public final int textAlign;
    public final int textDirection;
    /**
     * A packed TextUnit like the span sizes; 0 has type bits 0, which UnitChecks treats as
     * unspecified.
     */
    public final long lineHeight;
    public final IndentValue indent;
    public final PlatformParagraph platformStyle;
    public final LineHeightStyleValue lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final MotionValue motion;

    public ParagraphData(int textAlign, int textDirection, long lineHeight, IndentValue indent, PlatformParagraph platformStyle, LineHeightStyleValue lineHeightStyle, int lineBreak, int hyphens, MotionValue motion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.indent = indent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.motion = motion;
    }
}
