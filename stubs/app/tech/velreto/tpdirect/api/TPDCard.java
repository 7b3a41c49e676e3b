// Stand-in for the card-payment SDK (tech.velreto.tpdirect), which no registry serves: a card, its
// checks (number by Luhn, expiry not past, CCV length by card type) and getting its prime, which
// answers unpaid unless a test has set TPDAPIHelper.primeForTests.
package tech.velreto.tpdirect.api;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;

import tech.velreto.tpdirect.callback.TPDCardGetPrimeSuccessCallback;
import tech.velreto.tpdirect.callback.TPDGetPrimeFailureCallback;
import tech.velreto.tpdirect.callback.dto.TPDCardInfoDto;
import tech.velreto.tpdirect.callback.dto.TPDMerchantReferenceInfoDto;
import tech.velreto.tpdirect.model.TPDTaskListener;

public class TPDCard {
    public enum CardType {
        UNKNOWN(-1),
        JCB(1),
        VISA(2),
        MASTERCARD(3),
        AMERICANEXPRESS(4),
        UNIONPAY(5);

        private final int value;

        CardType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private final Context context;
    private final TPDForm form;
    private final CharSequence cardNumber;
    private final CharSequence dueMonth;
    private final CharSequence dueYear;
    private final CharSequence ccv;
    private TPDCardGetPrimeSuccessCallback successCallback;
    private TPDGetPrimeFailureCallback failureCallback;

    /** The buffers are read when getPrime runs. dueYear has two or four digits. */
    public TPDCard(Context context, StringBuffer cardNumber, StringBuffer dueMonth, StringBuffer dueYear, StringBuffer ccv) {
        this(context, null, cardNumber, dueMonth, dueYear, ccv);
    }

    private TPDCard(Context context, TPDForm form, CharSequence cardNumber, CharSequence dueMonth,
            CharSequence dueYear, CharSequence ccv) {
        this.context = context;
        this.form = form;
        this.cardNumber = cardNumber;
        this.dueMonth = dueMonth;
        this.dueYear = dueYear;
        this.ccv = ccv;
    }

    /** A card read from the form's fields when getPrime runs. */
    public static TPDCard setup(TPDForm form) {
        return new TPDCard(form.getContext(), form, null, null, null, null);
    }

    public TPDCard onSuccessCallback(TPDCardGetPrimeSuccessCallback callback) {
        successCallback = callback;
        return this;
    }

    public TPDCard onFailureCallback(TPDGetPrimeFailureCallback callback) {
        failureCallback = callback;
        return this;
    }

    public void getPrime() {
        String number = form != null ? form.cardNumber() : String.valueOf(cardNumber);
        String month = form != null ? form.dueMonth() : String.valueOf(dueMonth);
        String year = form != null ? form.dueYear() : String.valueOf(dueYear);
        String code = form != null ? form.ccv() : String.valueOf(ccv);
        TPDCardValidationResult result = validate(number, month, year, code);
        if (!result.isCardNumberValid() || !result.isExpiryDateValid() || !result.isCCVValid()) {
            if (failureCallback != null) failureCallback.onFailure(-1, "Invalid card data");
            return;
        }
        JSONObject cardInfo = new JSONObject();
        try {
            cardInfo.put("bincode", number.substring(0, 6)).put("lastfour", number.substring(number.length() - 4))
                    .put("type", result.getCardType().getValue());
        } catch (JSONException e) {
            // Not thrown for these values.
        }
        TPDAPIHelper.request(TPDAPIHelper.TPDAPI.GetCardPrime, cardInfo, identifier(number), new TPDTaskListener() {
            @Override
            public void onTaskSuccess(JSONObject answer, TPDAPIHelper.TPDAPI api) {
                if (successCallback != null) {
                    successCallback.onSuccess(answer.optString("prime"), TPDCardInfoDto.valueOf(answer.optJSONObject("card_info")),
                            answer.optString("card_identifier"),
                            TPDMerchantReferenceInfoDto.valueOf(answer.optJSONObject("merchant_reference_info")));
                }
            }

            @Override
            public void onTaskFailed(int status, String message, TPDAPIHelper.TPDAPI api) {
                if (failureCallback != null) failureCallback.onFailure(status, message);
            }
        });
    }

    public static TPDCardValidationResult validate(StringBuffer cardNumber, StringBuffer dueMonth, StringBuffer dueYear,
            StringBuffer ccv) {
        return validate(String.valueOf(cardNumber), String.valueOf(dueMonth), String.valueOf(dueYear), String.valueOf(ccv));
    }

    static TPDCardValidationResult validate(String number, String month, String year, String ccv) {
        CardType type = typeOf(number);
        return new TPDCardValidationResult(numberValid(number), expiryValid(month, year), ccvValid(ccv, type), type);
    }

    static CardType typeOf(String number) {
        if (!number.matches("\\d{2,}")) return CardType.UNKNOWN;
        int two = Integer.parseInt(number.substring(0, 2));
        int four = number.length() >= 4 ? Integer.parseInt(number.substring(0, 4)) : -1;
        if (number.startsWith("4")) return CardType.VISA;
        if ((two >= 51 && two <= 55) || (four >= 2221 && four <= 2720)) return CardType.MASTERCARD;
        if (two == 34 || two == 37) return CardType.AMERICANEXPRESS;
        if (four >= 3528 && four <= 3589) return CardType.JCB;
        if (two == 62) return CardType.UNIONPAY;
        return CardType.UNKNOWN;
    }

    /** 12 to 19 digits passing the Luhn check. */
    static boolean numberValid(String number) {
        if (!number.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /** A month 1-12 and a two- or four-digit year, not before the current month. */
    static boolean expiryValid(String month, String year) {
        if (!month.matches("\\d{1,2}") || !year.matches("\\d{2}|\\d{4}")) return false;
        int m = Integer.parseInt(month);
        int y = Integer.parseInt(year) + (year.length() == 2 ? 2000 : 0);
        Calendar now = Calendar.getInstance();
        int thisMonth = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH);
        return m >= 1 && m <= 12 && y * 12 + m - 1 >= thisMonth;
    }

    /** Four digits for American Express, three for the others, either for an unknown type. */
    static boolean ccvValid(String ccv, CardType type) {
        switch (type) {
            case AMERICANEXPRESS:
                return ccv.matches("\\d{4}");
            case UNKNOWN:
                return ccv.matches("\\d{3,4}");
            default:
                return ccv.matches("\\d{3}");
        }
    }

    /** The same card always gets the same identifier, without the number being kept. */
    private static String identifier(String number) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(number.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, hash));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
