/*
 * Adjusts the fragment's bottom-sheet dialog each time it is shown. It finds the
 * design_bottom_sheet view inside the fragment's dialog and sets values on that view's
 * BottomSheetBehavior.
 */
package com.google.android.apps.gmm.locationsharing.ui.createshares;

import android.content.DialogInterface;
import android.support.design.bottomsheet.BottomSheetBehavior;
import android.support.v7.app.aj;
import android.view.View;

import com.google.android.apps.maps.R;

final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    private final CreateSharesFragment fragment;

    BottomSheetShowListener(CreateSharesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // The dialog is taken from the fragment, not from the onShow argument, so the fragment's
        // dialog field must be set by the time the dialog shows.
        aj d = this.fragment.dialog;
        if (d == null) {
            throw new NullPointerException();
        }
        View bottomSheet = d.findViewById(R.id.design_bottom_sheet);
        // A dialog without a design_bottom_sheet view throws here, before any behavior value is
        // set.
        if (bottomSheet == null) {
            throw new NullPointerException();
        }
        BottomSheetBehavior behavior = (android.support.design.widget.BottomSheetBehavior) BottomSheetBehavior.from(bottomSheet);
        behavior.b(-1);
        behavior.c(3);
        behavior.j = true;
        behavior.g = false;
    }
}
