package unnamed;

import java.util.ArrayList;
import java.util.List;

// A group to display; drawing it is the renderer's.
public class DisplayNode {
    public final List<Object> children = new ArrayList<>();
    public String name;
    public float rotation;
    public float scaleX;
    public float scaleY;
    public float translationX;
    public float translationY;
    public float pivotX;
    public float pivotY;
    public Object clipPathData;
    public boolean matrixDirty;
    public boolean clipDirty;
    public boolean needsRedraw;

    public void invalidate() {
        needsRedraw = true;
    }

    // Replaces the child at index, or appends past the end. The child is a DisplayNode or a DisplayNodeBuilder.
    public void insertAt(int index, Object node) {
        if (index < children.size()) {
            children.set(index, node);
        } else {
            children.add(node);
        }
        invalidate();
    }
}
