/*
 * Turns voice commands into spoken answers. Each speak method reads the shared public fields
 * navigationService, navigationState, currentStep and locationProvider. It builds text from string
 * resources or prompt templates of the AlertManager's prompt factory, wraps the text in an
 * AlertMessage and shows it with AlertSource.RESPONSE. A non-null navigationService counts as
 * navigating, and most methods return silently without it. The reroute methods instead post a
 * RerouteEvent or RouteRequestParams on the event bus. speakNextStep and speakPrepareTurn first
 * refresh the cached currentStep cue through updateCurrentStep, which must run on the UI thread.
 */
package com.google.android.apps.gmm.voice.actions;

import android.app.Application;
import android.content.Context;

import com.google.android.apps.gmm.directions.fetch.RouteModeCounts;
import com.google.android.apps.gmm.directions.fetch.RouteRequestParams;
import com.google.android.apps.gmm.directions.options.model.AvoidType;
import com.google.android.apps.gmm.map.location.probability.LocationProbabilityBall;
import com.google.android.apps.gmm.map.routing.location.MapLocation;
import com.google.android.apps.gmm.map.routing.location.Road;
import com.google.android.apps.gmm.map.routing.location.RoadSnapInfo;
import com.google.android.apps.gmm.map.routing.trip.RouteCue;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.map.routing.trip.RouteStepUtil;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.guidance.model.NavigationStep;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertSource;
import com.google.android.apps.gmm.navigation.service.alert.events.AlertStateEvent;
import com.google.android.apps.gmm.navigation.service.alert.model.AlertMessage;
import com.google.android.apps.gmm.navigation.service.alert.model.AlertType;
import com.google.android.apps.gmm.navigation.service.alert.prompts.AlertPromptFactory;
import com.google.android.apps.gmm.navigation.service.alert.prompts.AlertStrings;
import com.google.android.apps.gmm.navigation.service.alert.prompts.PromptTemplate;
import com.google.android.apps.gmm.navigation.service.reroute.RerouteEvent;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;
import com.google.android.apps.gmm.navigation.service.state.RerouteInfo;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.NavigationMetrics;
import com.google.android.apps.gmm.voice.actions.api.VoiceActions;
import com.google.android.apps.gmm.voice.actions.commands.VoiceCommand;
import com.google.android.apps.gmm.voice.questions.QuestionTracker;
import com.google.android.apps.maps.R;
import com.google.android.libraries.time.Clock;
import com.google.common.a.be;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.maps.routing2.DistanceUnit;
import com.google.maps.api.directions.TrafficTag;
import com.google.maps.api.entity.travel.TravelMode;

import dagger.Lazy;

import java.util.EnumMap;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;
import javax.inject.Inject;

/** Answers voice actions with spoken alerts, using the current navigation state when there is one. */
public final class NavigationVoiceHandler implements VoiceActions {
  /**
   * Cue cached between calls; updateCurrentStep replaces it only when none is cached or when the
   * location has most likely passed its step, so repeated questions about the same step reuse the
   * same cue.
   */
  @Nullable
  public RouteCue currentStep;
  /**
   * Latest guidance state; a turnId, cueIndex or remaining-seconds value of -1 marks that piece as
   * unknown, and each speak method then stays silent or falls back.
   */
  @Nullable
  public NavigationStep navigationState;
  /**
   * Non-null exactly when isNavigating returns true; speakDestination also reads the progress and
   * the selected route from it.
   */
  @Nullable
  public RerouteInfo navigationService;
  /** Last known location of the device; used to find the current road. */
  @Nullable
  public MapLocation locationProvider;
  /**
   * Counts repeated questions against the injected clock so that speakAreWeThereYet can vary its
   * answer.
   */
  public final QuestionTracker questionTracker;
  /**
   * Subscriber registered on the event bus for AlertStateEvent by createAlertEventListener; it is
   * only stored here, and no method of this class reads it.
   */
  private final SubscriberChain alertEventListener;
  public final EventBus eventBus;
  /**
   * Metric for the outcome of speakNextStep; its counter may be null, so every increment is
   * guarded.
   */
  private final ClearcutCounter clearcutLogger;
  /**
   * Resolved with get() on each use, so the AlertManager is first obtained when an answer is
   * spoken.
   */
  public final Lazy<AlertManager> alertServiceLazy;

