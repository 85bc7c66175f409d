/*
 * Forwards a dialog button click to the owning MediaDialogBuilder's controller as
 * onNextButtonClicked, ignoring the dialog and button index passed in; MediaDialogBuilder sets it
 * on the Next button.
 */
package com.google.android.apps.gmm.navigation.media;

import android.content.DialogInterface;

final class PositiveClickListener implements DialogInterface.OnClickListener {
    private final MediaDialogBuilder owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.owner.controller.onNextButtonClicked();
    }

    PositiveClickListener(MediaDialogBuilder builder) {
        this.owner = builder;
    }
}
