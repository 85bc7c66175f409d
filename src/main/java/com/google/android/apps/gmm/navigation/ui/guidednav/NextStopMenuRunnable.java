/*
 * Opens the next-stop menu for the current navigation step. With fewer than ten route waypoints it
 * shows a SearchCardFragment for searching along the route; otherwise it shows a
 * RemoveNextStopSearchFragment that offers to drop the next stop. The search path hands the card a
 * route segment list whose start point carries the travel mode, a one-result suggest request and a
 * fresh start page model. The remove path reads waypoints[1] and passes its display and spoken
 * texts as arguments. With no current step, run does nothing.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.s;

import com.google.ag.br;
import com.google.ah.messages.GeoPoint;
import com.google.ah.messages.GeoPointBuilder;
import com.google.ah.requests.proto.PendingRequest;
import com.google.ah.messages.RouteSegmentList;
import com.google.ah.messages.RouteSegmentListBuilder;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.service.model.NavigationStep;
import com.google.android.apps.gmm.navigation.ui.search.RemoveNextStopSearchFragment;
import com.google.android.apps.gmm.navigation.ui.search.SearchCardFragment;
import com.google.android.apps.gmm.startpage.cache.PageToken;
import com.google.android.apps.gmm.startpage.cache.StartPageModel;
import com.google.android.apps.gmm.suggest.request.SuggestRequest;
import com.google.android.apps.gmm.suggest.types.SuggestType;
import com.google.android.apps.maps.R;
import com.google.maps.model.entity.directions.TravelMode;

final class NextStopMenuRunnable implements Runnable {
  private final GuidedNavFragment owner;

  @Override public void run() {
    GuidedNavFragment guidedNavFragment = owner;
    NavigationStep currentStep = guidedNavFragment.getCurrentStep();
    // Without a current step there is no route to act on, so run returns without showing anything.
    if (currentStep != null) {
      Route route = currentStep.route;

      Waypoint[] waypoints = route.waypoints;
      // Ten waypoints is the cutoff: a route with 3 waypoints gets the search card, and one with
      // 10 or more gets the remove-stop screen.
      if (waypoints.length < 10) {
        BaseFragmentActivity activity = guidedNavFragment.fragmentActivity;
        Resources resources = guidedNavFragment.getResources();
        ClockProvider clockProvider = guidedNavFragment.analyticsTracker;
        TravelMode travelMode = route.travelMode;
        RouteSegmentListBuilder listBuilder = (RouteSegmentListBuilder) RouteSegmentList.DEFAULT_INSTANCE.a(br.e, null);
        GeoPointBuilder geoPointBuilder = (GeoPointBuilder) GeoPoint.DEFAULT_INSTANCE.a(br.e, null);
        geoPointBuilder.G();
        GeoPoint geoPoint = (GeoPoint) geoPointBuilder.b_3;
        // A null travel mode throws here, before any field of the point is set.
        if (travelMode == null) {
          throw new NullPointerException();
        }
        geoPoint.sourceType |= 1;
        // The travel mode's numeric value is what goes into the point's precision field.
        geoPoint.precision = travelMode.value;
        listBuilder.G();
        RouteSegmentList segmentList = (RouteSegmentList) listBuilder.b_3;
        // The built point becomes the list's start point, and the lowest bit of routeId is set
        // along with it.
        segmentList.startPoint = (GeoPoint) geoPointBuilder.L();
        segmentList.routeId = 1 | segmentList.routeId;
        RouteSegmentList builtSegmentList = (RouteSegmentList) listBuilder.L();

        // Sets up the suggest request the card runs: it uses the en-route search title, is not
        // cached, is enabled and asks for one result.
        SuggestRequest suggestRequest = new SuggestRequest();
        suggestRequest.setType(SuggestType.SEARCH);
        suggestRequest.setTitle(resources.getString(R.string.MENU_SEARCH_ENROUTE));
        suggestRequest.setQuery("");
        suggestRequest.setIconResId(301989891);
        suggestRequest.setCacheable(false);
        suggestRequest.setEnabled(true);
        suggestRequest.setMaxResults(1);

        StartPageModel startPageModel;
        // The new page model carries the segment list and a driving-directions pending request. It
        // starts unloaded, visible and not refreshing, with auto-refresh off.
        startPageModel = new StartPageModel();
        startPageModel.setCurrentToken(PageToken.EMPTY);
        startPageModel.setPendingRequest(PendingRequest.DIRECTIONS_DRIVING);
        startPageModel.setClHolder(builtSegmentList);
        startPageModel.setLoaded(false);
        startPageModel.setRefreshing(false);
        startPageModel.setVisible(true);
        startPageModel.setInitialized();
        startPageModel.setAutoRefresh(false);
        SearchCardFragment searchCardFragment = new SearchCardFragment();
        // The analytics tracker is passed in as the card's clock provider, and the last two
        // arguments are null.
        searchCardFragment.configure(clockProvider, suggestRequest, startPageModel, null, null);
        activity.showFragment(searchCardFragment, searchCardFragment.getTag());
      } else {
        BaseFragmentActivity activity = guidedNavFragment.fragmentActivity;
        // The next stop is waypoints[1]; this branch needs ten or more waypoints, so index 1 is
        // always in range here.
        Waypoint nextDestination = waypoints[1];
        android.support.v4.app.y host = guidedNavFragment.z_3;
        s hostActivity;

        if (host != null) {
          hostActivity = (s) host.a;
        } else {
          hostActivity = null;
        }

        RemoveNextStopSearchFragment removeStopFragment = new RemoveNextStopSearchFragment();
        Bundle arguments = new Bundle();
        arguments.putString("nextDestinationText", nextDestination.getDisplayName(true));
        Object[] formatArgs = new Object[1];
        String spokenName = nextDestination.getSpokenName(hostActivity.getResources());

        // Fallback order: the spoken name first, then the plain name if that is null, then the
        // display name if both are null.
        if (spokenName == null) {
          spokenName = nextDestination.getName();
          if (spokenName == null) {
            spokenName = nextDestination.getDisplayName(true);
          }
        }
        formatArgs[0] = spokenName;
        // The chosen name is the one format argument of MENU_REMOVE_NEXT_STOP_ACTION and is stored
        // under nextDestinationSpokenText; the display name goes under nextDestinationText.
        arguments.putString("nextDestinationSpokenText", hostActivity.getString(R.string.MENU_REMOVE_NEXT_STOP_ACTION, formatArgs));
        removeStopFragment.setArguments(arguments);
        activity.showFragment(removeStopFragment, removeStopFragment.getTag());
      }
    }
  }

  NextStopMenuRunnable(GuidedNavFragment guidedNavFragment) {
    owner = guidedNavFragment;
  }
}
