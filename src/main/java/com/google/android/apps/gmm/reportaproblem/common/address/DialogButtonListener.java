/*
 * Handles dialog button clicks. It dismisses the dialog model on the negative button, detaches the
 * content view model, closes the dialog and then passes the click on. It reads the controller's
 * public fields for the model, the content holder and the optional outer listener.
 */
package com.google.android.apps.gmm.reportaproblem.common.address;

import android.content.DialogInterface;

import com.google.android.apps.gmm.reportaproblem.common.form.MapLocationModel;

/**
 * A delegate listener for locally relevant cleanup of the dialog lifecycle
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    private final ProblemDialogController owner;

    public DialogButtonListener(ProblemDialogController owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int status) {
        // Only the negative button dismisses the dialog model; other buttons skip it.
        if (status == DialogInterface.BUTTON_NEGATIVE) {
            owner.listener.dismiss();
        }
        if (owner.contentHolder != null)
            owner.contentHolder.setViewModel((MapLocationModel) null);
        dialogInterface.dismiss();
        // The outer listener is called last, after the dialog has been dismissed, and only when
        // one was supplied.
        if (owner.externalListener != null)
            owner.externalListener.onClick(dialogInterface, status);
    }
}
