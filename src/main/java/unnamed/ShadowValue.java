/*
 * Shadow type with one shared instance, none.
 */
package unnamed;

public class ShadowValue {
    public static final ShadowValue none = new ShadowValue();
}
