/*
 * Base snapshot; makeCurrent and restore swap the current snapshot for the thread, so callers pair
 * them to put the previous one back.
 */
package unnamed;

public class StateSnapshot {
    public boolean disposed;

    // Returns the snapshot that was current before.
    public StateSnapshot makeCurrent() {
        StateSnapshot previous = SnapshotManager.threadSnapshot.get();
        SnapshotManager.threadSnapshot.set(this);
        return previous;
    }

    public static void restore(StateSnapshot snapshot) {
        SnapshotManager.threadSnapshot.set(snapshot);
    }

    public void dispose() {
        disposed = true;
    }

    /**
     * A plain base snapshot gets a WritableSnapshot child; nested snapshots get readonly children.
     */
    public StateSnapshot takeNestedSnapshot(MeasureBlock readObserver) {
        return SnapshotManager.createNested(this, readObserver, false);
    }
}
