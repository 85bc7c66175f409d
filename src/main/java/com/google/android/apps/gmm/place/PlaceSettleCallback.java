/*
 * Sheet listener run when a sheet change settles, while the page is attached. It marks the
 * selection as changed and logs an impression for the placemark at the pager's current position if
 * a selection exists. It then optionally posts a PlaceStub event and sets the street view
 * thumbnail, and finally refreshes the page content. popStack, fixed at construction, decides
 * whether the event and thumbnail step runs.
 */
package com.google.android.apps.gmm.place;

import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.SheetChangeListener;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placemarks.PlacemarkList;
import com.google.android.apps.gmm.place.entity.PlaceStub;
import com.google.android.apps.gmm.cache.ResultCallback;

final class PlaceSettleCallback implements SheetChangeListener {
    private final BasePlacePageFragment placePage;
    private final boolean popStack;

    PlaceSettleCallback(BasePlacePageFragment placePage, boolean popStack) {
        this.placePage = placePage;
        this.popStack = popStack;
    }

    @Override
    public final void onSheetChanged(BottomSheetState sheetState) {
        if (!placePage.attached) return;

        placePage.cardPresenter.selectionChanged = true;
        // Same position rule as PlacePagerListener.setPageView: b() minus one with a header page,
        // -1 without a pager.
        int c = (placePage.pageViewPager != null) ? placePage.pageViewPager.b() - (placePage.hasHeaderPage?1:0) : -1;

        ResultCallback<Place> result = null;
        // The bounds check rejects -1 and positions at or past the unique size, leaving result
        // null and skipping the impression.
        if (c >= 0 && c < placePage.placemarkAdapter.getUniqueSize()) {
            result = placePage.placemarkAdapter.getPlacemarkRef(c);
        }

        Place place = (result != null) ? result.get() : null;

        if (place != null) {
            PlacemarkList placemarkAdapter = placePage.placemarkAdapter;
            if (placemarkAdapter != null ? placemarkAdapter.hasSelection() && placePage.allowPagerUpdates : placePage.allowPagerUpdates) {
                    if (place == null) {
                        throw new NullPointerException();
                    } else if (!placePage.allowPagerUpdates) {
                        throw new IllegalStateException();
                    } else {
                        placePage.ueLogger.logImpression(place.getVeType());
                }
            }
        }

        if (popStack) {
            placePage.placemarkAdapter.getSearchQuery();
            PlaceStub placeStub = new PlaceStub((byte) 0);
            placePage.eventBus.post(placeStub);

            // The thumbnail is set only when exactly one unique placemark is listed, and it comes
            // from index 0.
            if (placePage.placemarkAdapter.getUniqueSize() == 1) {
                placePage.streetViewThumbnailCache.setThumbnail(placePage.placemarkAdapter.getPlacemark(0));
            }
        }

        // Runs on every attached settle, whatever the steps above did.
        placePage.refreshContent();
    }
}
