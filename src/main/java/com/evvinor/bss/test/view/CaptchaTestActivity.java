/*
 * Test screen that enables a captcha button only while its text field holds exactly 11 characters.
 */
package com.evvinor.bss.test.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.evvinor.bss.R;
import com.evvinor.bss.resource.btn.captcha.CaptchaButton;

public class CaptchaTestActivity extends AppCompatActivity {
    EditText editText;
    CaptchaButton captchaButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_captcha_test);

        editText=findViewById(R.id.et);
        captchaButton=findViewById(R.id.captcha);

        // Only afterTextChanged has a body; the other two callbacks are empty.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checked after each edit: 10 characters leave the button disabled, 11 enable it,
                // and typing a 12th disables it again.
                if (s.toString().length() == 11) {
                    captchaButton.changeToEnable();
                } else {
                    captchaButton.changeToDisable();
                }
            }
        });

    }
}
