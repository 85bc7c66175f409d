/*
 * Closes a progress dialog when the work it watches ends: a_ only dismisses it, while a(Throwable)
 * also shows the sharing-unavailable toast. Both do nothing, leaving the dialog open, when the
 * host activity is not started.
 */
package com.google.android.apps.gmm.personalplaces.constellations.listactions;

import android.app.ProgressDialog;

import com.google.common.util.a.bj;

final class ProgressDialogFutureCallback implements bj {
    private final ListActionsPresenter controller;
    private final ProgressDialog progressDialog;

    ProgressDialogFutureCallback(ListActionsPresenter controller, ProgressDialog progressDialog) {
        this.controller = controller;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void a_(@f.a.a_2 Object o) {
        ListActionsPresenter presenter = controller;
        if (!presenter.fragment.started) return;
        progressDialog.dismiss();
    }

    @Override
    public final void a(Throwable t) {
        ListActionsPresenter presenter = controller;
        if (!presenter.fragment.started) return;
        progressDialog.dismiss();
        // The Throwable itself is not examined, so every failure gets the same toast.
        presenter.shareHelper.showSharingUnavailableError();
    }
}
