/*
 * Restricts what a user can type as an amount in an EditText by correcting the text inside
 * onTextChanged and writing it back with the cursor at the end. Three rules run in order: cut
 * extra decimal places, turn a lone "." into "0.", and collapse a leading 0 that is not followed
 * by ".".
 */
package com.evvinor.bss.resource.text;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MoneyTextWatcher implements TextWatcher {

    private EditText editText;
    private int digits=2;

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public MoneyTextWatcher setDigits(int digits){
        this.digits=digits;

        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 删除“.”后面超过digits位的内容
        if (s.toString().contains(".")) {
            // With digits 2, "12.345" has 6 - 1 - 2 = 3 decimals, so it is cut to its first 5
            // chars, "12.34".
            if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + digits + 1);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }

        // 如果"."在起始位置,则起始位置自动补0
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }

        // 如果起始位置为0,且第2位跟的不是".",则直接将当前的内容替换为0
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
            // For example "05" becomes "0", while "0.5" is kept.
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
                return;
            }
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
