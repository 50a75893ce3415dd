package unnamed;

import android.view.View;

// Counts one more user of the holder each time it runs.
public class ViewStateCallback implements MeasureBlock {
    private final ViewStateHolder holder;
    private final int id;
    private final View view;

    public ViewStateCallback(ViewStateHolder holder, int id, View view) {
        this.holder = holder;
        this.id = id;
        this.view = view;
    }

    @Override
    public Object invoke(Object argument) {
        holder.users++;
        return null;
    }
}
