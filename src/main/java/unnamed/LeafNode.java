/*
 * Mutable path item in a tree: path data, fill type, fill and stroke paint with alpha, stroke
 * geometry, and trim start, end and offset.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

public class LeafNode extends TreeItem {
    public Object pathData;
    public Path.FillType fillType;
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
}
