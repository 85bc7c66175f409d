/*
 * Sets the text color of the duplicate dialog's positive button once the dialog is shown.
 */
package com.google.android.apps.gmm.addaplace.controller;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.google.android.apps.maps.R;

final class DuplicateDialogShowListener implements DialogInterface.OnShowListener {
    private final DuplicatePlaceDialogFragment fragment;
    private final AlertDialog alertDialog;

    DuplicateDialogShowListener(DuplicatePlaceDialogFragment duplicatePlaceDialogFragment, AlertDialog alertDialog) {
        this.fragment = duplicatePlaceDialogFragment;
        this.alertDialog = alertDialog;
    }

    @Override 
    public final void onShow(DialogInterface dialog) {
        DuplicatePlaceDialogFragment duplicatePlaceDialogFragment = this.fragment;
        AlertDialog alertDialog = this.alertDialog;
        // -1 selects the positive button. Its text color comes from the qu_black_alpha_54 resource
        // passed together with the fragment's host context, which is null while the fragment has
        // no host.
        alertDialog.getButton(-1).setTextColor(android.support.v4.a.c_2.c(duplicatePlaceDialogFragment.z_3 != null ? duplicatePlaceDialogFragment.z_3.b : null, R.color.qu_black_alpha_54));
    }
}
