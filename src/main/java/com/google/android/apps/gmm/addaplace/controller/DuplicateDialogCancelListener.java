/*
 * Handles cancelling the duplicate place dialog, such as by back press, by logging the cancel
 * event and dismissing with CANCEL.
 */
package com.google.android.apps.gmm.addaplace.controller;

import android.content.DialogInterface;

final class DuplicateDialogCancelListener implements DialogInterface.OnCancelListener {
    private final DuplicatePlaceDialogFragment fragment;

    DuplicateDialogCancelListener(DuplicatePlaceDialogFragment duplicatePlaceDialogFragment) {
        this.fragment = duplicatePlaceDialogFragment;
    }

    @Override 
    public final void onCancel(DialogInterface dialog) {
        DuplicatePlaceDialogFragment duplicatePlaceDialogFragment = this.fragment;
        duplicatePlaceDialogFragment.eventLogger.logParams(DuplicatePlaceDialogFragment.CANCEL_VE_PARAMS);
        // CANCEL matches the result that the negative button gives in
        // DuplicateDialogClickListener.
        duplicatePlaceDialogFragment.dismissWith(DuplicateDialogResult.CANCEL);
    }
}
