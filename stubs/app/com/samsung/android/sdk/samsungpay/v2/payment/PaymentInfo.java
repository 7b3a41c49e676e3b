// Stand-in for the Samsung Pay SDK v2's payment.PaymentInfo, which no registry serves: the order a
// Samsung Pay in-app payment is asked for, built from the members the app sets.
package com.samsung.android.sdk.samsungpay.v2.payment;

import com.samsung.android.sdk.samsungpay.v2.SpaySdk;

import java.util.List;

/**
 * The builders only store the values they are given and offer no way to read them back, unlike the
 * Samsung Pay SDK's PaymentInfo and Amount, which expose those values through getters.
 */
public class PaymentInfo {
    public enum PaymentProtocol {
        PROTOCOL_3DS
    }

    private final Builder builder;

    private PaymentInfo(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        private String merchantId;
        private String orderNumber;
        private String merchantName;
        private PaymentProtocol paymentProtocol;
        private List<SpaySdk.Brand> allowedCardBrands;
        private boolean cardHolderNameEnabled;
        private boolean recurringEnabled;
        private Amount amount;

        public Builder setMerchantId(String merchantId) {
            this.merchantId = merchantId;
            return this;
        }

        public Builder setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
            return this;
        }

        public Builder setMerchantName(String merchantName) {
            this.merchantName = merchantName;
            return this;
        }

        public Builder setPaymentProtocol(PaymentProtocol paymentProtocol) {
            this.paymentProtocol = paymentProtocol;
            return this;
        }

        public Builder setAllowedCardBrands(List<SpaySdk.Brand> allowedCardBrands) {
            this.allowedCardBrands = allowedCardBrands;
            return this;
        }

        public Builder setCardHolderNameEnabled(boolean enabled) {
            this.cardHolderNameEnabled = enabled;
            return this;
        }

        public Builder setRecurringEnabled(boolean enabled) {
            this.recurringEnabled = enabled;
            return this;
        }

        public Builder setAmount(Amount amount) {
            this.amount = amount;
            return this;
        }

        public PaymentInfo build() {
            return new PaymentInfo(this);
        }
    }

    public static class Amount {
        private final Builder builder;

        private Amount(Builder builder) {
            this.builder = builder;
        }

        public static class Builder {
            private String currencyCode;
            private String itemTotalPrice;
            private String shippingPrice;
            private String tax;
            private String totalPrice;

            public Builder setCurrencyCode(String currencyCode) {
                this.currencyCode = currencyCode;
                return this;
            }

            public Builder setItemTotalPrice(String itemTotalPrice) {
                this.itemTotalPrice = itemTotalPrice;
                return this;
            }

            public Builder setShippingPrice(String shippingPrice) {
                this.shippingPrice = shippingPrice;
                return this;
            }

            public Builder setTax(String tax) {
                this.tax = tax;
                return this;
            }

            public Builder setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
                return this;
            }

            public Amount build() {
                return new Amount(this);
            }
        }
    }
}
