/*
 * Event handler for the alert service; its case index picks one of four behaviours. Reroutes reset
 * prompt state and the walking and active flags. Step events build the current prompt and prefetch
 * shield announcements for coming cues. Voice events build and show the guidance prompt, and
 * location-flag events speak a lost-GPS warning. In each case the payload is cast back to the
 * NavigationAlertService, whose fields carry state between events.
 */
package com.google.android.apps.gmm.navigation.service.alert;

import com.google.android.apps.gmm.location.updates.LocationFlags;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.location.probability.LocationProbabilityBall;
import com.google.android.apps.gmm.map.routing.trip.PointUtil;
import com.google.android.apps.gmm.map.routing.trip.RoadShieldInfo;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteCue;
import com.google.android.apps.gmm.map.routing.trip.RouteCueShield;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.navigation.guidance.events.NavigationEventSource;
import com.google.android.apps.gmm.navigation.guidance.events.NavigationStepEvent;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertSource;
import com.google.android.apps.gmm.navigation.service.alert.events.AlertTextEvent;
import com.google.android.apps.gmm.navigation.service.alert.events.GuidanceAlertDataEvent;
import com.google.android.apps.gmm.navigation.service.alert.model.AlertData;
import com.google.android.apps.gmm.navigation.service.alert.model.AlertMessage;
import com.google.android.apps.gmm.navigation.service.alert.model.AlertType;
import com.google.android.apps.gmm.navigation.service.alert.prompts.AlertPromptFactory;
import com.google.android.apps.gmm.navigation.service.alert.prompts.AlertSegmentIterator;
import com.google.android.apps.gmm.navigation.service.routing.events.RerouteEvent;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.replay.ReplayController;
import com.google.android.apps.maps.R;
import com.google.maps.model.entity.travel.TravelMode;
import com.google.maps.proto.routing.CueType;

import java.util.ArrayList;
import java.util.List;

public final class AlertSubscriber<T> extends TypedEvent<T> {
  static final int ALERT_RETRY_RUNNABLE = 0;

  static final int EVENT_PREFETCH = 1;

  static final int ALERT_LOG_VOICE_EVENTS = 2;

  static final int ALERT_MONITOR_LOCATION_PROVIDER = 3;

  private final int caseIndex;

  AlertSubscriber(final int caseIndex, final Class<?> eventType, final T payload,
      final ThreadType threadType) {
    super(eventType, payload, threadType);
    this.caseIndex = caseIndex;
  }

