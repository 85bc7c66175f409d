/*
 * Turns the first leg of a route into the ordered view models of the transit details list: a
 * departure ticket, items for each step, and a closing destination item with fare text. Each
 * transit step yields one item per stop, the first a full departure row with alerts and step
 * details and the rest lighter intermediate rows, plus a transfer item when the next step is also
 * transit; each other step yields one action item. Clicks are runnables that either recenter the
 * map through transitRoute or select a step in the DirectionsView. Providers are collected first,
 * then each one's createViewModel is called in insertion order.
 */
package com.google.android.apps.gmm.directions.transitdetails.impl;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.directions.model.DirectionsView;
import com.google.android.apps.gmm.directions.routing2.TransitRoute;
import com.google.android.apps.gmm.directions.storage.TransitDirectionsController;
import com.google.android.apps.gmm.directions.transitdetails.segment.item.DepartureTimeText;
import com.google.android.apps.gmm.directions.transitdetails.impl.segment.StepDetailsViewModel;
import com.google.android.apps.gmm.directions.transitdetails.impl.segment.StepDetailsViewModelFactory;
import com.google.android.apps.gmm.directions.transitdetails.segment.item.TransitLineColors;
import com.google.android.apps.gmm.directions.transitdetails.segment.item.TransitTextBuilder;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.ExpandableItemModel;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.ItemModelProvider;
import com.google.android.apps.gmm.directions.views.DepartureViewParams;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.routing.trip.LegStep;
import com.google.android.apps.gmm.map.routing.trip.PlaceMarkerBuilder;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.map.routing.trip.TransitInfo;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.logging.EventCode;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.entity.travel.TravelMode;
import com.google.maps.routing2.Address2;
import com.google.maps.proto.routing.AlertSeverity;
import com.google.maps.proto.routing.DepartureStatus;
import com.google.maps.routing2.EntityType;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.routing2.TimeInfo;
import com.google.maps.routing2.Timing;
import com.google.maps.proto.routing.TransitAlert;
import com.google.maps.routing2.TransitRouteDetails;
import com.google.maps.proto.routing.TransitStop;
import com.google.maps.routing2.TripInfoProto;
import com.google.maps.routing2.TripLeg;
import com.google.maps.routing2.TripStep;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TransitStepsBuilder {
   private static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/directions/transitdetails/b/e");
   private final Activity activity;
   private final TransitDetailsFactory factory;
   private final TransitDetailsFactory3 dependencies;
   private final TransitDetailsDependencies listener;
   private final DirectionsHistoryStore model;
   /**
    * Public because MapCenterRunnable reaches it through the builder to change the sheet state and
    * camera.
    */
   public final TransitRoute transitRoute;
   private final DepartureViewParams view;

   @Inject
   public TransitStepsBuilder(Activity activity, TransitDetailsFactory dependencyFactory, 
           TransitDetailsFactory3 factory2, TransitDetailsDependencies listener, 
           DirectionsHistoryStore model, TransitRoute transitRoute, DepartureViewParams view) {
      this.activity = activity;
      this.factory = dependencyFactory;
      this.dependencies = factory2;
      this.listener = listener;
      this.model = model;
      this.transitRoute = transitRoute;
      this.view = view;
   }

   /**
    * Only the first leg of route.details is rendered; extra legs are logged and ignored. The result
    * is empty when route2 is null or has no legs. Otherwise route.waypoints needs a start at index
    * 0 and an end at index 1, and route2.legSteps needs at least one entry.
    */
   public final List<ExpandableItemModel> buildTransitDetails(Route route, DirectionsView directionsView, TransitDirectionsController controller) {
      // route.details supplies both the trip proto (tripInfo) and the per-step transit info array
      // (legs) read below.
      Route2 route2 = route.details;
      List<ItemModelProvider> items;
      if(route2 != null && route2.tripInfo.legs.size() != 0) {
         TripInfoProto tripInfo = route2.tripInfo;
         if(tripInfo.legs.size() > 1) {
            Logger.logMessage("Transit trip with more than one path is not supported, using the first leg.");
         }

         Waypoint startWaypoint = route.waypoints[0];
         // When updateGate is off and the trip starts at the user's location, the start is
         // replaced by a copy renamed with the start-location string; every later use below
         // (segment builder, params, ticket and its map center) sees this copy.
         if(!controller.updateGate.isEnabled() && startWaypoint.entityType == EntityType.ENTITY_TYPE_MY_LOCATION) {
            PlaceMarkerBuilder markerBuilder = new PlaceMarkerBuilder(startWaypoint);
            markerBuilder.name = this.activity.getString(R.string.GUIDANCE_START_LOCATION);
            startWaypoint = new Waypoint(markerBuilder);
         }

         Waypoint endWaypoint = route.waypoints[1];
         boolean transitOnly = tripInfo.transitOnly;
         TripLeg tripLeg = tripInfo.legs.get(0);
         // Per-step transit info is looked up in legs[0] by the same step index used for
         // tripLeg.steps.
         LegStep legStep = route2.legs[0];
         items = new ArrayList<>();
         // The second argument of each checkNotNull is that value's position in the constructor
         // call, numbered 1 to 10; the loop later reads segmentBuilder.leg.steps with its own
         // stepIndex.
         TransitSegmentBuilder segmentBuilder = new TransitSegmentBuilder(
               TransitDetailsFactory.checkNotNull(this.factory.activityProvider.get(), 1),
               TransitDetailsFactory.checkNotNull(this.factory.defaultBaseProvider.get(), 2),
               TransitDetailsFactory.checkNotNull(this.factory.clockProvider.get(), 3),
               TransitDetailsFactory.checkNotNull(this.factory.stepDetailsFactoryProvider.get(), 4),
               TransitDetailsFactory.checkNotNull(this.factory.executorProvider.get(), 5),
               TransitDetailsFactory.checkNotNull(this.factory.serverParametersProvider.get(), 6),
               TransitDetailsFactory.checkNotNull(tripLeg, 7),
               TransitDetailsFactory.checkNotNull(startWaypoint, 8),
               TransitDetailsFactory.checkNotNull(tripInfo.serverEi, 9),
               TransitDetailsFactory.checkNotNull(directionsView, 10));
         // params supplies the leg, trip, activity, dispatcher and start waypoint used by transfer
         // items and non-transit step items.
         TransitDetailsParams params = new TransitDetailsParams(
               TransitDetailsFactory3.checkNotNull(this.dependencies.activityProvider.get(), 1),
               TransitDetailsFactory3.checkNotNull(this.dependencies.distanceFormatterProvider.get(), 2),
               TransitDetailsFactory3.checkNotNull(tripInfo, 3),
               TransitDetailsFactory3.checkNotNull(startWaypoint, 4));
         LatLng2 latLng = startWaypoint.latLng;
         // Clicking the ticket recenters the map on the start waypoint, renamed or not.
         MapCenterRunnable startCenter = new MapCenterRunnable(this, latLng);
         Activity formatActivity = this.activity;
         RouteDetails tripDetails = tripInfo.routeDetails;
         // Each missing nested message is replaced by its default instance, so the chain from trip
         // details to time info never dereferences null; the same pattern recurs throughout this
         // method.
         Timing timing = (tripDetails == null ? RouteDetails.defaultInstance : tripDetails).timing;
         TimeInfo timeInfo = (timing == null ? Timing.defaultInstance : timing).timeInfo;
         // The ticket shows the trip-wide time from tripInfo.routeDetails, not the time of any
         // single step.
         String departureText = TimeFormatter.formatTimeProto(formatActivity, timeInfo == null ? TimeInfo.defaultInstance : timeInfo);
         TransitTicketBuilder ticket = new TransitTicketBuilder(tripInfo, startWaypoint, departureText, controller);
         ticket.onClick = startCenter;
         items.add(ticket);

         // One pass per TripStep; stepIndex indexes tripLeg.steps, legStep's transit info,
         // segmentBuilder.leg.steps and params.leg.steps alike.
         for(int stepIndex = 0; stepIndex < tripLeg.steps.size(); ++stepIndex) {
            TripStep step = tripLeg.steps.get(stepIndex);
            // The mode read from this transit info decides only the click runnable; the item
            // layout is chosen further down from the TripStep's own mode.
            TransitInfo transitInfo = legStep.getTransitInfo(stepIndex);
            RouteDetails stepDetails = transitInfo.tripStep.routeDetails;
            if(stepDetails == null) {
               stepDetails = RouteDetails.defaultInstance;
            }

            // A mode number that forNumber does not recognize falls back to DRIVE, so such a step
            // gets a RouteSelectRunnable.
            TravelMode travelMode = TravelMode.forNumber(stepDetails.travelMode);
            if(travelMode == null) {
               travelMode = TravelMode.DRIVE;
            }

            Runnable runnable;
            if(travelMode == TravelMode.TRANSIT) {
               RouteStep pairedStep = null;
               // Pairing is by object identity: the first RouteStep whose transitInfo is this very
               // instance wins, and with no match the step's rows get a null click action.
               for(RouteStep candidate : route.steps) {
                  if(candidate.transitInfo == transitInfo) {
                     pairedStep = candidate;
                     break;
                  }
               }

               if(pairedStep != null) {
                  runnable = new TransitLegRunnable(directionsView, pairedStep);
               } else {
                  runnable = null;
               }
            } else {
               // Non-transit steps are selected by their position within the first leg.
               runnable = new RouteSelectRunnable(directionsView, 0, stepIndex);
            }

            // Repeats the mode lookup on the TripStep itself; this result, not travelMode, picks
            // between stop rows plus a transfer and a single action item.
            RouteDetails routeDetails = step.routeDetails;
            if(routeDetails == null) {
               routeDetails = RouteDetails.defaultInstance;
            }

            TravelMode stepMode = TravelMode.forNumber(routeDetails.travelMode);
            if(stepMode == null) {
               stepMode = TravelMode.DRIVE;
            }

            if(stepMode == TravelMode.TRANSIT) {
               // One row per entry in the step's stops list; a transit step with no stops adds no
               // rows but can still get a transfer item.
               for(int stopIndex = 0; stopIndex < (step.transitRouteDetails == null ? TransitRouteDetails.defaultInstance : step.transitRouteDetails).stops.size(); ++stopIndex) {
                  // Each stop row gets its own TransitStepsItem for this step and stop position,
                  // built with the listener and controller.
                  TransitStepsItem stepsItem = TransitStepsItem.create(transitOnly, tripLeg, stepIndex, stopIndex, this.activity, this.listener, controller);
                  TransitDetailsModelBuilder model;
                  // Stop 0 is the departure row, carrying the step header, platform, secondary
                  // text, alerts, step details and the click runnable; later stops carry none of
                  // these.
                  if(stopIndex == 0) {
                     TripStep segmentStep = segmentBuilder.leg.steps.get(stepIndex);
                     TransitRouteDetails stepTransit = segmentStep.transitRouteDetails;
                     if(stepTransit == null) {
                        stepTransit = TransitRouteDetails.defaultInstance;
                     }

                     TransitStop stop = stepTransit.stops.get(0);
                     // stepParams, holding only the server ids, becomes the row's logging params,
                     // while its copy tagged TRANSIT_STEP_DEPARTURE goes to the header.
                     Ue3LoggingParams stepParams = TransitSegmentBuilder.buildLoggingParams(segmentBuilder.serverEi, segmentStep);
                     ParamsBuilder2 departureBuilder = Ue3LoggingParams.toBuilder(stepParams);
                     departureBuilder.clientLeafVe = EventCode.TRANSIT_STEP_DEPARTURE;
                     Ue3LoggingParams departureParams = departureBuilder.build();
                     // This check only logs; the params are used either way, here and in the later
                     // identical checks.
                     if(bf.a(departureParams.serverEi) && bf.a(departureParams.serverVed) && departureParams.clientLeafVe == null) {
                        Logger.logMessage("Attempted to build invalid UE3 params.");
                     }

                     Address2 arrival = stepTransit.arrival;
                     if(arrival == null) {
                        arrival = Address2.defaultInstance;
                     }

                     // The header is built from the step's arrival address, the start waypoint and
                     // the runnable chosen above, with the departure logging params.
                     TransitStepHeader header = TransitSegmentBuilder.createStepHeader(stepIndex, arrival, segmentBuilder.startWaypoint, runnable, departureParams, segmentBuilder.context);
                     model = new TransitDetailsModelBuilder(segmentBuilder.context, segmentBuilder.defaultBase, stepsItem, header, segmentBuilder.executor, controller);
                     TransitSegmentBuilder.prepareItem();
                     model.step = segmentStep;
                     model.stop = stop;
                     // Line color at stop 0 of this step; intermediate rows pass their own
                     // stopIndex instead.
                     model.lineColor = TransitLineColors.getLineColor(segmentBuilder.leg, stepIndex, 0);
                     model.headline = TransitSegmentBuilder.headlineForStep(segmentStep, transitOnly);
                     model.platformText = TransitSegmentBuilder.platformText(arrival, segmentBuilder.context);
                     model.timeText = TransitSegmentBuilder.timeText(segmentStep, 0, segmentBuilder.context, false);
                     model.timeContentDescription = TransitSegmentBuilder.timeText(segmentStep, 0, segmentBuilder.context, true);
                     model.secondaryText = TransitSegmentBuilder.secondaryText(segmentStep, transitOnly);
                     // The stop icon's color comes from the stop itself, separately from the line
                     // color.
                     model.stopIcon = StopIconFactory.create(segmentStep, 0, TransitLineColors.getStopColor(stop));
                     List<TransitAlert> alerts = TransitSegmentBuilder.alertsFor(segmentStep);
                     en alertTexts;
                     if(!alerts.isEmpty()) {
                        // Keep the alert whose severity has the lowest number.
                        TransitAlert mostSevere = alerts.get(0);
                        for(TransitAlert alert : alerts) {
                           AlertSeverity severity = AlertSeverity.forNumber(alert.severity);
                           if(severity == null) {
                              severity = AlertSeverity.INFORMATION;
                           }

                           int severityNumber = severity.number;
                           AlertSeverity currentSeverity = AlertSeverity.forNumber(mostSevere.severity);
                           if(currentSeverity == null) {
                              currentSeverity = AlertSeverity.INFORMATION;
                           }

                           // Only a strictly lower number replaces the current pick, so among
                           // equally severe alerts the earliest is kept and unknown severities
                           // count as INFORMATION; for severity numbers 3, 1, 1 the second alert
                           // wins.
                           if(severityNumber < currentSeverity.number) {
                              mostSevere = alert;
                           }
                        }

                        // One summary entry: the chosen alert plus the count of the remaining
                        // alerts, for example 2 when there are three.
                        alertTexts = en.a(AlertSummary.format(segmentBuilder.context, mostSevere, alerts.size() - 1));
                     } else {
                        alertTexts = en.c();
                     }

                     model.alertTexts = alertTexts;
                     model.intermediateStop = false;
                     TransitSegmentBuilder.bindStopViews(model, segmentStep, 0, segmentBuilder.context);
                     // Null when no RouteStep was paired for a transit step.
                     model.onClick = runnable;
                     model.loggingParams = stepParams;
                     // The handler gets the full alert list, not only the summarized alert.
                     model.alertsClickHandler = new AlertsClickHandler(segmentBuilder, alerts);
                     // transitOnly is a primitive at position 3, so no checkNotNull wraps it and
                     // the numbering skips from 2 to 4.
                     model.stepDetails = new StepDetailsViewModel(
                           StepDetailsViewModelFactory.checkNotNull(segmentBuilder.stepDetailsFactory.departureListBuilderProvider.get(), 1),
                           StepDetailsViewModelFactory.checkNotNull(segmentStep, 2),
                           transitOnly,
                           StepDetailsViewModelFactory.checkNotNull(controller, 4));
                     segmentBuilder.bindCommon(model, segmentStep);
                  } else {
                     if(stopIndex <= 0) {
                        throw new IllegalArgumentException();
                     }

                     TripStep segmentStep = segmentBuilder.leg.steps.get(stepIndex);
                     if(stopIndex <= 0) {
                        throw new IllegalArgumentException();
                     }

                     TransitRouteDetails stepTransit = segmentStep.transitRouteDetails;
                     if(stepTransit == null) {
                        stepTransit = TransitRouteDetails.defaultInstance;
                     }

                     // intermediateStopIndex is shifted down by one and clamped to the
                     // intermediateStops range: with five intermediate stops, 3 gives 2, 0 gives 0
                     // and 9 gives 4. The list needs at least one entry, because the clamp still
                     // yields 0 when it is empty.
                     int stopPosition = stepTransit.stops.get(stopIndex).intermediateStopIndex;
                     int lastIndex = stepTransit.intermediateStops.size() - 1;
                     stopPosition--;
                     int clampedIndex = Math.max(Math.min(lastIndex, stopPosition), 0);
                     Address2 stopAddress = stepTransit.intermediateStops.get(clampedIndex);
                     TransitStop stop = stepTransit.stops.get(stopIndex);
                     // Intermediate rows take their header from the intermediate-stop address
                     // rather than from the step's arrival.
                     TransitStepHeader header = TransitStepHeader.fromStop(segmentBuilder.context.getResources(), stopAddress, true);
                     model = new TransitDetailsModelBuilder(segmentBuilder.context, segmentBuilder.defaultBase, stepsItem, header, segmentBuilder.executor, controller);
                     TransitSegmentBuilder.prepareItem();
                     model.step = segmentStep;
                     model.stop = stop;
                     model.lineColor = TransitLineColors.getLineColor(segmentBuilder.leg, stepIndex, stopIndex);
                     // Intermediate rows get a stop headline, no platform or secondary text, no
                     // alerts and no click action, and are flagged as intermediate.
                     model.headline = TransitSegmentBuilder.headlineForStop(segmentStep, stopIndex);
                     model.platformText = null;
                     model.timeText = TransitSegmentBuilder.timeText(segmentStep, stopIndex, segmentBuilder.context, false);
                     model.timeContentDescription = TransitSegmentBuilder.timeText(segmentStep, stopIndex, segmentBuilder.context, true);
                     model.secondaryText = null;
                     model.stopIcon = StopIconFactory.create(segmentStep, stopIndex, TransitLineColors.getStopColor(stop));
                     model.alertTexts = en.c();
                     model.intermediateStop = true;
                     TransitSegmentBuilder.bindStopViews(model, segmentStep, stopIndex, segmentBuilder.context);
                     model.onClick = null;
                     // Logging params carry only the trip's serverEi and the step's serverVed,
                     // with no leaf VE.
                     model.loggingParams = TransitSegmentBuilder.buildLoggingParams(segmentBuilder.serverEi, segmentStep);
                     segmentBuilder.bindCommon(model, segmentStep);
                  }

                  // Rows are appended in stop order, so the list follows the step's stops list.
                  items.add(model);
               }

               // A transfer item goes between two consecutive transit steps.
               int nextIndex = stepIndex + 1;
               // The last step has no successor, so it never gets a transfer item.
               if(nextIndex < tripLeg.steps.size()) {
                  // Reads the same details as stepMode did, so within this branch only the next
                  // step's mode decides whether a transfer is added.
                  RouteDetails currentDetails = tripLeg.steps.get(stepIndex).routeDetails;
                  if(currentDetails == null) {
                     currentDetails = RouteDetails.defaultInstance;
                  }

                  TravelMode currentMode = TravelMode.forNumber(currentDetails.travelMode);
                  if(currentMode == null) {
                     currentMode = TravelMode.DRIVE;
                  }

                  if(currentMode == TravelMode.TRANSIT) {
                     RouteDetails nextDetails = tripLeg.steps.get(nextIndex).routeDetails;
                     if(nextDetails == null) {
                        nextDetails = RouteDetails.defaultInstance;
                     }

                     TravelMode nextMode = TravelMode.forNumber(nextDetails.travelMode);
                     if(nextMode == null) {
                        nextMode = TravelMode.DRIVE;
                     }

                     if(nextMode == TravelMode.TRANSIT) {
                        // The transfer sits at the current step's origin coordinates, and clicking
                        // it recenters the map there.
                        TransitRouteDetails transitDetails = step.transitRouteDetails;
                        if(transitDetails == null) {
                           transitDetails = TransitRouteDetails.defaultInstance;
                        }

                        Address2 origin = transitDetails.origin;
                        if(origin == null) {
                           origin = Address2.defaultInstance;
                        }

                        CoordinatePair coordinates = origin.coordinates;
                        if(coordinates == null) {
                           coordinates = CoordinatePair.defaultInstance;
                        }

                        double latitude = coordinates.latitude;
                        double longitude = coordinates.longitude;
                        LatLng2 point = new LatLng2(latitude, longitude);
                        MapCenterRunnable mapCenter = new MapCenterRunnable(this, point);
                        // Transfer text and logging read params.leg at the current and next step
                        // indexes.
                        TripStep transferStep = params.leg.steps.get(stepIndex);
                        TransitItemBuilder transferItem = new TransitItemBuilder();
                        TransitRouteDetails nextTransit = params.leg.steps.get(nextIndex).transitRouteDetails;
                        if(nextTransit == null) {
                           nextTransit = TransitRouteDetails.defaultInstance;
                        }

                        Address2 nextArrival = nextTransit.arrival;
                        if(nextArrival == null) {
                           nextArrival = Address2.defaultInstance;
                        }

                        // The next step's arrival text is shown only when bit 0x80 of its flags is
                        // set; otherwise TransitTextBuilder receives null.
                        String transferText = TransitTextBuilder.build((nextArrival.flags & 0x80) == 128 ? nextArrival.text : null, params.activity.getResources());
                        TripInfoProto paramsTrip = params.trip;
                        // Logging params take the trip's serverEi and this step's serverVed, then
                        // a copy is made with TRANSIT_TRANSFER as the leaf VE.
                        ParamsBuilder2 builder = Ue3LoggingParams.builder();
                        builder.serverEi = paramsTrip.serverEi;
                        builder.serverVed = transferStep.serverVed;
                        Ue3LoggingParams stepParams = builder.build();
                        if(bf.a(stepParams.serverEi) && bf.a(stepParams.serverVed) && stepParams.clientLeafVe == null) {
                           Logger.logMessage("Attempted to build invalid UE3 params.");
                        }

                        ParamsBuilder2 transferBuilder = Ue3LoggingParams.toBuilder(stepParams);
                        transferBuilder.clientLeafVe = EventCode.TRANSIT_TRANSFER;
                        Ue3LoggingParams transferParams = transferBuilder.build();
                        if(bf.a(transferParams.serverEi) && bf.a(transferParams.serverVed) && transferParams.clientLeafVe == null) {
                           Logger.logMessage("Attempted to build invalid UE3 params.");
                        }

                        // The transfer's only action is recentering on mapCenter, with the
                        // transfer-tagged logging params.
                        transferItem.item = new TransitActionItem(null, transferText, mapCenter, transferParams, true);
                        items.add(transferItem);
                     }
                  }
               }
            } else {
               // A non-transit step always yields exactly one action item.
               Activity formatContext = this.activity;
               Object emptyModel = SharedEmptyModel.INSTANCE;
               if(!tripInfo.transitOnly) {
                  if(stepIndex == 0) {
                     RouteDetails firstDetails = tripInfo.routeDetails;
                     if(firstDetails == null) {
                        firstDetails = RouteDetails.defaultInstance;
                     }

                     Timing firstTiming = firstDetails.timing;
                     if(firstTiming == null) {
                        firstTiming = Timing.defaultInstance;
                     }

                     TimeInfo firstTime = firstTiming.timeInfo;
                     if(firstTime == null) {
                        firstTime = TimeInfo.defaultInstance;
                     }

                     bf.c(TimeFormatter.formatTimeProto(formatContext, firstTime));
                  } else {
                     TripStep prevStep = tripInfo.legs.get(0).steps.get(stepIndex - 1);
                     RouteDetails prevDetails = prevStep.routeDetails;
                     if(prevDetails == null) {
                        prevDetails = RouteDetails.defaultInstance;
                     }

                     TravelMode prevMode = TravelMode.forNumber(prevDetails.travelMode);
                     if(prevMode == null) {
                        prevMode = TravelMode.DRIVE;
                     }

                     if(prevMode == TravelMode.TRANSIT) {
                        TransitRouteDetails prevTransit = prevStep.transitRouteDetails;
                        if(prevTransit == null) {
                           prevTransit = TransitRouteDetails.defaultInstance;
                        }

                        Address2 prevOrigin = prevTransit.origin;
                        if(prevOrigin == null) {
                           prevOrigin = Address2.defaultInstance;
                        }

                        TimeInfo prevTime = prevOrigin.timeInfo;
                        TimeInfo originTime = prevTime == null ? TimeInfo.defaultInstance : prevTime;
                        DepartureStatus prevStatus = DepartureStatus.forNumber(prevOrigin.departureStatus);
                        if(prevStatus == null) {
                           prevStatus = DepartureStatus.UNKNOWN;
                        }

                        DepartureTimeText.buildDepartureStatusText(originTime, prevStatus, false, false, formatContext);
                     }
                  }
               }

               new SharedEmptyModel();
               TripStep currentStep = params.leg.steps.get(stepIndex);
               if(stepIndex > 0) {
                  params.leg.steps.get(stepIndex - 1);
               }

               if(stepIndex < params.leg.steps.size() - 1) {
                  params.leg.steps.get(stepIndex + 1);
               }

               // Logging params for the action item: the trip's serverEi plus this step's
               // serverVed, with no leaf VE.
               TripInfoProto paramsTrip = params.trip;
               ParamsBuilder2 builder = Ue3LoggingParams.builder();
               builder.serverEi = paramsTrip.serverEi;
               builder.serverVed = currentStep.serverVed;
               Ue3LoggingParams ue3Params = builder.build();
               if(bf.a(ue3Params.serverEi) && bf.a(ue3Params.serverVed) && ue3Params.clientLeafVe == null) {
                  Logger.logMessage("Attempted to build invalid UE3 params.");
               }

               // sameStop can be true only for a step with a neighbour on each side, when the
               // previous step's origin stopId equals the next step's arrival stopId. With four
               // steps, index 1 compares step 0's origin with step 2's arrival, while indexes 0
               // and 3 stay false.
               boolean sameStop = false;
               if(stepIndex != 0 && stepIndex < params.leg.steps.size() - 1) {
                  TransitRouteDetails prevTransit = params.leg.steps.get(stepIndex - 1).transitRouteDetails;
                  if(prevTransit == null) {
                     prevTransit = TransitRouteDetails.defaultInstance;
                  }

                  Address2 previousOrigin = prevTransit.origin;
                  Address2 origin = previousOrigin == null ? Address2.defaultInstance : previousOrigin;
                  TransitRouteDetails nextTransit = params.leg.steps.get(stepIndex + 1).transitRouteDetails;
                  if(nextTransit == null) {
                     nextTransit = TransitRouteDetails.defaultInstance;
                  }

                  Address2 nextArrival = nextTransit.arrival;
                  if(nextArrival == null) {
                     nextArrival = Address2.defaultInstance;
                  }

                  sameStop = origin.stopId.equals(nextArrival.stopId);
               }

               // The click is the runnable chosen earlier for this step, here always a
               // RouteSelectRunnable unless the transit info reported a transit mode.
               TransitActionItem actionItem = TransitActionItem.create(currentStep, params.dispatcher, params.activity, runnable, ue3Params, sameStop);
               TransitItemBuilder itemBuilder = new TransitItemBuilder();
               if(stepIndex <= 0) {
                  TransitStepHeader.fromWaypoint(params.startWaypoint);
               } else {
                  TransitLineColors.getLineColor(params.leg, stepIndex, 0);
                  TransitLineColors lineColors = new TransitLineColors(params.activity);
                  if((TransitLineColors.getAdjacentLineColor(params.leg, stepIndex, 0) & 0xffffff) == 0xffffff) {
                     int stationColor = lineColors.lightStationColor;
                     new ColorValue(stationColor);
                  } else {
                     int halfAlphaColor = TransitLineColors.whiteHalfAlpha;
                     new ColorValue(halfAlphaColor);
                  }

                  TransitRouteDetails prevTransit = params.leg.steps.get(stepIndex - 1).transitRouteDetails;
                  if(prevTransit == null) {
                     prevTransit = TransitRouteDetails.defaultInstance;
                  }

                  Address2 prevOrigin = prevTransit.origin;
                  if(prevOrigin == null) {
                     prevOrigin = Address2.defaultInstance;
                  }

                  TransitStepHeader.fromStop(params.activity.getResources(), prevOrigin, false);
               }

               itemBuilder.item = actionItem;
               items.add(itemBuilder);
            }
         }

         // Fare text for the closing item is derived from tripInfo.
         FareTextHolder fareHolder = FareTextHolder.fromLeg(tripInfo, this.activity);
         Activity lastActivity = this.activity;
         LatLng2 endLatLng = endWaypoint.latLng;
         MapCenterRunnable endCenter = new MapCenterRunnable(this, endLatLng);
         // The destination item always comes last and recenters on the end waypoint when clicked.
         items.add(new TransitLegBuilder(tripInfo, endWaypoint, fareHolder, controller, lastActivity, endCenter));
      } else {
         items = en.c();
      }

      // Providers become view models only here, in list order; when the route has no details or no
      // legs, the result has no entries.
      eh resultBuilder = en.g();
      for(ItemModelProvider provider : items) {
         resultBuilder.b(provider.createViewModel());
      }

      return (en)resultBuilder.a();
   }
}
