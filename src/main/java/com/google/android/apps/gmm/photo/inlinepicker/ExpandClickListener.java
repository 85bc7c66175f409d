/*
 * Navigation-button click handler from InlinePickerViewModelImpl that expands the bottom sheet;
 * unlike the collapse handler, it calls no done listener.
 */
package com.google.android.apps.gmm.photo.inlinepicker;

import android.view.View;

import com.google.android.apps.gmm.base.views.sheet.SheetState;

final class ExpandClickListener implements View.OnClickListener {

    private final InlinePickerViewModelImpl viewModel;

    @Override
    public final void onClick(View view) {
        viewModel.bottomSheetState.setSheetState(SheetState.EXPANDED);
    }

    ExpandClickListener(InlinePickerViewModelImpl vm) {
        this.viewModel = vm;
    }
}
