/*
 * Keeps a flat slot list that the first pass appends to and that later passes read back in call
 * order, so the same calls must run in the same order on each pass. An outermost startRestartGroup
 * begins a pass. Each start needs exactly one matching end, which pops and restores the outer
 * compoundKeyHash; an end with nothing to pop makes ArrayDeque.pop throw.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;

// A small composer: a slot list that the same calls read back, in the same order, on every pass.
public class GroupComposer {
    public boolean inserting = true;
    public int compoundKeyHash;
    public NodeOwner currentNode;
    public RestartScope restartScope;
    private final LayoutNodeData locals;
    private final ArrayList<Object> slots = new ArrayList<>();
    private int slot;
    private final ArrayDeque<Integer> keyHashes = new ArrayDeque<>();
    private final ArrayDeque<RestartScope> openScopes = new ArrayDeque<>();

    public GroupComposer(LayoutNodeData locals) {
        this.locals = locals;
    }

    private void start(int key) {
        keyHashes.push(compoundKeyHash);
        // For example, hash 5 with key 1: rotateLeft(5, 3) is 40, and 40 ^ 1 gives 41.
        compoundKeyHash = Integer.rotateLeft(compoundKeyHash, 3) ^ key;
    }

    public void startRestartGroup(int key) {
        // Only an outermost group rewinds to slot 0, and it turns insert mode off once any slots
        // exist.
        if (openScopes.isEmpty()) {
            inserting = slots.isEmpty();
            slot = 0;
        }
        start(key);
        Object scope = rememberedValue();
        if (scope == ComposerSentinels.EMPTY) {
            scope = new RestartScope();
            updateRememberedValue(scope);
        }
        openScopes.push((RestartScope) scope);
    }

    public void startReplaceableGroup(int key) {
        start(key);
    }

    public void startReplaceGroup(int key) {
        start(key);
    }

    public void startNode() {
        keyHashes.push(compoundKeyHash);
    }

    public void end(boolean isNode) {
        compoundKeyHash = keyHashes.pop();
    }

    /**
     * Only the outermost scope is published as restartScope.
     */
    public RestartScope endRestartGroup() {
        end(false);
        RestartScope scope = openScopes.pop();
        if (openScopes.isEmpty()) {
            restartScope = scope;
        }
        return scope;
    }

    /**
     * While inserting, returns EMPTY without moving; otherwise returns the next slot and advances,
     * throwing if reads outnumber the stored slots.
     */
    public Object rememberedValue() {
        if (inserting) {
            return ComposerSentinels.EMPTY;
        }
        return slots.get(slot++);
    }

    public void updateRememberedValue(Object value) {
        if (inserting) {
            slots.add(value);
            slot++;
        } else {
            // Overwrites the slot that rememberedValue just read, so on later passes each write
            // must follow a read.
            slots.set(slot - 1, value);
        }
    }

    public boolean changed(Object value) {
        Object previous = rememberedValue();
        updateRememberedValue(value);
        // Consumes one slot on every call; for example, remembered "a" then "a" gives false, and
        // "b" gives true.
        return previous == ComposerSentinels.EMPTY || !Objects.equals(previous, value);
    }

    public boolean changedFlag(boolean value) {
        return changed(value);
    }

    public boolean changedInstance(Object value) {
        Object previous = rememberedValue();
        updateRememberedValue(value);
        // Compares by reference, so an equal but new object counts as changed.
        return previous == ComposerSentinels.EMPTY || previous != value;
    }

    public LayoutNodeData currentCompositionLocalScope() {
        return locals;
    }

    public Object consume(Object key) {
        return locals.get(key);
    }

    public void createNode(NodeFactory factory) {
        currentNode = factory.invoke();
        updateRememberedValue(currentNode);
    }

    public void useNode() {
        currentNode = (NodeOwner) rememberedValue();
    }
}