  /**
   * Creates the subscriber and registers its AlertStateEvent handler on the bus before the handler
   * object exists, which is why the public constructor builds it as an argument to the private
   * one.
   */
  private static SubscriberChain createAlertEventListener(
      Application app, Lazy<AlertManager> alertServiceLazy, EventBus eventBus) {
    SubscriberChain entry = new SubscriberChain(app, alertServiceLazy);
    fn handlerMap = new gf<>();
    handlerMap.a(AlertStateEvent.class,
                   new AlertEventHandler(AlertStateEvent.class, entry));
    eventBus.registerHandlers(entry, (ge) handlerMap.a());
    return entry;
  }

  /**
   * Injected entry point; it delegates so that the listener is built and registered once per
   * handler.
   */
  @Inject
  public NavigationVoiceHandler(Application app, Lazy<AlertManager> alertServiceLazy,
      Clock clock, EventBus eventBus, AnalyticsLogger analyticsLogger) {

    this(alertServiceLazy, clock,
        createAlertEventListener(app, alertServiceLazy, eventBus), eventBus,
        analyticsLogger);
  }

  private NavigationVoiceHandler(Lazy<AlertManager> alertServiceLazy,
      Clock clock, SubscriberChain alertEventListener, EventBus eventBus,
      AnalyticsLogger analyticsLogger) {
    this.questionTracker = new QuestionTracker(clock);
    this.alertServiceLazy = alertServiceLazy;
    this.alertEventListener = alertEventListener;
    this.eventBus = eventBus;
    // The cast requires the metric for SPEAK_NEXT_STEP_RESULT to be a ClearcutCounter; any other
    // type fails here with ClassCastException.
    clearcutLogger = (ClearcutCounter) analyticsLogger.getMetric(
        NavigationMetrics.SPEAK_NEXT_STEP_RESULT);

    // Starts in the not-navigating state; these public fields get their values from outside this
    // class.
    this.navigationService = null;
    this.navigationState = null;
    this.currentStep = null;
  }

  @Override
  public final boolean isNavigating() {
    return navigationService != null;
  }

  @Override
  public final void speakUnsupportedAction() {
    AlertPromptFactory promptFactory = alertServiceLazy.get().promptFactory();
    // While navigating, the navigation-specific unsupported phrase is chosen instead of the
    // general one.
    int messageId = navigationService != null
        ? R.string.DA_SPEECH_UNSUPPORTED_VOICE_ACTION_NAVIGATION
        : R.string.DA_SPEECH_UNSUPPORTED_VOICE_ACTION;

    // Every answer in this class uses this AlertMessage shape: only the alert type and the text
    // vary, and the other arguments stay null and -1.
    AlertMessage message =
        new AlertMessage(
            AlertType.OTHER, null, promptFactory.activity.getString(messageId), null, null, -1);
    alertServiceLazy.get().show(message, AlertSource.RESPONSE, null);
  }

  @Override
  public final void speakNextStep() {
    // Read once into a local, so the checks, the failure logging and the prompt all see the same
    // state object.
    NavigationStep ns = this.navigationState;
    // Speaks only when navigating with a known route step and cue index; the prompt factory may
    // still return null, which falls through to the failure logging below.
    if (this.navigationService != null && ns != null
        && ns.routeStep != null && ns.cueIndex != -1) {
      updateCurrentStep();
      RouteCue currentStep = this.currentStep;
      AlertMessage message = alertServiceLazy.get().promptFactory().createNextStepAlert(ns, currentStep);
      if (message != null) {
        alertServiceLazy.get().show(message, AlertSource.RESPONSE, null);
        // Outcome 0 records a spoken next step, and the early return keeps the failure codes from
        // also being logged.
        if (clearcutLogger.counter != null) {
          clearcutLogger.counter.a(0L, 1L);
        }
        return;
      }
    }
    // Failure codes: 1 not navigating, 2 no state, 3 no route step or cue index, 5 a null prompt
    // while a probability ball exists, 4 a null prompt without one. For example, navigating with
    // cueIndex -1 records 3.
    if (this.navigationService == null) {
      if (clearcutLogger.counter != null) {
        clearcutLogger.counter.a(1L, 1L);
      }
    } else if (ns == null) {
      if (clearcutLogger.counter != null) {
        clearcutLogger.counter.a(2L, 1L);
      }
    } else if (ns.routeStep == null || ns.cueIndex == -1) {
      if (clearcutLogger.counter != null) {
        clearcutLogger.counter.a(3L, 1L);
      }
    } else if (ns.probabilityBall != null) {
      if (clearcutLogger.counter != null) {
        clearcutLogger.counter.a(5L, 1L);
      }
    } else {
      if (clearcutLogger.counter != null) {
        clearcutLogger.counter.a(4L, 1L);
      }
    }
  }

