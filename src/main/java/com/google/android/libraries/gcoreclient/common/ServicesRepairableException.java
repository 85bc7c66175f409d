package com.google.android.libraries.gcoreclient.common;

import android.content.Intent;

import com.google.android.libraries.gcoreclient.auth.GcoreException;

/** Play services need an update or a setting changed; the intent leads the user to the fix. */
public class ServicesRepairableException extends GcoreException {
    public final Intent intent;

    public ServicesRepairableException(String message, Intent intent, Throwable cause) {
        super(message, cause);
        this.intent = intent;
    }
}
