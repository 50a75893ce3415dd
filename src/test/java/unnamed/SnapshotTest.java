/*
 * Tests the snapshot helpers that make a read-only snapshot current around a block, merge read
 * observers when calls nest, and detach and restore the current snapshot. Each test relies on
 * @After clearing the thread's current snapshot.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class SnapshotTest {

    private final List<String> reads = new ArrayList<>();

    private MeasureBlock observer(String name) {
        return value -> reads.add(name + ":" + value);
    }

    @After
    public void clearCurrent() {
        // Clears the current snapshot so that one test's leftovers cannot leak into the next test
        // run on the same thread.
        StateSnapshot.restore(null);
    }

    @Test
    public void runInSnapshotMakesAReadonlySnapshotCurrentForTheBlock() {
        MeasureBlock observer = observer("a");
        StateSnapshot[] inside = new StateSnapshot[1];
        Object result = FontFamilyResolver.runInSnapshot(observer, () -> {
            inside[0] = FontFamilyResolver.currentSnapshot();
            return "done";
        });
        assertEquals("done", result);
        ReadonlyStateSnapshot snapshot = (ReadonlyStateSnapshot) inside[0];
        assertSame(observer, snapshot.readObserver);
        assertTrue(snapshot.disposed);
        assertNull(FontFamilyResolver.currentSnapshot());

        // With no observer, no snapshot is made current, so the block sees null.
        FontFamilyResolver.runInSnapshot(null, () -> inside[0] = FontFamilyResolver.currentSnapshot());
        assertNull(inside[0]);
    }

    @Test
    public void nestedRunInSnapshotMergesObserversAndPutsThemBack() {
        MeasureBlock outer = observer("outer");
        FontFamilyResolver.runInSnapshot(outer, () -> {
            ReadonlyStateSnapshot current = (ReadonlyStateSnapshot) FontFamilyResolver.currentSnapshot();
            FontFamilyResolver.runInSnapshot(observer("inner"), () -> {
                assertSame(current, FontFamilyResolver.currentSnapshot());
                // Invoking the shared snapshot's observer records inner first, then outer, which
                // shows that the nested call merged them; afterwards only outer is set again.
                return current.readObserver.invoke("x");
            });
            assertSame(outer, current.readObserver);
            return null;
        });
        assertEquals(List.of("inner:x", "outer:x"), reads);
    }

    @Test
    public void detachSnapshotReusesAReadonlySnapshotOfThisThread() {
        MeasureBlock observer = observer("a");
        ReadonlyStateSnapshot snapshot = new ReadonlyStateSnapshot(null, observer, null, false, false);
        assertSame(snapshot, FontFamilyResolver.detachSnapshot(snapshot));
        assertNull(snapshot.readObserver);
        // detachSnapshot cleared the observer on the reused snapshot; writeToSnapshot with that
        // same snapshot puts the given observer back.
        FontFamilyResolver.writeToSnapshot(snapshot, snapshot, observer);
        assertSame(observer, snapshot.readObserver);
    }

    @Test
    public void detachSnapshotNestsInsideAnyOtherSnapshot() {
        StateSnapshot other = new StateSnapshot();
        other.makeCurrent();
        StateSnapshot nested = FontFamilyResolver.detachSnapshot(other);
        assertNotSame(other, nested);
        assertSame(nested, FontFamilyResolver.currentSnapshot());
        // Writing back makes other current again and disposes the nested snapshot.
        FontFamilyResolver.writeToSnapshot(other, nested, null);
        assertSame(other, FontFamilyResolver.currentSnapshot());
        assertTrue(nested.disposed);

        // Passing other as both arguments is expected to throw IllegalStateException.
        assertThrows(IllegalStateException.class, () -> FontFamilyResolver.writeToSnapshot(other, other, null));
    }
}
