package app.di;

import javax.inject.Provider;

import android.content.Context;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

public final class ProvideHttpClient {
    public static OkHttpClient provide(AppModule instance, Provider contextProvider) {
        return Preconditions.checkNotNull(instance.provideHttpClient((Context) contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
