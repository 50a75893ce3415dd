/*
 * Motion type with one shared instance, none.
 */
package unnamed;

public class MotionValue {
    public static final MotionValue none = new MotionValue();
}
