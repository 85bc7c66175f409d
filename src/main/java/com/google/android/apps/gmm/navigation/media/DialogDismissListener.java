/*
 * Clears the view model of a ViewModelHolder when the dialog it belongs to is dismissed.
 */
package com.google.android.apps.gmm.navigation.media;

import android.content.DialogInterface;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelHolder;

final class DialogDismissListener implements DialogInterface.OnDismissListener {
    private final ViewModelHolder dialogController;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Passing null unbinds the MediaList that MediaDialogBuilder set on this holder when it
        // built the dialog.
        this.dialogController.setViewModel((ViewModel) null);
    }

    DialogDismissListener(ViewModelHolder holder) {
        this.dialogController = holder;
    }
}
