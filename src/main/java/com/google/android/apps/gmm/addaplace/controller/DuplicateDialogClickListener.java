/*
 * Routes button clicks of the duplicate place dialog. The positive button logs a submit event and
 * dismisses with SUBMIT_REQUEST; any other button logs a cancel event and dismisses with CANCEL.
 */
package com.google.android.apps.gmm.addaplace.controller;

import android.content.DialogInterface;

final class DuplicateDialogClickListener implements DialogInterface.OnClickListener {
    private final DuplicatePlaceDialogFragment fragment;

    DuplicateDialogClickListener(DuplicatePlaceDialogFragment duplicatePlaceDialogFragment) {
        this.fragment = duplicatePlaceDialogFragment;
    }

    @Override 
    public final void onClick(DialogInterface dialog, int which) {
        DuplicatePlaceDialogFragment duplicatePlaceDialogFragment = this.fragment;
        // -1 is DialogInterface.BUTTON_POSITIVE. The negative button gives -2 and falls through to
        // the cancel path.
        if (which == -1) {
            duplicatePlaceDialogFragment.eventLogger.logParams(DuplicatePlaceDialogFragment.SUBMIT_VE_PARAMS);
            duplicatePlaceDialogFragment.dismissWith(DuplicateDialogResult.SUBMIT_REQUEST);
            return;
        }
        duplicatePlaceDialogFragment.eventLogger.logParams(DuplicatePlaceDialogFragment.CANCEL_VE_PARAMS);
        duplicatePlaceDialogFragment.dismissWith(DuplicateDialogResult.CANCEL);
    }
}
