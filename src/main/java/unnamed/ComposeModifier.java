/*
 * An empty modifier object that nodes hold and content lambdas assign.
 */
package unnamed;

public class ComposeModifier {
}
