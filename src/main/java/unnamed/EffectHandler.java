package unnamed;

public class EffectHandler {

    // Both keys are compared on every pass, so each keeps its own slot.
    public static void launchEffect(Object key1, Object key2, EffectBlock block, GroupComposer composer) {
        if (composer.changed(key1) | composer.changed(key2)) {
            block.invoke();
        }
    }

    public static void disposeEffect(Object key, MeasureBlock effect, GroupComposer composer) {
        if (composer.changed(key)) {
            effect.invoke(key);
        }
    }
}
