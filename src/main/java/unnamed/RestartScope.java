/*
 * Slot-stored scope holding the RestartBlock that replays a composition.
 */
package unnamed;

public class RestartScope {
    public RestartBlock block;
}
