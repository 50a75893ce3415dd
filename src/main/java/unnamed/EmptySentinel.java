/*
 * Marker type; its identity, not its contents, signals an empty slot.
 */
package unnamed;

public class EmptySentinel {
}
