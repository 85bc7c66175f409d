/*
 * Callback that receives the AuthResult once account creation finishes.
 */
package com.google.android.libraries.deepauth.accountcreation;

import com.google.android.libraries.deepauth.AuthResult;

public interface AccountListener {
    void onAccount(AuthResult authResult);
}
