/*
 * Shows a SAVING progress dialog through the presenter when onSucceeded is called and dismisses it
 * when onFinished is called.
 */
package com.google.android.apps.gmm.personalplaces.constellations.listactions;

import android.app.ProgressDialog;

import com.google.android.apps.maps.R;

final class SavingProgressListener implements AddCompletionListener {
    private final SaveListFutureCallback parent;
    /**
     * Null until onSucceeded runs, so an onFinished call before that dismisses nothing.
     */
    @f.a.a_2
    private ProgressDialog progressDialog;

    SavingProgressListener(SaveListFutureCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onFinished() {
        ProgressDialog progressDialog = this.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void onSucceeded() {
        progressDialog = parent.controller.showProgressDialog(R.string.SAVING);
    }
}