  @Override
  public final void speakNextTurn() {
    if (this.navigationService == null) {
      return;
    }
    NavigationStep ns = this.navigationState;
    if (ns == null) {
      return;
    }
    // A turn id of -1 means no upcoming turn, and nothing is spoken.
    int turnId = ns.turnId;
    if (turnId == -1) {
      return;
    }
    AlertPromptFactory promptFactory = alertServiceLazy.get().promptFactory();
    AlertStrings alertStrings = promptFactory.alertStrings;
    DistanceUnit distanceUnit = promptFactory.distanceUnit;
    // The template depends on the resolved unit system; the turn id is formatted into it with no
    // road name.
    PromptTemplate template = alertStrings.getTurnTemplate(
        alertStrings.unitSystemResolver.resolve(distanceUnit), false);
    String message = AlertStrings.format(template, turnId, null);
    AlertMessage alert = new AlertMessage(AlertType.OTHER, null, message, null, null, -1);

    alertServiceLazy.get().show(alert, AlertSource.RESPONSE, null);
  }

  @Override
  public final void speakArrivalTime() {
    NavigationStep ns = this.navigationState;
    // Silent when not navigating or when the remaining time is unknown (-1).
    if (this.navigationService == null || ns == null || ns.getRemainingSeconds() == -1) {
      return;
    }
    AlertPromptFactory promptFactory = alertServiceLazy.get().promptFactory();

    // Formats the remaining seconds as an arrival time inside the get-there-by phrase.
    String message = promptFactory.formatTimeMessage(
        ns.getRemainingSeconds(), R.string.DA_SPEECH_YOU_SHOULD_GET_THERE_BY);
    AlertMessage alert = new AlertMessage(AlertType.OTHER, null, message, null, null, -1);
    alertServiceLazy.get().show(alert, AlertSource.RESPONSE, null);
  }

  @Override
  public final void speakTimeRemaining() {
    NavigationStep ns = this.navigationState;
    if (this.navigationService == null || ns == null || ns.getRemainingSeconds() == -1) {
      return;
    }
    AlertPromptFactory promptFactory = alertServiceLazy.get().promptFactory();

    // Speaks a duration rather than a clock time: the spanned duration text is flattened to a
    // String and inserted into the arrive-in phrase.
    String time = TimeFormatter.formatDurationSpanned(
        promptFactory.activity.getResources(), ns.getRemainingSeconds(), 4).toString();
    int messageId = R.string.DA_SPEECH_YOU_SHOULD_ARRIVE_IN;
    String message = promptFactory.activity.getString(messageId, time);
    AlertMessage alert = new AlertMessage(AlertType.OTHER, null, message, null, null, -1);
    alertServiceLazy.get().show(alert, AlertSource.RESPONSE, null);
  }

  @Override
  public final void speakCurrentRoad() {
    // While navigating, the road name of the current route step wins, and the snapped location is
    // only a fallback.
    String roadName = null;
    if (this.navigationService != null) {
      NavigationStep ns = this.navigationState;
      roadName = RouteStepUtil.getRoadName(ns != null ? ns.routeStep : null);
    }
    if (roadName == null) {
      // Fall back to the road the last known location was snapped to.
      MapLocation location = this.locationProvider;
      if (location != null && location.isOnRoad()) {
        // Reads the field again instead of the local location, so this line sees the field's
        // current value.
        RoadSnapInfo roadSnap = this.locationProvider.roadSnap;
        Road road = roadSnap != null ? roadSnap.road : null;
        if (road != null) {
          roadName = road.name;
        }
      }
    }

    AlertPromptFactory promptFactory = alertServiceLazy.get().promptFactory();
    // A null and an empty name both give the not-found phrase.
    String message = roadName == null || roadName.isEmpty()
        ? promptFactory.activity.getString(R.string.DA_SPEECH_CURRENT_ROAD_NOT_FOUND)
        : promptFactory.activity.getString(R.string.DA_SPEECH_CURRENT_ROAD, roadName);
    AlertMessage alert =
        new AlertMessage(AlertType.OTHER_WITH_LOCALIZED_NAME, null, message, null, null, -1);
    alertServiceLazy.get().show(alert, AlertSource.RESPONSE, null);
  }

