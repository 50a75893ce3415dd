// Stand-in for the outside layout library's positioning call, which no registry serves.
package androidx.compose.ui.layout;

import unnamed.ComposeModifier;
import unnamed.MeasureBlock;

public final class a {

    // A modifier that holds the given one and the callback that receives the layout's position.
    public static ComposeModifier c(ComposeModifier modifier, MeasureBlock onPositioned) {
        return new PositionedModifier(modifier, onPositioned);
    }

    public static final class PositionedModifier extends ComposeModifier {
        public final ComposeModifier modifier;
        public final MeasureBlock onPositioned;

        PositionedModifier(ComposeModifier modifier, MeasureBlock onPositioned) {
            this.modifier = modifier;
            this.onPositioned = onPositioned;
        }
    }
}
