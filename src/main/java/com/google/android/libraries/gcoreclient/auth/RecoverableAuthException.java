/*
 * A user-recoverable auth failure that also keeps the numeric error code taken from the source
 * exception.
 */
package com.google.android.libraries.gcoreclient.auth;

import android.content.Intent;

public final class RecoverableAuthException extends UserRecoverableAuthException {
    public final int errorCode;

    public RecoverableAuthException(int errorCode, String message, Intent intent, Exception cause) {
        super(message, intent, cause);
        this.errorCode = errorCode;
    }
}
