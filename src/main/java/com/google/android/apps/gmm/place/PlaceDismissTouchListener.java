/*
 * Map tap listener that clears the place page's selection. It acts only when the page is attached,
 * a placemark is selected and pager updates are allowed. In that case it hides the sheet if
 * needed, clears the street view thumbnail and card presenters, and empties the selection model.
 * It reports the tap as handled only in that case and returns false otherwise.
 */
package com.google.android.apps.gmm.place;

import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.selection.SelectionModel;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.map.events.MapObjectHolder;
import com.google.android.apps.gmm.map.events.MapTapListener;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.bw;

final class PlaceDismissTouchListener implements MapTapListener {
    private final BasePlacePageFragment placePage;

    PlaceDismissTouchListener(BasePlacePageFragment placePage) {
        this.placePage = placePage;
    }

    @Override
    public final boolean onMapTap(MapObjectHolder object) {
        boolean handled = true;
        BasePlacePageFragment placePage = this.placePage;
        // A detached page returns false, so the tap is reported as not handled.
        if (!placePage.attached) { return false; }

        if (placePage.placemarkAdapter != null ? placePage.placemarkAdapter.hasSelection() && placePage.allowPagerUpdates : placePage.allowPagerUpdates) {
            // Cleared first, so the same selection test fails on later taps until
            // PlacePagerListener sets it back to true when a page loads.
            placePage.allowPagerUpdates = false;

            SheetState state = placePage.cardLayoutManager.getState();

            // Logging and the hide animation run only when the sheet is not already hidden; an
            // already hidden sheet produces no slide event.
            if (state != SheetState.HIDDEN) {

                placePage.selectionModel.logSlideEvent(new UserActionEvent(bw.AUTOMATED), EventCode.PLACE_SHEET, state, SheetState.HIDDEN);
                placePage.applyPageState(SheetState.HIDDEN, new PageBuilder());
            }

            placePage.streetViewThumbnailCache.setThumbnail(null);
            placePage.placeCardsPresenter.reset();
            placePage.cardPresenter.placeCard = null;

            SelectionModel selectionModel = placePage.selectionModel;
            selectionModel.selectedRef = null;
            // -1 marks that no index is selected.
            selectionModel.selectedIndex = -1;

            return handled;
        } else {
            return false;
        }
    }
}
