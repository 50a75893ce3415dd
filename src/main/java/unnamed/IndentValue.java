/*
 * Indent type with one shared instance, none.
 */
package unnamed;

public class IndentValue {
    public static final IndentValue none = new IndentValue();
}
