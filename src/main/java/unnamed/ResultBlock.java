/*
 * A no-argument callback that returns an Object, as EffectBlock and ActionCallback do.
 */
package unnamed;

public interface ResultBlock {
    Object invoke();
}
