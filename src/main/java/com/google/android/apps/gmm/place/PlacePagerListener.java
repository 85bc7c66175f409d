/*
 * Connects the place page's pager to its placemark adapter. It reports the page count and the
 * placemark for each index, binds page views, and handles a page load. A load updates the
 * selection model, the selected placemark, impression logging and the sheet state. hasHeaderPage
 * is cleared on a page load and set by clearPages, and it shifts which pager position counts as
 * current. A page load is ignored when the page is detached or is not the current place card maker
 * on the fragment stack.
 */
package com.google.android.apps.gmm.place;

import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.selection.SelectionModel;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.logging.SheetTransitionLogging;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenter;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.bw;

final class PlacePagerListener implements PlacePageProvider {
    private final BasePlacePageFragment placePage;

    PlacePagerListener(BasePlacePageFragment placePage) {
        this.placePage = placePage;
    }

    @Override
    public final void setPageLoading(int index, boolean switchingCards) {
        // Cleared before the attached check, so it changes even when the rest of the load is
        // skipped.
        placePage.hasHeaderPage = false;

        if (!placePage.attached) { return; }

        if (!placePage.equals(placePage.placeCardsHolder.fragmentStack.getCurrentPlaceCardMakerAsObjectUnchecked()))
            return;

        SheetState state = placePage.cardLayoutManager.getState();
        // Only for a swipe between cards: the selection model takes the new index, and a SWIPE
        // transition is logged with the same state before and after.
        if (switchingCards) {
            BasePlacePageFragment.resetStaticState();
            BasePlacePageFragment placePage = this.placePage;
            SelectionModel selectionModel = placePage.selectionModel;
            selectionModel.selectedRef = placePage.placemarkAdapter.getPlacemarkRef(index);
            selectionModel.selectedIndex = index;
            ResultCallback<Place> selectedRef = selectionModel.selectedRef;
            Place selected = selectedRef != null ? selectedRef.get() : null;
            if (selected != null) {
                Ue3LoggingParams loggingParams = selected.getLoggingParams();
                SheetTransitionLogging.logTransition(selectionModel.eventReporter, new UserActionEvent(bw.SWIPE),
                        EventCode.PLACE_SHEET, state, state, loggingParams, selectionModel.selectedIndex, null, null);
            }
        }

        BasePlacePageFragment placePage = this.placePage;
        ResultCallback<Place> placemarkRef = placePage.placemarkAdapter.getPlacemarkRef(index);
        placePage.cardPresenter.selectionChanged = true;
        placePage.setSelectedPlacemark(placemarkRef, index, true, true, switchingCards);
        placePage.placemarkAdapter.setSelectedIndex(index);
        // Set to true here, so the selection tests in the other place page listeners pass
        // afterwards.
        placePage.allowPagerUpdates = true;
        Place place = placemarkRef.get();
        // A page whose placemark reference yields null fails with NullPointerException.
        if (place == null) {
            throw new NullPointerException();
        } else if (!placePage.allowPagerUpdates) {
            throw new IllegalStateException();
        } else {
            placePage.ueLogger.logImpression(place.getVeType());

            placePage.showPlacemarkDetails(placePage.placemarkAdapter.getPlacemarkRef(placePage.placemarkAdapter.getSelectedIndex()));

            // Loading a page raises a hidden sheet to COLLAPSED; any other state is reapplied
            // unchanged.
            if (state == SheetState.HIDDEN) {
                state = SheetState.COLLAPSED;
            }
            placePage.applyPageState(state, new PageBuilder());

            PlacePageView pageView = placePage.pageViewPager.getPageView(Integer.valueOf(index));

            // If no page view exists yet for this index, the header and card maker keep their
            // current placemark.
            if (pageView == null) return;

            placePage.headerAdapter.setPlacemark(pageView.placeModel.getPlace());
            placePage.placeCardMaker.setPlacemarkRef(pageView.placeModel.placemarkRef);
        }
    }

    @Override
    public final int getPageCount() {
        return placePage.placemarkAdapter.getUniqueSize();
    }

    @Override
    public final ResultCallback<Place> getPage(int index) {
        return placePage.placemarkAdapter.getPlacemarkRef(index);
    }

    @Override
    public final boolean hasLoadingPage() {
        // A loading page is reported while the resolved title is empty.
        return placePage.getTitleResolver().resolve().isEmpty();
    }

    @Override
    public final void clearPages() {
        placePage.hasHeaderPage = true;
        // Page views are rebound only when the adapter reports stale data and the page is
        // attached.
        if (placePage.placemarkAdapter.isStale() && placePage.attached) {
            placePage.rebindPageViews();
        }
    }

    @Override
    public final void setPageChangeListener(PlacePagePresenter presenter) {
        // The presenter's map is turned off once a map-tapped point of interest has set
        // suppressMiniMap.
        presenter.mapEnabled = !placePage.suppressMiniMap;
    }

    @Override
    public final void setPageView(int pageId, PlacePageView page) {
        if (!placePage.attached) return;

        ResultCallback<Place> placeCallback = placePage.placemarkAdapter.getPlacemarkRef(pageId);
        placePage.bindPageView(page, placeCallback);
        // The current position is the pager's b() minus one when a header page exists, or -1
        // without a pager. E.g. b() = 3 with a header gives 2, so only pageId 2 updates the header
        // and card maker.
        int size = placePage.pageViewPager != null ? placePage.pageViewPager.b() - (placePage.hasHeaderPage ? 1 : 0) : -1;
        if (pageId == size) {
            placePage.headerAdapter.setPlacemark(page.placeModel.getPlace());
            placePage.placeCardMaker.setPlacemarkRef(page.placeModel.placemarkRef);
        }
    }
}
