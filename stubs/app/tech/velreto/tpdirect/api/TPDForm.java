// Stand-in for the card-payment SDK (tech.velreto.tpdirect), which no registry serves: the
// card form, a view of three fields (number, expiry MM/YY, CCV) that checks the input as it is
// typed and tells its listener each field's status; TPDCard.setup(form) gets a prime from it.
package tech.velreto.tpdirect.api;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import tech.velreto.tpdirect.callback.TPDFormUpdateListener;
import tech.velreto.tpdirect.model.TPDStatus;

public class TPDForm extends LinearLayout {
    private final EditText numberField;
    private final EditText expiryField;
    private final EditText ccvField;
    private final int textColor;
    private int errorColor = Color.RED;
    private TPDFormUpdateListener listener;

    public TPDForm(Context context) {
        this(context, null);
    }

    public TPDForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        numberField = field("Card number", 23, InputType.TYPE_CLASS_NUMBER);
        expiryField = field("MM/YY", 5, InputType.TYPE_CLASS_DATETIME);
        ccvField = field("CCV", 4, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        textColor = numberField.getCurrentTextColor();
    }

    public void setTextErrorColor(int color) {
        errorColor = color;
        paint(status());
    }

    public void setOnFormUpdateListener(TPDFormUpdateListener listener) {
        this.listener = listener;
    }

    String cardNumber() {
        return numberField.getText().toString().replace(" ", "");
    }

    String dueMonth() {
        String digits = expiryField.getText().toString().replaceAll("\\D", "");
        return digits.substring(0, Math.min(2, digits.length()));
    }

    String dueYear() {
        String digits = expiryField.getText().toString().replaceAll("\\D", "");
        return digits.length() > 2 ? digits.substring(2) : "";
    }

    String ccv() {
        return ccvField.getText().toString();
    }

    private EditText field(String hint, int maxLength, int inputType) {
        EditText field = new EditText(getContext());
        field.setHint(hint);
        field.setInputType(inputType);
        field.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                TPDStatus status = status();
                paint(status);
                if (listener != null) listener.onFormUpdated(status);
            }
        });
        addView(field, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return field;
    }

    private TPDStatus status() {
        TPDCardValidationResult result = TPDCard.validate(cardNumber(), dueMonth(), dueYear(), ccv());
        return new TPDStatus(status(numberField, result.isCardNumberValid()), status(expiryField, result.isExpiryDateValid()),
                status(ccvField, result.isCCVValid()), result.getCardType());
    }

    private static int status(EditText field, boolean valid) {
        if (field.getText().length() == 0) return TPDStatus.STATUS_EMPTY;
        return valid ? TPDStatus.STATUS_OK : TPDStatus.STATUS_ERROR;
    }

    private void paint(TPDStatus status) {
        numberField.setTextColor(status.getCardNumberStatus() == TPDStatus.STATUS_ERROR ? errorColor : textColor);
        expiryField.setTextColor(status.getExpirationDateStatus() == TPDStatus.STATUS_ERROR ? errorColor : textColor);
        ccvField.setTextColor(status.getCcvStatus() == TPDStatus.STATUS_ERROR ? errorColor : textColor);
    }
}
