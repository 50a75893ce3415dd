/*
 * Empty alignment type; StateConfig holds its default instance.
 */
package unnamed;

public class LayoutAlignment {
}
