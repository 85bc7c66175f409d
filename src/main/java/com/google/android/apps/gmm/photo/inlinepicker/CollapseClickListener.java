/*
 * Done-button click handler from InlinePickerViewModelImpl: it collapses the bottom sheet, then
 * reports completion.
 */
package com.google.android.apps.gmm.photo.inlinepicker;

import android.view.View;

import com.google.android.apps.gmm.base.views.sheet.SheetState;

/** Handles clicks for collapsing the bottom sheet. */
final class CollapseClickListener implements View.OnClickListener {

    private final InlinePickerViewModelImpl viewModel;

    @Override
    public final void onClick(View view) {
        viewModel.bottomSheetState.setSheetState(SheetState.COLLAPSED);
        // Runs after the state change, so the done listener sees the sheet already collapsed.
        viewModel.bottomSheetState.doneListener.onDone();
    }

    CollapseClickListener(InlinePickerViewModelImpl vm) {
        this.viewModel = vm;
    }
}
