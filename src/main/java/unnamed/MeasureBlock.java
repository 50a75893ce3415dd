/*
 * A one-argument callback that returns an Object, used for observers and positions.
 */
package unnamed;

public interface MeasureBlock {
    Object invoke(Object argument);
}
