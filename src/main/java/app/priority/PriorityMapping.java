/*
 * Maps Priority constants to fixed integers and back, with both tables built once in a static
 * block from valueByPriority.
 */
package app.priority;

import android.util.SparseArray;

import app.transport.Priority;

import java.util.HashMap;
import java.util.Set;

public abstract class PriorityMapping {
    private static SparseArray priorityByValue = new SparseArray();
    private static HashMap valueByPriority = new HashMap();

    public static Priority fromValue(int value) {
        Priority priority = (Priority) priorityByValue.get(value);
        if (priority != null) {
            return priority;
        }
        // Any value outside the three mapped ones, such as 3, throws here.
        throw new IllegalArgumentException("Unknown Priority for value " + value);
    }

    public static int toValue(Priority priority) {
        Integer num = (Integer) valueByPriority.get(priority);
        if (num != null) {
            return num.intValue();
        }
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);
        // Mirrors the forward map into the SparseArray; HashMap order is arbitrary, and
        // SparseArray.append still places keys correctly when they arrive out of order.
        for (Priority priority : (Set<Priority>) valueByPriority.keySet()) {
            priorityByValue.append(((Integer) valueByPriority.get(priority)).intValue(), priority);
        }
    }
}
