/*
 * Serves the commute setup screens by combining three sources: step-based status flags and
 * editable fields from a shared CommuteState, travel mode and route fetches from
 * PersonalPlacesProvider, and a server flag that shapes the travel-mode list. Each setter first
 * logs one COMMUTE_SETUP_CHANGES event for its field, then hands the value to CommuteState and
 * returns that future unchanged. Field getters and setters are synchronized on the controller, so
 * a read cannot interleave with a logged update from another thread. refreshInBackground either
 * returns at once for stage 2 while setup is active, or runs a CommuteStateUpdater on the state's
 * executor and routes an ExecutionException to the state's failure handler.
 */
package com.google.android.apps.gmm.directions.commute.setup2;

import com.google.android.apps.gmm.directions.commute.api.CommuteSetupModel;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesProvider;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.logging.metrics.CommuteSetupEvent;
import com.google.android.apps.gmm.util.logging.metrics.CounterMetrics;
import com.google.android.gms.clearcut.i_2;
import com.google.common.a.ao;
import com.google.common.base.Optional;
import com.google.common.c.en;
import com.google.common.c.gb;
import com.google.common.util.a.ax;
import com.google.common.util.a.bz;
import com.google.common.util.a.cc;
import com.google.maps.proto.PlaceValue;
import com.google.maps.proto.RoutingPreferences;
import com.google.maps.proto.SizeMessage;
import com.google.maps.proto.TravelMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

/** Controller for all data and operations associated with creating/editing a commute. */
public final class CommuteSetupController implements CommuteSetupModel {

  /** Provider for personal places state. */
  private final PersonalPlacesProvider personalPlaces;

  /** Current state of the commute setup being edited. */
  private final CommuteState state;

  /** Source of the counters logged for commute setup changes. */
  private final AnalyticsLogger metrics;

  /**
   * Read only by getTravelModes, for the multimodal flag.
   */
  private final ServerParameters settings;

  /** Cached list of travel modes. */
  private List<TravelMode> travelModes;

  /** Creates a new controller for the commute setup flow. */
  @Inject
  public CommuteSetupController(PersonalPlacesProvider personalPlaces, CommuteState state,
      AnalyticsLogger metrics, ServerParameters settings) {
    this.personalPlaces = personalPlaces;
    this.state = state;
    this.metrics = metrics;
    this.settings = settings;
  }

  @Override
  public boolean isActive() {
    // Every step except STEP_ONE counts as active, so a completed (STEP_THREE) or failed
    // (STEP_FOUR) setup is still active.
    return state.step != StepIndex.STEP_ONE;
  }

  @Override
  public boolean isCompleted() {
    return state.step == StepIndex.STEP_THREE;
  }

  @Override
  public boolean isFailed() {
    return state.step == StepIndex.STEP_FOUR;
  }

  @Override
  public boolean hasPendingChanges() {
    return state.pendingChanges;
  }

  @Override
  public synchronized List<TravelMode> getTravelModes() {
    // The list is built once under the controller's lock; a later change to the multimodal
    // parameter does not change an already cached list.
    if (travelModes == null) {
      List<TravelMode> modes = new ArrayList<>(Arrays.asList(
          TravelMode.DRIVE,
          TravelMode.TRANSIT,
          TravelMode.TWO_WHEELER,
          TravelMode.WALKING,
          TravelMode.BIKING,
          TravelMode.UNKNOWN_TRAVEL_MODE));
      if (settings.getCommuteSetupParameters().multimodalEnabled) {
        // Inserting at index 2 places MULTIMODAL right after TRANSIT, giving DRIVE, TRANSIT,
        // MULTIMODAL, TWO_WHEELER, WALKING, BIKING, UNKNOWN_TRAVEL_MODE.
        modes.add(2, TravelMode.MULTIMODAL);
      }
      // The cached value is returned on every later call.
      travelModes = en.a(modes);
    }
    return travelModes;
  }

  @Override
  public TravelMode getTravelMode() {
    return personalPlaces.getTravelMode();
  }

  @Override
  public RoutingPreferences getRoutingPreferences() {
    return personalPlaces.getRoutingPreferences();
  }

  @Override
  public cc<?> fetchRoutes(TravelMode mode) {
    return personalPlaces.fetchRoutes(mode);
  }

  @Override
  public cc<?> fetchRoutesWithPreferences(TravelMode mode, RoutingPreferences preferences) {
    return personalPlaces.fetchRoutesWithPreferences(mode, preferences);
  }

  @Override
  public synchronized gb<Integer> getDepartureTimes() {
    return state.getDepartureTimes();
  }

