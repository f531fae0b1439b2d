// Stand-in for RevenueCat's com.revenuecat.purchases.PurchasesConfiguration (purchases SDK, not to be had here).
package com.revenuecat.purchases;

import android.content.Context;

public class PurchasesConfiguration {

    private final Context context;
    private final String apiKey;
    private final String store;

    protected PurchasesConfiguration(Builder builder) {
        this.context = builder.context;
        this.apiKey = builder.apiKey;
        this.store = builder.store;
    }

    public String getStore() {
        return store;
    }

    public static class Builder {
        private final Context context;
        private final String apiKey;
        protected String store = "PLAY_STORE";

        public Builder(Context context, String apiKey) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.apiKey = apiKey;
        }

        public PurchasesConfiguration build() {
            return new PurchasesConfiguration(this);
        }
    }
}
