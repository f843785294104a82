/*
 * Handles a drag on one entry of the settings list. kind 0 marks the entry at index as selected.
 * Any other kind finishes the drag: it finds the slot the entry was dropped on, swaps the two
 * entries, renumbers them and resets the drag state. invoke builds a fresh instance with the same
 * view model and index and runs its invokeSuspend at once, so the work is done before invoke
 * returns.
 */
package settings.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.geometry.Offset;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import settings.items.MessageTypeItem;
import app.melmenia.MelmeniaViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

// Selects an entry, or drops it onto the entry whose slot it lands on and renumbers the entries
public final class SettingsReorderContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    // 0: select the entry at index; otherwise: drop it and reset the offsets
    public final int kind;

    public final MelmeniaViewModel settingsState;
    /**
     * On the drop path this must be a valid position in itemPositions, the drag offsets and
     * entryList, or get throws IndexOutOfBoundsException.
     */
    public final int index;

    public SettingsReorderContinuation(MelmeniaViewModel settingsState, int index, Continuation<Object> continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
        this.settingsState = settingsState;
        this.index = index;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object value, Object cont) {
        SettingsReorderContinuation continuation;
        switch (kind) {
            case 0:
                Offset startedPosition = (Offset) value;
                Continuation<Object> selectCompletion = (Continuation<Object>) cont;
                // The Offset and the drag amount are only cast, which throws ClassCastException on
                // a wrong type, and are then ignored. The new instance gets kind 0 here and kind 1
                // below, so any non-zero kind ends on the drop path.
                continuation = new SettingsReorderContinuation(this.settingsState, this.index, selectCompletion, 0);
                break;
            default:
                ((Number) value).floatValue();
                Continuation<Object> dropCompletion = (Continuation<Object>) cont;
                continuation = new SettingsReorderContinuation(this.settingsState, this.index, dropCompletion, 1);
                break;
        }
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so its return value can be dropped and nothing is left
        // pending.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        MelmeniaViewModel melmeniaViewModel = this.settingsState;
        switch (kind) {
            case 0: {
                // throwOnFailure rethrows if result carries a failure; invoke passes Unit, so this
                // path just stores index.
                ResultKt.throwOnFailure(result);
                Integer selected = index;
                melmeniaViewModel.getSelectedIndex().setValue(selected);
                return unit;
            }
            default: {
                ResultKt.throwOnFailure(result);
                SnapshotStateList itemPositions = melmeniaViewModel.getItemPositions();
                float basePosition = ((Number) itemPositions.get(index)).floatValue();
                MutableState dragOffsets = melmeniaViewModel.getDragOffsets();
                // The dropped position is the entry's resting position plus its drag offset; for
                // example, position 80 with offset -70 gives 10.
                float droppedPosition = ((Number) ((List) dragOffsets.getValue()).get(index)).floatValue() + basePosition;
                // Look for another entry whose position lies within half a step of the dropped position
                Iterator iterator = itemPositions.iterator();
                // target counts iterations, so after a break it is the position of the matching
                // slot; -1 means no slot matched.
                int target = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        target = -1;
                        break;
                    }
                    float slotPosition = ((Number) iterator.next()).floatValue();
                    // A slot matches when it is less than half of itemHeight away. With itemHeight 80,
                    // 145 matches a slot at 180 (35 < 40) but not one at 190.
                    if (Math.abs(droppedPosition - slotPosition)
                                    < melmeniaViewModel.getItemHeight().getValue().floatValue() / 2
                            && index != itemPositions.indexOf(Float.valueOf(slotPosition))) {
                        // The self-check uses indexOf, which finds the first slot holding that
                        // value, so two slots with equal positions count as the same slot.
                        break;
                    }
                    target++;
                }
                // Only a match with a different entry changes the list. A drop near no slot, or
                // back onto its own slot, only resets the offsets below.
                if (target != -1 && target != index) {
                    // toMutableList copies the list but not the items, so the order writes below
                    // also change the items held by the old list.
                    ArrayList list = (ArrayList) CollectionsKt.toMutableList((Collection) melmeniaViewModel.entryList());
                    MessageTypeItem message = (MessageTypeItem) list.get(index);
                    // This swaps rather than shifts: with entries A, B, C, D and index 0 dropped
                    // on slot 2, the list becomes C, B, A, D.
                    list.set(index, list.get(target));
                    list.set(target, message);
                    int position = 0;
                    // Renumbers every entry by list position, starting at 1, so the example gets
                    // orders 1, 2, 3, 4 for C, B, A, D.
                    for (Object entry : list) {
                        int order = position + 1;
                        // position can only go negative after int overflow; throwIndexOverflow
                        // throws, so the throw null that follows is never reached.
                        if (position < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ((MessageTypeItem) entry).order = order;
                        position = order;
                    }
                    // Setting a new list into entries lets readers of that state see the swapped
                    // order.
                    melmeniaViewModel.getEntries().setValue(list);
                }
                // The offsets become a new list of four 0.0f values, whatever the number of
                // entries.
                ArrayList zeroOffsets = new ArrayList<>(4);
                for (int i = 0; i < 4; i++) {
                    zeroOffsets.add(Float.valueOf(0.0f));
                }
                dragOffsets.setValue(zeroOffsets);
                Integer none = -1;
                // -1 clears the selection that kind 0 set.
                melmeniaViewModel.getSelectedIndex().setValue(none);
                return unit;
            }
        }
    }
}
