package unnamed;

// Stores each position it is given as the state's value.
public class OffsetReader implements MeasureBlock {
    private final OffsetState state;
    private final int id;

    public OffsetReader(OffsetState state, int id) {
        this.state = state;
        this.id = id;
    }

    @Override
    public Object invoke(Object position) {
        state.value = position;
        return null;
    }
}
