package com.telvero.breadcar.weight;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Six-digit input for the SMS code: digits only, at most six of them.
 */
public class NumberInputView extends EditText {

    public NumberInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
    }

    /**
     * The digits typed so far; shorter than six while the code is incomplete.
     */
    public String getCurrentNumber() {
        return getText().toString();
    }
}
