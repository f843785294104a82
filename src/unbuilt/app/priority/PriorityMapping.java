/*
 * Maps transport Priority values to stored ints and back. A static block fills a HashMap with
 * three fixed pairs and then mirrors each pair into a SparseArray keyed by the int. toValue and
 * fromValue read those two tables and throw when an entry is missing.
 */
package app.priority;

import transport.Priority;

import android.util.SparseArray;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Z_2;

import java.util.HashMap;
import java.util.Set;

// Two-way mapping between priorities and their stored int values.
public abstract class PriorityMapping {
    public static final HashMap valueByPriority;
    public static final SparseArray priorityByValue;

    /**
     * For example, VERY_LOW returns 1. A Priority other than DEFAULT, VERY_LOW or HIGHEST throws
     * IllegalStateException.
     */
    public static int toValue(Priority priority) {
        Integer value = (Integer) valueByPriority.get(priority);
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value.intValue();
    }

    /**
     * For example, 2 returns HIGHEST. Any value other than 0, 1 or 2 throws
     * IllegalArgumentException.
     */
    public static Priority fromValue(int value) {
        Priority priority = (Priority) priorityByValue.get(value);
        if (priority == null) {
            throw new IllegalArgumentException(Z_2.c(value, "Unknown Priority for value "));
        }
        return priority;
    }

    static {
        priorityByValue = new SparseArray();
        HashMap priorities = new HashMap();
        valueByPriority = priorities;
        priorities.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);
        // The reverse table is built after all puts, so both tables hold the same three pairs.
        // SparseArray.append falls back to an ordinary insert when a key is not larger than the
        // last one, so HashMap iteration order does not matter.
        for (Priority key : (Set<Priority>) valueByPriority.keySet()) {
            priorityByValue.append(((Integer) valueByPriority.get(key)).intValue(), key);
        }
    }
}
