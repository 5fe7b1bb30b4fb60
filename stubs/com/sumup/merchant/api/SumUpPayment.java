/*
 * Stand-in for the SumUp Payment API helper (com.sumup:merchant-api), which no reachable registry
 * serves: only the members the app calls. A card checkout's parameters, handed to the SumUp app by
 * SumUpAPI.checkout.
 */
package com.sumup.merchant.api;

import java.math.BigDecimal;

public class SumUpPayment {
    /**
     * Only EUR exists in this stub, unlike the SumUp library's Currency enum, which lists several
     * currencies.
     */
    public enum Currency { EUR }

    final String affiliateKey;
    final BigDecimal total;
    final Currency currency;
    final String title;
    final String foreignTransactionId;

    private SumUpPayment(Builder builder) {
        affiliateKey = builder.affiliateKey;
        total = builder.total;
        currency = builder.currency;
        title = builder.title;
        foreignTransactionId = builder.foreignTransactionId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String affiliateKey;
        private BigDecimal total;
        private Currency currency;
        private String title;
        private String foreignTransactionId;

        public Builder affiliateKey(String affiliateKey) {
            this.affiliateKey = affiliateKey;
            return this;
        }

        public Builder total(BigDecimal total) {
            this.total = total;
            return this;
        }

        public Builder currency(Currency currency) {
            this.currency = currency;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder foreignTransactionId(String foreignTransactionId) {
            this.foreignTransactionId = foreignTransactionId;
            return this;
        }

        public SumUpPayment build() {
            return new SumUpPayment(this);
        }
    }
}
