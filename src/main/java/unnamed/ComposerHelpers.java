/*
 * Static helpers that create state holders and write node properties through the composer's slot
 * list.
 */
package unnamed;

import java.util.Objects;

public final class ComposerHelpers {

    public static OffsetState mutableStateOf(Object value, Object policy) {
        return new OffsetState(value);
    }

    public static void set(GroupComposer composer, SetterBlock setter, Object value) {
        // On the first pass it always writes; later it writes only when the remembered slot
        // differs, so equal values skip the setter.
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            setter.invoke(composer.currentNode, value);
        }
    }
}
