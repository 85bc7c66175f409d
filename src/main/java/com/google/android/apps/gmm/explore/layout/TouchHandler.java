/*
 * Stateless singleton touch callback for the header in SingleLineTextLayout.
 */
package com.google.android.apps.gmm.explore.layout;

import android.view.MotionEvent;

import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.ViewModel;

final class TouchHandler implements TouchCallback {
    public static final TouchCallback INSTANCE = new TouchHandler();

    private TouchHandler() {
    }

    @Override
    public final boolean onTouch(ViewModel model, MotionEvent event) {
        return SingleLineTextLayout.alwaysEnabled();
    }
}
