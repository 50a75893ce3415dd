/*
 * A nested snapshot that records the thread that built it and holds read and write observers,
 * optionally chained after its parent's.
 */
package unnamed;

public class ReadonlyStateSnapshot extends NestedSnapshot {
    /**
     * Captured when the object is built, so it names the creating thread, not a thread that uses
     * it later.
     */
    public final long threadId = LayoutConstants.currentThreadId();
    public MeasureBlock readObserver;
    public MeasureBlock writeObserver;

    // With mergeParentObservers, a readonly parent's observers are called too.
    public ReadonlyStateSnapshot(NestedSnapshot parent, MeasureBlock read, MeasureBlock write, boolean mergeParentObservers, boolean ownsParent) {
        readObserver = read;
        writeObserver = write;
        if (mergeParentObservers && parent instanceof ReadonlyStateSnapshot) {
            readObserver = SnapshotManager.mergeReadObserver(read, ((ReadonlyStateSnapshot) parent).readObserver, true);
            writeObserver = SnapshotManager.mergeWriteObserver(write, ((ReadonlyStateSnapshot) parent).writeObserver);
        }
    }
}
