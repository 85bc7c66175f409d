/*
 * A single shared click listener that dismisses the dialog it is attached to; AskAQuestionPage
 * uses it for the too-short alert's OK button.
 */
package com.google.android.apps.gmm.place.placeqa.askaquestionpage;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DialogInterface.OnClickListener dismissListener = new DismissDialogListener();

    private DismissDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AskAQuestionPage.dismissDialog(dialogInterface);
    }
}
