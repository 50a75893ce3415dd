package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public class ViewStateHolder {
    public static final WeakHashMap viewStates = new WeakHashMap();
    public final ViewState stateHolder = new ViewState();
    public int users;

    // The view is the map's weak key, so the holder keeps no reference to it.
    public ViewStateHolder(View view) {
    }
}
