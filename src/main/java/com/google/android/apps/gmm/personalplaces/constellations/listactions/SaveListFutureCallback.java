/*
 * Handles the outcome of saving a list while a progress dialog is up. With a result, a_ casts it
 * to PlaceList2, dismisses the dialog and shows the unfollowed toast, whose Undo reports progress
 * through a SavingProgressListener. With a Throwable, a dismisses the dialog and shows the
 * sharing-unavailable toast.
 */
package com.google.android.apps.gmm.personalplaces.constellations.listactions;

import android.app.ProgressDialog;

import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.common.util.a.bj;

final class SaveListFutureCallback implements bj {
    /**
     * Public so that SavingProgressListener can reach the presenter to open its own progress
     * dialog.
     */
    public final ListActionsPresenter controller;
    private final ProgressDialog progressDialog;

    SaveListFutureCallback(ListActionsPresenter controller, ProgressDialog progressDialog) {
        this.controller = controller;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void a_(Object o) {
        PlaceList2 list = (PlaceList2) o;
        ListActionsPresenter presenter = controller;
        if (!presenter.fragment.started) return;
        progressDialog.dismiss();
        ListActionController helper = presenter.shareHelper;
        AddCompletionListener completionListener = new SavingProgressListener(this);
        helper.showUnfollowedToast(list, completionListener);
    }

    @Override
    public final void a(Throwable t) {
        ListActionsPresenter presenter = controller;
        if (!presenter.fragment.started) return;
        progressDialog.dismiss();
        presenter.shareHelper.showSharingUnavailableError();
    }
}
