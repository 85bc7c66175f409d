/*
 * Lowers NetworkErrorDialogs.dialogCount by one each time a dialog it is attached to is dismissed,
 * after the UI-thread check.
 */
package com.google.android.apps.gmm.dialog;

import android.content.DialogInterface;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class DialogDismissListener implements DialogInterface.OnDismissListener {

    DialogDismissListener() {
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The shared counter is a plain static int, so changes to it are kept to the UI thread.
        ThreadType.UI_THREAD.checkCurrentThread(true);
        NetworkErrorDialogs.dialogCount--;
    }
}
