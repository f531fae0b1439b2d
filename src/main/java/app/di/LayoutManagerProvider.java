/*
 * Lets a Dagger Factory hand out layout managers from a ViewModelModule. get, provide and proxy
 * all end in createLayoutManager, which makes a new LinearLayoutManager per call. proxy turns a
 * null result into a NullPointerException.
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class LayoutManagerProvider implements Factory {
    private final ViewModelModule module;

    public LayoutManagerProvider(ViewModelModule module) {
        this.module = module;
    }

    @Override
    public LinearLayoutManager get() {
        return provide(module);
    }

    public static LayoutManagerProvider create(ViewModelModule module) {
        return new LayoutManagerProvider(module);
    }

    public static LinearLayoutManager proxy(ViewModelModule instance) {
        return Preconditions.checkNotNull(instance.createLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LinearLayoutManager provide(ViewModelModule instance) {
        return proxy(instance);
    }
}
