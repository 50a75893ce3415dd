/*
 * Transform type with one shared instance, none.
 */
package unnamed;

public class GeometricTransform {
    public static final GeometricTransform none = new GeometricTransform();
}
