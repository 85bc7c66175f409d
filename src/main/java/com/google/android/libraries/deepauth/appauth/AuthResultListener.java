package com.google.android.libraries.deepauth.appauth;

import com.google.android.libraries.deepauth.AuthResult;

/**
 * A listener through which interested parties can be notified of an
 * authorization result.
 */
public interface AuthResultListener {

    /**
     * Receives the final result of one AppAuth flow. AppAuthReceiverActivity dispatches it and
     * then finishes.
     */
    void onResult(AuthResult result);
}
