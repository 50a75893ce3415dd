/*
 * Collects unrelated static helpers plus one abstract font hook: composable layout and view-state
 * wiring, searches of a modifier-node chain, unique file naming, sanitizing and MIME lookup for
 * document paths, copying of a vector group tree, snapshot switching around observed reads,
 * filling default text and paragraph styles, and adding color and size spans. The static methods
 * share no fields of this class; the mutable state they touch is a per-view holder map and a
 * platform locale cache, each read and written inside a synchronized block.
 * createFileWithExtension feeds createUniqueChild, which builds each candidate through
 * resolveChildPath. detachSnapshot and writeToSnapshot work as a pair: the snapshot the first
 * returns is passed back to the second with the original snapshot and observer. Subclasses supply
 * createTypeface, and selectBestFont gives them a weight-based pick among candidates.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.LocaleList;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.webkit.MimeTypeMap;

import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Locale;
import java.util.WeakHashMap;

/**
 * Has no instance fields; createTypeface is the only member left to subclasses, and selectBestFont
 * is the only other instance method.
 */
public abstract class FontFamilyResolver {

    /**
     * Lays out content inside a node whose measure block reads a remembered offset state, then
     * hands content an EditAction built from editState and text. Each remembered object is created
     * only when rememberedValue returns the EMPTY sentinel or a checked input changed, so the same
     * objects persist across passes otherwise.
     */
    public static final void composeStateLayout(EditState editState, String text, ComposeModifier modifier, boolean enabled, boolean contentEnabled, ComposableContent content, GroupComposer composer, int changedFlags) {
        InlineClassHelper.checkNotNullParameter(editState, "state");
        composer.startRestartGroup(-2028092838);
        composer.startReplaceableGroup(-1931559923);
        // On the first pass this finds EMPTY and stores a new mutable LongValue(0) state under
        // StateConfig.neverEqualPolicy; later passes reuse that same state object, which both the
        // offset reader and the action callback hold.
        Object rememberedValue = composer.rememberedValue();
        EmptySentinel empty = ComposerSentinels.EMPTY;
        if (rememberedValue == empty) {
            rememberedValue = ComposerHelpers.mutableStateOf(new LongValue(0L), StateConfig.neverEqualPolicy);
            composer.updateRememberedValue(rememberedValue);
        }
        OffsetState offsetState = (OffsetState) rememberedValue;
        composer.end(false);
        composer.startReplaceableGroup(-1931557057);
        Object rememberedReader = composer.rememberedValue();
        if (rememberedReader == empty) {
            // The reader wraps offsetState and is created only once, since no input is compared
            // before reusing it.
            rememberedReader = new OffsetReader(offsetState, 0);
            composer.updateRememberedValue(rememberedReader);
        }
        MeasureBlock measureBlock = (MeasureBlock) rememberedReader;
        composer.end(false);
        // The reader becomes the measure block of the modifier that the layout node receives.
        ComposeModifier layoutModifier = androidx.compose.ui.layout.a.c(modifier, measureBlock);
        composer.startReplaceableGroup(733328855);
        LayoutAlignment alignment = StateConfig.defaultAlignment;
        FontSpec spec;
        if (alignment.equals(StateConfig.defaultAlignment)) {
            composer.startReplaceGroup(-1710139705);
            composer.end(false);
            spec = FontDefaults.defaultSpec;
        } else {
            composer.startReplaceGroup(-1710100211);
            boolean specChanged = composer.changed(alignment) | composer.changedFlag(false);
            Object rememberedSpec = composer.rememberedValue();
            if (specChanged || rememberedSpec == empty) {
                rememberedSpec = new FontSpec(alignment, false);
                composer.updateRememberedValue(rememberedSpec);
            }
            spec = (FontSpec) rememberedSpec;
            composer.end(false);
        }
        composer.startReplaceableGroup(-1323940314);
        // The compound key hash is captured before the node starts so the node can be stamped with
        // it below.
        int keyHash = composer.compoundKeyHash;
        LayoutNodeData localScope = composer.currentCompositionLocalScope();
        NodeFactory factory = NodeUpdaters.nodeConstructor;
        ContentLambda contentLambda = new ContentLambda(1, layoutModifier);
        ComposableContent layoutContent = new ComposableContent(-1586257396, true, contentLambda);
        // When inserting, a new node is built from the factory; otherwise the existing node at
        // this position is reused and only its properties are updated by the set calls that
        // follow.
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposerHelpers.set(composer, NodeUpdaters.setFontSpec, spec);
        ComposerHelpers.set(composer, NodeUpdaters.setLayoutData, localScope);
        SetterBlock setKeyHash = NodeUpdaters.setCompositeKeyHash;
        // The key hash is written only on insertion or when the remembered value differs from
        // keyHash, so unchanged passes skip that update.
        if (composer.inserting || !InlineClassHelper.areEqual(composer.rememberedValue(), keyHash)) {
            CompositeKeyHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        // Runs the layout content against the ChildLayout updater with no changed bits.
        layoutContent.invokeWithUpdater(new ChildLayout(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(872056270);
        // Decides whether the action must be rebuilt. Worked bits: changedFlags 0 gives 0^6=6 > 4,
        // so the composer is asked about editState; 4 gives 4^6=2, but (4&6)==4 marks it changed
        // without asking; 2 gives 2^6=4 and 2&6=2, so editState counts as unchanged. The plain |
        // means composer.changed(text) is evaluated on every pass.
        boolean changed = ((changedFlags & 0xe ^ 6) > 4 && composer.changed(editState) || (changedFlags & 6) == 4) | composer.changed(text);
        Object rememberedAction = composer.rememberedValue();
        if (changed || rememberedAction == empty) {
            // The callback captures offsetState, so the action shares the state that the measure
            // block reads.
            rememberedAction = new EditAction(editState, text, new ActionCallback(0, offsetState));
            composer.updateRememberedValue(rememberedAction);
        }
        EditAction action = (EditAction) rememberedAction;
        composer.end(false);
        // Shifting right by 9 and masking with 1008 moves bits 13 to 18 of the caller's flags into
        // bits 4 to 9 for content.
        content.invoke(action, contentEnabled, composer, (changedFlags >> 9) & 1008);
        // These four ends close the innermost four open groups, from the last one out. Only the node
        // group opened by startNode ends with true. Keep every start matched by an end in this
        // order, or later groups stop lining up with what earlier compositions recorded.
        composer.end(false);
        composer.end(true);
        composer.end(false);
        composer.end(false);
        // The effect is keyed on editState.effectKey and enabled, and its block captures text as
        // well.
        EffectHandler.launchEffect(editState.effectKey, enabled, new EffectBlock(enabled, editState, text, null), composer);
        // A null scope skips storing the block; otherwise the block keeps every argument so this
        // function can be rerun with the same inputs.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartBlock(editState, text, modifier, enabled, contentEnabled, content, changedFlags);
        }
    }

    /**
     * Searches the node chain for the first BoundNode, walking each chain node with bit 8 in
     * kindMask and descending depth first through NodeContainer children that also carry bit 8.
     * Unlike findAttachedNode, it takes a BoundNode whether or not it is attached, and it fails in
     * checkNotNull when none is found. The result pairs that node's delegate with flag, the owner
     * and the owner's scope.
     */
    public static final NodeHandle findDelegateTarget(NodeOwner nodeOwner, boolean flag) {
        ModifierNode node = nodeOwner.chain.head;
        // When the head's aggregateMask lacks bit 8 the search is skipped, found stays null and
        // checkNotNull below fails.
        int mask = node.aggregateMask & 8;
        ModifierNode found = null;
        if (mask != 0) {
            // The labeled break leaves both loops as soon as a match is found.
            search: for (; node != null; node = node.next) {
                if ((node.kindMask & 8) != 0) {
                    ModifierNode current = node;
                    NodeSet stack = null;
                    while (current != null) {
                        if (current instanceof BoundNode) {
                            found = current;
                            break search;
                        }
                        // A container with one matching child continues straight into it; with two
                        // or more, the first child already taken and each further one go onto the
                        // stack. Example: matching children A, B, C leave current null and the
                        // stack holding A, B, C.
                        if ((current.kindMask & 8) != 0 && current instanceof NodeContainer) {
                            ModifierNode child = ((NodeContainer) current).children;
                            int count = 0;
                            for (; child != null; child = child.next) {
                                if ((child.kindMask & 8) != 0) {
                                    if (++count == 1) {
                                        current = child;
                                    } else {
                                        if (stack == null) {
                                            // The stack is allocated lazily with room for 16
                                            // nodes, only once a container has more than one
                                            // matching child.
                                            stack = new NodeSet(new ModifierNode[16]);
                                        }
                                        if (current != null) {
                                            stack.add(current);
                                            current = null;
                                        }
                                        stack.add(child);
                                    }
                                }
                            }
                            // With exactly one matching child there is nothing to pop, so the loop
                            // resumes with that child.
                            if (count == 1) {
                                continue;
                            }
                        }
                        // Non-matching nodes, leaves and containers with zero or several matching
                        // children all fall through to the next node popped from the stack.
                        current = InlineClassHelper.pop(stack);
                    }
                }
                // Stops scanning the chain once a node's aggregateMask no longer has bit 8.
                if ((node.aggregateMask & 8) == 0) {
                    break;
                }
            }
        }
        InlineClassHelper.checkNotNull(found);
        // The returned handle refers to the found node's delegate, not to the node itself.
        ModifierNode delegate = found.delegate;
        // The owner scope must be non-null as well, or checkNotNull fails.
        OwnerScope owner = nodeOwner.owner();
        InlineClassHelper.checkNotNull(owner);
        return new NodeHandle(delegate, flag, nodeOwner, owner);
    }

    /**
     * A null or empty extension yields parent/name; otherwise parent/name.extension, so name
     * "notes" with "txt" gives parent/notes.txt.
     */
    public static Path resolveChildPath(Path parent, String name, String extension) {
        if (TextUtils.isEmpty(extension)) {
            return parent.resolve(name);
        }
        return parent.resolve(name + "." + extension);
    }

    /**
     * Splits displayName at the index from lastDotIndex into base name and extension, then picks a
     * free child path. Example: with that index at the dot of "photo.jpg", base "photo" and
     * extension "jpg" are used; a negative index keeps the whole name and no extension.
     */
    public static final Path createFileWithExtension(String displayName, Path parent) throws FileNotFoundException {
        InlineClassHelper.checkNotNullParameter(parent, "parent");
        InlineClassHelper.checkNotNullParameter(displayName, "displayName");
        int dotIndex = StringIndexHelper.lastDotIndex(displayName);
        String extension = null;
        if (dotIndex >= 0) {
            extension = displayName.substring(dotIndex + 1);
            displayName = displayName.substring(0, dotIndex);
        }
        return createUniqueChild(parent, displayName, extension);
    }

    // Appends " (n)" to the base name until no file with that name exists, giving up after 32 attempts.
    public static Path createUniqueChild(Path parent, String name, String extension) throws FileNotFoundException {
        // Only returns a path; no file is created here, so the name is free only as of the last
        // Files.exists check.
        Path child = resolveChildPath(parent, name, extension);
        int attempt = 0;
        while (Files.exists(child)) {
            int next = attempt + 1;
            // Trace: the bare name is tried first, then "name (1)" through "name (32)"; if "name
            // (32)" also exists, attempt has reached 32 and the throw happens, so at most 33 names
            // are checked.
            if (attempt >= 32) {
                throw new FileNotFoundException("Failed to create unique file");
            }
            // The counter goes before the extension, giving "photo (2).jpg" rather than "photo.jpg
            // (2)".
            child = resolveChildPath(parent, name + " (" + next + ")", extension);
            attempt = next;
        }
        return child;
    }

    // Replaces control characters and characters not allowed in file names with '_'.
    public static final String sanitizeFileName(String name) {
        InlineClassHelper.checkNotNullParameter(name, "name");
        // Empty, "." and ".." names become "(invalid)" before any character is checked.
        if (TextUtils.isEmpty(name) || ".".equals(name) || "..".equals(name)) {
            return "(invalid)";
        }
        // Output length always equals input length, since each character is kept or replaced one
        // for one. Example: "a:b?.txt" becomes "a_b_.txt".
        StringBuilder sb = new StringBuilder(name.length());
        int index = 0;
        while (index < name.length()) {
            char c = name.charAt(index);
            index++;
            // Besides every character below a space, the replaced set is the double quote,
            // asterisk, slash, colon, angle brackets, question mark, backslash, vertical bar and
            // DEL (127).
            if (c < ' ' || c == '\"' || c == '*' || c == '/' || c == ':' || c == '<' || c == '\\' || c == '|' || c == 127 || c == '>' || c == '?') {
                c = '_';
            }
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     * Recursively mirrors groupNode's children into displayNode: each LeafNode becomes a
     * DisplayNodeBuilder holding its path, fill, stroke and trim values, and each GroupNode
     * becomes a DisplayNode holding its name, transform and clip path. Each copy is inserted at
     * the same index i as its source child, and items of any other type get no copy.
     */
    public static final void copyLayoutNodes(DisplayNode displayNode, GroupNode groupNode) {
        int size = groupNode.children.size();
        for (int i = 0; i < size; i++) {
            TreeItem treeItem = (TreeItem) groupNode.children.get(i);
            if (treeItem instanceof LeafNode) {
                DisplayNodeBuilder displayNodeBuilder = new DisplayNodeBuilder();
                LeafNode leaf = (LeafNode) treeItem;
                displayNodeBuilder.pathData = leaf.pathData;
                // Each assignment is followed by invalidate, and the path, stroke and trim fields
                // also set their own dirty flag; the fill, stroke paint and alpha fields set none.
                displayNodeBuilder.pathDirty = true;
                displayNodeBuilder.invalidate();
                // The fill type is applied directly to the builder's renderPath rather than stored
                // in a field.
                displayNodeBuilder.renderPath.setFillType(leaf.fillType);
                displayNodeBuilder.invalidate();
                displayNodeBuilder.invalidate();
                displayNodeBuilder.fill = leaf.fill;
                displayNodeBuilder.invalidate();
                displayNodeBuilder.fillAlpha = leaf.fillAlpha;
                displayNodeBuilder.invalidate();
                displayNodeBuilder.stroke = leaf.stroke;
                displayNodeBuilder.invalidate();
                displayNodeBuilder.strokeAlpha = leaf.strokeAlpha;
                displayNodeBuilder.invalidate();
                displayNodeBuilder.strokeWidth = leaf.strokeWidth;
                displayNodeBuilder.strokeDirty = true;
                displayNodeBuilder.invalidate();
                displayNodeBuilder.strokeCap = leaf.strokeCap;
                displayNodeBuilder.strokeDirty = true;
                displayNodeBuilder.invalidate();
                displayNodeBuilder.strokeJoin = leaf.strokeJoin;
                displayNodeBuilder.strokeDirty = true;
                displayNodeBuilder.invalidate();
                displayNodeBuilder.strokeMiter = leaf.strokeMiter;
                displayNodeBuilder.strokeDirty = true;
                displayNodeBuilder.invalidate();
                displayNodeBuilder.trimStart = leaf.trimStart;
                displayNodeBuilder.trimDirty = true;
                displayNodeBuilder.invalidate();
                displayNodeBuilder.trimEnd = leaf.trimEnd;
                displayNodeBuilder.trimDirty = true;
                displayNodeBuilder.invalidate();
                displayNodeBuilder.trimOffset = leaf.trimOffset;
                displayNodeBuilder.trimDirty = true;
                displayNodeBuilder.invalidate();
                // The builder is inserted only after all its properties are set.
                displayNode.insertAt(i, displayNodeBuilder);
            } else if (treeItem instanceof GroupNode) {
                DisplayNode child = new DisplayNode();
                GroupNode group = (GroupNode) treeItem;
                child.name = group.name;
                child.invalidate();
                child.rotation = group.rotation;
                // Each of the seven transform fields sets matrixDirty, and the clip path sets
                // clipDirty; the name sets no flag.
                child.matrixDirty = true;
                child.invalidate();
                child.scaleX = group.scaleX;
                child.matrixDirty = true;
                child.invalidate();
                child.scaleY = group.scaleY;
                child.matrixDirty = true;
                child.invalidate();
                child.translationX = group.translationX;
                child.matrixDirty = true;
                child.invalidate();
                child.translationY = group.translationY;
                child.matrixDirty = true;
                child.invalidate();
                child.pivotX = group.pivotX;
                child.matrixDirty = true;
                child.invalidate();
                child.pivotY = group.pivotY;
                child.matrixDirty = true;
                child.invalidate();
                child.clipPathData = group.clipPathData;
                child.clipDirty = true;
                child.invalidate();
                // The subtree is filled before the child is inserted, so the parent receives a
                // complete copy; recursion depth follows the group nesting.
                copyLayoutNodes(child, group);
                displayNode.insertAt(i, child);
            }
        }
    }

    /**
     * Reads SnapshotManager.threadSnapshot; runInSnapshot treats a null result as having no
     * current snapshot.
     */
    public static StateSnapshot currentSnapshot() {
        return SnapshotManager.threadSnapshot.get();
    }

    /**
     * Directories map to the document-directory type before the name is looked at. Otherwise the
     * text after the index from lastDotIndex in documentId, not in path, is lowercased with the
     * default locale and looked up in the platform MimeTypeMap, so "Scan.PDF" looks up "pdf". A
     * lookup returning null or a negative index falls back to application/octet-stream.
     */
    public static final String getMimeType(String documentId, Path path) {
        InlineClassHelper.checkNotNullParameter(documentId, "documentId");
        if (Files.isDirectory(path)) {
            return "vnd.android.document/directory";
        }
        int dotIndex = StringIndexHelper.lastDotIndex(documentId);
        if (dotIndex >= 0) {
            String extension = documentId.substring(dotIndex + 1);
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.getDefault()));
            if (mimeType != null) {
                return mimeType;
            }
        }
        return "application/octet-stream";
    }

    /**
     * Same depth-first walk as findDelegateTarget, but a BoundNode is accepted only if isAttached
     * returns true, and its children are never searched. Returns null instead of failing when no
     * attached node is found.
     */
    public static final BoundNode findAttachedNode(NodeOwner nodeOwner) {
        ModifierNode node = nodeOwner.chain.head;
        int mask = node.aggregateMask & 8;
        ModifierNode found = null;
        if (mask != 0) {
            search: for (; node != null; node = node.next) {
                if ((node.kindMask & 8) != 0) {
                    ModifierNode current = node;
                    NodeSet stack = null;
                    while (current != null) {
                        if (current instanceof BoundNode) {
                            if (((BoundNode) current).isAttached()) {
                                found = current;
                                break search;
                            }
                        } else if ((current.kindMask & 8) != 0 && current instanceof NodeContainer) {
                            ModifierNode child = ((NodeContainer) current).children;
                            int count = 0;
                            for (; child != null; child = child.next) {
                                if ((child.kindMask & 8) != 0) {
                                    if (++count == 1) {
                                        current = child;
                                    } else {
                                        if (stack == null) {
                                            stack = new NodeSet(new ModifierNode[16]);
                                        }
                                        if (current != null) {
                                            stack.add(current);
                                            current = null;
                                        }
                                        stack.add(child);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = InlineClassHelper.pop(stack);
                    }
                }
                if ((node.aggregateMask & 8) == 0) {
                    break;
                }
            }
        }
        return (BoundNode) found;
    }

    /**
     * Looks up the View from the composition local, fetches or creates the ViewStateHolder for it,
     * registers a dispose effect keyed on that holder, and returns the holder's stateHolder.
     */
    public static final ViewState rememberViewState(GroupComposer composer) {
        View view = (View) composer.consume(CompositionLocals.localView);
        // The WeakHashMap does not keep views reachable, and as it is not thread-safe every access
        // goes through the lock below.
        WeakHashMap lockedStates = ViewStateHolder.viewStates;
        ViewStateHolder holder;
        // One holder per view, shared between compositions.
        synchronized (lockedStates) {
            Object existing = lockedStates.get(view);
            if (existing == null) {
                existing = new ViewStateHolder(view);
                lockedStates.put(view, existing);
            }
            holder = (ViewStateHolder) existing;
        }
        // Both changedInstance calls always run because of the plain |; the callback is rebuilt
        // when either the holder or the view instance differs from the last pass.
        boolean changed = composer.changedInstance(holder) | composer.changedInstance(view);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == ComposerSentinels.EMPTY) {
            rememberedValue = new ViewStateCallback(holder, 21, view);
            composer.updateRememberedValue(rememberedValue);
        }
        // Passes the remembered callback to disposeEffect with the holder as its key.
        EffectHandler.disposeEffect(holder, (MeasureBlock) rememberedValue, composer);
        return holder.stateHolder;
    }

    /**
     * Converts a single-bit type flag to its bit position, from 1 to 0 up to 256 to 8; for example
     * 16 gives 4. Any other value, including 0, combined flags such as 3 and negatives, throws.
     */
    public static int typeToIndex(int i) {
        if (i == 1) {
            return 0;
        }
        if (i == 2) {
            return 1;
        }
        if (i == 4) {
            return 2;
        }
        if (i == 8) {
            return 3;
        }
        if (i == 16) {
            return 4;
        }
        if (i == 32) {
            return 5;
        }
        if (i == 64) {
            return 6;
        }
        if (i == 128) {
            return 7;
        }
        if (i == 256) {
            return 8;
        }
        throw new IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=" + i);
    }

    // A transparent snapshot owned by the current thread is reused without its read observer;
    // otherwise a nested snapshot is created and made current.
    public static StateSnapshot detachSnapshot(StateSnapshot snapshot) {
        // threadId must equal the calling thread's id, so a transparent snapshot from another
        // thread is not reused.
        if ((snapshot instanceof ReadonlyStateSnapshot) && LayoutConstants.currentThreadId() == ((ReadonlyStateSnapshot) snapshot).threadId) {
            ((ReadonlyStateSnapshot) snapshot).readObserver = null;
            return snapshot;
        }
        // A writable snapshot from another thread, or any other snapshot including null, gets a
        // new nested snapshot that is made current instead.
        if (!(snapshot instanceof WritableSnapshot) || LayoutConstants.currentThreadId() != ((WritableSnapshot) snapshot).threadId) {
            StateSnapshot nested = SnapshotManager.createNested(snapshot, null, false);
            nested.makeCurrent();
            return nested;
        }
        ((WritableSnapshot) snapshot).readObserver = null;
        return snapshot;
    }

    /**
     * Runs block with observer told about state reads: with a null observer no snapshot work is
     * done, on a same-thread transparent snapshot the observers are swapped for the call, and
     * otherwise a read-only snapshot is made current around the call.
     */
    public static Object runInSnapshot(MeasureBlock observer, ResultBlock block) {
        StateSnapshot readonlySnapshot;
        if (observer == null) {
            return block.invoke();
        }
        StateSnapshot snapshot = SnapshotManager.threadSnapshot.get();
        if ((snapshot instanceof ReadonlyStateSnapshot) && LayoutConstants.currentThreadId() == ((ReadonlyStateSnapshot) snapshot).threadId) {
            ReadonlyStateSnapshot transparent = (ReadonlyStateSnapshot) snapshot;
            MeasureBlock previousRead = transparent.readObserver;
            MeasureBlock previousWrite = transparent.writeObserver;
            // The merged observers are installed only for the call and the previous pair is put
            // back in finally, even when block throws, so nested calls unwind in order.
            try {
                transparent.readObserver = SnapshotManager.mergeReadObserver(observer, previousRead, true);
                transparent.writeObserver = SnapshotManager.mergeWriteObserver(null, previousWrite);
                return block.invoke();
            } finally {
                transparent.readObserver = previousRead;
                transparent.writeObserver = previousWrite;
            }
        }
        // With no current snapshot or a NestedSnapshot parent, a ReadonlyStateSnapshot is built
        // directly around the parent; any other snapshot creates its own nested one from observer.
        if (snapshot == null || (snapshot instanceof NestedSnapshot)) {
            readonlySnapshot = new ReadonlyStateSnapshot((NestedSnapshot) snapshot, observer, null, true, false);
        } else {
            readonlySnapshot = snapshot.takeNestedSnapshot(observer);
        }
        try {
            // makeCurrent returns the snapshot it replaced, which the inner finally restores
            // before the outer finally disposes the temporary snapshot, so that snapshot is no
            // longer current when it is disposed.
            StateSnapshot previous = readonlySnapshot.makeCurrent();
            try {
                return block.invoke();
            } finally {
                StateSnapshot.restore(previous);
            }
        } finally {
            readonlySnapshot.dispose();
        }
    }

    /**
     * Returns a new TextContent in which null fields and the sentinel values tested below are
     * replaced by defaults; platformParagraph, lineHeightStyle and platformStyle pass through
     * unchanged, and direction settles two of the stored text-direction values.
     */
    public static final TextContent resolveParagraphStyle(TextContent content, TextDirectionOption direction) {
        TextStyleData style = content.style;
        FontFamilyRef foreground = style.foreground;
        FontFamilyRef resolvedForeground = foreground.equals(StateConfig.unspecifiedFamilyRef) ? SpanDefaults.defaultFamilyRef : foreground;
        long fontSize = style.fontSize;
        long resolvedFontSize = UnitChecks.isUnspecified(fontSize) ? SpanDefaults.defaultFontSize : fontSize;
        WeightValue fontWeight = style.fontWeight;
        WeightValue resolvedWeight = fontWeight == null ? WeightValue.normal : fontWeight;
        ColorStyle fontStyle = style.fontStyle;
        // A null fontStyle becomes value 0 and a null fontSynthesis value 1; present values are
        // copied into new wrapper objects.
        int fontStyleValue = fontStyle != null ? fontStyle.value : 0;
        ColorStyle resolvedFontStyle = new ColorStyle(fontStyleValue);
        StrikeStyle fontSynthesis = style.fontSynthesis;
        int synthesisValue = fontSynthesis != null ? fontSynthesis.value : 1;
        StrikeStyle resolvedSynthesis = new StrikeStyle(synthesisValue);
        FontFamilyValue fontFamily = style.fontFamily;
        FontFamilyValue resolvedFamily = fontFamily == null ? FontFamilyValue.defaultFamily : fontFamily;
        String featureSettings = style.fontFeatureSettings;
        String resolvedFeatureSettings = featureSettings == null ? "" : featureSettings;
        long letterSpacing = style.letterSpacing;
        if (UnitChecks.isUnspecified(letterSpacing)) {
            letterSpacing = SpanDefaults.defaultLetterSpacing;
        }
        FontSize baselineShift = style.baselineShift;
        float shift = baselineShift != null ? baselineShift.value : 0.0F;
        FontSize resolvedShift = new FontSize(shift);
        GeometricTransform transform = style.geometricTransform;
        GeometricTransform resolvedTransform = transform == null ? GeometricTransform.none : transform;
        TextLocaleHolder locales = style.locales;
        // Null locales are filled from the platform default list, which is converted once and
        // cached across calls.
        if (locales == null) {
            TextLocaleHolder emptyLocales = TextLocaleHolder.empty;
            LocaleCache localeCache = LocaleCaches.platformCache;
            LocaleList list = LocaleList.getDefault();
            // Rebuilds the cached locales only when the platform locale list changes.
            synchronized (localeCache.lock) {
                locales = localeCache.cachedLocales;
                // The cache is compared by reference, so a different LocaleList object rebuilds it
                // even if its contents are equal.
                if (locales == null || list != localeCache.lastLocaleList) {
                    int size = list.size();
                    ArrayList converted = new ArrayList<>(size);
                    for (int index = 0; index < size; index++) {
                        Locale locale = list.get(index);
                        converted.add(new TextLocale(locale));
                    }
                    locales = new TextLocaleHolder(converted);
                    localeCache.lastLocaleList = list;
                    localeCache.cachedLocales = locales;
                }
            }
        }
        long background = style.background;
        // A background of exactly 16 is replaced by the default; setColor uses the same value to
        // skip adding a span.
        long resolvedBackground = background == 16L ? SpanDefaults.defaultBackground : background;
        DecorationValue decoration = style.decoration;
        DecorationValue resolvedDecoration = decoration == null ? DecorationValue.none : decoration;
        ShadowValue shadow = style.shadow;
        ShadowValue resolvedShadow = shadow == null ? ShadowValue.none : shadow;
        EffectHandler drawEffect = style.drawEffect;
        EffectHandler resolvedEffect = drawEffect == null ? EffectDefaults.defaultEffect : drawEffect;
        // Letter spacing and locales were replaced in place above; the constructor takes all
        // fifteen resolved values in this order.
        TextStyleData resolvedStyle = new TextStyleData(resolvedForeground, resolvedFontSize, resolvedWeight, resolvedFontStyle, resolvedSynthesis, resolvedFamily, resolvedFeatureSettings, letterSpacing, resolvedShift, resolvedTransform, locales, resolvedBackground, resolvedDecoration, resolvedShadow, resolvedEffect);
        int defaultTextAlign = ParagraphDefaults.defaultTextAlign;
        ParagraphData paragraph = content.paragraph;
        // An alignment of Integer.MIN_VALUE becomes the default alignment.
        int textAlign = TextAlignValues.isSame(paragraph.textAlign, Integer.MIN_VALUE) ? defaultTextAlign : paragraph.textAlign;
        int textDirection = paragraph.textDirection;
        // Direction value 3 resolves to 4 for direction ordinal 0 and 5 for ordinal 1;
        // Integer.MIN_VALUE resolves to 1 or 2 the same way. Any other stored direction is kept,
        // and in these two branches an ordinal above 1 throws UnmatchedBranchException.
        if (TextDirectionValues.isSame(textDirection, 3)) {
            int ordinal = direction.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new UnmatchedBranchException();
                }
                textDirection = 5;
            } else {
                textDirection = 4;
            }
        } else if (TextDirectionValues.isSame(textDirection, Integer.MIN_VALUE)) {
            int ordinal = direction.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new UnmatchedBranchException();
                }
                textDirection = 2;
            } else {
                textDirection = 1;
            }
        }
        long lineHeight = paragraph.lineHeight;
        long resolvedLineHeight = UnitChecks.isUnspecified(lineHeight) ? ParagraphDefaults.defaultLineHeight : lineHeight;
        IndentValue indent = paragraph.indent;
        IndentValue resolvedIndent = indent == null ? IndentValue.none : indent;
        int lineBreak = paragraph.lineBreak;
        // A line break of 0 is replaced by LayoutConstants.defaultLineBreak, and hyphens of
        // Integer.MIN_VALUE by 1.
        int resolvedLineBreak = lineBreak == 0 ? LayoutConstants.defaultLineBreak : lineBreak;
        int hyphens = paragraph.hyphens;
        int resolvedHyphens = InlineClassHelper.isSameInt(hyphens, Integer.MIN_VALUE) ? 1 : hyphens;
        MotionValue motion = paragraph.motion;
        MotionValue resolvedMotion = motion == null ? MotionValue.none : motion;
        PlatformParagraph platformParagraph = paragraph.platformStyle;
        LineHeightStyleValue lineHeightStyle = paragraph.lineHeightStyle;
        ParagraphData resolvedParagraph = new ParagraphData(textAlign, textDirection, resolvedLineHeight, resolvedIndent, platformParagraph, lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedMotion);
        PlatformTextStyleValue platformStyle = content.platformStyle;
        return new TextContent(resolvedStyle, resolvedParagraph, platformStyle);
    }

    /**
     * Undoes detachSnapshot. When detachSnapshot made a new snapshot, created differs from
     * snapshot: the original becomes current again and created is disposed. When the same snapshot
     * was reused, its read observer is put back.
     */
    public static void writeToSnapshot(StateSnapshot snapshot, StateSnapshot created, MeasureBlock observer) {
        if (snapshot != created) {
            // getClass throws NullPointerException for a null created before any state changes.
            created.getClass();
            StateSnapshot.restore(snapshot);
            created.dispose();
            return;
        }
        if (snapshot instanceof ReadonlyStateSnapshot) {
            ((ReadonlyStateSnapshot) snapshot).readObserver = observer;
        } else {
            if (snapshot instanceof WritableSnapshot) {
                ((WritableSnapshot) snapshot).readObserver = observer;
                return;
            }
            // Reached only when a reused snapshot is neither transparent type; detachSnapshot
            // returns a snapshot unchanged only for those two types.
            throw new IllegalStateException("Non-transparent snapshot was reused: " + snapshot);
        }
    }

    public static final void setColor(Spannable spannable, long color, int start, int end) {
        // A color of exactly 16 adds no span; any other value is converted with
        // ColorConverter.toArgb.
        if (color != 16) {
            // Text inserted at either end of the range does not take the span.
            spannable.setSpan(new ForegroundColorSpan(ColorConverter.toArgb(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Adds a size span chosen by the unit type of fontSize: the first type constant gives an
     * AbsoluteSizeSpan from scaler.toPx rounded to an int, the second a RelativeSizeSpan scaling
     * the text by the raw value. Any other type adds no span.
     */
    public static final void setFontSize(Spannable spannable, long fontSize, FontScaler scaler, int start, int end) {
        long type = TextUnitValue.typeOf(fontSize);
        if (TextUnitTypeCheck.isSameType(type, 4294967296L)) {
            // false tells AbsoluteSizeSpan the size is in pixels, not dips, since scaler has
            // already converted it.
            spannable.setSpan(new AbsoluteSizeSpan(ColorConverter.roundToInt(scaler.toPx(fontSize)), false), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (TextUnitTypeCheck.isSameType(type, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(TextUnitValue.rawValue(fontSize)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Always throws; a null message fails checkNotNullParameter before the
     * IllegalArgumentException is built.
     */
    public static final void throwIllegalArgument(String message) {
        InlineClassHelper.checkNotNullParameter(message, "message");
        throw new IllegalArgumentException(message);
    }

    /**
     * Builds a Typeface from the given candidates; subclasses can use selectBestFont to choose
     * among them.
     */
    public abstract Typeface createTypeface(Context context, FontCandidate[] fonts);

    // Picks the font closest to regular weight (400), preferring upright over italic.
    public FontCandidate selectBestFont(FontCandidate[] distributedFonts) {
        FontCandidate best = null;
        int bestScore = Integer.MAX_VALUE;

        for (FontCandidate font : distributedFonts) {
            // Score is twice the distance from 400, plus 1 for italic, so weight always outranks
            // style: 500 upright scores 200, 400 italic scores 1, 400 upright scores 0.
            int score = Math.abs(font.weight - 400) * 2;
            if (font.italic) score += 1;

            // Strict > keeps the earlier font on equal scores; 300 and 500 upright both score 200,
            // and whichever comes first wins.
            if (best == null || bestScore > score) {
                best = font;
                bestScore = score;
            }
        }

        // An empty array returns null.
        return best;
    }
}
