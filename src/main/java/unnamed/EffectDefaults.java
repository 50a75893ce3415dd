/*
 * A single shared EffectHandler instance, exposed as defaultEffect.
 */
package unnamed;

public final class EffectDefaults {
    public static final EffectHandler defaultEffect = new EffectHandler();
}
