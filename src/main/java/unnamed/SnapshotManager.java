/*
 * Tracks the current snapshot for each thread, builds nested snapshots, and combines observer
 * callbacks.
 */
package unnamed;

public final class SnapshotManager {
    public static final ThreadLocal<StateSnapshot> threadSnapshot = new ThreadLocal<>();

    // The new snapshot is not made current.
    public static StateSnapshot createNested(StateSnapshot parent, MeasureBlock readObserver, boolean ownsParent) {
        // A null or nested parent gives a readonly child with no write observer and no merging;
        // any other parent gives a writable child.
        if (parent == null || parent instanceof NestedSnapshot) {
            return new ReadonlyStateSnapshot((NestedSnapshot) parent, readObserver, null, false, ownsParent);
        }
        return new WritableSnapshot(readObserver);
    }

    public static MeasureBlock mergeReadObserver(MeasureBlock observer, MeasureBlock parent, boolean merge) {
        if (!merge) {
            return observer != null ? observer : parent;
        }
        return mergeWriteObserver(observer, parent);
    }

    public static MeasureBlock mergeWriteObserver(MeasureBlock observer, MeasureBlock parent) {
        // If one side is missing or both are the same, returns that one unwrapped; otherwise the
        // result calls observer first and then returns parent's result.
        if (observer == null || parent == null || observer == parent) {
            return observer != null ? observer : parent;
        }
        return value -> {
            observer.invoke(value);
            return parent.invoke(value);
        };
    }
}
