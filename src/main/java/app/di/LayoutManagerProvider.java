package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;

import provision.ProvisionChecks;
import provision.ProvisionFactory;

public final class LayoutManagerProvider implements ProvisionFactory {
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
        return (LinearLayoutManager) ProvisionChecks.checkNotNull(instance.createLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LinearLayoutManager provide(ViewModelModule instance) {
        return proxy(instance);
    }
}