  @Override
  public synchronized cc<?> setDepartureTimes(gb<Integer> values) {
    // The cast assumes the registered metric is a ClearcutCounter; any other type throws
    // ClassCastException before the state is touched.
    ClearcutCounter clearcutCounter =
        (ClearcutCounter) metrics.getMetric(CounterMetrics.COMMUTE_SETUP_CHANGES);
    int eventNumber = CommuteSetupEvent.getNumber(CommuteSetupEvent.DEPARTURE_TIMES_CHANGED);
    i_2 clearcutLogger = clearcutCounter.counter;
    // When the counter field is null the event is not logged, but the departure times are still
    // updated below.
    if (clearcutLogger != null) {
      // Passes the event number for this field and a count of 1, so each call logs one change
      // whether or not the value differs.
      clearcutLogger.a(eventNumber, 1L);
    }
    // The returned future comes straight from CommuteState; the controller adds no completion or
    // error handling.
    return state.setDepartureTimes(values);
  }

  @Override
  public synchronized SizeMessage getStartTime() {
    return state.getStartTime();
  }

  @Override
  public synchronized cc<?> setStartTime(SizeMessage time) {
    ClearcutCounter clearcutCounter =
        (ClearcutCounter) metrics.getMetric(CounterMetrics.COMMUTE_SETUP_CHANGES);
    // Same logging as setDepartureTimes, but tagged START_TIME_CHANGED.
    int eventNumber = CommuteSetupEvent.getNumber(CommuteSetupEvent.START_TIME_CHANGED);
    i_2 clearcutLogger = clearcutCounter.counter;
    if (clearcutLogger != null) {
      clearcutLogger.a(eventNumber, 1L);
    }
    return state.setStartTime(time);
  }

  @Override
  public synchronized SizeMessage getEndTime() {
    return state.getEndTime();
  }

  @Override
  public synchronized cc<?> setEndTime(SizeMessage time) {
    ClearcutCounter clearcutCounter =
        (ClearcutCounter) metrics.getMetric(CounterMetrics.COMMUTE_SETUP_CHANGES);
    // Same logging pattern, tagged END_TIME_CHANGED.
    int eventNumber = CommuteSetupEvent.getNumber(CommuteSetupEvent.END_TIME_CHANGED);
    i_2 clearcutLogger = clearcutCounter.counter;
    if (clearcutLogger != null) {
      clearcutLogger.a(eventNumber, 1L);
    }
    return state.setEndTime(time);
  }

  @Override
  public synchronized Optional<PlaceValue> getPlaces() {
    return state.getPlaces();
  }

  @Override
  public synchronized cc<?> setPlaces(Optional<PlaceValue> places) {
    ClearcutCounter clearcutCounter =
        (ClearcutCounter) metrics.getMetric(CounterMetrics.COMMUTE_SETUP_CHANGES);
    // Same logging pattern, tagged PLACES_CHANGED; an absent Optional is still logged as a change.
    int eventNumber = CommuteSetupEvent.getNumber(CommuteSetupEvent.PLACES_CHANGED);
    i_2 clearcutLogger = clearcutCounter.counter;
    if (clearcutLogger != null) {
      clearcutLogger.a(eventNumber, 1L);
    }
    return state.setPlaces(places);
  }

  @Override
  public synchronized Optional<PlaceValue> getWaypoints() {
    return state.getWaypoints();
  }

  @Override
  public synchronized cc<?> setWaypoints(Optional<PlaceValue> waypoints) {
    ClearcutCounter clearcutCounter =
        (ClearcutCounter) metrics.getMetric(CounterMetrics.COMMUTE_SETUP_CHANGES);
    // Same logging pattern, tagged WAYPOINTS_CHANGED.
    int eventNumber = CommuteSetupEvent.getNumber(CommuteSetupEvent.WAYPOINTS_CHANGED);
    i_2 clearcutLogger = clearcutCounter.counter;
    if (clearcutLogger != null) {
      clearcutLogger.a(eventNumber, 1L);
    }
    return state.setWaypoints(waypoints);
  }

  @Override
  public cc<?> refreshInBackground(int stage) {
    // stage is a 1-based enum number; zero is not a valid value.
    if (stage == 0) {
      // Zero is rejected with NullPointerException before any work is scheduled.
      throw new NullPointerException();
    }
    // Shifting to zero-based means only stage 2 reaches case 1; for example stage 1 becomes 0 and
    // stage 3 becomes 2, and both take the default path.
    switch (stage - 1) {
      case 1:
        if (isActive()) {
          // While setup is active, stage 2 returns right away with a value wrapping this
          // controller, and no update is scheduled.
          return new bz<>(this);
        }
        // Falls through when the setup flow is not active.
      default:
        // Reached by every stage other than 2, and by stage 2 when setup is not active.
        CommuteState currentState = state;
        // A new updater is created on each call, bound to the same shared state.
        StateUpdater updater = new CommuteStateUpdater(currentState);
        // applyUpdate runs as a task on the state's own executor; an ExecutionException is mapped
        // to the result of handleUpdateFailure, with that handler registered on ax.INSTANCE.
        return com.google.common.util.a.a_2.a(
            currentState.executor.a(() -> currentState.applyUpdate(updater)),
            ExecutionException.class,
            (ao<ExecutionException, Object>) e -> currentState.handleUpdateFailure(e),
            ax.INSTANCE);
    }
  }
}
