/*
 * Empty type for the owner a node attaches to.
 */
package unnamed;

public class OwnerScope {
}
