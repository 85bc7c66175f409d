/*
 * Collapses the review composer's inline photo picker when a touch ends, if the composer has a
 * picker.
 */
package com.google.android.apps.gmm.review.compose;

import android.view.MotionEvent;

import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.photo.inlinepicker.PhotoPickerPresenter;
import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.ViewModel;

final class ReviewTouchHandler implements TouchCallback {
    private final ReviewComposer controller;

    @Override
    public final boolean onTouch(ViewModel viewModel, MotionEvent event) {
        ReviewComposer composer = this.controller;
        // Collapse the inline photo picker once the touch is released.
        if (event.getAction() == 1) {
            PhotoPickerPresenter picker = composer.inlinePicker;
            if (picker != null) {
                picker.setExpansionState(SheetState.COLLAPSED);
            }
        }

        // Always returns false, so the touch is never consumed and still reaches the views and
        // other handlers.
        return false;
    }

    ReviewTouchHandler(ReviewComposer composer) {
        this.controller = composer;
    }
}
