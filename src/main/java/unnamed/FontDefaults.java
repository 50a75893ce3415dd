package unnamed;

import java.util.HashMap;

public final class FontDefaults {
    public static final HashMap cache = new HashMap();
    public static final FontSpec defaultSpec = new FontSpec(StateConfig.defaultAlignment, false);
}
