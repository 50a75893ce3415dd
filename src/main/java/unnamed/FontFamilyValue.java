/*
 * Font family type with one shared instance, defaultFamily.
 */
package unnamed;

public class FontFamilyValue {
    public static final FontFamilyValue defaultFamily = new FontFamilyValue();
}
