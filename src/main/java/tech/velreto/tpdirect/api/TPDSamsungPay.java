/*
 * Runs an in-app Samsung Pay purchase and trades the resulting payment credential for a prime
 * through TPDAPIHelper. getPrime stores the caller's callbacks in fields, then creates a
 * SamsungPayTransactionListener that builds a PaymentInfo from the merchant settings and the four
 * price strings and starts the payment. When the listener's onSuccess fires, it keeps the card's
 * last four digits in last4Fpan and sends the credential to getSamsungPayPrime. That request's
 * result reaches taskListener, which parses the prime and card data and calls the stored success
 * callback. isSamsungPayAvailable is an independent readiness check that reports only through the
 * listener passed to it.
 */
package tech.velreto.tpdirect.api;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SamsungPay;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.StatusListener;
import com.samsung.android.sdk.samsungpay.v2.payment.CardInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import tech.velreto.tpdirect.callback.TPDGetPrimeFailureCallback;
import tech.velreto.tpdirect.callback.TPDSamsungPayGetPrimeSuccessCallback;
import tech.velreto.tpdirect.callback.TPDSamsungPayStatusListener;
import tech.velreto.tpdirect.callback.dto.TPDCardDto;
import tech.velreto.tpdirect.callback.dto.TPDCardInfoDto;
import tech.velreto.tpdirect.callback.dto.TPDMerchantReferenceInfoDto;
import tech.velreto.tpdirect.model.TPDTaskListener;
import tech.velreto.tpdirect.utils.SDKLog;
import tech.velreto.tpdirect.utils.SamsungPayErrorCodeUtil;

/**
 * TPDSamsungPay 為 TPDirect 與 Samsung Pay 整合後的 API，使用此 API 需導入 SamsumgPay SDK。<br>
 *
 */
public class TPDSamsungPay {
    private final String TAG = "TPDSamsungPay";
    /**
     * Set only when the constructor received all three required values, otherwise left null.
     */
    private Context context;
    private TPDMerchant merchant;
    private String partnerId;
    /**
     * Written by each getPrime call and read later from the asynchronous listener and
     * taskListener, so a newer getPrime call replaces the callbacks that pending results report
     * to.
     */
    private TPDSamsungPayGetPrimeSuccessCallback successCallback;
    private TPDGetPrimeFailureCallback failureCallback;
    /**
     * Written in the transaction onSuccess and read in taskListener, which links the credential's
     * card digits to the prime result that arrives later.
     */
    private String last4Fpan;

    /**
     * 初始化 TPDSamsungpay。<br>
     *     TPDSamsungPay 建構時，如果有必填參數為空值時 log 如果存在將顯示"Incomplete parameters for TPDSamsungPay constructor."<br>
     *     @param context 必填。
     *     @param partnerId 必填。
     *     @param merchant 必填。不能為空值。
     */
    public TPDSamsungPay(Context context, String partnerId, TPDMerchant merchant){
        // All three arguments are required together; if any is null, none is stored and the fields
        // stay null, so later calls fail inside their try blocks and getPrime reports a failure.
        if(context != null && partnerId != null && merchant !=null){
            this.context = context;
            this.merchant = merchant;
            this.partnerId = partnerId;
        }else
            Log.e(TAG, "Incomplete parameters for TPDSamsungPay constructor.");
    }

    /**
     * 開啟 Samsung Pay 交易流程，If the purchase is successful, a prime and response would be returned.<br>
     * @param itemTotalPrice  必填。商品總價。
     * @param shippingPrice   必填。配送費用。
     * @param tax             必填。稅金。
     * @param totalPrice      必填。交易總金額。itemTotalPrice + shippingPrice + tax。
     * @param successCallback 必填。取得 prime 成功。
     * @param failureCallback 必填。取得 prime 失敗或異常。
     */
    public void getPrime(String itemTotalPrice, String shippingPrice, String tax, String totalPrice, TPDSamsungPayGetPrimeSuccessCallback successCallback, TPDGetPrimeFailureCallback failureCallback){

        try {
            this.successCallback = successCallback;
            this.failureCallback = failureCallback;

            // A new listener is created for each call and captures the price strings, so
            // onCardInfoUpdated can resend the same amounts.
            SamsungPayTransactionListener transactionListener = new SamsungPayTransactionListener(itemTotalPrice, shippingPrice, tax, totalPrice);
            transactionListener.startPayment();

        }catch (Exception e){
            // Code -4 with "Unknown Error" is the same failure this class reports from its JSON
            // parsing paths; it covers any exception thrown while building or starting the
            // payment, including from null fields.
            if(failureCallback != null)
                failureCallback.onFailure(-4, "Unknown Error");
        }


    }



