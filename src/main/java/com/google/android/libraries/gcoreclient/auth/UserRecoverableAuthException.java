package com.google.android.libraries.gcoreclient.auth;

import android.content.Intent;

/**
 * An exception carrying an Intent that the user can act on to recover.
 */
public class UserRecoverableAuthException extends GcoreException {
    /**
     * May be null; GmsAccountAuthClient passes null when the underlying failure carries no Intent.
     */
    public final Intent intent;

    public UserRecoverableAuthException(String message, Intent intent) {
        super(message);
        this.intent = intent;
    }

    public UserRecoverableAuthException(String message, Intent intent, Exception cause) {
        super(message, cause);
        this.intent = intent;
    }
}
