/*
 * Key object for looking up the current View among the composition locals.
 */
package unnamed;

public final class CompositionLocals {
    public static final Object localView = new Object();
}
