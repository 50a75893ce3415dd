/*
 * Font weight type with one shared instance, normal.
 */
package unnamed;

public class WeightValue {
    public static final WeightValue normal = new WeightValue();
}