  @Override
  public final void speakPrepareTurn() {
    NavigationStep ns = this.navigationState;
    // Same preconditions as speakNextStep, but a failure here returns silently and logs nothing.
    if (this.navigationService == null || ns == null || ns.routeStep == null || ns.cueIndex == -1) {
      return;
    }

    // Refreshes the cached cue; it stays null when no cue was cached and the route step has no
    // cues, and then nothing is spoken.
    updateCurrentStep();
    RouteCue routeCue = this.currentStep;
    if (routeCue == null) {
      return;
    }

    NavigationStep ns2 = this.navigationState;
    String roadName = RouteStepUtil.getRoadName(ns2 != null ? ns2.routeStep : null);

    // Looks up the step after the cue at the current cue index; its b slot is read as the turn id
    // below.
    be upcomingStep = RouteStepUtil.findUpcomingStep(routeCue, ns.cueIndex);

    AlertPromptFactory promptFactory = alertServiceLazy.get().promptFactory();
    int turnId = (Integer) upcomingStep.b;
    AlertStrings alertStrings = promptFactory.alertStrings;
    DistanceUnit distanceUnit = promptFactory.distanceUnit;
    PromptTemplate template;
    // Ordinal 1 selects the metric-named templates, 2 the imperial-named ones and anything else
    // the default pair; within each pair, the with-road template is used only when a road name was
    // found.
    switch (alertStrings.unitSystemResolver.resolve(distanceUnit).ordinal()) {
      case 1:
        template = roadName == null
            ? alertStrings.prepareMetric : alertStrings.prepareWithRoadMetric;
        break;
      case 2:
        template = roadName == null
            ? alertStrings.prepareImperial : alertStrings.prepareWithRoadImperial;
        break;
      default:
        template = roadName == null
            ? alertStrings.prepareDefault : alertStrings.prepareWithRoadDefault;
        break;
    }
    // This answer is typed PREPARE, unlike the OTHER types of the other answers.
    AlertType verbosityLevel = AlertType.PREPARE;
    String message = AlertStrings.format(template, turnId, roadName);
    AlertMessage alert = new AlertMessage(verbosityLevel, null, message, null, null, -1);

    alertServiceLazy.get().show(alert, AlertSource.RESPONSE, null);
  }

  /**
   * Update currentStep, the cue we will use to generate the voice response from, based on the
   * current navigation state.
   */
  private final void updateCurrentStep() {
    // Fails when the caller is not on the UI thread, before any shared field is read.
    ThreadType.UI_THREAD.checkOnThread(true);
    NavigationStep ns = this.navigationState;
    RouteStep currentRouteStep = ns != null ? ns.routeStep : null;
    if (ns != null && currentRouteStep != null) {
      List<RouteCue> cues = currentRouteStep.cues;
      // With no cached cue, the code skips this block and takes the first cue of the current route
      // step directly.
      if (this.currentStep != null) {
        // Keep the current cue unless the location has most likely moved past its step.
        ThreadType.UI_THREAD.checkOnThread(true);
        NavigationStep state = this.navigationState;
        RouteCue step = this.currentStep;
        if (step == null || state == null) {
          return;
        }
        LocationProbabilityBall probabilityBall = state.probabilityBall;
        RouteStep cueStep = step.step;
        if (cueStep == null) {
          throw new NullPointerException();
        }
        // Replaces the cue only when the probability ball gives more than 0.98 for the range from
        // the cached step's distance to infinity. For example, 0.99 moves on to the first cue of
        // the current route step, while 0.5 or a missing ball keeps the cached cue.
        if (cueStep == null || probabilityBall == null
            || !(probabilityBall.probabilityWithin(
                (double) cueStep.distanceMeters, Double.POSITIVE_INFINITY) > 0.98)) {
          return;
        }
      }
      // An empty cue list leaves any cached cue unchanged.
      if (!cues.isEmpty()) {
        this.currentStep = cues.get(0);
      }
    }
  }

