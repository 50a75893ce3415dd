/*
 * A mutable single value; OffsetReader writes positions into it and ActionCallback reads them
 * back.
 */
package unnamed;

public class OffsetState {
    public Object value;

    public OffsetState(Object value) {
        this.value = value;
    }
}
