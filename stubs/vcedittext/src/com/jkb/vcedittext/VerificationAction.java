// Stand-in for VercodeEditText's VerificationAction (com.jkb.vcedittext), which no registry serves.
package com.jkb.vcedittext;

/** A code input that reports each change and the moment all of its cells are filled. */
public interface VerificationAction {

    void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener);

    interface OnVerificationCodeChangedListener {
        /** Any change of the typed code. */
        void onVerCodeChanged(CharSequence s, int start, int before, int count);

        /** Called once the code has as many characters as the input has cells. */
        void onInputCompleted(CharSequence s);
    }
}