  @Override
  public final void speakTrafficAndEta() {
    NavigationStep ns = this.navigationState;
    if (this.navigationService == null || ns == null || ns.getRemainingSeconds() == -1) {
      return;
    }

    // Use the first traffic tag of the route.
    TrafficTag trafficTag = null;
    NavigationStep currentState = this.navigationState;
    if (currentState != null) {
      // Only the route's first tag is considered.
      trafficTag = currentState.route.tags.get(0);
    }

    AlertPromptFactory promptFactory = alertServiceLazy.get().promptFactory();

    // Get the eta.
    String eta = promptFactory.formatTimeMessage(
        ns.getRemainingSeconds(), R.string.DA_SPEECH_YOU_SHOULD_GET_THERE_BY);

    // Get the traffic phrase.
    String traffic = null;
    if (trafficTag != null) {
      int messageId;
      // Ordinals 1, 2 and 3 pick the heavy, medium and light phrases; any other tag leaves traffic
      // null, so only the ETA is spoken.
      switch (trafficTag.ordinal()) {
        case 1:
          messageId = R.string.DA_SPEECH_TRAFFIC_HEAVY;
          traffic = promptFactory.activity.getString(messageId);
          break;

        case 2:
          messageId = R.string.DA_SPEECH_TRAFFIC_MEDIUM;
          traffic = promptFactory.activity.getString(messageId);
          break;

        case 3:
          messageId = R.string.DA_SPEECH_TRAFFIC_LIGHT;
          traffic = promptFactory.activity.getString(messageId);
          break;

        default:
          traffic = null;
          break;
      }
    }

    // A message will sound something like:
    // <traffic> <long pause> <ETA>.
    String message = eta;
    if (traffic != null) {
      String pause = promptFactory.activity.getString(R.string.ACCESSIBILITY_LONG_PAUSE);
      // The pause string is joined between the two phrases with no spaces added.
      message = traffic + pause + eta;
    }
    AlertMessage alert =
        new AlertMessage(AlertType.OTHER_WITH_LOCALIZED_NAME, null, message, null, null, -1);
    alertServiceLazy.get().show(alert, AlertSource.RESPONSE, null);
  }

  @Override
  public final void speakDestination() {
    RerouteInfo rerouteInfo = this.navigationService;
    if (rerouteInfo == null) {
      return;
    }
    NavigationProgress progress = rerouteInfo.progress;
    // Takes waypoint index 1 of the route at the selected index of the progress.
    Waypoint destination = progress.steps[progress.routeDetails.getSelectedIndex()].route.waypoints[1];
    // A null waypoint means nothing is spoken, while a waypoint without a display name gives the
    // not-found phrase.
    if (destination != null) {
      AlertPromptFactory promptFactory = alertServiceLazy.get().promptFactory();

      String displayName = destination.getDisplayName(true);
      String message = displayName == null || displayName.isEmpty()
          ? promptFactory.activity.getString(R.string.DA_SPEECH_DESTINATION_NOT_FOUND)
          : promptFactory.activity.getString(R.string.DA_SPEECH_DESTINATION, displayName);
      AlertMessage alert = new AlertMessage(
          AlertType.OTHER_WITH_LOCALIZED_NAME, null, message, null, null, -1);
      alertServiceLazy.get().show(alert, AlertSource.RESPONSE, null);
    }
  }

