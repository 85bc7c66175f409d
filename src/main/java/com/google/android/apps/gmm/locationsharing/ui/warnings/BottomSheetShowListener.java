/*
 * When the dialog is shown, finds the bottom sheet view inside the WarningDialogFragment's dialog
 * and sets values on its BottomSheetBehavior. It reads the fragment's dialog field at that moment,
 * so the field must already be assigned, as a(Bundle) does before it registers this listener.
 */
package com.google.android.apps.gmm.locationsharing.ui.warnings;

import android.content.DialogInterface;
import android.support.design.bottomsheet.BottomSheetBehavior;
import android.support.v7.app.aj;
import android.view.View;

import com.google.android.apps.maps.R;

/**
 * A DialogInterface.OnShowListener for Bottom Sheets.
 */
final class BottomSheetShowListener implements DialogInterface.OnShowListener {

  private final WarningDialogFragment fragment;

  @Override
  public final void onShow(DialogInterface dialog) {
    aj dialogAndroidX = fragment.dialog;
    if (dialogAndroidX == null) {
      throw new NullPointerException();
    }
    // If the design_bottom_sheet view is missing from the dialog's hierarchy, a
    // NullPointerException is thrown instead of skipping the behavior setup.
    View bottomSheet = dialogAndroidX.findViewById(R.id.design_bottom_sheet);
    if (bottomSheet == null) {
      throw new NullPointerException();
    }
    BottomSheetBehavior behavior =
        (android.support.design.widget.BottomSheetBehavior) BottomSheetBehavior.a(bottomSheet);
    behavior.b(-1);
    behavior.c(3);
    behavior.j = true;
    behavior.g = false;
  }

  BottomSheetShowListener(WarningDialogFragment fragment) {
    this.fragment = fragment;
  }
}
