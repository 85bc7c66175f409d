/*
 * Dispatches navigation, alert, prompt and device-status events to a NavigationEventLogger, with
 * an int eventType fixed at construction picking the handler. Cases 0 to 3 forward to methods on
 * the logger. Cases 4 to 16 do the work inline: most check shouldLog(), build a detail message,
 * wrap it in a bc with a numeric type code in field c, and pass it to navLogger.logger.log. The
 * handlers share the logger's fields (state, needsUpdate, sessionStarted, counters, pending status
 * messages) and the sink's pendingState, which carries the last device status from one call to the
 * next. The progress-based cases call state.update first and always finish with logState.
 */
package com.google.android.apps.gmm.navigation.service.logging.clearcut;

import android.content.Intent;
import android.media.AudioManager;
import android.net.NetworkInfo;

import com.google.ag.as;
import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.location.updates.LocationFlags;
import com.google.android.apps.gmm.location.events.LocationProviderState;
import com.google.android.apps.gmm.location.updates.LocationSnapshot;
import com.google.android.apps.gmm.map.location.MapLocation;
import com.google.android.apps.gmm.map.routing.trip.ConnectivityMode;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.navigation.guidance.model.NavigationStep;
import com.google.android.apps.gmm.navigation.service.alert.events.AlertStatusEvent;
import com.google.android.apps.gmm.navigation.service.alert.events.LocationAlertEvent;
import com.google.android.apps.gmm.navigation.service.logging.events.PositionSample;
import com.google.android.apps.gmm.navigation.service.routing.events.ActionEvent;
import com.google.android.apps.gmm.navigation.service.routing.events.LaneEvent;
import com.google.android.apps.gmm.navigation.service.routing.events.NavigationUpdateEvent;
import com.google.common.logging.event.PlaybackEvent;
import com.google.android.apps.gmm.navigation.service.routing.events.PositionUpdate;
import com.google.android.apps.gmm.navigation.service.routing.events.ProgressEvent;
import com.google.android.apps.gmm.navigation.service.routing.events.ReadyEvent;
import com.google.android.apps.gmm.navigation.service.routing.events.RerouteEvent;
import com.google.android.apps.gmm.navigation.service.routing.events.RouteChangedEvent;
import com.google.android.apps.gmm.navigation.service.routing.events.StartEvent;
import com.google.android.apps.gmm.navigation.service.model.SessionInfoHolder;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;
import com.google.android.apps.gmm.navigation.service.state.RouteLogEventState;
import com.google.android.apps.gmm.navigation.service.state.TrafficIncidentState;
import com.google.android.apps.gmm.navigation.service.state.TrafficReportState;
import com.google.android.apps.gmm.navigation.ui.freenav2.ArrivalEvent;
import com.google.android.apps.gmm.shared.device.BatteryStatus;
import com.google.android.apps.gmm.shared.device.ConnectivityStatus;
import com.google.android.apps.gmm.shared.device.PowerState;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.prefs.PrefKey;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.ModeType3;
import com.google.au.proto.ResultCode;
import com.google.common.a.bf;
import com.google.common.j.t;
import com.google.common.logging.event.ag;
import com.google.common.logging.event.ah;
import com.google.common.logging.event.ak;
import com.google.common.logging.event.al;
import com.google.common.logging.event.an;
import com.google.common.logging.event.ao;
import com.google.common.logging.event.ap;
import com.google.common.logging.event.aq;
import com.google.common.logging.event.ar;
import com.google.common.logging.event.bc;
import com.google.common.logging.event.bd;
import com.google.common.logging.event.bq;
import com.google.common.logging.event.bs;
import com.google.common.logging.event.bu;
import com.google.common.logging.event.bv;
import com.google.common.logging.event.bw;
import com.google.common.logging.event.cq;
import com.google.common.logging.event.cr;
import com.google.common.logging.event.e_2;
import com.google.common.logging.event.s;
import com.google.common.logging.event.w;
import com.google.common.logging.event.y;
import com.google.maps.routing2.cx;
import com.google.maps.routing2.dn;
import com.google.maps.routing2.NoticeSeverity;
import com.google.maps.routing2.en;
import com.google.maps.routing2.Tags;
import com.google.maps.routing2.in;
import com.google.maps.routing.guidance.mode.TravelMode;

/**
 * Every branch casts payload to NavigationEventLogger and T is unconstrained, so a payload of
 * another type fails with ClassCastException when an event is dispatched, not when the subscriber
 * is built. One instance serves exactly one eventType, so each logger handler needs its own
 * subscriber.
 */
public final class NavigationLogSubscriber<T> extends TypedEvent<T> {
    /** Selects which event handler of the navigation logger this subscriber dispatches to. */
    private final int eventType;

    /**
     * eventClass, payload and threadType go to TypedEvent. Only eventType, kept in this class,
     * chooses the branch in handleEvent. It must be 0 to 16 and must agree with eventClass,
     * because each branch casts the event to one fixed type.
     */
    public NavigationLogSubscriber(int eventType, Class<?> eventClass, T payload, ThreadType threadType) {
        super(eventClass, payload, threadType);
        this.eventType = eventType;
    }

