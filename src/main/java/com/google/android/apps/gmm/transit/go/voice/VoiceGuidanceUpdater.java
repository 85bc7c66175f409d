/*
 * Turns each guidance-state change into spoken transit announcements. onEvent reads the tracker's
 * current guidance state and compares it with what the shared VoiceAnnouncer remembers: inTransit,
 * gpsLost and lastAction. It announces when transit starts, clears alerts when transit ends or the
 * event asks for it, and then speaks a message for the current action only when the action changed
 * or GPS was just regained. The get-off message is always built. Take, ride, arrive and walk
 * messages need the detailed-announcements setting. Each remembered value is written back to the
 * announcer so the next event compares against this one.
 */
package com.google.android.apps.gmm.transit.go.voice;

import android.content.res.Resources;

import com.google.android.apps.gmm.map.decoration.DrivingSideResolver;
import com.google.android.apps.gmm.map.decoration.TransitStepUtil;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.gmm.transit.go.action.ActionData;
import com.google.android.apps.gmm.transit.go.action.ActionFactory;
import com.google.android.apps.gmm.transit.go.trip.RecurringTransitTrip;
import com.google.android.apps.gmm.transit.go.trip.ScheduledTransitTrip;
import com.google.android.apps.gmm.transit.go.trip.TransitSegment;
import com.google.android.apps.gmm.transit.go.trip.GuidanceState;
import com.google.android.apps.gmm.transit.go.trip.TransitVehicleSegment;
import com.google.android.apps.gmm.transit.go.screenstate.EventCallback;
import com.google.android.apps.maps.R;
import com.google.maps.routing.model.DrivingSide;
import com.google.maps.routing2.TransitMode;
import com.google.maps.routing2.Transfer;

import java.util.concurrent.TimeUnit;

import org.b.a.a.g_2;
import org.b.a.u;

/**
 * Keeps no state of its own; everything remembered between events lives in the announcer's public
 * fields.
 */
public final class VoiceGuidanceUpdater implements EventCallback {

  private final VoiceAnnouncer announcer;

