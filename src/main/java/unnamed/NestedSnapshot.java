/*
 * Snapshot subtype under which createNested builds readonly children.
 */
package unnamed;

public class NestedSnapshot extends StateSnapshot {
}
