/*
 * Supplies error dialogs by passing the error code, activity, request code and cancel listener
 * straight to g_2.a and returning the Dialog it gives back, without checking or changing any of
 * them.
 */
package com.google.android.libraries.gcoreclient.common.impl;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import com.google.android.gms.common.g_2;

public final class ErrorDialogProvider extends DialogProviderBase {
    public ErrorDialogProvider() {
    }

    @Override
    public final Dialog getErrorDialog(int errorCode, Activity activity, int requestCode, DialogInterface.OnCancelListener cancelListener) {
        return g_2.a(errorCode, activity, requestCode, cancelListener);
    }
}
