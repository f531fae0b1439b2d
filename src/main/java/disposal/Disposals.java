package disposal;

import disposable.Disposable;

public abstract class Disposals {

    // Shared handle of work that is already gone: disposing it does nothing.
    private static final Disposable DISPOSED = new Disposable() {
        @Override
        public void dispose() {
        }
    };

    /**
     * Returns the shared, already disposed instance.
     */
    public static Disposable disposed() {
        return DISPOSED;
    }
}
