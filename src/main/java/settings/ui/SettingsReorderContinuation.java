package settings.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.geometry.Offset;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.model.MessageTypeItem;
import app.melmenia.MelmeniaViewModel;
import q1.V6;

// Selects an entry, or drops it onto the entry whose slot it lands on and renumbers the entries
public final class SettingsReorderContinuation extends v3.i implements D3.q_2 {

    // 0: select the entry at index; otherwise: drop it and reset the offsets
    public final int arity;

    public final MelmeniaViewModel settingsState;
    public final int index;

    public SettingsReorderContinuation(MelmeniaViewModel settingsState, int index, t3.c_2 continuation, int arity) {
        super(3, continuation);
        this.arity = arity;
        this.settingsState = settingsState;
        this.index = index;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object value, Object cont) {
        SettingsReorderContinuation continuation;
        switch (arity) {
            case 0:
                ((Offset) value).unbox_impl();
                t3.c_2 continuation2 = (t3.c_2) cont;
                continuation = new SettingsReorderContinuation(this.settingsState, this.index, continuation2, 0);
                break;
            default:
                ((Number) value).floatValue();
                t3.c_2 continuation3 = (t3.c_2) cont;
                continuation = new SettingsReorderContinuation(this.settingsState, this.index, continuation3, 1);
                break;
        }
        p3.C_2 unit = p3.C_2.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        p3.C_2 unit = p3.C_2.a;
        int index = this.index;
        MelmeniaViewModel melmeniaViewModel = this.settingsState;
        switch (arity) {
            case 0: {
                u3.a_2 coroutineSingletons = u3.a_2.COROUTINE_SUSPENDED;
                V6.b(result);
                Integer selected = index;
                melmeniaViewModel.selectedIndex.setValue(selected);
                return unit;
            }
            default: {
                u3.a_2 coroutineSingletons2 = u3.a_2.COROUTINE_SUSPENDED;
                V6.b(result);
                SnapshotStateList history = melmeniaViewModel.history;
                // Dropped position is the entry's base position plus its drag offset. For example,
                // base 100 plus offset 45 gives 145.
                float floatValue = ((Number) history.get(index)).floatValue();
                MutableState weights = melmeniaViewModel.weights;
                float floatValue2 = ((Number) ((List) weights.getValue()).get(index)).floatValue() + floatValue;
                // Look for another entry whose position lies within half a step of the dropped position
                Iterator iterator = history.iterator();
                int target = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        target = -1;
                        break;
                    }
                    float floatValue3 = ((Number) iterator.next()).floatValue();
                    // A slot matches when it is less than half of progress away. With progress 80,
                    // 145 matches a slot at 180 (35 < 40) but not one at 190.
                    if (Math.abs(floatValue2 - floatValue3)
                                    < ((Number) melmeniaViewModel.progress.getValue()).floatValue() / 2
                            && index != history.indexOf(Float.valueOf(floatValue3))) {
                        break;
                    }
                    target++;
                }
                // target counts the iterations, so it equals the index of the matched slot. -1 or
                // the entry's own index leaves the order unchanged.
                if (target != -1 && target != index) {
                    ArrayList list = q3.q_2.b0(melmeniaViewModel.getEntries());
                    MessageTypeItem message = (MessageTypeItem) list.get(index);
                    list.set(index, list.get(target));
                    list.set(target, message);
                    // After the swap, orders are rewritten 1-based in list order. Swapping entries
                    // 0 and 2 of A, B, C, D gives C=1, B=2, A=3, D=4.
                    int position = 0;
                    for (Object obj3 : list) {
                        int order = position + 1;
                        if (position < 0) {
                            q3.r_2.n();
                            throw null;
                        }
                        ((MessageTypeItem) obj3).order = order;
                        position = order;
                    }
                    melmeniaViewModel.entries.setValue(list);
                }
                // Offsets reset to four zeros whether or not a swap happened; this list always has
                // four elements.
                ArrayList list3 = new ArrayList<>(4);
                for (int i = 0; i < 4; i++) {
                    list3.add(Float.valueOf(0.0f));
                }
                weights.setValue(list3);
                Integer none = -1;
                // -1 marks that no entry is selected.
                melmeniaViewModel.selectedIndex.setValue(none);
                return unit;
            }
        }
    }
}
