/*
 * Connects the new-list dialog back to SavePresenter. A created list goes to onItemClicked before
 * the dialog is dismissed, and cancelling only dismisses it. getDoneAction installs it as the
 * listener of the dialog's presenter.
 */
package com.google.android.apps.gmm.personalplaces.constellations.save.presenter;

import com.google.android.apps.gmm.personalplaces.constellations.save.dialog.SaveListDialog;
import com.google.android.apps.gmm.personalplaces.constellations.save.model.SaveListItemModel;

/** Listener for the dialog associated with this presenter. */
final class DialogListener implements SaveDialogListener {
    private final SavePresenter presenter;
    private final SaveListDialog dialog;

    DialogListener(SavePresenter presenter, SaveListDialog dialog){
        this.presenter = presenter;
        this.dialog = dialog;
    }

    @Override
    public final void onListCreated(SaveListItemModel item) {
        presenter.onItemClicked(item);
        dialog.dismiss();
    }

    @Override
    public final void onCancel() {
        dialog.dismiss();
    }
}
