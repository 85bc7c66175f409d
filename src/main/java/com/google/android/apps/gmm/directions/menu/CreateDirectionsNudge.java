/*
 * Tutorial request that decides whether to offer a directions-shortcut nudge and builds it.
 * Callers fill the public route fields (travelMode, waypoints, pendingTravelMode, destination,
 * routeResponse, dismissCallback, routeCallback) before the tutorial system calls isEligible and
 * then tryShow. isEligible registers a listener that keeps placeState in step with the
 * personal-places store. tryShow reads that state, asks for the web-and-app activity setting,
 * compares a waypoint with the saved personal places, and hands routeCallback either a generic
 * ShortcutNudge or a PlaceShortcutNudge. Both nudges get DismissRunnable as their secondary
 * action, and the generic one gets NudgeClickRunnable as its primary action.
 */
package com.google.android.apps.gmm.directions.menu;

import android.support.v4.app.s;

import com.google.android.apps.gmm.activitycontrols.api.ActivityCategory;
import com.google.android.apps.gmm.activitycontrols.api.ActivityControl;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.transition.api.BaseAccountManager;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.directions.loader.RouteLoader;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesState;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore3;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.transit.go.screenstate.CancelableList;
import com.google.android.apps.gmm.transit.go.screenstate.EventCallback;
import com.google.android.apps.gmm.transit.go.screenstate.WeakCallback;
import com.google.android.apps.gmm.tutorial.contract.TutorialRequest;
import com.google.android.apps.gmm.tutorial.contract.TutorialTypeIds;
import com.google.android.apps.gmm.tutorial.contract.TutorialVisibility;
import com.google.android.apps.maps.R;
import com.google.au.proto.RouteRequest4;
import com.google.maps.entity.TutorialType;
import com.google.maps.entity.travel.TravelMode;
import dagger.Lazy;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Tutorial request that offers a shortcut for the current directions.
 */
public class CreateDirectionsNudge implements TutorialRequest {
  /**
   * Null until a caller sets it; while it is null, isEligible returns false.
   */
  public TravelMode travelMode;
  public List<Waypoint> waypoints;
  public Runnable dismissCallback;
  /**
   * Travel mode that the built nudge uses when it reloads directions; kept apart from travelMode,
   * which only gates eligibility.
   */
  public TravelMode pendingTravelMode;
  public final PersonalPlacesStore3 personalPlaces;
  /**
   * Starts EMPTY and is overwritten both by PersonalPlacesRefresher on store events and directly
   * at the start of tryShow.
   */
  public PersonalPlacesState placeState = PersonalPlacesState.EMPTY;
  /**
   * Holds the listener registration. An empty list means the listener has not been registered yet.
   */
  private final CancelableList transitNotifier = new CancelableList();
  private final EventCallback transitListener = new PersonalPlacesRefresher(this);
  private final Executor executor;
  public final s fragmentManager;
  private final BaseAccountManager accountManager;
  private final ClockProvider clockProvider;
  public final RouteLoader directionsController;
  private final Lazy<AccountManager2> loginProvider;
  private final LoginView loginManager;
  private final Lazy<PersonalPlacesStore2> personalPlacesProvider;
  private final f.b.b_2<PersonalPlacesStore4> personalPlacesWriterProvider;
  private final ActivityControl activityControl;
  /**
   * Read in tryShow to choose the nudge type, and written by ActivityControlCallback when the
   * activity setting arrives.
   */
  public final TimelineState activityHistoryController;
  public RouteRequest4 routeResponse;
  public Waypoint destination;
  public RouteCallback routeCallback;

  @f.b.a_2
  public CreateDirectionsNudge(
      s fragmentManager,
      BaseAccountManager accountManager,
      ClockProvider clockProvider,
      RouteLoader directionsController,
      Lazy<AccountManager2> loginProvider, LoginView loginManager, Lazy<PersonalPlacesStore2>
      personalPlacesProvider, f.b.b_2<PersonalPlacesStore4> personalPlacesWriterProvider,
      PersonalPlacesStore3 personalPlaces,
      ActivityControl activityControl,
      TimelineState activityHistoryController,
      Executor executor) {
    this.fragmentManager = fragmentManager;
    this.accountManager = accountManager;
    this.clockProvider = clockProvider;
    this.directionsController = directionsController;
    this.loginProvider = loginProvider;
    this.loginManager = loginManager;
    this.personalPlacesProvider = personalPlacesProvider;
    this.personalPlacesWriterProvider = personalPlacesWriterProvider;
    this.personalPlaces = personalPlaces;
    this.activityControl = activityControl;
    this.activityHistoryController = activityHistoryController;
    this.executor = executor;
  }

  public static final com.google.common.h.c_2 LOGGER =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/directions/s/an");

  @Override
  public final TutorialType getType() {
    return TutorialType.DIRECTIONS_NUDGEBAR_SHORTCUT;
  }

  @Override
  public final boolean isEligible() {
    boolean eligible = false;
    TravelMode mode = this.travelMode;
    // Eligibility needs a travel mode, a true result from the context check, and a mode other than
    // TAXI. For example, TAXI always yields false.
    if (mode != null && android.support.v4.a.a.c_2.a(directionsController.context)
        && mode != TravelMode.TAXI) {
      // Registers only while transitNotifier is empty, so later isEligible calls do not add more
      // listeners.
      if (this.transitNotifier.isEmpty()) {
        WeakCallback.register(this.transitListener, personalPlaces, this.transitNotifier, executor);
      }
      eligible = true;
    }
    return eligible;
  }

  @Override
  public final TutorialVisibility getVisibility() {
    return TutorialVisibility.VISIBLE;
  }

