package app.serial;

public abstract class GrowableBuffer {
    public abstract Object getStorage();

    public abstract void ensureCapacity(int minCapacity);

    public abstract int size();

    // Bit 0 of the mask selects the default capacity, one above the current size.
    public static void ensureCapacityDefaults(GrowableBuffer buffer, int minCapacity, int mask, Object marker) {
        // A non-null marker means a super call with default arguments, which is always rejected
        // here.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: ensureCapacity");
        }

        if ((mask & 1) != 0) {
            // The passed minCapacity is ignored in this case; for example, size 7 requests
            // capacity 8.
            minCapacity = buffer.size() + 1;
        }

        buffer.ensureCapacity(minCapacity);
    }
}
