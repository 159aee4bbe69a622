// Stand-in for the Play Billing client's SkuDetailsParams (the item query's parameters), which no
// registry here serves. Real API names: newBuilder().setSkusList(ids).setType(type).build().
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Carries an item query's ids and type; this stub's build() accepts an unset list or type, where
 * the real library throws.
 */
public class SkuDetailsParams {
    private List<String> skusList;
    private String skuType;

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<String> getSkusList() {
        return skusList;
    }

    public String getSkuType() {
        return skuType;
    }

    public static class Builder {
        private List<String> skusList;
        private String skuType;

        public Builder setSkusList(List<String> skusList) {
            this.skusList = new ArrayList<String>(skusList);
            return this;
        }

        public Builder setType(String type) {
            this.skuType = type;
            return this;
        }

        public SkuDetailsParams build() {
            SkuDetailsParams params = new SkuDetailsParams();
            params.skusList = skusList;
            params.skuType = skuType;
            return params;
        }
    }
}
