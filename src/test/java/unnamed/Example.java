/*
 * Walks through the library as an application would use it, printing each result instead of
 * asserting it. A custom resolver picks a font candidate and turns its weight and italic flag into
 * a platform typeface. The file helpers then find a free name in a temporary folder, clean a name
 * and look up a MIME type. Finally a paragraph style is resolved, colour and size spans are set on
 * a string, and a state-backed text layout is composed with a content lambda that prints what it
 * receives.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The library as an app uses it; run with: mvn -q test -Dtest=Example
@RunWith(RobolectricTestRunner.class)
public class Example {

    static class AppFontResolver extends FontFamilyResolver {
        @Override
        public Typeface createTypeface(Context context, FontCandidate[] fonts) {
            FontCandidate best = selectBestFont(fonts);
            // Weights of 600 and above map to BOLD and anything lighter maps to NORMAL; the italic
            // flag is OR-ed in, so a 400 italic candidate yields ITALIC and a 700 italic one
            // BOLD_ITALIC.
            int style = (best.weight >= 600 ? Typeface.BOLD : Typeface.NORMAL) | (best.italic ? Typeface.ITALIC : 0);
            return Typeface.create(Typeface.DEFAULT, style);
        }
    }

    @Test
    public void run() throws Exception {
        FontCandidate[] fonts = {new FontCandidate(700, false), new FontCandidate(400, true), new FontCandidate(500, false)};
        AppFontResolver resolver = new AppFontResolver();
        FontCandidate best = resolver.selectBestFont(fonts);
        Typeface typeface = resolver.createTypeface(RuntimeEnvironment.getApplication(), fonts);
        System.out.println("font: weight " + best.weight + ", italic " + best.italic + "; typeface style " + typeface.getStyle() + " (italic " + ((typeface.getStyle() & Typeface.ITALIC) != 0) + ")");

        Path folder = Files.createTempDirectory("example");
        // Creating the plain name first makes the helper number its result, so the printed path is
        // report (1).txt, as FileJobsTest expects, rather than report.txt.
        Files.createFile(folder.resolve("report.txt"));
        System.out.println("free path: " + folder.relativize(FontFamilyResolver.createFileWithExtension("report.txt", folder)));
        System.out.println("sanitized: " + FontFamilyResolver.sanitizeFileName("draft: v2/final?.txt"));
        System.out.println("empty name: " + FontFamilyResolver.sanitizeFileName(""));
        System.out.println("mime type: " + FontFamilyResolver.getMimeType("photo.PNG", folder.resolve("photo.PNG")));

        TextContent style = FontFamilyResolver.resolveParagraphStyle(TextContent.DEFAULT, TextDirectionOption.RTL);
        System.out.println("paragraph: font size " + TextUnitValue.rawValue(style.style.fontSize) + "sp, text align "
                + style.paragraph.textAlign + ", text direction " + style.paragraph.textDirection);

        SpannableString text = new SpannableString("Hello, fonts");
        // The ARGB colour sits in the upper 32 bits of the long, and the span covers "Hello"
        // (0..5).
        FontFamilyResolver.setColor(text, 0xFF3366CCL << 32, 0, 5);
        // The unit type 1L << 32 is OR-ed with the float bits without a mask, which works only
        // because 20f has its sign bit clear; the span covers "fonts" (7..12).
        FontFamilyResolver.setFontSize(text, 4294967296L | Float.floatToRawIntBits(20f), new FontScaler(2f, 1f), 7, 12);
        ForegroundColorSpan color = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        AbsoluteSizeSpan size = text.getSpans(0, text.length(), AbsoluteSizeSpan.class)[0];
        System.out.println("spans: colour #" + Integer.toHexString(color.getForegroundColor()) + " on " + text.getSpanStart(color)
                + ".." + text.getSpanEnd(color) + ", size " + size.getSize() + "px on " + text.getSpanStart(size) + ".." + text.getSpanEnd(size));

        GroupComposer composer = new GroupComposer(new LayoutNodeData());
        EditState state = new EditState("field");
        // The lambda casts its first argument to EditAction, so anything else passed there would
        // throw ClassCastException.
        ComposableContent content = new ComposableContent(1, true, new ContentLambda(0, null) {
            @Override
            public void invoke(Object action, Object enabled, GroupComposer composer, int changed) {
                System.out.println("content: text \"" + ((EditAction) action).text + "\", enabled " + enabled);
            }
        });
        FontFamilyResolver.composeStateLayout(state, "typed text", new ComposeModifier(), true, true, content, composer, 0);
        System.out.println("composed: state text \"" + state.text + "\", node spec is default " + (composer.currentNode.fontSpec == FontDefaults.defaultSpec));
    }
}
