// Stand-in for RevenueCat's com.revenuecat.purchases.amazon.AmazonConfiguration (purchases-store-amazon, not to be had here).
package com.revenuecat.purchases.amazon;

import android.content.Context;

import com.revenuecat.purchases.PurchasesConfiguration;

public class AmazonConfiguration extends PurchasesConfiguration {

    protected AmazonConfiguration(Builder builder) {
        super(builder);
    }

    public static class Builder extends PurchasesConfiguration.Builder {

        public Builder(Context context, String apiKey) {
            super(context, apiKey);
            store = "AMAZON";
        }

        @Override
        public AmazonConfiguration build() {
            return new AmazonConfiguration(this);
        }
    }
}