  /**
   * Answers "are we there yet?". The count of questions asked is reset after an interval and
   * wraps from 4 back to 2.
   */
  @Override
  public final void speakAreWeThereYet() {
    QuestionTracker qt = this.questionTracker;
    // Once the reset deadline has passed, the count starts again and the deadline moves
    // RESET_INTERVAL ahead.
    long currTime = qt.clock.elapsedRealtime();
    if (currTime > qt.resetTimeMs) {
      qt.questionCount = 0;
      qt.resetTimeMs = qt.clock.elapsedRealtime() + QuestionTracker.RESET_INTERVAL;
    }
    // Within one interval the count runs 1, 2, 3, 4, then 2, 3, 4 for any further questions.
    ++qt.questionCount;
    if (qt.questionCount > 4) {
      qt.questionCount = 2;
    }

    // Integer.MAX_VALUE marks that no remaining time is available, because guidance is off or
    // there is no state.
    int remainingSeconds = Integer.MAX_VALUE;
    if (this.navigationService != null) {
      NavigationStep ns = this.navigationState;
      if (ns != null) {
        remainingSeconds = ns.getRemainingSeconds();
      }
    }

    QuestionTracker qt2 = this.questionTracker;
    Locale lang = Locale.getDefault();
    // Outside English locales every question gets the time-remaining answer, which itself says
    // nothing when not navigating.
    if (lang == null || !"en".equals(lang.getLanguage())) {
      speakTimeRemaining();
      return;
    }

    if (qt2.questionCount <= 1 && remainingSeconds != Integer.MAX_VALUE) {
      // The first question while navigating is answered with the time remaining.
      speakTimeRemaining();
      return;
    }

    AlertPromptFactory promptFactory = alertServiceLazy.get().promptFactory();

    QuestionTracker questionTracker = this.questionTracker;

    Context context = promptFactory.activity;
    String message;
    // Trace while not navigating: remainingSeconds stays MAX_VALUE, so the first three questions
    // get the no phrase and the fourth gets the egg phrase.
    if (remainingSeconds < 30) {
      // Less than 30 seconds from the destination: the answer is yes.
      message = context.getString(R.string.DA_SPEECH_ARE_WE_THERE_YET_YES);
    } else {
      int questionCount = questionTracker.questionCount;
      if (questionCount > 0 && questionCount < 4) {
        // For our first questions, the answer is "No."
        message = context.getString(R.string.DA_SPEECH_ARE_WE_THERE_YET_NO);
      } else {
        if (questionCount != 4) {
          Logger.logWarning(
              "Invalid question count detected: %s", Integer.valueOf(questionTracker.questionCount));
        }
        message = context.getString(R.string.DA_SPEECH_ARE_WE_THERE_YET_EGG);
      }
    }

    AlertMessage alert =
        new AlertMessage(AlertType.OTHER, null, message, null, null, -1);
    alertServiceLazy.get().show(alert, AlertSource.RESPONSE, null);
  }

  @Override
  public final void requestReroute(boolean resumeGuidance) {
    // Always asks for a driving reroute, whether or not guidance is active, passing the fixed
    // flags true and false.
    RerouteEvent request =
        new RerouteEvent(
            resumeGuidance, true, false, TravelMode.DRIVE);
    eventBus.post(request);
  }

  @Override
  public final int rerouteWithPreference(VoiceCommand command) {
    // -1 is returned when nothing is posted, that is, when not navigating or when the command is
    // not a route preference.
    int resId = -1;
    if (navigationService == null) {
      return resId;
    }

    // A value of 1 turns an avoidance on and 0 turns it off; only the chosen option is put in the
    // map.
    EnumMap<AvoidType, Integer> avoidMap = new EnumMap<>(AvoidType.class);
    switch (command.ordinal()) {
      case 35: // avoid tolls
        avoidMap.put(AvoidType.AVOID_TOLLS, 1);
        resId = R.string.DA_SPEECH_REROUTE_TO_AVOID_TOLLS;
        break;
      case 36: // allow tolls
        avoidMap.put(AvoidType.AVOID_TOLLS, 0);
        resId = R.string.DA_SPEECH_REROUTE_TO_ALLOW_TOLLS;
        break;
      case 37: // avoid ferries
        avoidMap.put(AvoidType.AVOID_FERRIES, 1);
        resId = R.string.DA_SPEECH_REROUTE_TO_AVOID_FERRIES;
        break;
      case 38: // allow ferries
        avoidMap.put(AvoidType.AVOID_FERRIES, 0);
        resId = R.string.DA_SPEECH_REROUTE_TO_ALLOW_FERRIES;
        break;
      case 39: // avoid highways
        avoidMap.put(AvoidType.AVOID_HIGHWAYS, 1);
        resId = R.string.DA_SPEECH_REROUTE_TO_AVOID_HIGHWAYS;
        break;
      case 40: // allow highways
        avoidMap.put(AvoidType.AVOID_HIGHWAYS, 0);
        resId = R.string.DA_SPEECH_REROUTE_TO_ALLOW_HIGHWAYS;
        break;
      default:
        return resId;
    }
    // Posts the chosen option as a route request; the returned string id names the matching
    // confirmation phrase. For example, the avoid-tolls command maps AVOID_TOLLS to 1 and returns
    // the avoid-tolls phrase id.
    eventBus.post(
        new RouteRequestParams(null,
            new RouteModeCounts(avoidMap, true)));
    return resId;
  }
}
