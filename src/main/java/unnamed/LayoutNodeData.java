package unnamed;

import java.util.HashMap;

// The composition locals: a value for each key.
public class LayoutNodeData extends HashMap<Object, Object> {
}
