/*
 * Tests copyLayoutNodes, which mirrors a tree of GroupNode and LeafNode items into a DisplayNode
 * tree. leaf gives each float property a distinct value offset from a base, so a swapped field
 * would fail. assertCopied checks that a DisplayNodeBuilder received every property and had its
 * dirty flags set.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Paint;
import android.graphics.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VectorTreeTest {

    private static LeafNode leaf(float base) {
        LeafNode leaf = new LeafNode();
        leaf.pathData = "M0,0";
        leaf.fillType = Path.FillType.EVEN_ODD;
        leaf.fill = "red";
        leaf.fillAlpha = base + 1;
        leaf.stroke = "blue";
        leaf.strokeAlpha = base + 2;
        leaf.strokeWidth = base + 3;
        leaf.strokeCap = Paint.Cap.ROUND;
        leaf.strokeJoin = Paint.Join.BEVEL;
        leaf.strokeMiter = base + 4;
        leaf.trimStart = base + 5;
        leaf.trimEnd = base + 6;
        leaf.trimOffset = base + 7;
        return leaf;
    }

    private static void assertCopied(LeafNode leaf, Object copy) {
        DisplayNodeBuilder node = (DisplayNodeBuilder) copy;
        assertSame(leaf.pathData, node.pathData);
        // The fill type is checked on the builder's render path, since it has no field of its own.
        assertEquals(leaf.fillType, node.renderPath.getFillType());
        assertSame(leaf.fill, node.fill);
        assertSame(leaf.stroke, node.stroke);
        assertSame(leaf.strokeCap, node.strokeCap);
        assertSame(leaf.strokeJoin, node.strokeJoin);
        float[] expected = {leaf.fillAlpha, leaf.strokeAlpha, leaf.strokeWidth, leaf.strokeMiter, leaf.trimStart, leaf.trimEnd, leaf.trimOffset};
        float[] actual = {node.fillAlpha, node.strokeAlpha, node.strokeWidth, node.strokeMiter, node.trimStart, node.trimEnd, node.trimOffset};
        assertArrayEquals(expected, actual, 0f);
        // All four dirty flags are expected to be set after a copy.
        assertTrue(node.pathDirty && node.strokeDirty && node.trimDirty && node.needsRedraw);
    }

    @Test
    public void copyLayoutNodesMirrorsLeavesAndGroups() {
        GroupNode inner = new GroupNode();
        inner.name = "inner";
        inner.rotation = 1;
        inner.scaleX = 2;
        inner.scaleY = 3;
        inner.translationX = 4;
        inner.translationY = 5;
        inner.pivotX = 6;
        inner.pivotY = 7;
        inner.clipPathData = "clip";
        LeafNode innerLeaf = leaf(20);
        inner.children.add(innerLeaf);
        GroupNode root = new GroupNode();
        LeafNode rootLeaf = leaf(10);
        root.children.add(rootLeaf);
        root.children.add(inner);
        // A plain TreeItem is neither a group nor a leaf, and the copy is expected to skip it,
        // leaving two children.
        root.children.add(new TreeItem());

        DisplayNode display = new DisplayNode();
        FontFamilyResolver.copyLayoutNodes(display, root);

        assertEquals(2, display.children.size());
        assertCopied(rootLeaf, display.children.get(0));
        DisplayNode group = (DisplayNode) display.children.get(1);
        // The group's name, its seven transform values, its clip path data and its dirty flags are
        // copied, and its single leaf is mirrored as a nested builder.
        assertEquals("inner", group.name);
        float[] actual = {group.rotation, group.scaleX, group.scaleY, group.translationX, group.translationY, group.pivotX, group.pivotY};
        assertArrayEquals(new float[] {1, 2, 3, 4, 5, 6, 7}, actual, 0f);
        assertSame(inner.clipPathData, group.clipPathData);
        assertTrue(group.matrixDirty && group.clipDirty);
        assertEquals(1, group.children.size());
        assertCopied(innerLeaf, group.children.get(0));

        // A second copy replaces the children at their indices.
        FontFamilyResolver.copyLayoutNodes(display, root);
        assertEquals(2, display.children.size());
        // The second pass keeps the child count but puts a new group object at index 1 rather than
        // updating the old one.
        assertNotSame(group, display.children.get(1));
    }
}
