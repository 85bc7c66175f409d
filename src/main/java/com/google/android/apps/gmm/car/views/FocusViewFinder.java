/*
 * Strategy that picks which child view a DefaultFocusingFrameLayout should focus.
 */
package com.google.android.apps.gmm.car.views;

import android.view.View;

public interface FocusViewFinder {
    @f.a.a_2
    View findView(DefaultFocusingFrameLayout defaultFocusingFrameLayout);
}
