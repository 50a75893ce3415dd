/*
 * Empty decoration type with one shared instance, none, for TextStyleData.
 */
package unnamed;

public class DecorationValue {
    public static final DecorationValue none = new DecorationValue();
}
