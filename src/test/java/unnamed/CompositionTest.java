/*
 * Robolectric tests driving composeStateLayout and rememberViewState through GroupComposer. The
 * first test composes once, replays the stored restart scope, then composes again with new text,
 * and checks which remembered objects survive each pass. The second checks that a view shares one
 * state only with itself.
 */
package unnamed;

import static org.junit.Assert.*;

import android.view.View;

import androidx.compose.ui.layout.a;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CompositionTest {

    @Test
    public void composeStateLayoutRemembersItsNodeAndActionAcrossPasses() {
        LayoutNodeData locals = new LayoutNodeData();
        GroupComposer composer = new GroupComposer(locals);
        EditState state = new EditState("key");
        ComposeModifier modifier = new ComposeModifier();
        List<EditAction> actions = new ArrayList<>();
        List<Object> enabledFlags = new ArrayList<>();
        // Records each action and enabled value that the layout hands to content, one entry per
        // pass.
        ComposableContent content = new ComposableContent(0, true, new ContentLambda(0, null) {
            @Override
            public void invoke(Object action, Object enabled, GroupComposer composer, int changed) {
                actions.add((EditAction) action);
                enabledFlags.add(enabled);
            }
        });

        FontFamilyResolver.composeStateLayout(state, "first", modifier, true, false, content, composer, 0);
        assertEquals(1, actions.size());
        EditAction action = actions.get(0);
        assertSame(state, action.state);
        assertEquals("first", action.text);
        assertEquals(false, enabledFlags.get(0));
        assertEquals("first", state.text);
        // Every group opened during the pass has ended, so the hash is back to its starting 0.
        assertEquals(0, composer.compoundKeyHash);
        NodeOwner node = composer.currentNode;
        assertSame(FontDefaults.defaultSpec, node.fontSpec);
        assertSame(locals, node.layoutData);
        // Opens the same three group keys on a fresh composer to get the hash the node is expected
        // to carry.
        GroupComposer probe = new GroupComposer(locals);
        probe.startRestartGroup(-2028092838);
        probe.startReplaceableGroup(733328855);
        probe.startReplaceableGroup(-1323940314);
        assertEquals(probe.compoundKeyHash, node.compositeKeyHash);
        a.PositionedModifier positioned = (a.PositionedModifier) node.modifier;
        assertSame(modifier, positioned.modifier);
        LongValue position = new LongValue(7L);
        // The test expects the reported position to come back from the action's callback.
        positioned.onPositioned.invoke(position);
        assertSame(position, action.callback.invoke());

        // Replays the outermost restart scope on the same composer, which now reads its slots
        // instead of appending.
        composer.restartScope.block.invoke(composer);
        assertEquals(2, actions.size());
        // The replay gives back the remembered action and node rather than building new ones.
        assertSame(action, actions.get(1));
        assertSame(node, composer.currentNode);
        LongValue moved = new LongValue(9L);
        ((a.PositionedModifier) node.modifier).onPositioned.invoke(moved);
        assertSame(moved, action.callback.invoke());

        // New text yields a new action, while the node slot is still reused.
        FontFamilyResolver.composeStateLayout(state, "second", modifier, true, false, content, composer, 0);
        assertNotSame(action, actions.get(2));
        assertEquals("second", actions.get(2).text);
        assertSame(node, composer.currentNode);
    }

    private static ViewState compose(View view) {
        LayoutNodeData locals = new LayoutNodeData();
        locals.put(CompositionLocals.localView, view);
        return FontFamilyResolver.rememberViewState(new GroupComposer(locals));
    }

    @Test
    public void rememberViewStateSharesOneStatePerView() {
        View view = new View(RuntimeEnvironment.getApplication());
        ViewState first = compose(view);
        // The same view yields the same state object across separate compositions.
        assertSame(first, compose(view));
        assertNotSame(first, compose(new View(RuntimeEnvironment.getApplication())));
        // The holder counts two users, one for each composition of that view.
        assertEquals(2, ((ViewStateHolder) ViewStateHolder.viewStates.get(view)).users);
    }
}
