/*
 * Acts on a place or address chosen from the free nav suggest screen and its cards. showEntityCard
 * picks between a place card and an address card by testing bits of PlaceDetails.bitField0.
 * showAddressCard builds a route summary and passes it to the lazily obtained
 * NavigationUiController. showPlaceCard rearranges the fragment stack and then posts a
 * NavigationDestination on the event bus. FreeNavCardFragment and FreeNavCardProvider both call
 * into this class.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.card;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.service.model.NavigationDestination;
import com.google.android.apps.gmm.navigation.ui.freenav2.NavigationUiController;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.NavigationSearchQueryBuilder;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.RouteSummaryBuilder;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.common.logging.EventCode;
import com.google.maps.routing2.PlaceDetails;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * Handles a place card action.
 */
public final class FreeNavCardActionHandler {
    private final Activity activity;
    private final Lazy<NavigationUiController> navigationManagerProvider;
    private final EventBus eventBus;
    private final FragmentStack fragmentManager;
    private final EventLogger analyticsLogger;

    @Inject
    public FreeNavCardActionHandler(Activity activity, Lazy<NavigationUiController> navigationManagerProvider,
            EventBus eventBus, FragmentStack fragmentManager, EventLogger analyticsLogger) {
        this.activity = activity;
        this.navigationManagerProvider = navigationManagerProvider;
        this.eventBus = eventBus;
        this.fragmentManager = fragmentManager;
        this.analyticsLogger = analyticsLogger;
    }

    public final void showEntityCard(BaseFragment fragment, PlaceDetails placeDetails) {
        // Bit 4 is tested first, so when both bits 4 and 1 are set, the place card wins. When
        // neither is set, nothing happens.
        if ((placeDetails.bitField0 & 4) == 4) {
            showPlaceCard(fragment, Waypoint.fromPlaceDetails(placeDetails, this.activity));
        } else if ((placeDetails.bitField0 & 1) != 0) {
            showAddressCard(placeDetails.formattedName);
        }
    }

    public final void showAddressCard(String address) {
        // Calling get on the Lazy here means the navigation controller is created only when an
        // address card is actually shown.
        NavigationUiController navigationManager = this.navigationManagerProvider.get();
        RouteSummaryBuilder builder = new NavigationSearchQueryBuilder()
            .setExpanded(false)
            .setDescription("");
        EventLogger logger = this.analyticsLogger;
        String sessionId;
        // With no logger, the title is null. Otherwise it is the session id of the logger's
        // current session, and the first getSession call's result is discarded.
        if (logger != null) {
            logger.getSession();
            sessionId = logger.getSession().getSessionId();
        } else {
            sessionId = null;
        }
        navigationManager.showRouteSummary(builder
            .setTitle(sessionId)
            .setSubtitle(address)
            .setAddress(address)
            .setEventCode(EventCode.FREE_NAV_SUGGEST)
            .build());
    }

    public final void showPlaceCard(BaseFragment arg, Waypoint waypoint) {
        // A negative index means no fragment of the caller's class is on the stack, so a different
        // stack operation runs. Otherwise the stack is popped back to that fragment.
        if (this.fragmentManager.indexOfFragment(arg.getClass()) < 0) {
            this.fragmentManager.manager.b(null, 1);
        } else {
            FragmentStack.popBackStackTo(arg);
        }
        // Posted after the stack change on both branches, so subscribers receive the destination
        // whichever stack path was taken.
        this.eventBus.post(new NavigationDestination(waypoint));
    }
}
