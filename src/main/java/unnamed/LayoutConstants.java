/*
 * Holds a default line-break int and reads the current thread's id.
 */
package unnamed;

public final class LayoutConstants {
    public static final int defaultLineBreak = 1;

    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
