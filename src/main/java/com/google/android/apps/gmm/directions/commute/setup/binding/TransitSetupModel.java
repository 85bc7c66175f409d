/*
 * Drives the transit step of commute setup. Two StationField objects hold the chosen start and end
 * stations. refreshRoutes combines them with the saved commute days and time into a departure or
 * arrival route fetch, and RoutesFutureCallback writes the result back into trip, selectedRoute
 * and routesState. The status getters read by the view derive from routesState and selectedRoute.
 * onPageNext and onPagePrevious attach and detach the fetcher's listeners and toggle resumed.
 * getCommuteSetupInfo turns the selected route into the final setup info once routes were found.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.app.Application;
import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.directions.commute.fetch.CommuteRouteFetcher;
import com.google.android.apps.gmm.directions.commute.prefs.CommutePrefs;
import com.google.android.apps.gmm.directions.commute.setup.data.AutoCommuteSetupInfo;
import com.google.android.apps.gmm.directions.commute.setup.data.CommuteSetupInfo;
import com.google.android.apps.gmm.directions.commute.setup.data.Station;
import com.google.android.apps.gmm.directions.commute.setup.data.TravelMode;
import com.google.android.apps.gmm.directions.commute.setup.model.PendingRunnableQueue;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CommuteSetupDetailStepModel;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CommuteSetupStepModel;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.RouteViewModel;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.StationFieldViewModel;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.StepChangeListener;
import com.google.android.apps.gmm.directions.commute.util.CommuteClock;
import com.google.android.apps.gmm.directions.commute.util.CommuteUtils;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.util.ErrorReporter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.c.gb;
import com.google.common.logging.aq;
import com.google.common.util.a.bj;
import com.google.maps.proto.CommutePlace;
import com.google.maps.proto.TimeOfDay;
import com.google.maps.proto.TravelType;
import com.google.maps.routing2.TripInfoProto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TransitSetupModel extends DetailStepBase implements CommuteSetupDetailStepModel {
   /**
    * onPageNext clears this before calling refreshRoutes, so each true value triggers a single
    * refresh.
    */
   public boolean refreshPending;
   public boolean routesRequested;
   /**
    * True from onPageNext until the next onPagePrevious.
    */
   public boolean resumed;
   @f.a.a_2
   public Trip trip;
   @f.a.a_2
   public RouteViewModel selectedRoute;
   /**
    * This one value backs isFetchingRoutes, isNoRoutes, isConnectionError and hasSelectedRoute.
    * Each change to it in this class and in RoutesFutureCallback is followed by
    * CurvularViews.unbind and onStepChanged.
    */
   public RoutesState routesState = RoutesState.UNINITIALIZED;
   /**
    * One callback object serves every fetch. Each outcome overwrites the model's state, so when
    * requests overlap, the last outcome to arrive decides what is shown.
    */
   private final bj<Trip> routesFutureCallback = new RoutesFutureCallback(this);
   public final Context context;
   private final boolean isDepartureMode;
   private final CommutePrefs commutePrefs;
   private final CommuteClock clock;
   private final CommuteRouteFetcher routeRequester;
   public final SetupHost setupHost;
   private final ViewModelViewCallback<RouteViewModel> routeListCallback;
   /**
    * RoutesFutureCallback uses this queue to schedule a refreshRoutes retry after a
    * RouteFetchException.
    */
   public final PendingRunnableQueue scheduler;
   public final StationField startStationField;
   public final StationField endStationField;

   public TransitSetupModel(Application application, DefaultBase base, CommutePrefs commutePrefs, CommuteClock clock,
         CommuteRouteFetcher routeRequester, SetupHost setupHost, boolean isDepartureMode, CharSequence title,
         @f.a.a_2 DrawableValue headerIcon,
         @f.a.a_2 ViewModelViewCallback<CommuteSetupStepModel> headerCallback,
         boolean headerEnabled,
         @f.a.a_2 ViewModelViewCallback<CommuteSetupDetailStepModel> startStationCallback,
         @f.a.a_2 ViewModelViewCallback<CommuteSetupDetailStepModel> endStationCallback,
         @f.a.a_2 ViewModelViewCallback<CommuteSetupDetailStepModel> routeListCallback,
         CharSequence footerText, boolean footerEnabled,
         @f.a.a_2 ViewModelViewCallback<CommuteSetupStepModel> footerCallback,
         PendingRunnableQueue scheduler) {
      // The travel type is fixed to TRANSIT, and the header and footer arguments are passed
      // straight to DetailStepBase.
      super(TravelType.TRANSIT, title, headerIcon, headerCallback, headerEnabled, footerText, footerEnabled, footerCallback);
      // The Application is kept as the Context; RoutesFutureCallback uses it to read the trip's
      // legs.
      this.context = application;
      this.isDepartureMode = isDepartureMode;
      this.commutePrefs = commutePrefs;
      this.clock = clock;
      this.routeRequester = routeRequester;
      this.setupHost = setupHost;
      // Each step callback is wrapped, so getRouteListCallback and the station fields' click
      // listeners are non-null even when the argument is null. The wrappers forward calls with
      // this model as the view model.
      this.routeListCallback = new RoutesListener(this, routeListCallback);
      this.scheduler = scheduler;
      // The start and end fields differ only in title string, logging elements and listener class;
      // both use this model as owner.
      this.startStationField = new StationField(this, application.getString(R.string.COMMUTE_MULTIMODAL_ADD_START_STATION),
            aq.jG, aq.jK, new StartStationListener(this, startStationCallback));
      this.endStationField = new StationField(this, application.getString(R.string.COMMUTE_MULTIMODAL_ADD_END_STATION),
            aq.jE, aq.jI, new EndStationListener(this, endStationCallback));
   }

   @Override
   public final StationFieldViewModel getStartStation() {
      return this.startStationField;
   }

   @Override
   public final StationFieldViewModel getEndStation() {
      return this.endStationField;
   }

   @Override
   public final Boolean isFetchingRoutes() {
      return this.routesState.equals(RoutesState.FETCHING_ROUTES);
   }

   @Override
   @f.a.a_2
   public final RouteViewModel getSelectedRoute() {
      return this.selectedRoute;
   }

   @Override
   public final Boolean isNoRoutes() {
      return this.routesState.equals(RoutesState.NO_ROUTES);
   }

   @Override
   public final Boolean isConnectionError() {
      return this.routesState.equals(RoutesState.CONNECTION_ERROR);
   }

   @Override
   public final ViewModelViewCallback<RouteViewModel> getRouteListCallback() {
      return this.routeListCallback;
   }

   @Override
   public final Ue3LoggingParams getLoggingParams() {
      // Same build-and-check pattern as StationField's logging getters, but with one fixed element
      // for this model.
      aq visualElement = aq.jJ;
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = visualElement;
      Ue3LoggingParams params = builder.build();
      if(com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
         ErrorReporter.report("Attempted to build invalid UE3 params.");
      }

      return params;
   }

   @Override
   public final void onPageNext() {
      // Listeners are registered before the pending check, so they are in place before any refresh
      // this call starts.
      this.routeRequester.registerListeners();
      this.resumed = true;
      // resumed was just set, so this test depends only on refreshPending.
      if(this.resumed && this.refreshPending) {
         this.refreshPending = false;
         this.refreshRoutes();
      }

   }

   @Override
   public final void onPagePrevious() {
      // Undoes onPageNext by hand: it clears the fetcher's directions service and pending result
      // and unregisters its subscriber from the event bus. refreshPending is left alone, so a
      // pending refresh still runs on the next onPageNext.
      this.resumed = false;
      CommuteRouteFetcher fetcher = this.routeRequester;
      fetcher.directionsService = null;
      fetcher.pendingDirectionsResult = null;
      fetcher.eventBus.unregister(fetcher.directionsEventSubscriber);
   }

   @Override
   public final Boolean hasSelectedRoute() {
      // Both conditions are needed because routesState and selectedRoute are separate public
      // fields. RoutesFutureCallback only sets HAS_ROUTES after it has selected a route.
      return this.routesState.equals(RoutesState.HAS_ROUTES) && this.selectedRoute != null;
   }

   @Override
   public final Boolean isRoutesRequested() {
      return this.routesRequested;
   }

   /**
    * Starts a fetch only when both stations are set and at least one commute day is saved;
    * otherwise it returns without touching any state. When it goes ahead, it first clears trip and
    * selection and publishes FETCHING_ROUTES, so the view shows progress before the request
    * leaves. It then chooses the departure or arrival preference according to isDepartureMode.
    */
   final void refreshRoutes() {
      if(this.startStationField.hasStation() && this.endStationField.hasStation()) {
         CommutePlace startStation = this.startStationField.station;
         if(startStation == null) {
            throw new NullPointerException();
         }

         CommutePlace endStation = this.endStationField.station;
         if(endStation == null) {
            throw new NullPointerException();
         }

         // An empty day set ends the refresh here, before any state changes.
         gb days = this.commutePrefs.getCommuteDays();
         if(!days.isEmpty()) {
            this.selectedRoute = null;
            this.trip = null;
            this.routesState = RoutesState.FETCHING_ROUTES;
            CurvularViews.unbind(this);
            StepChangeListener listener = this.changeListener;
            if(listener != null) {
               listener.onStepChanged();
            }

            // Waypoint order is start then end, and the fetcher receives exactly these two.
            List<Waypoint> waypoints = Arrays.asList(new Waypoint[]{CommuteUtils.toWaypoint(startStation),
                  CommuteUtils.toWaypoint(endStation)});
            if(this.isDepartureMode) {
               CommuteRouteFetcher fetcher = this.routeRequester;
               CommuteClock commuteClock = this.clock;
               TimeOfDay time = this.commutePrefs.getDepartureTime();
               if(days.isEmpty()) {
                  throw new IllegalArgumentException();
               }

               // The days are copied and sorted so the smallest day number becomes the target day;
               // for example, days {5, 2, 3} give 2.
               List sortedDays = new ArrayList<>(days);
               Collections.sort(sortedDays);
               int dayOfWeek = (Integer) sortedDays.get(0);
               // The current instant comes from the injected clock and is placed in the zone
               // CommuteClock.zoneFor picks for that instant.
               long now = commuteClock.timeSource.currentTimeMillis();
               org.b.a.j_2 zone = CommuteClock.zoneFor(now);
               org.b.a.y current = new org.b.a.y(now, zone);
               // When CommuteUtils.isNextDay holds for the preference time, the day number
               // advances by one and the normalized time is used. For example, 3 becomes (4 - 1) %
               // 7 + 1 = 4.
               boolean nextDay = CommuteUtils.isNextDay(time);
               TimeOfDay normalizedTime = CommuteUtils.normalize(time);
               if(nextDay) {
                  // Shift to the following day, wrapping Sunday (7) around to Monday (1).
                  dayOfWeek++;
                  dayOfWeek = (dayOfWeek - 1) % 7 + 1;
               }

               long dayMillis = current.a.t().b(current.b(), dayOfWeek);
               org.b.a.y target = (dayMillis != current.b() ? new org.b.a.y(dayMillis, current.a) : current)
                     .a(normalizedTime.hours, normalizedTime.minutes, normalizedTime.seconds);
               // A time already in the past moves to the next week.
               if(target.a(current) < 0) {
                  long nextWeekMillis = target.a.w().a(target.b(), 1);
                  if(nextWeekMillis != target.b()) {
                     target = new org.b.a.y(nextWeekMillis, target.a);
                  }
               }

               long adjustedMillis = target.a.t().b(target.b(), dayOfWeek);
               (adjustedMillis != target.b() ? new org.b.a.y(adjustedMillis, target.a) : target)
                     .a(normalizedTime.hours, normalizedTime.minutes, normalizedTime.seconds);
               // Throws IllegalStateException when the comparison that triggers the week shift
               // still gives a negative result, so no fetch is made in that case.
               if(target.a(current) < 0) {
                  throw new IllegalStateException();
               }

               // The shared routesFutureCallback receives the outcome, and routesState stays
               // FETCHING_ROUTES until it arrives.
               fetcher.fetchDepartures(waypoints, target, this.routesFutureCallback);
            } else {
               // Mirrors the departure branch step for step, but reads the arrival time preference
               // and calls fetchArrivals instead.
               CommuteRouteFetcher fetcher = this.routeRequester;
               CommuteClock commuteClock = this.clock;
               TimeOfDay time = this.commutePrefs.getArrivalTime();
               if(days.isEmpty()) {
                  throw new IllegalArgumentException();
               }

               List sortedDays = new ArrayList<>(days);
               Collections.sort(sortedDays);
               int dayOfWeek = (Integer) sortedDays.get(0);
               long now = commuteClock.timeSource.currentTimeMillis();
               org.b.a.j_2 zone = CommuteClock.zoneFor(now);
               org.b.a.y current = new org.b.a.y(now, zone);
               boolean nextDay = CommuteUtils.isNextDay(time);
               TimeOfDay normalizedTime = CommuteUtils.normalize(time);
               if(nextDay) {
                  // Shift to the following day, wrapping Sunday (7) around to Monday (1).
                  dayOfWeek++;
                  dayOfWeek = (dayOfWeek - 1) % 7 + 1;
               }

               long dayMillis = current.a.t().b(current.b(), dayOfWeek);
               org.b.a.y target = (dayMillis != current.b() ? new org.b.a.y(dayMillis, current.a) : current)
                     .a(normalizedTime.hours, normalizedTime.minutes, normalizedTime.seconds);
               // A time already in the past moves to the next week.
               if(target.a(current) < 0) {
                  long nextWeekMillis = target.a.w().a(target.b(), 1);
                  if(nextWeekMillis != target.b()) {
                     target = new org.b.a.y(nextWeekMillis, target.a);
                  }
               }

               long adjustedMillis = target.a.t().b(target.b(), dayOfWeek);
               (adjustedMillis != target.b() ? new org.b.a.y(adjustedMillis, target.a) : target)
                     .a(normalizedTime.hours, normalizedTime.minutes, normalizedTime.seconds);
               if(target.a(current) < 0) {
                  throw new IllegalStateException();
               }

               // Arrivals use the same waypoints and the same callback as departures.
               fetcher.fetchArrivals(waypoints, target, this.routesFutureCallback);
            }
         }
      }
   }

   /**
    * Returns null unless routes were found, a route and a trip are both held, and the route's trip
    * info passes the field check. Otherwise it packages TRANSIT, the route token and the two
    * stations into an AutoCommuteSetupInfo.
    */
   @Override
   @f.a.a_2
   public final CommuteSetupInfo getCommuteSetupInfo() {
      AutoCommuteSetupInfo setupInfo = null;
      if(this.routesState == RoutesState.HAS_ROUTES) {
         RouteViewModel selectedRoute = this.selectedRoute;
         if(selectedRoute != null && this.trip != null) {
            if(selectedRoute == null) {
               throw new NullPointerException();
            }

            // The selected view model's index points into the trip's route data. An index outside
            // the proto's trips throws IllegalArgumentException; for example, index 3 with three
            // trips fails, while indexes 0 to 2 pass.
            int routeIndex = selectedRoute.getRouteIndex();
            Trip trip = this.trip;
            if(trip == null) {
               throw new NullPointerException();
            }

            RouteData routeData = trip.routeData;
            if(routeIndex < 0 || routeIndex >= routeData.proto.trips.size()) {
               throw new IllegalArgumentException(com.google.common.a.ct.a("Invalid index %s", Integer.valueOf(routeIndex)));
            }

            Route route;
            // ensureLoaded(routeIndex) is called before routes[routeIndex] is read.
            if(routeIndex >= 0) {
               if(routeData.routes.length > routeIndex) {
                  routeData.ensureLoaded(routeIndex);
                  route = routeData.routes[routeIndex];
               } else {
                  route = null;
               }
            } else {
               route = null;
            }

            TripInfoProto tripInfo = route.tripInfo;
            // If either bit is missing, the method falls through and returns null rather than
            // partial info.
            int presentFields = tripInfo.bitField0;
            // Both optional fields of the trip info have to be set.
            if((presentFields & 0x400000) == 0x400000 && (presentFields & 0x20) == 0x20) {
               com.google.ag.q routeToken = tripInfo.routeToken;
               CommutePlace startPlace = this.startStationField.getStation();
               if(startPlace == null) {
                  throw new NullPointerException();
               }

               // Stations are rebuilt from the places' feature id strings with FeatureId.parse.
               // Both fields must still hold a station, or NullPointerException is thrown.
               FeatureId startFeatureId = FeatureId.parse(startPlace.featureId);
               Station startStation = new Station(startFeatureId);
               CommutePlace endPlace = this.endStationField.getStation();
               if(endPlace == null) {
                  throw new NullPointerException();
               }

               FeatureId endFeatureId = FeatureId.parse(endPlace.featureId);
               Station endStation = new Station(endFeatureId);
               // The stations are passed start first, then end.
               setupInfo = new AutoCommuteSetupInfo(TravelMode.TRANSIT, routeToken,
                     com.google.common.c.en.a(startStation, endStation));
            }
         }
      }

      return setupInfo;
   }

   /**
    * Empty body; NoOpListener calls it so its callback has no effect.
    */
   static final void doNothing() {
   }
}