    /**
     * Both payload and event are cast by branch. If the registered event class does not match
     * eventType, a ClassCastException is thrown here. Handlers 4 to 16 read and write the logger's
     * fields directly instead of calling its methods, so changes to those fields must keep these
     * branches in step.
     */
    @Override
    public final void handleEvent(Object event) {
        switch (eventType) {
            // The first four event types go straight to named logger methods, and this method runs
            // no thread check for them.
            case 0:
                ((NavigationEventLogger) payload).onNavigationUpdate((NavigationUpdateEvent) event);
                break;
            case 1:
                ((NavigationEventLogger) payload).onLocation((MapLocation) event);
                break;
            case 2:
                ((NavigationEventLogger) payload).onLaneEvent((LaneEvent) event);
                break;
            case 3:
                ((NavigationEventLogger) payload).onReady((ReadyEvent) event);
                break;
            case 4:
                {
                    // The reroute handler updates navigation state, may bump the traffic counters,
                    // logs a change record with type code 9, then clears the session flags for
                    // forced reroutes and always reports the state change.
                    NavigationEventLogger navLogger = (NavigationEventLogger) payload;
                    RerouteEvent reroute = (RerouteEvent) event;
                    // Each inline handler from here on runs this NAVIGATION_INTERNAL check before
                    // it reads or changes any logger state or counters.
                    ThreadType.NAVIGATION_INTERNAL.enforce(true);
                    NavigationState state = navLogger.state;
                    NavigationProgress progress = reroute.progress;
                    // The step at the selected route index is passed to state.update. The returned
                    // flag is kept until the end of the case and given to logState even when
                    // shouldLog() is false. A selected index outside steps throws
                    // ArrayIndexOutOfBoundsException before anything is logged.
                    boolean stateChanged = state.update(progress.steps[progress.routeDetails.getSelectedIndex()]);
                    NavigationProgress secondsProgress = reroute.progress;
                    // remainingSeconds and connectivity come from the same selected step.
                    // remainingSeconds is reused below as field d of a forced change.
                    int remainingSeconds = secondsProgress.steps[secondsProgress.routeDetails.getSelectedIndex()].route.remainingSeconds;
                    NavigationProgress connectivityProgress = reroute.progress;
                    ConnectivityMode connectivity = connectivityProgress.steps[connectivityProgress.routeDetails.getSelectedIndex()].route.connectivity;
                    ConnectivityMode online = ConnectivityMode.ONLINE;
                    // An ONLINE route with negative remainingSeconds is not logged. Zero or more
                    // seconds, or any connectivity other than ONLINE, lets it through. For
                    // example, remainingSeconds of -1 on an ONLINE route skips the whole log block
                    // but still reaches the forced reset and logState below.
                    if (navLogger.shouldLog() && (remainingSeconds >= 0 || connectivity != online)) {
                        // The counters move only for a forced reroute whose selected route carries
                        // non-null trafficData.
                        if (reroute.forced) {
                            NavigationProgress trafficProgress = reroute.progress;
                            if (trafficProgress.steps[trafficProgress.routeDetails.getSelectedIndex()].route.trafficData != null) {
                                EventCounter counter;
                                // With params.routeCounting false, routeCounts grows only while
                                // navigating and not paused. With it true, it grows on every
                                // qualifying reroute. Each increment also resets that counter's
                                // elapsed to zero.
                                if (!navLogger.params.routeCounting) {
                                    NavigationState navState = navLogger.state;
                                    if (navState.navigating && !navState.paused) {
                                        counter = navLogger.routeCounts;
                                        counter.count++;
                                        counter.elapsed = 0;
                                    }
                                } else {
                                    counter = navLogger.routeCounts;
                                    counter.count++;
                                    counter.elapsed = 0;
                                }
                                // clientCounts ignores routeCounting and always needs navigating
                                // and not paused.
                                NavigationState navState = navLogger.state;
                                if (navState.navigating && !navState.paused) {
                                    EventCounter clientCounter = navLogger.clientCounts;
                                    clientCounter.count++;
                                    clientCounter.elapsed = 0;
                                }
                                // The counted path requires a current step. If there is none,
                                // IllegalStateException is thrown after the counters have already
                                // been incremented, so the counts stay raised.
                                if (navState.currentStep == null) {
                                    throw new IllegalStateException();
                                }
                                int stepIndex = navState.stepIndex;
                            }
                        }
                        // The change record holds a kind chosen by the forced flag and,
                        // optionally, a progress delta between the old and new step, plus
                        // remaining seconds for forced reroutes.
                        com.google.common.logging.a.b.a.b_2 changeBuilder = (com.google.common.logging.a.b.a.b_2) (bl) com.google.common.logging.a.b.a.a_2.a.a(br.e,
                                null);
                        int changeType;
                        if (reroute.forced) {
                            changeType = com.google.common.logging.a.b.a.c_2.b;
                        } else {
                            changeType = com.google.common.logging.a.b.a.c_2.a;
                        }
                        changeBuilder.G();
                        com.google.common.logging.a.b.a.a_2 change = (com.google.common.logging.a.b.a.a_2) changeBuilder.b_3;
                        // A kind constant of zero is rejected with NullPointerException. Nonzero
                        // kinds are stored minus one, so a constant of 2 would be written as 1,
                        // with bit 2 of b set.
                        if (changeType == 0) {
                            throw new NullPointerException();
                        }
                        change.b |= 2;
                        int changeValue = changeType - 1;
                        if (changeType == 0) {
                            throw null;
                        }
                        change.c = changeValue;
                        // reroute.reroute holds the step from before the reroute. The delta
                        // message is built and attached only when it is non-null.
                        NavigationStep previousStep = reroute.reroute;
                        if (previousStep != null) {
                            NavigationProgress currentProgress = reroute.progress;
                            NavigationStep currentStep = currentProgress.steps[currentProgress.routeDetails.getSelectedIndex()];
                            cr progressBuilder = (cr) (bl) cq.a.a(br.e, null);
                            int previousOffset = previousStep.routeOffset;
                            int currentOffset = currentStep.routeOffset;
                            // Offsets use -1 as unset, and the delta is written only when both are
                            // set. For example, previous 1200 and current 1500 give c = 300. A
                            // shorter offset gives a negative value.
                            if (previousOffset != -1 && currentOffset != -1) {
                                progressBuilder.G();
                                cq stepProgress = (cq) progressBuilder.b_3;
                                stepProgress.b |= 4;
                                stepProgress.c = currentOffset - previousOffset;
                            }
                            double previousSeconds = previousStep.timing.seconds;
                            double currentSeconds = currentStep.timing.seconds;
                            // Seconds use -1.0 as unset. The difference is rounded with Math.round
                            // before com.google.ag.c.a_2.a converts it: current 845.6 and previous
                            // 900.2 give -54.6, stored as -55, with bit 1 set.
                            if (previousSeconds != -1.0 && currentSeconds != -1.0) {
                                as secondsShift = com.google.ag.c.a_2.a(Math.round(currentSeconds - previousSeconds));
                                progressBuilder.G();
                                cq stepProgress = (cq) progressBuilder.b_3;
                                if (secondsShift == null) {
                                    throw new NullPointerException();
                                }
                                stepProgress.g = secondsShift;
                                stepProgress.b |= 1;
                            }
                            // Distance is compared only when both steps report isSet(). The
                            // rounded meter difference goes to field f with bit 2: 3000.4 minus
                            // 2500.0 gives 500.4, stored as 500.
                            if (previousStep.timing.distance.isSet() && currentStep.timing.distance.isSet()) {
                                double previousMeters = previousStep.timing.meters();
                                as metersShift = com.google.ag.c.a_2.a(Math.round(currentStep.timing.meters() - previousMeters));
                                progressBuilder.G();
                                cq stepProgress = (cq) progressBuilder.b_3;
                                if (metersShift == null) {
                                    throw new NullPointerException();
                                }
                                stepProgress.f = metersShift;
                                stepProgress.b |= 2;
                            }
                            // Both lookups take element 0, so each route's tags list must be
                            // non-empty, or get throws. A null first tag throws
                            // NullPointerException. The old route's tag value goes to e with bit
                            // 8, and the new route's to d with bit 0x10.
                            Tags previousTag = previousStep.route.tags.get(0);
                            progressBuilder.G();
                            cq previousTagProgress = (cq) progressBuilder.b_3;
                            if (previousTag == null) {
                                throw new NullPointerException();
                            }
                            previousTagProgress.b |= 8;
                            previousTagProgress.e = previousTag.value;
                            Tags currentTag = currentStep.route.tags.get(0);
                            progressBuilder.G();
                            cq currentTagProgress = (cq) progressBuilder.b_3;
                            if (currentTag == null) {
                                throw new NullPointerException();
                            }
                            currentTagProgress.b |= 0x10;
                            currentTagProgress.d = currentTag.value;
                            // The delta is attached to the change as field e with bit 1 only in
                            // this branch. Without a previous step, the change carries just its
                            // kind and, when forced, the remaining seconds.
                            cq builtProgress = (cq) (bk) progressBuilder.L();
                            changeBuilder.G();
                            com.google.common.logging.a.b.a.a_2 progressChange = (com.google.common.logging.a.b.a.a_2) changeBuilder.b_3;
                            if (builtProgress == null) {
                                throw new NullPointerException();
                            }
                            progressChange.e = builtProgress;
                            progressChange.b |= 1;
                        }
                        // remainingSeconds here has passed the filter above. It is zero or more
                        // for ONLINE routes, but can be negative for routes with other
                        // connectivity. It is stored unrounded as an int with bit 4.
                        if (reroute.forced) {
                            changeBuilder.G();
                            com.google.common.logging.a.b.a.a_2 forcedChange = (com.google.common.logging.a.b.a.a_2) changeBuilder.b_3;
                            forcedChange.b |= 4;
                            forcedChange.d = remainingSeconds;
                        }
                        // The change is wrapped with type code 9. No position or route is passed,
                        // and the third log argument is false.
                        bd eventBuilder = (bd) (bl) bc.a.a(br.e, null);
                        eventBuilder.G();
                        bc logEvent = (bc) eventBuilder.b_3;
                        logEvent.d = (bk) changeBuilder.L();
                        logEvent.c = 9;
                        navLogger.logger.log(eventBuilder, null, false, null, null);
                    }
                    // The reset runs after logging, whether or not anything was logged, so the log
                    // call above still saw the old flags. Cases 5, 7 and 8 are the handlers here
                    // that set needsUpdate again.
                    if (reroute.forced) {
                        navLogger.needsUpdate = false;
                        navLogger.sessionStarted = false;
                    }
                    // Runs for every reroute, logged or not, with the flag from state.update.
                    navLogger.logger.logState(stateChanged);
                    break;
                }
            case 5:
                {
                    NavigationEventLogger navLogger = (NavigationEventLogger) payload;
                    PositionUpdate update = (PositionUpdate) event;
                    // A position update only refreshes needsUpdate and logs a bare position event.
                    ThreadType.NAVIGATION_INTERNAL.enforce(true);
                    // A hidden position clears needsUpdate and a visible one sets it. The write
                    // happens before shouldLog() is consulted.
                    navLogger.needsUpdate = !update.position.hidden;
                    if (navLogger.shouldLog()) {
                        // No field is set on positionBuilder before it is wrapped. The position
                        // data reaches the logger only as update.position in the fourth log
                        // argument, under type code 15.
                        bl positionBuilder = (ah) (bl) ag.a.a(br.e, null);
                        bd eventBuilder = (bd) (bl) bc.a.a(br.e, null);
                        eventBuilder.G();
                        bc logEvent = (bc) eventBuilder.b_3;
                        logEvent.d = (bk) positionBuilder.L();
                        logEvent.c = 15;
                        navLogger.logger.log(eventBuilder, null, false, update.position, null);
                    }
                    break;
                }
            case 6:
                {
                    NavigationEventLogger navLogger = (NavigationEventLogger) payload;
                    RouteChangedEvent routeChange = (RouteChangedEvent) event;
                    ThreadType.NAVIGATION_INTERNAL.enforce(true);
                    NavigationState state = navLogger.state;
                    NavigationProgress progress = routeChange.progress;
                    // Same state update as the reroute case. Its flag reaches logState at the end
                    // of this case whether or not logging happens.
                    boolean stateChanged = state.update(progress.steps[progress.routeDetails.getSelectedIndex()]);
                    if (navLogger.shouldLog()) {
                        com.google.common.logging.a.b.a.j_2 routeBuilder = (com.google.common.logging.a.b.a.j_2) (bl) com.google.common.logging.a.b.a.i_2.a.a(br.e,
                                null);
                        NavigationProgress currentProgress = routeChange.progress;
                        // The delta here compares the current step with the incoming route rather
                        // than two steps, so it uses the route's own offset, duration and
                        // distance.
                        NavigationStep currentStep = currentProgress.steps[currentProgress.routeDetails.getSelectedIndex()];
                        Route newRoute = routeChange.newRoute;
                        cr progressBuilder = (cr) (bl) cq.a.a(br.e, null);
                        int currentOffset = currentStep.routeOffset;
                        int newOffset = newRoute.routeOffset();
                        // Only the current offset is checked against -1. newRoute.routeOffset() is
                        // used as returned: current 400 and new 650 give c = 250.
                        if (currentOffset != -1) {
                            progressBuilder.G();
                            cq stepProgress = (cq) progressBuilder.b_3;
                            stepProgress.b |= 4;
                            stepProgress.c = newOffset - currentOffset;
                        }
                        double currentSeconds = currentStep.timing.seconds;
                        int newSeconds = newRoute.durationSeconds;
                        // The new duration must be positive, and only the current side is rounded:
                        // new 720 minus round(700.5) = 701 gives 19 seconds.
                        if (currentSeconds != -1.0 && newSeconds > 0) {
                            as secondsShift = com.google.ag.c.a_2.a(newSeconds - Math.round(currentSeconds));
                            progressBuilder.G();
                            cq stepProgress = (cq) progressBuilder.b_3;
                            if (secondsShift == null) {
                                throw new NullPointerException();
                            }
                            stepProgress.g = secondsShift;
                            stepProgress.b |= 1;
                        }
                        if (currentStep.timing.distance.isSet()) {
                            double currentMeters = currentStep.timing.meters();
                            int newMeters;
                            // TRANSIT routes take their distance from transitDistanceMeters();
                            // other travel modes use distanceMeters. A new distance of zero or
                            // less leaves field f unset even when the current step has one.
                            if (newRoute.travelMode != TravelMode.TRANSIT) {
                                newMeters = newRoute.distanceMeters;
                            } else {
                                newMeters = newRoute.transitDistanceMeters();
                            }
                            if (newMeters > 0) {
                                as metersShift = com.google.ag.c.a_2.a(newMeters - Math.round(currentMeters));
                                progressBuilder.G();
                                cq stepProgress = (cq) progressBuilder.b_3;
                                if (metersShift == null) {
                                    throw new NullPointerException();
                                }
                                stepProgress.f = metersShift;
                                stepProgress.b |= 2;
                            }
                        }
                        // As with reroutes, the current step's route and newRoute each need a
                        // non-empty tags list, and element 0 of each is logged.
                        Tags currentTag = currentStep.route.tags.get(0);
                        progressBuilder.G();
                        cq currentTagProgress = (cq) progressBuilder.b_3;
                        if (currentTag == null) {
                            throw new NullPointerException();
                        }
                        currentTagProgress.b |= 8;
                        currentTagProgress.e = currentTag.value;
                        Tags newTag = newRoute.tags.get(0);
                        progressBuilder.G();
                        cq newTagProgress = (cq) progressBuilder.b_3;
                        if (newTag == null) {
                            throw new NullPointerException();
                        }
                        newTagProgress.b |= 0x10;
                        newTagProgress.d = newTag.value;
                        cq builtProgress = (cq) (bk) progressBuilder.L();
                        routeBuilder.G();
                        com.google.common.logging.a.b.a.i_2 routeMessage = (com.google.common.logging.a.b.a.i_2) routeBuilder.b_3;
                        if (builtProgress == null) {
                            throw new NullPointerException();
                        }
                        // The delta becomes field c of the route message with bit 1, wrapped with
                        // type code 11.
                        routeMessage.c = builtProgress;
                        routeMessage.b |= 1;
                        bd eventBuilder = (bd) (bl) bc.a.a(br.e, null);
                        eventBuilder.G();
                        bc logEvent = (bc) eventBuilder.b_3;
                        logEvent.d = (bk) routeBuilder.L();
                        logEvent.c = 11;
                        // newRoute takes the fourth log argument, the slot that carries the
                        // position in cases 5 and 8.
                        navLogger.logger.log(eventBuilder, null, false, routeChange.newRoute, null);
                    }
                    // Runs for every route change, logged or not.
                    navLogger.logger.logState(stateChanged);
                    break;
                }
            case 7:
                {
                    NavigationEventLogger navLogger = (NavigationEventLogger) payload;
                    ActionEvent action = (ActionEvent) event;
                    ThreadType.NAVIGATION_INTERNAL.enforce(true);
                    if (navLogger.shouldLog()) {
                        com.google.common.logging.a.b.a.h_2 actionBuilder = (com.google.common.logging.a.b.a.h_2) (bl) e_2.a.a(br.e,
                                null);
                        // action.action is one-based. Zero throws NullPointerException through
                        // throw null. 1 maps to index 0, 2 to index 1 and 3 to index 2. Higher
                        // values match no case, so the kind stays unset but the event is still
                        // logged with type code 12.
                        int actionType = action.action;
                        int actionIndex = actionType - 1;
                        if (actionType == 0) {
                            throw null;
                        }
                        // For indices 0 and 1 the forced flag picks one of a pair of kinds. Index
                        // 2 has a single kind.
                        switch (actionIndex) {
                            case 0:
                                {
                                    Route route = action.route;
                                    // A null route counts as needing an update, and a hidden route
                                    // clears the flag. This write comes before the forced check,
                                    // so both kinds of index 0 update needsUpdate.
                                    navLogger.needsUpdate = route != null ? !route.hidden : true;
                                    // An unforced index 0 stores f_2.a and leaves the switch
                                    // through this break. A forced one continues below and stores
                                    // f_2.d.
                                    if (!action.forced) {
                                        int kind = com.google.common.logging.a.b.a.f_2.a;
                                        actionBuilder.G();
                                        e_2 actionLog = (e_2) actionBuilder.b_3;
                                        if (kind == 0) {
                                            throw new NullPointerException();
                                        }
                                        actionLog.c |= 1;
                                        int kindValue = kind - 1;
                                        if (kind == 0) {
                                            throw null;
                                        }
                                        actionLog.b = kindValue;
                                        break;
                                    }
                                    int kind = com.google.common.logging.a.b.a.f_2.d;
                                    actionBuilder.G();
                                    e_2 actionLog = (e_2) actionBuilder.b_3;
                                    if (kind == 0) {
                                        throw new NullPointerException();
                                    }
                                    actionLog.c |= 1;
                                    int kindValue = kind - 1;
                                    if (kind == 0) {
                                        throw null;
                                    }
                                    actionLog.b = kindValue;
                                    break;
                                }
                            case 1:
                                {
                                    // An unforced index 1 stores f_2.b. A forced one stores f_2.e.
                                    // Neither touches needsUpdate.
                                    if (!action.forced) {
                                        int kind = com.google.common.logging.a.b.a.f_2.b;
                                        actionBuilder.G();
                                        e_2 actionLog = (e_2) actionBuilder.b_3;
                                        if (kind == 0) {
                                            throw new NullPointerException();
                                        }
                                        actionLog.c |= 1;
                                        int kindValue = kind - 1;
                                        if (kind == 0) {
                                            throw null;
                                        }
                                        actionLog.b = kindValue;
                                        break;
                                    }
                                    int kind = com.google.common.logging.a.b.a.f_2.e;
                                    actionBuilder.G();
                                    e_2 actionLog = (e_2) actionBuilder.b_3;
                                    if (kind == 0) {
                                        throw new NullPointerException();
                                    }
                                    actionLog.c |= 1;
                                    int kindValue = kind - 1;
                                    if (kind == 0) {
                                        throw null;
                                    }
                                    actionLog.b = kindValue;
                                    break;
                                }
                            case 2:
                                {
                                    // Index 2 stores f_2.c whatever the forced flag says.
                                    int kind = com.google.common.logging.a.b.a.f_2.c;
                                    actionBuilder.G();
                                    e_2 actionLog = (e_2) actionBuilder.b_3;
                                    if (kind == 0) {
                                        throw new NullPointerException();
                                    }
                                    actionLog.c |= 1;
                                    int kindValue = kind - 1;
                                    if (kind == 0) {
                                        throw null;
                                    }
                                    actionLog.b = kindValue;
                                    break;
                                }
                            default:
                                break;
                        }
                        // The action message is wrapped with type code 12. action.route, which may
                        // be null, goes in the fourth log argument.
                        bd eventBuilder = (bd) (bl) bc.a.a(br.e, null);
                        eventBuilder.G();
                        bc logEvent = (bc) eventBuilder.b_3;
                        logEvent.d = (bk) actionBuilder.L();
                        logEvent.c = 12;
                        navLogger.logger.log(eventBuilder, null, false, action.route, null);
                    }
                    break;
                }
            case 8:
                {
                    NavigationEventLogger navLogger = (NavigationEventLogger) payload;
                    PositionSample sample = (PositionSample) event;
                    ThreadType.NAVIGATION_INTERNAL.enforce(true);
                    // Only samples with stepNumber 0 are handled. Others leave needsUpdate as it
                    // was and log nothing.
                    if (sample.stepNumber == 0) {
                        navLogger.needsUpdate = !sample.position.hidden;
                        if (navLogger.shouldLog()) {
                            // As with position updates, no field is set. The sample's position is
                            // the fourth log argument, and the event carries type code 13.
                            bl positionBuilder = (com.google.common.logging.a.b.a.l) (bl) com.google.common.logging.a.b.a.k_2.a.a(5,
                                    null);
                            bd eventBuilder = (bd) (bl) bc.a.a(br.e, null);
                            eventBuilder.G();
                            bc logEvent = (bc) eventBuilder.b_3;
                            logEvent.d = (bk) positionBuilder.L();
                            logEvent.c = 13;
                            navLogger.logger.log(eventBuilder, null, false, sample.position, null);
                        }
                    }
                    break;
                }
            case 9:
                {
                    NavigationEventLogger navLogger = (NavigationEventLogger) payload;
                    PlaybackEvent playback = (PlaybackEvent) event;
                    ThreadType.NAVIGATION_INTERNAL.enforce(true);
                    NavigationState state = navLogger.state;
                    NavigationProgress progress = playback.progress;
                    // Playback events carry progress too, so they follow the same state update and
                    // closing logState as reroutes and route changes.
                    boolean stateChanged = state.update(progress.steps[progress.routeDetails.getSelectedIndex()]);
                    if (navLogger.shouldLog()) {
                        bv playbackBuilder = (bv) (bl) bu.a.a(br.e, null);
                        // Audio takes priority: audio true gives bw.c whatever visual is.
                        // Otherwise visual true gives bw.a, and neither gives bw.b. The chosen
                        // value is stored minus one with bit 1.
                        if (!playback.audio) {
                            if (!playback.visual) {
                                int viewType = bw.b;
                                playbackBuilder.G();
                                bu playbackLog = (bu) playbackBuilder.b_3;
                                if (viewType == 0) {
                                    throw new NullPointerException();
                                }
                                playbackLog.b |= 1;
                                int viewValue = viewType - 1;
                                if (viewType == 0) {
                                    throw null;
                                }
                                playbackLog.c = viewValue;
                            } else {
                                int viewType = bw.a;
                                playbackBuilder.G();
                                bu playbackLog = (bu) playbackBuilder.b_3;
                                if (viewType == 0) {
                                    throw new NullPointerException();
                                }
                                playbackLog.b |= 1;
                                int viewValue = viewType - 1;
                                if (viewType == 0) {
                                    throw null;
                                }
                                playbackLog.c = viewValue;
                            }
                        } else {
                            int viewType = bw.c;
                            playbackBuilder.G();
                            bu playbackLog = (bu) playbackBuilder.b_3;
                            if (viewType == 0) {
                                throw new NullPointerException();
                            }
                            playbackLog.b |= 1;
                            int viewValue = viewType - 1;
                            if (viewType == 0) {
                                throw null;
                            }
                            playbackLog.c = viewValue;
                        }
                        bd eventBuilder = (bd) (bl) bc.a.a(br.e, null);
                        eventBuilder.G();
                        bc logEvent = (bc) eventBuilder.b_3;
                        logEvent.d = (bk) playbackBuilder.L();
                        // Type code 14. Neither position nor route is passed.
                        logEvent.c = 14;
                        navLogger.logger.log(eventBuilder, null, false, null, null);
                    }
                    navLogger.logger.logState(stateChanged);
                    break;
                }
            case 10:
                {
                    NavigationEventLogger navLogger = (NavigationEventLogger) payload;
                    LocationAlertEvent alert = (LocationAlertEvent) event;
                    ThreadType.NAVIGATION_INTERNAL.enforce(true);
                    if (navLogger.shouldLog()) {
                        // The message stores a hash of the alert text rather than the text.
                        // alertId is converted through com.google.ag.c.a_2.b into field c with bit
                        // 4.
                        String text = alert.text;
                        alert.route.driveCost.getVectorTileBasedCostFactor();
                        ap alertBuilder = (ap) (bl) ao.a.a(br.e, null);
                        as alertDuration = com.google.ag.c.a_2.b(alert.alertId);
                        alertBuilder.G();
                        ao alertLog = (ao) alertBuilder.b_3;
                        if (alertDuration == null) {
                            throw new NullPointerException();
                        }
                        alertLog.c = alertDuration;
                        alertLog.b |= 4;
                        // A null text leaves the hash field and its bit 1 unset. When bf.a(text)
                        // is true the hash is 0 with bit 1 set. Otherwise the hashCode of
                        // t.a.a(text, com.google.common.a.ag.c) is stored.
                        if (text != null) {
                            int textHash = !bf.a(text) ? t.a.a(text, com.google.common.a.ag.c).hashCode() : 0;
                            alertBuilder.G();
                            ao hashedAlert = (ao) alertBuilder.b_3;
                            hashedAlert.b |= 1;
                            hashedAlert.d = textHash;
                        }
                        int stepNumber = alert.stepNumber;
                        bd eventBuilder = (bd) (bl) bc.a.a(br.e, null);
                        eventBuilder.G();
                        bc logEvent = (bc) eventBuilder.b_3;
                        logEvent.d = (bk) alertBuilder.L();
                        logEvent.c = 6;
                        // isRecentStep(stepNumber) supplies the third log argument. Cases 10 and
                        // 11 are the only ones here that pass anything but false there. The
                        // alert's route goes in the fifth argument.
                        navLogger.logger.log(eventBuilder, null, navLogger.isRecentStep(stepNumber), null, alert.route);
                    }
                    break;
                }
            case 11:
                {
                    NavigationEventLogger navLogger = (NavigationEventLogger) payload;
                    AlertStatusEvent alertStatus = (AlertStatusEvent) event;
                    ThreadType.NAVIGATION_INTERNAL.enforce(true);
                    if (navLogger.shouldLog()) {
                        ar statusBuilder = (ar) (bl) aq.a.a(br.e, null);
                        String text = alertStatus.text;
                        // Bit 1 and a hash are set for every status here, with 0 whenever
                        // bf.a(text) is true.
                        int textHash = !bf.a(text) ? t.a.a(text, com.google.common.a.ag.c).hashCode() : 0;
                        statusBuilder.G();
                        aq statusLog = (aq) statusBuilder.b_3;
                        statusLog.b |= 1;
                        statusLog.d = textHash;
                        int level;
                        // Status ordinals 0 to 3 map to as.d, as.a, as.b and as.c, not in ordinal
                        // order. Any other ordinal maps to as.e. Because the switch is on
                        // ordinal(), reordering that enum changes the logged level.
                        switch (alertStatus.status.ordinal()) {
                            case 0:
                                level = com.google.common.logging.a.b.a.as.d;
                                break;
                            case 1:
                                level = com.google.common.logging.a.b.a.as.a;
                                break;
                            case 2:
                                level = com.google.common.logging.a.b.a.as.b;
                                break;
                            case 3:
                                level = com.google.common.logging.a.b.a.as.c;
                                break;
                            default:
                                level = com.google.common.logging.a.b.a.as.e;
                                break;
                        }
                        statusBuilder.G();
                        aq levelLog = (aq) statusBuilder.b_3;
                        if (level == 0) {
                            throw new NullPointerException();
                        }
                        levelLog.b |= 2;
                        int levelValue = level - 1;
                        if (level == 0) {
                            throw null;
                        }
                        levelLog.c = levelValue;
                        bd eventBuilder = (bd) (bl) bc.a.a(br.e, null);
                        eventBuilder.G();
                        bc logEvent = (bc) eventBuilder.b_3;
                        logEvent.d = (bk) statusBuilder.L();
                        // Type code 7. As with location alerts, the third argument comes from
                        // isRecentStep and the route is the fifth.
                        logEvent.c = 7;
                        int stepNumber = alertStatus.stepNumber;
                        navLogger.logger.log(eventBuilder, null, navLogger.isRecentStep(stepNumber), null, alertStatus.route);
                    }
                    break;
                }
            case 12:
                {
                    NavigationEventLogger navLogger = (NavigationEventLogger) payload;
                    // The event is cast to StartEvent but held as a ProgressEvent. Only its
                    // progress is read.
                    ProgressEvent start = (StartEvent) event;
                    ThreadType.NAVIGATION_INTERNAL.enforce(true);
                    NavigationState state = navLogger.state;
                    NavigationProgress progress = start.progress;
                    boolean stateChanged = state.update(progress.steps[progress.routeDetails.getSelectedIndex()]);
                    if (navLogger.shouldLog()) {
                        // No field is set on the start message. It is wrapped with type code 17.
                        bl startBuilder = (com.google.common.logging.a.b.a.r) (bl) com.google.common.logging.a.b.a.q.a.a(br.e, null);
                        bd eventBuilder = (bd) (bl) bc.a.a(br.e, null);
                        eventBuilder.G();
                        bc logEvent = (bc) eventBuilder.b_3;
                        logEvent.d = (bk) startBuilder.L();
                        logEvent.c = 17;
                        navLogger.logger.log(eventBuilder, null, false, null, null);
                    }
                    // Runs for every start event, logged or not.
                    navLogger.logger.logState(stateChanged);
                    break;
                }
            case 13:
                {
                    NavigationEventLogger navLogger = (NavigationEventLogger) payload;
                    LocationFlags flags = (LocationFlags) event;
                    ThreadType.NAVIGATION_INTERNAL.enforce(true);
                    // Cases 13 and 14 log nothing themselves. They build a small status message
                    // and keep it on the logger with a clock timestamp.
                    an statusBuilder = (an) (bl) com.google.common.logging.a.b.a.am.a.a(br.e, null);
                    boolean enabled = flags.enabled;
                    statusBuilder.G();
                    com.google.common.logging.a.b.a.am enabledStatus = (com.google.common.logging.a.b.a.am) statusBuilder.b_3;
                    enabledStatus.b |= 1;
                    enabledStatus.c = enabled;
                    boolean hasPermission = flags.hasPermission;
                    statusBuilder.G();
                    com.google.common.logging.a.b.a.am permissionStatus = (com.google.common.logging.a.b.a.am) statusBuilder.b_3;
                    permissionStatus.b |= 2;
                    permissionStatus.d = hasPermission;
                    com.google.common.logging.a.b.a.am locationStatus = (com.google.common.logging.a.b.a.am) (bk) statusBuilder.L();
                    bk lastStatus = navLogger.pendingManeuver;
                    // When the stored message equals the new one, the break leaves pendingManeuver
                    // and lastManeuverTime unchanged. The time therefore marks the last change of
                    // enabled or hasPermission, not the last event. A null stored message always
                    // records.
                    if (lastStatus != null && lastStatus.equals(locationStatus)) {
                        break;
                    }
                    navLogger.pendingManeuver = locationStatus;
                    // clock.now() is read only after the new status has been stored, and only when
                    // it differs.
                    navLogger.lastManeuverTime = navLogger.clock.now();
                    break;
                }
            case 14:
                {
                    NavigationEventLogger navLogger = (NavigationEventLogger) payload;
                    ArrivalEvent arrival = (ArrivalEvent) event;
                    ThreadType.NAVIGATION_INTERNAL.enforce(true);
                    al arrivalBuilder = (al) (bl) ak.a.a(br.e, null);
                    boolean arrived = arrival.active;
                    arrivalBuilder.G();
                    ak arrivalLog = (ak) arrivalBuilder.b_3;
                    arrivalLog.b |= 1;
                    arrivalLog.c = arrived;
                    ak arrivalState = (ak) (bk) arrivalBuilder.L();
                    // Arrival uses the same change-only recording: pendingAlert and lastAlertTime
                    // are updated only when the active flag differs from the stored message, or
                    // when none is stored.
                    bk lastArrival = navLogger.pendingAlert;
                    if (lastArrival != null && lastArrival.equals(arrivalState)) {
                        break;
                    }
                    navLogger.pendingAlert = arrivalState;
                    navLogger.lastAlertTime = navLogger.clock.now();
                    break;
                }
            case 15:
                {
                    NavigationEventLogger navLogger = (NavigationEventLogger) payload;
                    SessionInfoHolder holder = (SessionInfoHolder) event;
                    ThreadType.NAVIGATION_INTERNAL.enforce(true);
                    // routeStatus may be null. The simple name is computed in both cases, but a
                    // null status logs nothing.
                    RouteLogEventState routeState = holder.routeStatus;
                    String simpleName;
                    if (routeState != null) {
                        simpleName = routeState.getClass().getSimpleName();
                    } else {
                        simpleName = "null";
                    }
                    int length = String.valueOf(simpleName).length();
                    new StringBuilder(length + 14).append("onShowPrompt(").append(simpleName).append(")");
                    // The prompt event records a click kind from the state's type, plus extra
                    // detail for two state classes, under type code 16.
                    if (navLogger.shouldLog() && routeState != null) {
                        com.google.common.logging.a.b.a.br clickBuilder = (com.google.common.logging.a.b.a.br) (bl) bq.a.a(br.e,
                                null);
                        int clickType;
                        // Type ordinals 0 to 24 map to bs constants in an order that does not
                        // follow the constant names (5 gives bs.h, 7 gives bs.g, 23 gives bs.f).
                        // Any higher ordinal maps to bs.y. Adding or reordering values of that
                        // enum shifts this mapping.
                        switch (routeState.getType().ordinal()) {
                            case 0:
                                clickType = bs.a;
                                break;
                            case 1:
                                clickType = bs.b;
                                break;
                            case 2:
                                clickType = bs.c;
                                break;
                            case 3:
                                clickType = bs.d;
                                break;
                            case 4:
                                clickType = bs.e;
                                break;
                            case 5:
                                clickType = bs.h;
                                break;
                            case 6:
                                clickType = bs.i;
                                break;
                            case 7:
                                clickType = bs.g;
                                break;
                            case 8:
                                clickType = bs.j;
                                break;
                            case 9:
                                clickType = bs.l;
                                break;
                            case 10:
                                clickType = bs.p;
                                break;
                            case 11:
                                clickType = bs.q;
                                break;
                            case 12:
                                clickType = bs.m;
                                break;
                            case 13:
                                clickType = bs.n;
                                break;
                            case 14:
                                clickType = bs.o;
                                break;
                            case 15:
                                clickType = bs.r;
                                break;
                            case 16:
                                clickType = bs.s;
                                break;
                            case 17:
                                clickType = bs.t;
                                break;
                            case 18:
                                clickType = bs.u;
                                break;
                            case 19:
                                clickType = bs.v;
                                break;
                            case 20:
                                clickType = bs.w;
                                break;
                            case 21:
                                clickType = bs.x;
                                break;
                            case 22:
                                clickType = bs.z;
                                break;
                            case 23:
                                clickType = bs.f;
                                break;
                            case 24:
                                clickType = bs.k;
                                break;
                            default:
                                clickType = bs.y;
                                break;
                        }
                        clickBuilder.G();
                        bq clickLog = (bq) clickBuilder.b_3;
                        // A zero click constant throws. Otherwise it is stored minus one in field
                        // f with bit 1.
                        if (clickType == 0) {
                            throw new NullPointerException();
                        }
                        clickLog.b |= 1;
                        int clickValue = clickType - 1;
                        if (clickType == 0) {
                            throw null;
                        }
                        clickLog.f = clickValue;
                        // A TrafficReportState adds two coded fields from its report, and a
                        // TrafficIncidentState adds stepInfo.h. Any other state logs only the
                        // click kind.
                        if (routeState instanceof TrafficReportState) {
                            in trafficReport = ((TrafficReportState) routeState).trafficReport;
                            // Report details are read only when bit 0x20 of trafficReport.d is
                            // set. A null h is replaced by dn.a before its fields are read.
                            if ((trafficReport.d & 0x20) == 32) {
                                dn reportDetails = trafficReport.h;
                                if (reportDetails == null) {
                                    reportDetails = dn.a;
                                }
                                // A number that NoticeSeverity.forNumber does not recognize falls
                                // back to INFORMATION. Its value is stored in d with bit 2.
                                NoticeSeverity incidentType = NoticeSeverity.forNumber(reportDetails.p);
                                if (incidentType == null) {
                                    incidentType = NoticeSeverity.INFORMATION;
                                }
                                clickBuilder.G();
                                bq typeLog = (bq) clickBuilder.b_3;
                                if (incidentType == null) {
                                    throw new NullPointerException();
                                }
                                typeLog.b |= 2;
                                typeLog.d = incidentType.value;
                                // An unrecognized number from en.a falls back to en.UNKNOWN. Its k
                                // field is stored in e with bit 4.
                                en severity = en.a(reportDetails.x);
                                if (severity == null) {
                                    severity = en.UNKNOWN;
                                }
                                clickBuilder.G();
                                bq severityLog = (bq) clickBuilder.b_3;
                                if (severity == null) {
                                    throw new NullPointerException();
                                }
                                severityLog.b |= 4;
                                severityLog.e = severity.k;
                            }
                        } else if (routeState instanceof TrafficIncidentState) {
                            // toProtoStepInfo() may return null, and then field c and bit 8 stay
                            // unset.
                            cx stepInfo = ((TrafficIncidentState) routeState).incident.toProtoStepInfo();
                            if (stepInfo != null) {
                                clickBuilder.G();
                                bq versionLog = (bq) clickBuilder.b_3;
                                if (stepInfo == null) {
                                    throw new NullPointerException();
                                }
                                versionLog.b |= 8;
                                versionLog.c = stepInfo.h;
                            }
                        }
                        bd eventBuilder = (bd) (bl) bc.a.a(br.e, null);
                        eventBuilder.G();
                        bc logEvent = (bc) eventBuilder.b_3;
                        logEvent.d = (bk) clickBuilder.L();
                        logEvent.c = 16;
                        navLogger.logger.log(eventBuilder, null, false, null, null);
                    }
                    break;
                }
            case 16:
                {
                    NavigationEventLogger navLogger = (NavigationEventLogger) payload;
                    LocationSnapshot snapshot = (LocationSnapshot) event;
                    ThreadType.NAVIGATION_INTERNAL.enforce(true);
                    if (navLogger.shouldLog()) {
                        // sink.pendingState outlives this call and holds the last value written
                        // for each property, so the first snapshot writes every property. The plug
                        // status is the exception: it is skipped while no battery intent is
                        // available.
                        NavigationEventSink sink = navLogger.eventSink;
                        LocationProviderState providerState = snapshot.state;
                        com.google.common.logging.a.b.a.t changes = (com.google.common.logging.a.b.a.t) (bl) s.a.a(br.e,
                                null);
                        // Each device property is written only when it differs from the last recorded state.
                        int gpsStatus = NavigationEventSink.toLoggedStatus(providerState.gpsStatus);
                        s lastGps = (s) sink.pendingState.b_3;
                        gpsCheck: {
                            // Bit 0x40 marks a stored GPS status. A stored number that u.a maps to
                            // 0 is compared as u.e instead. When the value matches, the labeled
                            // break skips both writes.
                            if ((lastGps.b & 0x40) == 64) {
                                int loggedGps = com.google.common.logging.a.b.a.u.a(lastGps.g);
                                if ((loggedGps == 0 ? com.google.common.logging.a.b.a.u.e : loggedGps) == gpsStatus) {
                                    break gpsCheck;
                                }
                            }
                            // The same value goes into changes for this event and into
                            // pendingState for the next comparison. A toLoggedStatus result of 0
                            // throws NullPointerException before the change bit is set.
                            changes.G();
                            s changed = (s) changes.b_3;
                            if (gpsStatus == 0) {
                                throw new NullPointerException();
                            }
                            changed.b |= 0x40;
                            int changedValue = gpsStatus - 1;
                            if (gpsStatus == 0) {
                                throw null;
                            }
                            changed.g = changedValue;
                            com.google.common.logging.a.b.a.t pending = sink.pendingState;
                            pending.G();
                            s stored = (s) pending.b_3;
                            if (gpsStatus == 0) {
                                throw new NullPointerException();
                            }
                            stored.b |= 0x40;
                            int storedValue = gpsStatus - 1;
                            if (gpsStatus == 0) {
                                throw null;
                            }
                            stored.g = storedValue;
                        }
                        // Network status follows the GPS pattern with bit 0x80 and field d.
                        int networkStatus = NavigationEventSink.toLoggedStatus(providerState.networkStatus);
                        s lastNetwork = (s) sink.pendingState.b_3;
                        networkCheck: {
                            if ((lastNetwork.b & 0x80) == 128) {
                                int loggedNetwork = com.google.common.logging.a.b.a.u.a(lastNetwork.d);
                                if ((loggedNetwork == 0 ? com.google.common.logging.a.b.a.u.e : loggedNetwork) == networkStatus) {
                                    break networkCheck;
                                }
                            }
                            changes.G();
                            s changed = (s) changes.b_3;
                            if (networkStatus == 0) {
                                throw new NullPointerException();
                            }
                            changed.b |= 0x80;
                            int changedValue = networkStatus - 1;
                            if (networkStatus == 0) {
                                throw null;
                            }
                            changed.d = changedValue;
                            com.google.common.logging.a.b.a.t pending = sink.pendingState;
                            pending.G();
                            s stored = (s) pending.b_3;
                            if (networkStatus == 0) {
                                throw new NullPointerException();
                            }
                            stored.b |= 0x80;
                            int storedValue = networkStatus - 1;
                            if (networkStatus == 0) {
                                throw null;
                            }
                            stored.d = storedValue;
                        }
                        // Fused status follows the same pattern with bit 0x100 and field l.
                        int fusedStatus = NavigationEventSink.toLoggedStatus(providerState.fusedStatus);
                        s lastFused = (s) sink.pendingState.b_3;
                        fusedCheck: {
                            if ((lastFused.b & 0x100) == 256) {
                                int loggedFused = com.google.common.logging.a.b.a.u.a(lastFused.l);
                                if ((loggedFused == 0 ? com.google.common.logging.a.b.a.u.e : loggedFused) == fusedStatus) {
                                    break fusedCheck;
                                }
                            }
                            changes.G();
                            s changed = (s) changes.b_3;
                            if (fusedStatus == 0) {
                                throw new NullPointerException();
                            }
                            changed.b |= 0x100;
                            int changedValue = fusedStatus - 1;
                            if (fusedStatus == 0) {
                                throw null;
                            }
                            changed.l = changedValue;
                            com.google.common.logging.a.b.a.t pending = sink.pendingState;
                            pending.G();
                            s stored = (s) pending.b_3;
                            if (fusedStatus == 0) {
                                throw new NullPointerException();
                            }
                            stored.b |= 0x100;
                            int storedValue = fusedStatus - 1;
                            if (fusedStatus == 0) {
                                throw null;
                            }
                            stored.l = storedValue;
                        }
                        // A null battery intent skips the plug check entirely, so the stored plug
                        // value stays as it was and no plug change is logged.
                        Intent intent = BatteryStatus.getBatteryIntent(sink.context);
                        pluggedCheck: {
                            if (intent != null) {
                                int plugType;
                                // Plugged values 1, 2 and 4 map to AC, USB and WIRELESS. A missing
                                // extra reads as -1 and, like any other value, maps to UNPLUGGED.
                                switch (intent.getIntExtra("plugged", -1)) {
                                    case 1:
                                        plugType = ModeType3.AC;
                                        break;
                                    case 2:
                                        plugType = ModeType3.USB;
                                        break;
                                    case 4:
                                        plugType = ModeType3.WIRELESS;
                                        break;
                                    default:
                                        plugType = ModeType3.UNPLUGGED;
                                        break;
                                }
                                s lastPlug = (s) sink.pendingState.b_3;
                                // Plug status uses bit 1 of b. Testing != 0 on that single bit
                                // matches the == tests used for the other properties. A stored 0
                                // compares as UNPLUGGED.
                                if ((lastPlug.b & 1) != 0) {
                                    int loggedPlug = ModeType3.forNumber(lastPlug.f);
                                    if ((loggedPlug == 0 ? ModeType3.UNPLUGGED : loggedPlug) == plugType) {
                                        break pluggedCheck;
                                    }
                                }
                                changes.G();
                                s changed = (s) changes.b_3;
                                if (plugType == 0) {
                                    throw new NullPointerException();
                                }
                                changed.b |= 1;
                                int changedValue = plugType - 1;
                                if (plugType == 0) {
                                    throw null;
                                }
                                changed.f = changedValue;
                                com.google.common.logging.a.b.a.t pending = sink.pendingState;
                                pending.G();
                                s stored = (s) pending.b_3;
                                if (plugType == 0) {
                                    throw new NullPointerException();
                                }
                                stored.b |= 1;
                                int storedValue = plugType - 1;
                                if (plugType == 0) {
                                    throw null;
                                }
                                stored.f = storedValue;
                            }
                        }
                        ConnectivityStatus connectivity = sink.connectivity;
                        boolean connected;
                        // offlineOverride true counts as disconnected whatever networkInfo
                        // reports. Otherwise a null networkInfo also counts as disconnected.
                        if (!connectivity.offlineOverride.get()) {
                            NetworkInfo networkInfo = connectivity.networkInfo;
                            connected = networkInfo != null ? networkInfo.isConnected() : false;
                        } else {
                            connected = false;
                        }
                        int connectionType;
                        if (!connected) {
                            connectionType = ResultCode.DISCONNECTED;
                        } else {
                            NetworkInfo networkInfo = sink.connectivity.networkInfo;
                            if (networkInfo == null) {
                                connectionType = ResultCode.UNKNOWN;
                            } else {
                                // Network types 0 and 2 to 5 count as MOBILE, 1 as WIFI, 7 as
                                // BLUETOOTH and 9 as ETHERNET. Any other type is UNKNOWN.
                                switch (networkInfo.getType()) {
                                    case 0:
                                    case 2:
                                    case 3:
                                    case 4:
                                    case 5:
                                        connectionType = ResultCode.MOBILE;
                                        break;
                                    case 1:
                                        connectionType = ResultCode.WIFI;
                                        break;
                                    case 7:
                                        connectionType = ResultCode.BLUETOOTH;
                                        break;
                                    case 9:
                                        connectionType = ResultCode.ETHERNET;
                                        break;
                                    default:
                                        connectionType = ResultCode.UNKNOWN;
                                        break;
                                }
                            }
                        }
                        s lastConnection = (s) sink.pendingState.b_3;
                        connectionCheck: {
                            // Connection type uses bit 2 and field i. A stored number that
                            // forNumber maps to 0 compares as UNKNOWN.
                            if ((lastConnection.b & 2) == 2) {
                                int loggedConnection = ResultCode.forNumber(lastConnection.i);
                                if ((loggedConnection == 0 ? ResultCode.UNKNOWN : loggedConnection) == connectionType) {
                                    break connectionCheck;
                                }
                            }
                            changes.G();
                            s changed = (s) changes.b_3;
                            if (connectionType == 0) {
                                throw new NullPointerException();
                            }
                            changed.b |= 2;
                            int changedValue = connectionType - 1;
                            if (connectionType == 0) {
                                throw null;
                            }
                            changed.i = changedValue;
                            com.google.common.logging.a.b.a.t pending = sink.pendingState;
                            pending.G();
                            s stored = (s) pending.b_3;
                            if (connectionType == 0) {
                                throw new NullPointerException();
                            }
                            stored.b |= 2;
                            int storedValue = connectionType - 1;
                            if (connectionType == 0) {
                                throw null;
                            }
                            stored.i = storedValue;
                        }
                        AudioManager audioManager = (AudioManager) sink.context.getSystemService("audio");
                        // Integer percent of the max volume for stream 3, truncated by integer
                        // division: 7 of 15 gives 700 / 15 = 46. It is compared as a plain int
                        // under bit 4, with no enum fallback.
                        int volumePercent = audioManager.getStreamVolume(3) * 100 / audioManager.getStreamMaxVolume(3);
                        s lastVolume = (s) sink.pendingState.b_3;
                        if ((lastVolume.b & 4) != 4 || lastVolume.e != volumePercent) {
                            changes.G();
                            s changed = (s) changes.b_3;
                            changed.b |= 4;
                            changed.e = volumePercent;
                            com.google.common.logging.a.b.a.t pending = sink.pendingState;
                            pending.G();
                            s stored = (s) pending.b_3;
                            stored.b |= 4;
                            stored.e = volumePercent;
                        }
                        boolean wiredHeadsetOn = audioManager.isWiredHeadsetOn();
                        s lastHeadset = (s) sink.pendingState.b_3;
                        // The wired headset flag is compared directly under bit 8 and field m.
                        if ((lastHeadset.b & 8) != 8 || lastHeadset.m != wiredHeadsetOn) {
                            changes.G();
                            s changed = (s) changes.b_3;
                            changed.b |= 8;
                            changed.m = wiredHeadsetOn;
                            com.google.common.logging.a.b.a.t pending = sink.pendingState;
                            pending.G();
                            s stored = (s) pending.b_3;
                            stored.b |= 8;
                            stored.m = wiredHeadsetOn;
                        }
                        boolean bluetoothOn;
                        // Bluetooth counts as on when either SCO or A2DP is on. It is stored under
                        // bit 0x10 and field c.
                        if (!audioManager.isBluetoothScoOn()) {
                            if (!audioManager.isBluetoothA2dpOn()) {
                                bluetoothOn = false;
                            } else {
                                bluetoothOn = true;
                            }
                        } else {
                            bluetoothOn = true;
                        }
                        s lastBluetooth = (s) sink.pendingState.b_3;
                        if ((lastBluetooth.b & 0x10) != 16 || lastBluetooth.c != bluetoothOn) {
                            changes.G();
                            s changed = (s) changes.b_3;
                            changed.b |= 0x10;
                            changed.c = bluetoothOn;
                            com.google.common.logging.a.b.a.t pending = sink.pendingState;
                            pending.G();
                            s stored = (s) pending.b_3;
                            stored.b |= 0x10;
                            stored.c = bluetoothOn;
                        }
                        int powerState;
                        // PowerState ordinals 0 to 3 map to y.b, y.a, y.d and y.c. Other ordinals
                        // map to y.e, which is also the value a stored 0 compares as, under bit
                        // 0x20 and field k.
                        switch (PowerState.fromContext(sink.context).ordinal()) {
                            case 0:
                                powerState = y.b;
                                break;
                            case 1:
                                powerState = y.a;
                                break;
                            case 2:
                                powerState = y.d;
                                break;
                            case 3:
                                powerState = y.c;
                                break;
                            default:
                                powerState = y.e;
                                break;
                        }
                        s lastPower = (s) sink.pendingState.b_3;
                        powerCheck: {
                            if ((lastPower.b & 0x20) == 32) {
                                int loggedPower = y.a(lastPower.k);
                                if ((loggedPower == 0 ? y.e : loggedPower) == powerState) {
                                    break powerCheck;
                                }
                            }
                            changes.G();
                            s changed = (s) changes.b_3;
                            if (powerState == 0) {
                                throw new NullPointerException();
                            }
                            changed.b |= 0x20;
                            int changedValue = powerState - 1;
                            if (powerState == 0) {
                                throw null;
                            }
                            changed.k = changedValue;
                            com.google.common.logging.a.b.a.t pending = sink.pendingState;
                            pending.G();
                            s stored = (s) pending.b_3;
                            if (powerState == 0) {
                                throw new NullPointerException();
                            }
                            stored.b |= 0x20;
                            int storedValue = powerState - 1;
                            if (powerState == 0) {
                                throw null;
                            }
                            stored.k = storedValue;
                        }
                        int mode;
                        // Mode ordinals 0 to 2 from modeMonitor.current() map to w.d, w.a and w.b.
                        // Others map to w.c, which is also the fallback for a stored 0, under bit
                        // 0x200 and field h.
                        switch (sink.modeMonitor.current().ordinal()) {
                            case 0:
                                mode = w.d;
                                break;
                            case 1:
                                mode = w.a;
                                break;
                            case 2:
                                mode = w.b;
                                break;
                            default:
                                mode = w.c;
                                break;
                        }
                        s lastMode = (s) sink.pendingState.b_3;
                        modeCheck: {
                            if ((lastMode.b & 0x200) == 512) {
                                int loggedMode = w.a(lastMode.h);
                                if ((loggedMode == 0 ? w.c : loggedMode) == mode) {
                                    break modeCheck;
                                }
                            }
                            changes.G();
                            s changed = (s) changes.b_3;
                            if (mode == 0) {
                                throw new NullPointerException();
                            }
                            changed.b |= 0x200;
                            int changedValue = mode - 1;
                            if (mode == 0) {
                                throw null;
                            }
                            changed.h = changedValue;
                            com.google.common.logging.a.b.a.t pending = sink.pendingState;
                            pending.G();
                            s stored = (s) pending.b_3;
                            if (mode == 0) {
                                throw new NullPointerException();
                            }
                            stored.b |= 0x200;
                            int storedValue = mode - 1;
                            if (mode == 0) {
                                throw null;
                            }
                            stored.h = storedValue;
                        }
                        // The setting defaults to false when absent, and is compared under bit
                        // 0x400 and field j.
                        boolean settingEnabled = sink.settings.getBoolean(PrefKey.LOGGED_NAVIGATION_SETTING, false);
                        s lastSetting = (s) sink.pendingState.b_3;
                        if ((lastSetting.b & 0x400) != 1024 || lastSetting.j != settingEnabled) {
                            changes.G();
                            s changed = (s) changes.b_3;
                            changed.b |= 0x400;
                            changed.j = settingEnabled;
                            com.google.common.logging.a.b.a.t pending = sink.pendingState;
                            pending.G();
                            s stored = (s) pending.b_3;
                            stored.b |= 0x400;
                            stored.j = settingEnabled;
                        }
                        bk changesMessage = (s) (bk) changes.L();
                        bd eventBuilder;
                        // If nothing changed, changes equals the default instance s.a and no event
                        // is built or logged. Otherwise the diff is wrapped with type code 18.
                        // pendingState has already been updated either way.
                        if (!changesMessage.equals(s.a)) {
                            eventBuilder = (bd) (bl) bc.a.a(br.e, null);
                            eventBuilder.G();
                            bc logEvent = (bc) eventBuilder.b_3;
                            if (changesMessage == null) {
                                throw new NullPointerException();
                            }
                            logEvent.d = changesMessage;
                            logEvent.c = 18;
                        } else {
                            eventBuilder = null;
                        }
                        if (eventBuilder != null) {
                            navLogger.logger.log(eventBuilder, null, false, null, null);
                        }
                    }
                    break;
                }
            // Any eventType outside 0 to 16 throws here when an event is dispatched, not when the
            // subscriber is constructed.
            default:
                throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }
}
