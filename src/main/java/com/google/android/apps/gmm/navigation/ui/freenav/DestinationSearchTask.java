/*
 * Opens the free-navigation destination search card when run, but only if the fragment's state
 * says free navigation is active at that moment. It reads the travel mode, resources and clock
 * provider from the fragment. It then builds a route-segment message from a start point carrying
 * the travel mode's number and two layer styles made from the default waypoint. That message, a
 * start-page model for the free-nav destination list and search suggest options initialize a new
 * FreeNavCardFragment, which reports back to the same fragment and is opened on the host activity.
 */
package com.google.android.apps.gmm.navigation.ui.freenav;

import android.content.res.Resources;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ah.messages.GeoPoint;
import com.google.ah.messages.GeoPointBuilder;
import com.google.ah.proto.messages.ItemFactory;
import com.google.ah.messages.LayerStyle;
import com.google.ah.messages.Priority;
import com.google.ah.messages.RouteSegmentList;
import com.google.ah.messages.RouteSegmentListBuilder;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.ui.freenav.card.FreeNavCardFragment;
import com.google.android.apps.gmm.navigation.ui.freenav.card.FreeNavCardStub;
import com.google.android.apps.gmm.shared.util.ErrorReporter;
import com.google.android.apps.gmm.startpage.cache.PageToken;
import com.google.android.apps.gmm.startpage.cache.StartPageModel;
import com.google.android.apps.gmm.startpage.style.LayerStyles;
import com.google.android.apps.gmm.suggest.config.SuggestOptions;
import com.google.android.apps.gmm.suggest.types.SuggestType;
import com.google.android.apps.maps.R;
import com.google.maps.proto.geo.directions.TravelMode;

final class DestinationSearchTask implements Runnable {

    /**
     * Source of state and collaborators at run time, and the listener that receives the opened
     * card's results.
     */
    private final FreeNavFragment fragment;

    DestinationSearchTask(FreeNavFragment freeNavFragment) {
        this.fragment = freeNavFragment;
    }

    @Override
    public final void run() {
        // The state is read when the posted task runs, not when it was posted, so a card opens
        // only if free navigation is active right now.
        if (this.fragment.currentState.isFreeNavActive()) {
            FreeNavFragment freeNavFragment = this.fragment;
            TravelMode travelMode = freeNavFragment.currentState.routeState.travelMode;
            FreeNavCardStub navigationModel = freeNavFragment.navigationModel;
            Resources resources = freeNavFragment.i();
            FreeNavFragment resultFragment = this.fragment;
            ClockProvider clockProvider = resultFragment.eventRegistry;
            RouteSegmentListBuilder routeSegmentListBuilder = (RouteSegmentListBuilder) RouteSegmentList.DEFAULT_INSTANCE.a(br.e, null);
            GeoPointBuilder geoPointBuilder = (GeoPointBuilder) GeoPoint.DEFAULT_INSTANCE.a(br.e, null);
            geoPointBuilder.G();
            GeoPoint geoPoint = (GeoPoint) geoPointBuilder.b_3;
            // A null travel mode stops the task with NullPointerException, so no card is built or
            // opened.
            if (travelMode == null) {
                throw new NullPointerException();
            }
            // Bit 1 of sourceType is set together with storing the mode's number in precision,
            // both on the point held by the builder.
            geoPoint.sourceType |= 1;
            geoPoint.precision = travelMode.number;
            routeSegmentListBuilder.G();
            RouteSegmentList routeSegmentList = (RouteSegmentList) routeSegmentListBuilder.b_3;
            routeSegmentList.startPoint = (GeoPoint) geoPointBuilder.L();
            routeSegmentList.routeId |= 1;
            // Two styles are made the same way from Waypoint.DEFAULT and appended in order, so the
            // built list gains two entries.
            LayerStyle firstStyle = LayerStyles.fromWaypoint(Waypoint.DEFAULT);
            routeSegmentListBuilder.G();
            RouteSegmentList routeSegmentList2 = (RouteSegmentList) routeSegmentListBuilder.b_3;
            if (firstStyle == null) {
                throw new NullPointerException();
            }
            if (!routeSegmentList2.steps.a()) {
                routeSegmentList2.steps = bk.a(routeSegmentList2.steps);
            }
            routeSegmentList2.steps.add(firstStyle);
            LayerStyle secondStyle = LayerStyles.fromWaypoint(Waypoint.DEFAULT);
            routeSegmentListBuilder.G();
            RouteSegmentList routeSegmentList3 = (RouteSegmentList) routeSegmentListBuilder.b_3;
            if (secondStyle == null) {
                throw new NullPointerException();
            }
            if (!routeSegmentList3.steps.a()) {
                routeSegmentList3.steps = bk.a(routeSegmentList3.steps);
            }
            routeSegmentList3.steps.add(secondStyle);
            RouteSegmentList routeSegmentList4 = (RouteSegmentList) routeSegmentListBuilder.L();
            // Search-type suggest with the choose-end-point hint, an empty query that is not
            // retained, focus requested and autocomplete off; the numeric mode and IME flags are
            // passed as given.
            SuggestOptions suggestOptions = new SuggestOptions();
            suggestOptions.setSuggestType(SuggestType.SEARCH);
            suggestOptions.setHintText(resources.getString(R.string.DIRECTIONS_CHOOSE_END_POINT));
            suggestOptions.setQuery("");
            suggestOptions.setRetainQuery(false);
            suggestOptions.setRequestFocus(true);
            suggestOptions.setSuggestionMode(2);
            suggestOptions.disableAutoComplete();
            suggestOptions.setImeOptions(301989891);
            // Asks for the free-nav destination list from an empty page token at default priority,
            // with header and footer shown, ads off, and the route segments built above.
            StartPageModel startPageModel = new StartPageModel();
            startPageModel.setPageToken(PageToken.EMPTY);
            startPageModel.setListType(ItemFactory.FREE_NAV_DESTINATIONS);
            startPageModel.setPriority(Priority.DEFAULT_INSTANCE);
            startPageModel.setRouteSegments(routeSegmentList4);
            startPageModel.setShowHeader(true);
            startPageModel.setShowFooter(true);
            startPageModel.setShowAds(false);
            FreeNavCardFragment freeNavCardFragment = new FreeNavCardFragment();
            // The listener is set before initialize and opening, so it is in place whenever the
            // card reports a result.
            freeNavCardFragment.resultListener = resultFragment;
            freeNavCardFragment.initialize(clockProvider, suggestOptions, startPageModel, null, null);
            ((BaseFragment) this.fragment).activity.openFragment(freeNavCardFragment, freeNavCardFragment.getDefaultTransition());
            return;
        }
        // With free navigation inactive, nothing happens outside vanagonMode; inside it the
        // problem is reported without throwing.
        if (this.fragment.vanagonMode.isEnabled()) {
            ErrorReporter.report(new IllegalStateException("Navigation not running in vanagon mode"));
        }
    }
}