    /**
     * To check whether you can use Samsung Pay.。<br>
     *
     */
    public void isSamsungPayAvailable(final TPDSamsungPayStatusListener statusListener){

        try {
            // A missing listener only logs a warning; the check still runs.
            if(statusListener == null){
                Log.w(TAG, "Need to add TPDSamsungPayStatusListener for checking Samsung Pay Availability");
            }

            Bundle bundle = new Bundle();
            // Uses the same in-app payment service type as startPayment.
            bundle.putString("PartnerServiceType", SpaySdk.ServiceType.INAPP_PAYMENT.toString());

            PartnerInfo partnerInfo = new PartnerInfo(partnerId, bundle);
            SamsungPay mSamsungPay = new SamsungPay(context, partnerInfo);
            mSamsungPay.getSamsungPayStatus(new StatusListener() {
                @Override
                public void onSuccess(int status, Bundle bundle) {

                    // Read on every success, but used only when the status is not ready.
                    int errorReason = bundle.getInt("errorReason");
                    boolean isReady = false;
                    String msg = "";

                    // Only status 2 counts as ready and gives (true, ""); any other status gives
                    // false with the name looked up for errorReason.
                    switch (status){

                        case 2:
                            //Samsung Pay is ready.
                            isReady = true;
                            break;
                        default:
                            msg = SamsungPayErrorCodeUtil.getInstance().getErrorCodeName(errorReason);
                            break;

                    }
                    statusListener.onReadyToPayChecked(isReady, msg);

                }

                @Override
                public void onFail(int status, Bundle bundle) {
                    int errorReason = bundle.getInt("errorReason");
                    // A failed status query always reports not ready.
                    statusListener.onReadyToPayChecked(false, SamsungPayErrorCodeUtil.getInstance().getErrorCodeName(errorReason));
                }
            });

        }catch (Exception e){
        }

    }

    /**
     * The price strings are passed through unchanged and are not checked to add up, e.g. "100",
     * "10", "5" with total "115".
     */
    private PaymentInfo buildPaymentInfo(String itemTotalPrice, String shippingPrice, String tax, String totalPrice) {

        PaymentInfo.Amount amount = new PaymentInfo.Amount.Builder()
                .setCurrencyCode(merchant.getCurrencyCode())   /* ISO 4217 alphabetic code */
                .setItemTotalPrice(itemTotalPrice)
                .setShippingPrice(shippingPrice)
                .setTax(tax)
                .setTotalPrice(totalPrice)  /* Should be same as setItemTotalPrice + setShippingPrice + setTax */
                .build();

        // Every payment uses the same fixed order number and the 3DS protocol, and accepts only
        // the brands mapped from the merchant's supported networks.
        PaymentInfo paymentInfo = new PaymentInfo.Builder()
                .setMerchantId(merchant.getSamsungMerchantId())
                .setOrderNumber("SRFORVISA")
                .setMerchantName(merchant.getMerchantName())
                .setPaymentProtocol(PaymentInfo.PaymentProtocol.PROTOCOL_3DS)
                .setAllowedCardBrands(toSpayBrands(merchant.getSupportedNetworks()))
                .setCardHolderNameEnabled(false)  /* Set true if card holder name is required. */
                .setRecurringEnabled(false)  /* Set true if the transaction is recurring payment. */
                .setAmount(amount)
                .build();

        return paymentInfo;
    }

    /**
     * Maps each network by getValue: 2 to VISA, 3 to MASTERCARD, 4 to AMERICANEXPRESS, and
     * anything else to UNKNOWN_CARD. The result has one entry per input, in the same order, and
     * keeps duplicates, so values [2, 5] become [VISA, UNKNOWN_CARD].
     */
    private List<SpaySdk.Brand> toSpayBrands(TPDCard.CardType[] networks) {
        List<SpaySdk.Brand> brands = new ArrayList<>();
        SpaySdk.Brand brand;

        for(int i=0; i<networks.length; i++) {
            switch(networks[i].getValue()) {
                case 2:
                    brand = SpaySdk.Brand.VISA;
                    break;
                case 3:
                    brand = SpaySdk.Brand.MASTERCARD;
                    break;
                case 4:
                    brand = SpaySdk.Brand.AMERICANEXPRESS;
                    break;
                default:
                    brand = SpaySdk.Brand.UNKNOWN_CARD;
            }

            brands.add(brand);
        }

        return brands;
    }

    private class SamsungPayTransactionListener implements PaymentManager.TransactionInfoListener {
        private final String itemTotalPrice;
        private final String shippingPrice;
        private final String tax;
        private final String totalPrice;
        /**
         * Kept after startPayment so onCardInfoUpdated can send an amount to the same manager.
         */
        private PaymentManager paymentManager;

        SamsungPayTransactionListener(String itemTotalPrice, String shippingPrice, String tax, String totalPrice) {
            this.itemTotalPrice = itemTotalPrice;
            this.shippingPrice = shippingPrice;
            this.tax = tax;
            this.totalPrice =totalPrice;
        }

