/*
 * Routes any cancel of HomeWorkReplaceDialog, such as a Back press or a touch outside it, to its
 * footer model's onDialogCancelled.
 */
package com.google.android.apps.gmm.place.personal.aliasing.contact;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnCancelListener {

    private final HomeWorkReplaceDialog dialog;

    DialogCancelListener(HomeWorkReplaceDialog homeWorkReplaceDialog) {
        this.dialog = homeWorkReplaceDialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.dialog.model.onDialogCancelled();
    }
}
