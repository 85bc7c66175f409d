/*
 * Holds one shared touch callback, FILTER, used by ConfirmAreaLayout's loading strip. The private
 * constructor keeps FILTER the only instance.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.view.MotionEvent;

import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.ViewModel;

final class ConfirmAreaTouchFilter implements TouchCallback {
    public static final TouchCallback FILTER = new ConfirmAreaTouchFilter();

    private ConfirmAreaTouchFilter() {
    }

    // Always reports the touch as handled.
    @Override
    public final boolean onTouch(ViewModel viewModel, MotionEvent event) {
        return ConfirmAreaLayout.isTouchable();
    }
}
