/*
 * Default int code for text alignment, and a zero packed line height.
 */
package unnamed;

public final class ParagraphDefaults {
    public static final int defaultTextAlign = 5;
    public static final long defaultLineHeight = 0L;
}
