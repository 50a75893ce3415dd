/*
 * Mutable path properties with separate dirty flags for path, stroke and trim, plus a needsRedraw
 * flag that invalidate sets.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

// A path to display; drawing it is the renderer's.
public class DisplayNodeBuilder {
    public Object pathData;
    public Object fill;
    public float fillAlpha;
    public Object stroke;
    public float strokeAlpha;
    public float strokeWidth;
    public Paint.Cap strokeCap;
    public Paint.Join strokeJoin;
    public float strokeMiter;
    public float trimStart;
    public float trimEnd;
    public float trimOffset;
    /**
     * Final and created with the builder, so the same Path object is reused rather than replaced.
     */
    public final Path renderPath = new Path();
    public boolean pathDirty;
    public boolean strokeDirty;
    public boolean trimDirty;
    public boolean needsRedraw;

    public void invalidate() {
        needsRedraw = true;
    }
}