        private void startPayment(){
            Bundle bundle = new Bundle();
            bundle.putString("PartnerServiceType", SpaySdk.ServiceType.INAPP_PAYMENT.toString());

            PartnerInfo partnerInfo = new PartnerInfo(partnerId, bundle);
            paymentManager = new PaymentManager(context, partnerInfo);

            // buildPaymentInfo runs before startInAppPay, so merchant or network errors throw
            // inside getPrime's try block.
            paymentManager.startInAppPay(buildPaymentInfo(itemTotalPrice, shippingPrice, tax, totalPrice), this);
        }

        @Override
        public void onAddressUpdated(PaymentInfo paymentInfo) {
            SDKLog.d(TAG, "onAddressUpdated in  TransactionInfoListener");
        }

        @Override
        public void onCardInfoUpdated(CardInfo cardInfo) {
            SDKLog.d(TAG, "onCardInfoUpdated in  TransactionInfoListener");
            // When the card changes, the same amount built from the captured prices is sent back,
            // so the total does not change.
            PaymentInfo.Amount amount = new PaymentInfo.Amount.Builder()
                    .setCurrencyCode(merchant.getCurrencyCode())   /* ISO 4217 alphabetic code */
                    .setItemTotalPrice(itemTotalPrice)
                    .setShippingPrice(shippingPrice)
                    .setTax(tax)
                    .setTotalPrice(totalPrice)  /* Should be same as setItemTotalPrice + setShippingPrice + setTax */
                    .build();
            paymentManager.updateAmount(amount);
        }

        @Override
        public void onSuccess(PaymentInfo paymentInfo, String paymentCredential, Bundle bundle) {
            SDKLog.d(TAG, "onSuccess in  TransactionInfoListener");
            try {
                // Any JSON or lookup error here is reported through the failure callback, e.g. when
                // the credential lacks payment_last4_fpan.
                JSONObject jsonObject = new JSONObject(paymentCredential);
                last4Fpan = jsonObject.getString("payment_last4_fpan");
                // The app id and key are read from TPDSetup's stored settings, and the reply is
                // delivered to taskListener tagged GetSamsungPayPrime.
                TPDAPIHelper.getSamsungPayPrime(context, TPDSetup.getInstance(context).getAppID(), TPDSetup.getInstance(context).getAppKey(), paymentCredential, merchant.getSamsungMerchantId(), taskListener);
            }catch (Exception e){
                if(failureCallback != null)
                    failureCallback.onFailure(-4, "Unknown Error");
            }

        }

        @Override
        public void onFailure(int errorCode, Bundle bundle) {
            SDKLog.d(TAG, "onFailure in  TransactionInfoListener");
            if (failureCallback != null){
                String errorMsg;
                int newErrorCode;
                // Error code -7 is treated as user cancellation and becomes 88012; any other code
                // becomes 88011, with the SDK code and its name in the message.
                if(errorCode == -7){
                    errorMsg = "Samsung Pay canceled by user.";
                    newErrorCode = 88012;
                }else {
                    errorMsg = "Samsung Pay Error. Error Code:" + errorCode + ", msg:" + SamsungPayErrorCodeUtil.getInstance().getErrorCodeName(errorCode);
                    newErrorCode = 88011;
                }
                failureCallback.onFailure(newErrorCode, errorMsg);
            }
        }

    }

    /**
     * Only GetSamsungPayPrime results are acted on; other API tags fall through silently.
     */
    private TPDTaskListener taskListener = new TPDTaskListener() {
        @Override
        public void onTaskSuccess(JSONObject jsonObject, TPDAPIHelper.TPDAPI tpdapi) {
            switch (tpdapi){
                case GetSamsungPayPrime:
                    try {
                        // prime and card_info are required, and a missing one throws
                        // JSONException, which is reported as -4. merchant_reference_info is
                        // optional and may reach valueOf as null.
                        String prime = jsonObject.getString("prime");
                        JSONObject cardInfoDictionary = jsonObject.getJSONObject("card_info");
                        JSONObject merchantReferenceInfoDictionary = jsonObject.optJSONObject("merchant_reference_info");
                        TPDCardInfoDto cardInfo = TPDCardInfoDto.valueOf(cardInfoDictionary);
                        TPDMerchantReferenceInfoDto merchantReferenceInfo = TPDMerchantReferenceInfoDto.valueOf(merchantReferenceInfoDictionary);
                        // Built from the digits saved in the transaction onSuccess before the
                        // request was sent.
                        TPDCardDto cardDto = TPDCardDto.getInstance(last4Fpan);
                        if(successCallback != null)
                            successCallback.onSuccess(prime, cardInfo, merchantReferenceInfo, cardDto);
                    }catch (JSONException e){
                        if(failureCallback != null)
                            failureCallback.onFailure(-4, "Unknown Error");
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onTaskFailed(int code, String message, TPDAPIHelper.TPDAPI tpdapi) {
            switch (tpdapi){
                case GetSamsungPayPrime:
                    if(failureCallback != null)
                        failureCallback.onFailure(code, message);
                    break;
                default:
                    break;
            }
        }
    };
}
