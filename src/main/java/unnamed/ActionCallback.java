package unnamed;

// Gives the state's current value to whoever holds the EditAction.
public class ActionCallback implements ResultBlock {
    private final int id;
    private final OffsetState state;

    public ActionCallback(int id, OffsetState state) {
        this.id = id;
        this.state = state;
    }

    @Override
    public Object invoke() {
        return state.value;
    }
}
