/*
 * Tests text styling and font selection. The cases cover resolveParagraphStyle filling unset
 * fields and choosing a text direction from the layout direction, and setColor and setFontSize
 * turning packed longs into Android spans. They also cover the typeToIndex and
 * throwIllegalArgument helpers and a resolver's selectBestFont. Packed units keep a type in the
 * upper 32 bits and the float's raw bits in the lower 32, as built by unit.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Typeface;
import android.os.LocaleList;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextAndFontTest {

    /**
     * Unit types live in the upper word: SP is 1L << 32 and EM is 2L << 32.
     */
    private static final long SP = 4294967296L;
    private static final long EM = 8589934592L;

    private static long unit(long type, float value) {
        // The mask matters because a negative float's bits sign-extend when widened from int; -1f
        // has raw bits 0xBF800000, and without the mask it would set every upper bit and overwrite
        // the type.
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    private static ParagraphData resolve(int align, int direction, TextDirectionOption option) {
        ParagraphData unset = TextContent.DEFAULT.paragraph;
        // Only align and direction vary; line height and hyphens come from the default paragraph,
        // and the rest are null or 0.
        ParagraphData paragraph = new ParagraphData(align, direction, unset.lineHeight, null, null, null, 0, unset.hyphens, null);
        return FontFamilyResolver.resolveParagraphStyle(new TextContent(TextContent.DEFAULT.style, paragraph, null), option).paragraph;
    }

    @Test
    public void resolveParagraphStyleFillsUnsetFields() {
        TextContent resolved = FontFamilyResolver.resolveParagraphStyle(TextContent.DEFAULT, TextDirectionOption.LTR);
        TextStyleData style = resolved.style;
        assertEquals(SpanDefaults.defaultFontSize, style.fontSize);
        assertEquals(14f, TextUnitValue.rawValue(style.fontSize), 0f);
        assertEquals(SpanDefaults.defaultLetterSpacing, style.letterSpacing);
        assertSame(WeightValue.normal, style.fontWeight);
        assertSame(FontFamilyValue.defaultFamily, style.fontFamily);
        assertSame(SpanDefaults.defaultFamilyRef, style.foreground);
        assertEquals(SpanDefaults.defaultBackground, style.background);
        // The resolved locale follows the platform default, and the next line expects the same
        // holder object back while that default is unchanged.
        assertEquals(LocaleList.getDefault().get(0), ((TextLocale) style.locales.locales.get(0)).locale);
        assertSame(style.locales, FontFamilyResolver.resolveParagraphStyle(TextContent.DEFAULT, TextDirectionOption.LTR).style.locales);
        // Changing the default locale list yields a new holder carrying the French locale.
        LocaleList.setDefault(new LocaleList(Locale.FRANCE));
        TextLocaleHolder french = FontFamilyResolver.resolveParagraphStyle(TextContent.DEFAULT, TextDirectionOption.LTR).style.locales;
        assertEquals(Locale.FRANCE, ((TextLocale) french.locales.get(0)).locale);
        assertEquals(5, resolved.paragraph.textAlign);
        assertEquals(LayoutConstants.defaultLineBreak, resolved.paragraph.lineBreak);
        assertEquals(1, resolved.paragraph.hyphens);

        TextStyleData unset = TextContent.DEFAULT.style;
        TextStyleData sized = new TextStyleData(unset.foreground, unit(SP, 20f), null, null, null, null, null, unset.letterSpacing, null, null, null, unset.background, null, null, null);
        TextContent content = new TextContent(sized, TextContent.DEFAULT.paragraph, null);
        // A font size that is already set, 20 sp here, passes through unchanged.
        assertEquals(unit(SP, 20f), FontFamilyResolver.resolveParagraphStyle(content, TextDirectionOption.LTR).style.fontSize);
    }

    @Test
    public void resolveParagraphStyleResolvesTextDirectionByLayoutDirection() {
        // Direction 3 is expected to resolve by layout direction, to 4 for LTR and 5 for RTL, and
        // Integer.MIN_VALUE to 1 or 2 in the same way; a direction of 2 is kept as given, along
        // with the align of 3.
        assertEquals(4, resolve(1, 3, TextDirectionOption.LTR).textDirection);
        assertEquals(5, resolve(1, 3, TextDirectionOption.RTL).textDirection);
        assertEquals(1, resolve(1, Integer.MIN_VALUE, TextDirectionOption.LTR).textDirection);
        assertEquals(2, resolve(1, Integer.MIN_VALUE, TextDirectionOption.RTL).textDirection);
        ParagraphData kept = resolve(3, 2, TextDirectionOption.LTR);
        assertEquals(2, kept.textDirection);
        assertEquals(3, kept.textAlign);
    }

    @Test
    public void setColorAddsAForegroundSpanUnlessUnspecified() {
        SpannableString text = new SpannableString("hello");
        // 16L counts as unspecified, so no span of any kind is added.
        FontFamilyResolver.setColor(text, 16L, 0, 5);
        assertEquals(0, text.getSpans(0, 5, Object.class).length);
        FontFamilyResolver.setColor(text, 0xFF112233L << 32, 1, 4);
        ForegroundColorSpan[] spans = text.getSpans(0, 5, ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(0xFF112233, spans[0].getForegroundColor());
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not take
        // the colour.
        assertEquals(33, text.getSpanFlags(spans[0]));
        assertEquals(1, text.getSpanStart(spans[0]));
    }

    @Test
    public void setFontSizeAddsASpanByUnitType() {
        SpannableString text = new SpannableString("hello");
        // A unit type of 0 adds no span at all.
        FontFamilyResolver.setFontSize(text, unit(0L, 3f), new FontScaler(2f, 1.5f), 0, 5);
        assertEquals(0, text.getSpans(0, 5, Object.class).length);
        FontFamilyResolver.setFontSize(text, unit(SP, 10.3f), new FontScaler(2f, 1.5f), 0, 2);
        AbsoluteSizeSpan absolute = text.getSpans(0, 5, AbsoluteSizeSpan.class)[0];
        // Sp sizes become an AbsoluteSizeSpan in pixels, not dip; the expected 31 matches 10.3 × 2
        // × 1.5 = 30.9, rounded.
        assertEquals(31, absolute.getSize());
        assertFalse(absolute.getDip());
        FontFamilyResolver.setFontSize(text, unit(EM, 1.5f), new FontScaler(2f, 1.5f), 2, 5);
        // Em sizes become a RelativeSizeSpan that carries the value itself.
        assertEquals(1.5f, text.getSpans(0, 5, RelativeSizeSpan.class)[0].getSizeChange(), 0f);
    }

    @Test
    public void typeToIndexAndThrowIllegalArgument() {
        // 16 maps to 4 and 3 is rejected with IllegalArgumentException; throwIllegalArgument
        // passes its message through unchanged.
        assertEquals(4, FontFamilyResolver.typeToIndex(16));
        assertThrows(IllegalArgumentException.class, () -> FontFamilyResolver.typeToIndex(3));
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () -> FontFamilyResolver.throwIllegalArgument("bad"));
        assertEquals("bad", error.getMessage());
    }

    @Test
    public void selectBestFontPrefersRegularUprightAndCreateTypefaceUsesIt() {
        FontFamilyResolver resolver = new FontFamilyResolver() {
            @Override
            public Typeface createTypeface(Context context, FontCandidate[] fonts) {
                FontCandidate best = selectBestFont(fonts);
                return Typeface.create(Typeface.DEFAULT, best.italic ? Typeface.ITALIC : Typeface.NORMAL);
            }
        };
        FontCandidate italic400 = new FontCandidate(400, true);
        FontCandidate[] fonts = {new FontCandidate(500, false), italic400};
        // The 400 italic candidate beats the 500 upright one, 300 beats 500, and an empty array
        // gives null.
        assertSame(italic400, resolver.selectBestFont(fonts));
        FontCandidate light = new FontCandidate(300, false);
        assertSame(light, resolver.selectBestFont(new FontCandidate[] {light, new FontCandidate(500, false)}));
        assertNull(resolver.selectBestFont(new FontCandidate[0]));
        // The override ignores its context, so null works here; it picks the italic 400 candidate
        // and so returns an ITALIC typeface.
        assertEquals(Typeface.ITALIC, resolver.createTypeface(null, fonts).getStyle());
    }
}
