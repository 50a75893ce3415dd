/*
 * Immutable boxed long; the test uses it as a position value.
 */
package unnamed;

public class LongValue {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }
}