  @Override
  public void onEvent(final Object event) {
    switch (caseIndex) {
      case ALERT_RETRY_RUNNABLE: {
        final NavigationAlertService owner = (NavigationAlertService) payload;
        final RerouteEvent typedEvent = (RerouteEvent) event;
        final NavigationProgress progress = typedEvent.progress;
        // Uses the route of the selected trip; with a null route the event changes nothing.
        final Route route = progress.steps[progress.routeDetails.getSelectedIndex()].route;
        if (route != null) {
          final AlertPromptFactory f = owner.playerProvider.get().getPromptFactory();
          f.transit = route.transit;
          // AlertController2 reads these AlertConfig flags: walking allows the vibration tone, and
          // active selects the wearable bridge's own alert.
          owner.walkConfig.walking = route.travelMode == TravelMode.WALK;
          owner.walkConfig.active = true;
          owner.playerProvider.get().resetAlerts();
        }
        return;
      }

      case EVENT_PREFETCH: {
        final NavigationAlertService owner = (NavigationAlertService) payload;

        final NavigationStepEvent typedEvent = (NavigationStepEvent) event;
        final AlertPromptFactory f = owner.playerProvider.get().getPromptFactory();

        final RouteCue segmentChange = typedEvent.segmentChange;
        final LocationProbabilityBall position = typedEvent.probability;
        final int segmentIndex = typedEvent.segmentIndex;

        final List<AlertMessage> alerts = new ArrayList<AlertMessage>();

        final AlertMessage plot = f.createMessage(segmentChange, position, segmentIndex);
        if (plot != null) {
          // Records the segment index at which this cue's prompt was built.
          f.seenCues.put(segmentChange, segmentIndex);
          alerts.add(plot);
        }

        final AlertSegmentIterator iterator = new AlertSegmentIterator(segmentChange);
        iterator.next();
        // At most ten values after the discarded one are examined, and skipped cues still count,
        // so e.g. ten already-prefetched cues end the loop with no new messages.
        for (int i = 0; i < 10 && iterator.hasNext(); i++) {
          final RouteCue next = (RouteCue) iterator.next();
          if (f.prefetchedCues.contains(next)) {
            continue;
          }
          if (next.type == CueType.PREPARE) {
            final RouteStep step = next.step;
            // A PREPARE cue must carry its step; one without it throws here.
            if (step == null) {
              throw new NullPointerException();
            }
            final int stepType = step.stepType;
            final int stepIndex = step.index;
            final WorldPoint point = step.point;
          }
          boolean eta = false;
          // Each visible shield with road-shield info adds its own message, with its text turned
          // into spoken form.
          for (final RouteCueShield segment : next.shields) {
            final RoadShieldInfo exit = segment.roadShield;
            if (segment.visible && exit != null) {
              alerts.add(AlertMessage.create(next, exit.shieldType,
                  PointUtil.toSpoken(exit.text)));
              eta = true;
            }
          }
          // Only cues that produced a message are marked, so a cue with no visible shields is
          // checked again on the next step event.
          if (eta) {
            f.prefetchedCues.add(next);
          }
        }
        // The list goes to the alert manager even when empty; the current prompt, if any, comes
        // first.
        owner.playerProvider.get().prefetchAlerts(alerts);
        return;
      }

      case ALERT_LOG_VOICE_EVENTS: {
        final NavigationAlertService owner = (NavigationAlertService) payload;

        final NavigationEventSource typedEvent = (NavigationEventSource) event;

        final int voiceState = typedEvent.voiceState;
        // State 0 is rejected; 2 clears suppression and 3 sets it, e.g. state 3 gives 3 - 1 = 2;
        // other states leave it as is.
        if (voiceState == 0) {
          throw new NullPointerException();
        }
        switch (voiceState - 1) {
          case 1:
            owner.suppressed = false;
            break;
          case 2:
            owner.suppressed = true;
            break;
          default:
            break;
        }
        // The suppression flag is applied to this prompt and cleared once a prompt is produced, so
        // it lasts only until one message comes out.
        final AlertMessage alert = owner.playerProvider.get().getPromptFactory()
            .createMessage(typedEvent.segment, typedEvent.probability,
                typedEvent.segmentIndex, owner.suppressed);
        if (alert != null) {
          owner.suppressed = false;
        }

        final RouteStep routeStep = typedEvent.segment.routeStep;
        // Checked after the flag reset above, so suppression is already cleared when a message was
        // built even if this throws.
        if (routeStep == null) {
          throw new NullPointerException();
        }
        final int stepIndex = typedEvent.stepIndex;
        final int alertType = typedEvent.alertType;

        // A null message is still passed to show, and the callback then carries null text.
        final String text = alert != null ? alert.text : null;
        final AlertData alertData = alert != null ? alert.data : null;

        // The adapter captures step, index, type and text so playback callbacks become events for
        // this prompt.
        owner.playerProvider.get().show(alert, AlertSource.GUIDANCE,
            new AlertEventSinkAdapter(owner, routeStep, stepIndex, alertType, text));

        owner.eventBus.unregister(
            new AlertTextEvent(routeStep, text));

        // Only prompts carrying alert data start the replay recorder.
        if (alertData != null) {
          final RouteCueShield shield = alertData.shield;
          final ReplayController recorder = owner.replayRecorder.get();
          new GuidanceAlertDataEvent(
              alertData.type,
              shield.cueType,
              shield.index,
              stepIndex,
              alertData.distance.doubleValue(),
              shield.extra,
              alertData.point.getLatitudeE7());
          recorder.startRecording();
        }
        return;
      }

      case ALERT_MONITOR_LOCATION_PROVIDER: {
        final NavigationAlertService owner = (NavigationAlertService) payload;
        final LocationFlags typedEvent = (LocationFlags) event;
        // Speaks only on a change from enabled to disabled; gpsAvailable starts false, so the
        // first event never speaks, and repeated disabled events speak once.
        if (owner.gpsAvailable && !typedEvent.enabled) {
          final AlertManager player = owner.playerProvider.get();
          final AlertPromptFactory f = owner.playerProvider.get().getPromptFactory();
          // The message is an ERROR with the lost-GPS text and priority 12, shown for the
          // connectivity source with no callback.
          final Integer priority =
              12;
          AlertType alertType = AlertType.ERROR;
          String text = f.resources.getString(R.string.DA_SPEECH_LOST_GPS);
          final AlertMessage alert = new AlertMessage(alertType, null,
              text, null, priority, -1);
          player.show(alert, AlertSource.CONNECTIVITY, null);
        }
        // Stored after the check so the next event is compared with this one.
        owner.gpsAvailable = typedEvent.enabled;
        return;
      }

      // Any case index other than the four constants ends here.
      default: throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
