/*
 * OK action of the edit-delay snackbar: it dismisses the controller's snackbar and clears the
 * field so the controller keeps no reference to a closed snackbar.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import android.view.View;

final class SnackbarDismissListener implements View.OnClickListener {
    private final EventDialogCallbacks parent;

    SnackbarDismissListener(EventDialogCallbacks eventDialogCallbacks) {
        this.parent = eventDialogCallbacks;
    }

    @Override
    public final void onClick(View view) {
        EventEditController eventEditController = this.parent.controller;
        // Once the field has been cleared, another tap does nothing.
        if (eventEditController.snackbar != null) {
            eventEditController.snackbar.dismiss();
            eventEditController.snackbar = null;
        }
    }
}
