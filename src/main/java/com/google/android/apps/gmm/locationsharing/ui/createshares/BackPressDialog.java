/*
 * A bottom-sheet dialog that offers each back press to the fragment's view model first. Only when
 * the view model reports the press unhandled does the dialog fall back to its own back handling.
 */
package com.google.android.apps.gmm.locationsharing.ui.createshares;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;

final class BackPressDialog extends BottomSheetDialog {
    private final CreateSharesFragment fragment;

    BackPressDialog(CreateSharesFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final void onBackPressed() {
        // The view model is read when the key is pressed, not when the dialog is built. The
        // fragment must have set it before the first back press, or this throws.
        CreateSharesViewModel viewModel = this.fragment.viewModel;
        if (viewModel == null) {
            throw new NullPointerException();
        }
        if (!viewModel.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
