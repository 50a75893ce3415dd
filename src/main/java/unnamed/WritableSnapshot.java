/*
 * A snapshot with a read observer and the id of the thread that built it.
 */
package unnamed;

public class WritableSnapshot extends StateSnapshot {
    public final long threadId = LayoutConstants.currentThreadId();
    public MeasureBlock readObserver;

    public WritableSnapshot(MeasureBlock readObserver) {
        this.readObserver = readObserver;
    }
}
