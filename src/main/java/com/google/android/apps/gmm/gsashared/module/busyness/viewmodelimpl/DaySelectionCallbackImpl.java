/*
 * Applies a spinner day choice to BusynessViewModel: for a new index it stores the index in
 * selectedIndex and calls CurvularViews.unbind on the model. Passing the current index again does
 * nothing.
 */
package com.google.android.apps.gmm.gsashared.module.busyness.viewmodelimpl;

import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;

final class DaySelectionCallbackImpl implements DaySelectionCallback {
    private final BusynessViewModel owner;

    DaySelectionCallbackImpl(BusynessViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onDaySelected(int index) {
        if (index != owner.selectedIndex) {
            owner.selectedIndex = index;
            CurvularViews.unbind(owner);
            DefaultBase curvularBinder = owner.curvularBinder;
            CurvularViews.unbind(owner);
        }
    }
}
