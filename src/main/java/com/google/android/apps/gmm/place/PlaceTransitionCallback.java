/*
 * Sheet listener that refreshes the place page content on every sheet change while the page is
 * attached; a detached page is left alone.
 */
package com.google.android.apps.gmm.place;

import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.SheetChangeListener;

final class PlaceTransitionCallback implements SheetChangeListener {
    private final BasePlacePageFragment placePage;

    PlaceTransitionCallback(BasePlacePageFragment placePage) {
        this.placePage = placePage;
    }

    @Override
    public final void onSheetChanged(BottomSheetState sheetState) {
        if (placePage.attached) {
            placePage.refreshContent();
        }
    }
}
