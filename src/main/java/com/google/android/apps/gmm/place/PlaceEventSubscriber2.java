/*
 * Event handler whose behaviour is picked by kind, fixed at construction, with a PlaceHolder2
 * payload carrying the place page. Kind 0 expands a hidden or collapsed sheet while a placemark is
 * selected, and does nothing once the page is detached. Kind 1 reads a MapObjectSpec from the
 * event. For a highlighted clickable point of interest, it builds a map-tap placemark and inserts
 * it after the current selection. It then announces refreshed results when the list or selection
 * changed, moves the pager to the selected index and visits that placemark for logging.
 */
package com.google.android.apps.gmm.place;

import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.placemarks.PlacemarkList;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.map.events.MapObjectSpec;
import com.google.android.apps.gmm.map.features.ClickablePoi;
import com.google.android.apps.gmm.map.features.Locatable;
import com.google.android.apps.gmm.search.events.SearchResultsEvent;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.bw;

public final class PlaceEventSubscriber2<T> extends TypedEvent<T> {
    /**
     * Either 0 or 1; selects the branch taken in onEvent.
     */
    private final int kind;

    PlaceEventSubscriber2(int kind, Class<?> class1, T payload1, ThreadType threadType) {
        super(class1, payload1, threadType);
        this.kind = kind;
    }

    @Override
    public final void onEvent(Object event) {
        switch (kind) {
        default:
            // Any kind other than 0 or 1 throws instead of ignoring the event.
            throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");

        // Expands a hidden or collapsed sheet while a placemark is selected.
        case 0:
            PlaceHolder2 val = (PlaceHolder2) payload;
            BasePlacePageFragment page = val.placePage;
            if (!page.attached) return;

            SheetState state = page.cardLayoutManager.getState();
            if (state == SheetState.HIDDEN || state == SheetState.COLLAPSED) {

                page = val.placePage;
                PlacemarkList placemarkAdapter = page.placemarkAdapter;
                // With an adapter, both a selection and allowPagerUpdates are needed; without one,
                // allowPagerUpdates alone decides.
                boolean isCurrentPlacemarkSet = false;
                if (placemarkAdapter != null) {
                    isCurrentPlacemarkSet = placemarkAdapter.hasSelection() && page.allowPagerUpdates;
                } else {
                    isCurrentPlacemarkSet = page.allowPagerUpdates;
                }
                if (isCurrentPlacemarkSet) {
                    SheetState newState = SheetState.EXPANDED;
                    // Logged before the state is applied, so the slide event records the old state
                    // next to EXPANDED.
                    val.placePage.selectionModel.logSlideEvent(new UserActionEvent(bw.TAP), EventCode.PLACE_SHEET_EXPAND, state, newState);
                    val.placePage.applyPageState(newState, new PageBuilder());
                }
            }
            break;

        // Adds a highlighted point of interest from the map as a placemark and pages to it.
        case 1:
            PlaceHolder2 objData2 = (PlaceHolder2) payload;
            MapObjectSpec mapObjectSpec = (MapObjectSpec)event;
            Locatable locatable = mapObjectSpec.target;
            if (locatable instanceof ClickablePoi) {
                    // Set for every clickable point of interest, highlighted or not;
                    // PlacePagerListener reads it to turn off a presenter's map.
                    objData2.placePage.suppressMiniMap = true;
                    ClickablePoi clickablePoi = (ClickablePoi) locatable;
                    if (clickablePoi.highlighted) {
                        BasePlacePageFragment.resetStaticState();

                        PlaceMarkBuilder builder = new PlaceMarkBuilder().applyFeature(clickablePoi);
                        // The map-tap flag is set on both the builder and its metadata.
                        builder.fromMapTap = true;
                        builder.metadata.fromMapTap = true;
                        Place placemark = builder.build();
                        // The selected index before and after the insert gives isInitial, e.g. 2
                        // then 3 means the selection moved (false), 2 then 2 means it stayed
                        // (true).
                        int currentIndex = objData2.placePage.placemarkAdapter.getSelectedIndex();
                        boolean added = objData2.placePage.placemarkAdapter.insertAfterSelected(placemark);
                        int selectedIndex = objData2.placePage.placemarkAdapter.getSelectedIndex();
                        if (added) {
                            // pageViewPager.f() runs only when the placemark was actually added.
                            objData2.placePage.pageViewPager.f();
                        }
                        boolean isInitial = selectedIndex == currentIndex;
                        // Results are reposted when the list grew or the selected index changed.
                        if (!isInitial || added) {
                            objData2.placePage.eventBus.post(new SearchResultsEvent(objData2.placePage.placemarkAdapter.getSearchQuery()));
                        }
                        objData2.placePage.pageViewPager.setCurrentItem(selectedIndex);
                        // PlaceItemListener skips its logging when isInitial is true.
                        objData2.placePage.placemarkAdapter.visitPlacemark(selectedIndex, new PlaceItemListener(objData2, isInitial));
                        return;
                    }
            }
            // Other targets and non-highlighted points of interest end here; only the mini-map
            // flag may have changed.
            return;
        }
    }
}
