package app.di;

import inject.ValueProvider;

import android.content.Context;

import okhttp3.OkHttpClient;

import provision.ProvisionChecks;

public final class ProvideHttpClient {
    public static OkHttpClient provide(AppModule instance, ValueProvider contextProvider) {
        return (OkHttpClient) ProvisionChecks.checkNotNull(instance.provideHttpClient((Context) contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
