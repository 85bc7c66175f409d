/*
 * Routes bus events to a GuidedNavHolder. The kind fixed at construction selects one branch of
 * onEvent, which casts the payload to the holder and the event to the type that branch expects.
 * Most branches write a field of the controller's state through a NavigationStateBuilder cast and
 * then call controller.refresh. Kinds 0 and 7 refresh unconditionally; kinds 1, 2, 4, 5 and 6
 * refresh only when controller.status is non-null and navigating; kind 3 hands the event to
 * holder.handleUpdate. Kinds 2, 4 and 5 can also log a UE3 event through the controller's
 * EventLogger.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.subscribers;

import com.google.android.apps.gmm.cache.EventType;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.navigation.guidance.model.NavigationStep;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgressBuilder;
import com.google.android.apps.gmm.navigation.service.state.RerouteInfoBuilder;
import com.google.android.apps.gmm.navigation.service.state.RerouteInfo;
import com.google.android.apps.gmm.navigation.ui.guidednav.state.NavigationState;
import com.google.android.apps.gmm.navigation.ui.guidednav.state.NavigationStateBuilder;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.common.a.bf;
import com.google.common.logging.aq;

/**
 * Subscriber implementation for events delivered to a {@link GuidedNavHolder}.
 *
 * @param <T> The type of this subscriber's payload.
 */
