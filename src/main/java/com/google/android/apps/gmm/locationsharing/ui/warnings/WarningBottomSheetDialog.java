/*
 * Bottom sheet dialog that consults its owning fragment's view model on back press.
 */
package com.google.android.apps.gmm.locationsharing.ui.warnings;

import android.content.Context;

/**
 * The bottom sheet dialog shown by a {@link WarningDialogFragment}.
 */
final class WarningBottomSheetDialog extends android.support.design.widget.e_2 {

  private final WarningDialogFragment fragment;

  @Override
  public final void onBackPressed() {
    // The fragment's b(Bundle) creates the view model. A back press before that throws, and
    // isDismissable is queried before the default back handling runs.
    WarningViewModel viewModel = fragment.viewModel;
    if (viewModel == null) {
      throw new NullPointerException();
    }
    viewModel.isDismissable();
    super.onBackPressed();
  }

  WarningBottomSheetDialog(WarningDialogFragment fragment, Context context) {
    super(context);
    this.fragment = fragment;
  }
}
