package app.priority;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.transport.Priority;

@RunWith(RobolectricTestRunner.class)
public class PriorityMappingTest {

    @Test
    public void priorityMapsToItsValueAndBack() {
        assertEquals(0, PriorityMapping.toValue(Priority.DEFAULT));
        assertEquals(1, PriorityMapping.toValue(Priority.VERY_LOW));
        assertEquals(2, PriorityMapping.toValue(Priority.HIGHEST));
        for (Priority priority : Priority.values()) {
            assertEquals(priority, PriorityMapping.fromValue(PriorityMapping.toValue(priority)));
        }
    }

    @Test
    public void unknownValueIsRefused() {
        assertEquals("Unknown Priority for value 5", assertThrows(IllegalArgumentException.class,
                () -> PriorityMapping.fromValue(5)).getMessage());
        assertThrows(IllegalArgumentException.class, () -> PriorityMapping.fromValue(-1));
    }
}
