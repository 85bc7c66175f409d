/*
 * Exposes to bindings a sliding tab bar's float position, its selected index, a tab-selection
 * listener that may be null, and a page-change listener.
 */
package com.google.android.apps.gmm.gsashared.common.views.slidingtab.api;

import android.support.v4.view.au;

import com.google.android.apps.gmm.gsashared.common.views.slidingtab.OnTabSelectedListener;
import com.google.android.libraries.curvular.ViewModel;

import javax.annotation.Nullable;

public interface SlidingTabModel extends ViewModel {
    Float getPositionOffset();

    @Nullable
    OnTabSelectedListener getTabSelectedListener();

    au getPageChangeListener();

    Integer getSelectedPosition();
}
