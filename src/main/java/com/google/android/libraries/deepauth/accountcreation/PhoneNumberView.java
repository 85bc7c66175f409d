/*
 * Screen contract for the phone-number step: show the verification result or the consent text.
 */
package com.google.android.libraries.deepauth.accountcreation;

import com.google.android.libraries.deepauth.AuthResult;

public interface PhoneNumberView {
    void showResult(AuthResult authResult);

    void showConsentText(CharSequence charSequence);
}