  @Override
  public final boolean tryShow(TutorialVisibility visibility){
    boolean hasBeenHandled = false;
    // Every route field must already be set. If any is null, or the visibility is not VISIBLE,
    // tryShow returns false and does nothing.
    if (visibility == TutorialVisibility.VISIBLE && this.waypoints != null &&
        this.dismissCallback != null && this.pendingTravelMode != null && destination != null
        && this.routeResponse != null && routeCallback != null) {
      PersonalPlacesStore3 placesSource = this.personalPlaces;
      if (placesSource == null) {
        throw new NullPointerException();
      }
      // Refreshes the state here rather than trusting the listener, which may not have fired yet.
      this.placeState = placesSource.getState();
      // An inactive state makes tryShow return false, and the activity-control request below is
      // then never made.
      if (this.placeState.isActive()) {
        // The callback updates activityHistoryController asynchronously, so the isEnabled check
        // below may still see the earlier value.
        this.activityControl.requestControl(ActivityCategory.WEB_AND_APP_ACTIVITY, new ActivityControlCallback
            (this));
        Waypoint waypoint = com.google.common.c.gu.a(this.waypoints);
        if (waypoint == null) {
          throw new NullPointerException();
        }

        boolean isPlaceInMyPlaces = false;
        // The loop never breaks. Once a match sets the flag, later places cannot clear it.
        for (PersonalPlace place : this
            .personalPlacesProvider.get().getPlaces()) {
          // first test places by comparing FeatureIDs -- fast exact compare.
          if (FeatureId.isValid(place.getFeatureId())
              && FeatureId.isValid(waypoint.featureId)
              && place.getFeatureId().equals(waypoint.featureId)) {
            isPlaceInMyPlaces = true;
          } else {  // otherwise fall back onto proximity matching.
            LatLng2 latLng = place.getLatLng();
            LatLng2 waypointLatLng = waypoint.location;
            if (latLng != null && waypointLatLng != null &&
                GeoMath.distanceBetween(latLng, waypointLatLng) < 1.0) {
              isPlaceInMyPlaces = true;
            }
          }
        }

        // The generic shortcut nudge is chosen when activity history is off or the waypoint
        // already matches a saved place. Otherwise the place-based nudge is built from the
        // waypoint.
        if (!this.activityHistoryController.isEnabled() || isPlaceInMyPlaces) {
          ShortcutNudgeBuilder builder = ShortcutNudge.builder()
              .setIcon(com.google.android.libraries.curvular.j.b_2.c(R.mipmap.adaptiveproduct_maps))
              .setImage(com.google.android.libraries.curvular.j.b_2.d(R.string.CREATE_DIRECTIONS_SHORTCUT_NUDGEBAR_TITLE))
              .setSecondaryImage(com.google.android.libraries.curvular.j.b_2.d(R.string.CREATE_DIRECTIONS_SHORTCUT_NUDGEBAR_DESCRIPTION));

          com.google.common.logging.aq shownEvent = com.google.common.logging.aq.nh;
          ParamsBuilder2 builder2 = Ue3LoggingParams.builder();
          builder2.clientLeafVe = shownEvent;
          Ue3LoggingParams shownLogParams = builder2.build();

          // This guard only logs. The params are used whether or not the check passes.
          if (com.google.common.a.bf.a(shownLogParams.serverEi)
              && com.google.common.a.bf.a(shownLogParams.serverVed) && shownLogParams.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
          }

          ShortcutNudgeBuilder withPrimaryAction =
              builder
              .setVisualElement(shownLogParams)
              .setPrimaryAction(
                new NudgeClickRunnable(this, this.pendingTravelMode, this.destination, this.waypoints, this.routeResponse));

          com.google.common.logging.aq dismissEvent = com.google.common.logging.aq.ni;
          ParamsBuilder2 builder3 = Ue3LoggingParams.builder();
          builder3.clientLeafVe = dismissEvent;
          Ue3LoggingParams dismissLogParams = builder3.build();

          if (com.google.common.a.bf.a(dismissLogParams.serverEi)
              && com.google.common.a.bf.a(dismissLogParams.serverVed) && dismissLogParams.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
          }

          ShortcutNudge shortcutNudge =
              withPrimaryAction
              .setSecondaryVisualElement(dismissLogParams)
              .setSecondaryAction(new DismissRunnable(this))
              .build();

          this.routeCallback.onRouteChosen(shortcutNudge);
        } else {
          PlaceMarkBuilder pmb = new PlaceMarkBuilder();
          Place startPlace = pmb.applyMapSearch(waypoint).build();
          // Wraps the place built from the waypoint so that PlaceShortcutNudge can work with it.
          ResultCallback<Place> setALIAS = new ResultCallback<>(null,
              startPlace, true, true);

          PlaceShortcutNudge psn = new PlaceShortcutNudge(
              this.fragmentManager,
              this.accountManager,
              this.clockProvider,
              this.directionsController,
              this.loginProvider,
              this.loginManager,
              this.personalPlacesProvider,
              this.personalPlacesWriterProvider,
              this.dismissCallback, //dismiss Runnable
              new DismissRunnable(this), //dismiss CB
              setALIAS,
              this.pendingTravelMode,
              this.destination, this.waypoints, this.routeResponse,
              this.placeState.getSettings());
          this.routeCallback.onRouteChosen(psn);
        }
        // Reached on both branches, so any active place state counts as handled even when the
        // activity setting has not arrived yet.
        hasBeenHandled = true;
      }
    }
    return hasBeenHandled;
  }

  @Override
  public final int getVisitType() {
    return TutorialTypeIds.TYPE_ACTIVE;
  }

  @Override
  public final boolean isForced() {
    return false;
  }
}
