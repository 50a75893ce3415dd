/*
 * Mutable group item in a tree: a child list plus name, rotation, scale, translation, pivot and
 * clip path data.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class GroupNode extends TreeItem {
    public List children = new ArrayList();
    public String name;
    public float rotation;
    public float scaleX;
    public float scaleY;
    public float translationX;
    public float translationY;
    public float pivotX;
    public float pivotY;
    public Object clipPathData;
}