public final class GuidedNavSubscriber<T>
  extends com.google.android.apps.gmm.shared.events.TypedEvent<T> {

    /** A unique id for this subscriber type. */
    private final int kind;

    /** Creates a new Subscriber instance. */
    GuidedNavSubscriber(
      final int kind,
      final java.lang.Class<?> eventType,
      final T payload,
      final com.google.android.apps.gmm.shared.util.threading.ThreadType threadType) {
        // Event type, payload and thread type go to TypedEvent; kind is final and only selects the
        // branch in onEvent.
        super(eventType, payload, threadType);
        this.kind = kind;
    }

    @Override public final void onEvent(final Object event) {
        // Each case casts the payload and the event to specific types, so a subscriber whose kind
        // does not match its event type fails with a ClassCastException.
        switch (kind) {
            case 0: {
                final com.google.android.apps.gmm.navigation.ui.guidednav.subscribers.GuidedNavHolder holder =
                  (com.google.android.apps.gmm.navigation.ui.guidednav.subscribers.GuidedNavHolder) super.payload;
                final com.google.android.apps.gmm.navigation.service.model.NavigationTarget navigationTarget =
                  (com.google.android.apps.gmm.navigation.service.model.NavigationTarget) event;

                final GuidedNavController controller = holder.controller;

                // Set for every NavigationTarget, whether or not it carries reroute info.
                controller.rerouting = true;
                RerouteInfo rerouteInfo = navigationTarget.rerouteInfo;
                // Without reroute info, the state's reroute info and the controller's route are
                // cleared, and the trip is left as it is.
                if (rerouteInfo == null) {
                    controller.state.setRerouteInfo((RerouteInfo) null);
                    controller.clearRoute();
                } else {
                    if (rerouteInfo == null) {
                        throw new NullPointerException();
                    }
                    NavigationProgress progress = rerouteInfo.progress;
                    if (progress.steps[progress.routeDetails.getSelectedIndex()].route.waypoints.length <= 2) {}
                    // A positive maxStops caps the number of routes kept; zero or a negative value
                    // keeps them all.
                    int limit = controller.maxStops;
                    if (limit > 0) {
                        if (limit <= 0) {
                            throw new IllegalArgumentException();
                        }
                        // Only lists longer than the cap are rebuilt; a list of exactly maxStops
                        // routes is kept unchanged.
                        if (rerouteInfo.progress.routeDetails.getRoutes().size() > limit) {
                            // Keep only the first routes, making sure the selected one stays included.
                            NavigationProgress fullProgress = rerouteInfo.progress;
                            NavigationStep[] allSteps = fullProgress.steps;
                            RouteDetails allDetails = fullProgress.routeDetails;
                            Route selectedRoute = allSteps[allDetails.getSelectedIndex()].route;
                            // Steps and routes are parallel, one step per route; a length mismatch
                            // throws.
                            if (allSteps.length != allDetails.getRoutes().size()) {
                                throw new IllegalArgumentException();
                            }
                            // The first limit steps and routes are copied, and selectedIndex
                            // records where the selected route fell among them, compared by
                            // identity.
                            NavigationStep[] keptSteps = new NavigationStep[limit];
                            Route[] keptRoutes = new Route[limit];
                            int index = 0;
                            int selectedIndex = -1;
                            for (; index < limit; index++) {
                                keptSteps[index] = allSteps[index];
                                keptRoutes[index] = allDetails.getRoutes().get(index);
                                selectedIndex = allDetails.getRoutes().get(index) == selectedRoute ? index : selectedIndex;
                            }
                            // limit now indexes the last kept slot. If the selected route was
                            // already copied, its index becomes the new selection; otherwise the
                            // scan continues past the cap and, when it finds the route, overwrites
                            // that last slot. Example: with cap 3, five routes and the selection
                            // at index 4, routes 0 and 1 stay, route 4 takes slot 2, and the new
                            // selected index is 2.
                            limit--;
                            while (true) {
                                if (selectedIndex != -1) {
                                    // Example: with cap 3 and the selection at index 1, routes 0
                                    // to 2 are kept and index 1 stays selected.
                                    limit = selectedIndex;
                                    break;
                                }
                                if (index >= allSteps.length) {
                                    // The selected route was not in the list at all; limit becomes
                                    // -1, which maps to selected index 0 below.
                                    limit = selectedIndex;
                                    break;
                                }
                                if (allDetails.getRoutes().get(index) == selectedRoute) {
                                    keptSteps[limit] = allSteps[index];
                                    keptRoutes[limit] = allDetails.getRoutes().get(index);
                                    break;
                                }
                                index++;
                            }
                            int newSelectedIndex = limit == -1 ? 0 : limit;
                            // Builders seeded from the original progress and reroute info replace
                            // only the route details, the selection and the steps.
                            NavigationProgressBuilder progressBuilder = new NavigationProgressBuilder(rerouteInfo.progress);
                            progressBuilder.routeDetails = RouteDetails.create(newSelectedIndex, keptRoutes);
                            progressBuilder.steps = keptSteps;
                            NavigationProgress truncatedProgress = new NavigationProgress(progressBuilder);
                            RerouteInfoBuilder rerouteInfoBuilder = new RerouteInfoBuilder(rerouteInfo);
                            rerouteInfoBuilder.progress = truncatedProgress;
                            rerouteInfo = new RerouteInfo(rerouteInfoBuilder);
                        }
                    }
                    // Stored whether or not truncation happened.
                    controller.state.setRerouteInfo(rerouteInfo);
                    // Because && binds tighter than ||, the trip is reloaded from the settings
                    // store when the waypoints-changed flag is true, or when the state has no trip
                    // yet.
                    final Boolean partialEnabled = (Boolean) controller.settings.store.get(EventType.WAYPOINTS_CHANGED_IN_NAVIGATION);
                    if (partialEnabled != null && partialEnabled.booleanValue()
                            || ((NavigationStateBuilder) controller.state).trip == null) {
                        ((NavigationStateBuilder) controller.state).trip =
                          (Trip) controller.settings.store.get(EventType.WAYPOINTS_CHANGED_IN_NAVIGATION_DIRECTIONS);
                    }
                }

                controller.refresh();

                // After the refresh, a reroute plan starts navigation on the listener; no plan and
                // no reroute info resumes it; no plan with reroute info fires neither callback.
                if (navigationTarget.reroutePlan == null) {
                    if (navigationTarget.rerouteInfo == null) {
                        controller.listener.onNavigationResume();
                    }
                } else {
                    controller.listener.onNavigationStart2();
                }
                break;
            }
            case 1: {
                final com.google.android.apps.gmm.navigation.ui.guidednav.subscribers.GuidedNavHolder holder =
                  (com.google.android.apps.gmm.navigation.ui.guidednav.subscribers.GuidedNavHolder) super.payload;
                final com.google.android.apps.gmm.car.api.CarRestrictions carRestrictions =
                  (com.google.android.apps.gmm.car.api.CarRestrictions) event;

                ((NavigationStateBuilder) holder.controller.state).keyboardRestricted = carRestrictions.keyboardRestricted;

                // The keyboard restriction is always recorded, but the display refreshes only
                // during navigation.
                if (holder.controller.status != null && ((NavigationState) holder.controller.status).isNavigating()) {
                    holder.controller.refresh();
                }
                break;
            }
            case 2: {
                final com.google.android.apps.gmm.navigation.ui.guidednav.subscribers.GuidedNavHolder holder =
                  (com.google.android.apps.gmm.navigation.ui.guidednav.subscribers.GuidedNavHolder) super.payload;
                final com.google.android.apps.gmm.navigation.service.model.NavigationEventListener navigationEventListener =
                  ((com.google.android.apps.gmm.navigation.service.model.ListenerHolder) event).listener;
                // Only listener holders that wrap a NavigationModeHolder are handled; any other
                // listener is ignored.
                if (navigationEventListener instanceof com.google.android.apps.gmm.navigation.service.model.NavigationModeHolder) {
                    final com.google.android.apps.gmm.navigation.service.model.NavigationModeHolder holder2 =
                      (com.google.android.apps.gmm.navigation.service.model.NavigationModeHolder) navigationEventListener;

                    // The session is stored and the display refreshed only for modes flagged for
                    // logging; other modes leave the state untouched.
                    if (holder2.navigationMode.shouldLog) {
                        final com.google.android.apps.gmm.ai.events.EventLogger eventLogger = holder.controller.eventLogger;
                        // UE3 params are built from the mode's VE type with a fixed client leaf
                        // VE.
                        final ParamsBuilder2 paramsBuilder = Ue3LoggingParams.fromVeType(holder2.navigationMode.veType);
                        paramsBuilder.clientLeafVe = aq.Fh;
                        final Ue3LoggingParams params = paramsBuilder.build();
                        // When bf.a holds for both serverEi and serverVed and clientLeafVe is
                        // null, an error is logged, but the event is still sent.
                        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                            LogUtil.logError("Attempted to build invalid UE3 params.");
                        }
                        eventLogger.logEvent(params);

                        ((NavigationStateBuilder) holder.controller.state).session = holder2.navigationMode;

                        if (holder.controller.status != null && ((NavigationState) holder.controller.status).isNavigating()) {
                            holder.controller.refresh();
                        }
                    }
                }
                break;
            }
            case 3: {
                final com.google.android.apps.gmm.navigation.ui.guidednav.subscribers.GuidedNavHolder holder =
                  (com.google.android.apps.gmm.navigation.ui.guidednav.subscribers.GuidedNavHolder) super.payload;
                final com.google.android.apps.gmm.navigation.service.model.NavigationUpdateEvent updateEvent =
                  (com.google.android.apps.gmm.navigation.service.model.NavigationUpdateEvent) event;

                // Update handling is left entirely to the holder; this branch touches neither the
                // state nor refresh.
                holder.handleUpdate(updateEvent);
                break;
            }
            case 4: {
                final com.google.android.apps.gmm.navigation.ui.guidednav.subscribers.GuidedNavHolder holder =
                  (com.google.android.apps.gmm.navigation.ui.guidednav.subscribers.GuidedNavHolder) super.payload;
                final com.google.android.apps.gmm.navigation.session.NavigationEvent navigationEvent =
                  (com.google.android.apps.gmm.navigation.session.NavigationEvent) event;
                // Only NavigationSession events are handled; as with kind 2, the session is stored
                // only when it is flagged for logging.
                if (navigationEvent instanceof
                  com.google.android.apps.gmm.navigation.session.NavigationSession) {
                    final com.google.android.apps.gmm.navigation.session.NavigationSession navSession =
                      (com.google.android.apps.gmm.navigation.session.NavigationSession) navigationEvent;
                    if (navSession.shouldLog) {
                        final com.google.android.apps.gmm.ai.events.EventLogger eventLogger = holder.controller.eventLogger;
                        // Same UE3 building and validity check as kind 2, with a different client
                        // leaf VE.
                        final ParamsBuilder2 paramsBuilder = Ue3LoggingParams.fromVeType(navSession.veType);
                        paramsBuilder.clientLeafVe = aq.Fm;
                        final Ue3LoggingParams params = paramsBuilder.build();
                        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                            LogUtil.logError("Attempted to build invalid UE3 params.");
                        }
                        eventLogger.logEvent(params);

                        ((NavigationStateBuilder) holder.controller.state).session = navSession;

                        if (holder.controller.status != null && ((NavigationState) holder.controller.status).isNavigating()) {
                            holder.controller.refresh();
                        }
                    }
                }
                break;
            }
            case 5: {
                final com.google.android.apps.gmm.navigation.ui.guidednav.subscribers.GuidedNavHolder holder =
                  (com.google.android.apps.gmm.navigation.ui.guidednav.subscribers.GuidedNavHolder) super.payload;
                final com.google.android.apps.gmm.navigation.service.model.RouteStateChangedEvent stateChangedEvent =
                  (com.google.android.apps.gmm.navigation.service.model.RouteStateChangedEvent) event;
                // Only refresh-state holders that wrap a NavigationSession are acted on. Logging
                // depends on the event's own shouldLog flag, but the session is cleared either
                // way.
                if (stateChangedEvent.eventHolder instanceof com.google.android.apps.gmm.navigation.service.state.RouteRefreshStateHolder) {
                    final com.google.android.apps.gmm.navigation.session.NavigationEvent navigationEvent =
                      ((com.google.android.apps.gmm.navigation.service.state.RouteRefreshStateHolder) stateChangedEvent.eventHolder).event;
                    if (navigationEvent instanceof
                      com.google.android.apps.gmm.navigation.session.NavigationSession) {
                        final com.google.android.apps.gmm.navigation.session.NavigationSession navSession =
                          (com.google.android.apps.gmm.navigation.session.NavigationSession) navigationEvent;
                        if (stateChangedEvent.shouldLog) {
                            final com.google.android.apps.gmm.ai.events.EventLogger eventLogger = holder.controller.eventLogger;
                            final ParamsBuilder2 paramsBuilder = Ue3LoggingParams.fromVeType(navSession.veType);
                            paramsBuilder.clientLeafVe = aq.EJ;
                            final Ue3LoggingParams params = paramsBuilder.build();
                            if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                                LogUtil.logError("Attempted to build invalid UE3 params.");
                            }
                            eventLogger.logEvent(params);
                        }

                        ((NavigationStateBuilder) holder.controller.state).session = null;

                        if (holder.controller.status != null && ((NavigationState) holder.controller.status).isNavigating()) {
                            holder.controller.refresh();
                        }
                    }
                }
                break;
            }
            case 6: {
                final com.google.android.apps.gmm.navigation.ui.guidednav.subscribers.GuidedNavHolder holder =
                  (com.google.android.apps.gmm.navigation.ui.guidednav.subscribers.GuidedNavHolder) super.payload;

                ((NavigationStateBuilder) holder.controller.state).needsRefresh = true;
                // The flag is raised even outside navigation; only the refresh is skipped there.
                if (holder.controller.status != null && ((NavigationState) holder.controller.status).isNavigating()) {
                    holder.controller.refresh();
                }

                break;
            }
            case 7: {
                final com.google.android.apps.gmm.navigation.ui.guidednav.subscribers.GuidedNavHolder holder =
                  (com.google.android.apps.gmm.navigation.ui.guidednav.subscribers.GuidedNavHolder) super.payload;
                // Following turns on only when stateHolder.a() holds and stateHolder.b() is
                // navigating.
                final boolean newFollowing = holder.controller.stateHolder.a() && holder.controller.stateHolder.b().isNavigating();

                // The controller is reset, before the flag is stored, only when the new value is
                // true; the refresh below runs in every case.
                if (newFollowing) {
                    holder.controller.reset();
                }

                ((NavigationStateBuilder) holder.controller.state).cameraFollowing = newFollowing;
                holder.controller.refresh();
                break;
            }
            default:
                // Reached only when kind is outside 0 to 7.
                throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }
}
