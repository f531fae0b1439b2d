package app.serial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class GrowableBufferTest {

    static class IntBuffer extends GrowableBuffer {
        int[] storage = new int[2];
        int size = 2;

        @Override
        public Object getStorage() {
            return storage;
        }

        @Override
        public void ensureCapacity(int minCapacity) {
            if (storage.length < minCapacity) {
                storage = java.util.Arrays.copyOf(storage, minCapacity);
            }
        }

        @Override
        public int size() {
            return size;
        }
    }

    @Test
    public void defaultCapacityIsOneAboveTheSize() {
        IntBuffer buffer = new IntBuffer();
        GrowableBuffer.ensureCapacityDefaults(buffer, 7, 1, null);
        assertEquals(3, buffer.storage.length);

        GrowableBuffer.ensureCapacityDefaults(buffer, 7, 0, null);
        assertEquals(7, buffer.storage.length);

        assertThrows(UnsupportedOperationException.class,
                () -> GrowableBuffer.ensureCapacityDefaults(buffer, 9, 0, new Object()));
        assertEquals(7, buffer.storage.length);
    }

    @Test
    public void aSerializerWithoutTypeParametersHasTheSharedEmptyArray() {
        assertSame(SerializerArrays.EMPTY, GenericSerializer.Defaults.defaultSerializers(null));
        assertEquals(0, SerializerArrays.EMPTY.length);
    }
}