  @Override
  public final void onEvent() {
    GuidanceState visibleTransitState = announcer.tracker.getGuidanceState();
    // Alerts must be enabled for this callback to work. The announcer leaves alertDispatcher null
    // when they are off, and then every event throws here.
    if (announcer.alertDispatcher == null) {
      throw new NullPointerException();
    }

    // Rising edge only: announcer.inTransit still holds the previous value because it is not
    // updated until after these checks.
    if (visibleTransitState.isInTransit() && !announcer.inTransit) {
      String onMessage = null;
      // The detailed form speaks the destination and then the arrival time of day, each ending in
      // ". ".
      if (announcer.settings.clientParameters.getTransitTrackingParameters().detailedAnnouncements) {
        u arrivalTime = visibleTransitState.getArrivalTime();

        String destinationName = visibleTransitState.getDestinationName();
        onMessage = announcer.service.getResources()
            .getString(R.string.TRANSIT_GUIDANCE_VOICE_MORE_ON, destinationName) + ". ";

        long arrivalTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(arrivalTime.a);
        String arrivalTimeFormatted =
            TimeFormatter.formatTimeOfDay(announcer.service, arrivalTimeSeconds);
        String arrivalTimeString = announcer.service.getResources()
            .getString(R.string.TRANSIT_GUIDANCE_VOICE_ARRIVAL_TIME, arrivalTimeFormatted) + ". ";

        onMessage += arrivalTimeString;
      } else {
        onMessage =
            announcer.service.getResources().getString(R.string.TRANSIT_GUIDANCE_VOICE_ON, new Object[0]) + ". ";
      }
      announcer.announce(onMessage);
    } else if (visibleTransitState.getEvent().clearsAlerts
        || (!visibleTransitState.isInTransit() && announcer.inTransit)) {
      // Reached when the event's clearsAlerts flag is set or transit has just ended. Because this
      // is an else-if, an event that starts transit announces but never clears.
      announcer.alertDispatcher.clear();
    }

    // Recorded only after the edge checks above, so they compare the new state with the old one.
    announcer.inTransit = visibleTransitState.isInTransit();
    if (announcer.inTransit) {
      // A null action skips everything below, leaving lastAction and gpsLost unchanged.
      ActionData action = ActionFactory.actionFor(visibleTransitState);

      if (action != null) {
        boolean gpsToggled = false;

        // GPS changes are tracked only in detailed mode; otherwise gpsLost keeps its last value.
        if (announcer.settings.clientParameters.getTransitTrackingParameters().detailedAnnouncements) {
          // Announce when the GPS is lost; repeat the current action once it is regained
          if (announcer.gpsLost != visibleTransitState.isGpsLost()) {
            // A loss is spoken at once. A regain is not spoken itself; it sets gpsToggled, which
            // forces the current action to be repeated below even though it did not change.
            if (visibleTransitState.isGpsLost()) {
              String gpsLostMessage =
                  announcer.service.getResources().getString(R.string.TRANSIT_GUIDANCE_VOICE_GPS_LOST, new Object[0])
                      + ". ";
              announcer.announce(gpsLostMessage);
              gpsToggled = false;
            } else {
              // Don't announce the regained GPS itself.
              gpsToggled = true;
            }

            // Stored so the loss message fires once per change, not on every event while the
            // signal is missing.
            announcer.gpsLost = visibleTransitState.isGpsLost();
          }
        }

        // ActionData is an enum, so != compares constants. For example, RIDE followed by RIDE
        // stays silent, but RIDE again right after GPS is regained is spoken again.
        if (announcer.lastAction != action || gpsToggled) {
          TransitSegment segment;
          String message = null;
          // Spoken in both modes. The current segment is cast to RecurringTransitTrip, so any
          // other segment type throws ClassCastException.
          if (action == ActionData.GET_OFF) {
            RecurringTransitTrip recurringSegment = (RecurringTransitTrip) visibleTransitState.getCurrentSegment();
            // Announce the destination stop name and number of stops.
            String destinationName = recurringSegment.getDestinationName();
            int numStops = recurringSegment.getStopCount();
            Resources resources = announcer.service.getResources();
            // Three stops use the multiple-stops string with the plural count. One stop, or a
            // count of zero or less, uses the next-stop string.
            if (numStops > 1) {
              message = resources.getString(
                  R.string.TRANSIT_GUIDANCE_VOICE_GET_OFF_MULTIPLE_STOPS,
                  resources.getQuantityString(R.plurals.TRANSIT_NUM_STOPS, numStops, numStops),
                  destinationName) + ". ";
            } else {
              message = resources.getString(
                  R.string.TRANSIT_GUIDANCE_VOICE_GET_OFF_NEXT_STOP,
                  destinationName) + ". ";
            }
          } else if (!announcer.settings.clientParameters.getTransitTrackingParameters().detailedAnnouncements) {
            // Without detailed announcements every action other than get-off stays silent, though
            // lastAction is still updated.
            message = null;
          } else {

            // Actions without a case leave message null, so nothing is spoken.
            switch (action) {
              case TAKE:
                TransitVehicleSegment vehicle = (TransitVehicleSegment) visibleTransitState.getCurrentSegment();
                segment = vehicle.getTransitSegment();
                // Uses the first route step, so an empty step list throws. A null transfer is
                // replaced by the default instance, and a missing name becomes an empty string.
                Transfer transfer = segment.getRouteDetails().steps.get(0).transfer;
                String transferStationName = TransitStepUtil.getNameForType(
                    (transfer == null ? Transfer.M_DEFAULT_INSTANCE : transfer).names,
                    TransitMode.MANDATORY_MODE);
                if (transferStationName == null) {
                  transferStationName = "";
                }

                String platform = segment.getPlatform();
                Transfer headSignTransfer = segment.getRouteDetails().steps.get(0).transfer;
                String headSign =
                    (headSignTransfer == null ? Transfer.M_DEFAULT_INSTANCE : headSignTransfer).headsign;
                String takeMessage;

                // Without a headsign the plainer take string is used.
                if (headSign == null) {
                  takeMessage = announcer.service.getResources().getString(
                      R.string.TRANSIT_GUIDANCE_VOICE_TAKE, transferStationName) + ". ";
                } else {
                  takeMessage = announcer.service.getResources().getString(
                      R.string.TRANSIT_GUIDANCE_VOICE_TAKE_WITH_HEADSIGN,
                      transferStationName, headSign) + ". ";
                }

                String platformString;
                // The platform phrase is used only when the platform is non-empty. Otherwise the
                // segment's display name is spoken in its place.
                if (platform != null && !platform.isEmpty()) {
                  platformString = announcer.service.getResources().getString(
                      R.string.TRANSIT_DETAILS_TRAIN_PLATFORM, platform);
                } else {
                  platformString = segment.getDisplayName();
                }

                // Also announce predicted departure time, if given.
                String remainingTime = announcer.formatRemainingTime(segment);
                String secondPart;
                // formatRemainingTime returns null when the segment has no time, and then only the
                // platform form is used.
                if (remainingTime != null) {
                  secondPart = announcer.service.getResources().getString(
                      R.string.TRANSIT_GUIDANCE_VOICE_DEPARTURE_TIME_PLATFORM,
                      remainingTime, platformString) + ". ";
                } else {
                  secondPart = announcer.service.getResources().getString(
                      R.string.TRANSIT_GUIDANCE_VOICE_DEPARTURE_PLATFORM,
                      platformString) + ". ";
                }

                // The result is two sentences: what to take, then when and where it departs.
                message = takeMessage + secondPart;

                break;
              case RIDE:
                // Announce the destination name and number of stops.
                RecurringTransitTrip recurringSegment = (RecurringTransitTrip) visibleTransitState.getCurrentSegment();
                segment = recurringSegment.getTransitSegment();

                // The stop count picks the plural form, such as a count of 5 giving the string for
                // 5 stops.
                int numStops = recurringSegment.getStopCount();
                String stopsQuantityString = announcer.service.getResources()
                    .getQuantityString(R.plurals.TRANSIT_NUM_STOPS, numStops, numStops);

                Transfer rideTransfer = segment.getRouteDetails().steps.get(0).transfer;
                String rideTransferName = TransitStepUtil.getNameForType(
                    (rideTransfer == null ? Transfer.M_DEFAULT_INSTANCE : rideTransfer).names,
                    TransitMode.MANDATORY_MODE);
                if (rideTransferName == null) {
                  rideTransferName = "";
                }

                message = announcer.service.getResources().getString(R.string.TRANSIT_GUIDANCE_VOICE_RIDE,
                    rideTransferName, stopsQuantityString) + ". ";
                break;
              case ARRIVE:
                String destination = visibleTransitState.getDestinationName();
                message = announcer.service.getResources().getString(
                    R.string.TRANSIT_GUIDANCE_VOICE_ARRIVE, destination) + ". ";

                // Only RIGHT or LEFT adds a side sentence. A null side or any other value leaves
                // the arrive message as it is.
                DrivingSide driveSide = DrivingSideResolver
                    .resolve(visibleTransitState.getCurrentSegment().getTransitSegment().step.drivingSide);

                if (driveSide != null) {
                  switch (driveSide) {
                    case RIGHT:
                      message += announcer.service.getResources().getString(
                          R.string.TRANSIT_GUIDANCE_VOICE_DESTINATION_SIDE_RIGHT, new Object[0]) + ". ";
                      break;
                    case LEFT:
                      message += announcer.service.getResources().getString(
                          R.string.TRANSIT_GUIDANCE_VOICE_DESTINATION_SIDE_LEFT, new Object[0]) + ". ";
                      break;
                    default:
                      break;
                  }
                }
                break;
              case WALK:
                TransitSegment walkTransitSegment;

                ScheduledTransitTrip walkSegment = (ScheduledTransitTrip) visibleTransitState.getCurrentSegment();
                // The final walk only names the destination. Other walks describe the station
                // where the next vehicle is boarded.
                if (walkSegment.isFinalWalk()) {
                  destination = visibleTransitState.getDestinationName();
                  message = announcer.service.getResources()
                      .getString(R.string.TRANSIT_GUIDANCE_VOICE_WALK_FINAL, destination) + ". ";
                } else {
                  walkTransitSegment = walkSegment.getTransitSegment();
                  TransitSegment firstTransitSegment = walkTransitSegment.getBoardingSegment();

                  g_2 durationRemaining = walkSegment.getRemainingDuration();

                  int durationInMinutes = (int) (durationRemaining.b / 1000L);
                  String duration = TimeFormatter.formatDurationSpannedWithFlags(
                      announcer.service.getResources(),
                      durationInMinutes, 4).toString();

                  Transfer nextTransfer = firstTransitSegment.getRouteDetails().steps.get(0).transfer;
                  String nextTransferName = TransitStepUtil.getNameForType(
                      (nextTransfer == null ? Transfer.M_DEFAULT_INSTANCE : nextTransfer).names,
                      TransitMode.MANDATORY_MODE);
                  if (nextTransferName == null) {
                    nextTransferName = "";
                  }

                  // The message gives the walking duration, the boarding segment's display name
                  // and the station name, which is empty when none is found.
                  message = announcer.service.getResources().getString(
                      R.string.TRANSIT_GUIDANCE_VOICE_WALK_STATION,
                      duration, firstTransitSegment.getDisplayName(), nextTransferName) + ". ";

                  // Also announce predicted departure time, if given.
                  String walkTime = announcer.formatRemainingTime(firstTransitSegment);
                  // The departure sentence is added only when a time can be worked out.
                  if (walkTime != null) {
                    message += announcer.service.getResources().getString(
                        R.string.TRANSIT_GUIDANCE_VOICE_WALK_STATION_DEPARTURE,
                        walkTime) + ". ";
                  }

                  // The connection phrase is prepended, not appended, so it is spoken first. No
                  // separator is added between it and the rest.
                  if (walkTransitSegment.getTransferCount() > 0) {
                    message = announcer.service.getResources()
                        .getString(R.string.TRANSIT_GUIDANCE_VOICE_WALK_CONNECTION) + message;
                  }
                }

                break;
              default:
                break;
            }
          }

          // A null message comes from non-detailed mode or an unhandled action; nothing is
          // dispatched.
          if (message != null) {
            announcer.announce(message);
          }
        }

        // Updated even when nothing was spoken, so a later event with the same action stays silent
        // unless GPS is regained.
        announcer.lastAction = action;
      }
    }
  }

  /**
   * The announcer is shared state: this updater reads its settings and tracker and writes its
   * inTransit, gpsLost and lastAction fields.
   */
  public VoiceGuidanceUpdater(VoiceAnnouncer announcer) {
    this.announcer = announcer;
  }
}
