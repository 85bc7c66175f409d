/*
 * Keeps a PlaceReportClient (gsaClient) informed about navigation by building ConnectorEvent
 * messages and queuing them on it. routeRequest is a shared NavigationContext builder.
 * RouteSubscriber fills it with the encoded route and start location, and reportStatus adds map
 * tile info. Each reportStatus call wraps a build of that context and the current mode into one
 * STATUS_UPDATE event and drops older queued ones. Steps from a parsed navigation intent are kept
 * under lock with a stale flag; updateRoute checks later route summaries against them and may call
 * reset, which queues five clear events and publishes mode INITIAL. IntentLauncher and
 * MapStateListener are the callback objects that drive reset, handleIntent and reportStatus.
 */
package com.google.android.apps.gmm.search.navigation;

import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.google.ag.bd;
import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.br;
import com.google.ag.bv;
import com.google.ag.ds;
import com.google.ag.fv;
import com.google.ag.q;
import com.google.common.a.ba;
import com.google.maps.impact.ImpactEntry;
import com.google.maps.impact.ImpactGroup;
import com.google.maps.impact.NamedValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GuidedNavSearchController implements com.google.android.apps.gmm.navigation.ui.guidednav.api.RouteChangeListener {
    /**
     * Every event built here goes through this client: reset and reportStatus call enqueue, and
     * reportStatus also rewrites its pendingEvents while holding its queueLock.
     */
    public final com.google.android.libraries.gsa.connector.client.api.PlaceReportClient gsaClient;
    @f.a.a_2
    private com.google.android.apps.gmm.map.model.MapController mapModel;
    @f.a.a_2
    public int mode;
    @f.a.a_2
    private List<ImpactEntry> steps;
    /**
     * Holds the published ModeState, seeded with INITIAL by the constructor and replaced through
     * setMode.
     */
    private final com.google.android.libraries.state.holder.StateHolder<com.google.android.modestate.ModeState> stateHolder;
    /**
     * IntentLauncher bound to this controller; it calls reset, and handleIntent, when the
     * connector delivers an intent or reports ready.
     */
    public final com.google.android.libraries.gsa.connector.client.api.ConnectorCallback callback;
    /**
     * Shared mutable context that is edited in place: RouteSubscriber writes encodedRoute and
     * location, and reportStatus writes tileInfo and builds it each time; it is not guarded by
     * lock.
     */
    public final com.google.maps.navcontext.NavigationContextBuilder routeRequest;
    /**
     * Can be true only while steps is non-null: it is assigned from ba.a in updateRoute under a
     * steps != null check, and every place that nulls steps clears it.
     */
    private boolean stale;
    // Guards steps and stale.
    private final Object lock;
    /**
     * MapStateListener that turns each camera position change into a reportStatus call.
     */
    private final com.google.android.apps.gmm.map.camera.listener.MapTileListener mapListener;
    /**
     * IntentLauncher starts activities through this Application.
     */
    public final Application application;
    /**
     * RouteSubscriber reads getLastLocation from it when encoding the guided route.
     */
    public final com.google.android.apps.gmm.location.updates.LocationProvider locationService;
    public final com.google.android.apps.gmm.shared.events.EventBus settings;

    /**
     * The lifecycle hooks below have empty bodies, so configuration changes, state save and
     * restore, start, resume and pause leave the controller untouched.
     */
    @Override
    public final void onConfigChanged(Configuration configuration) {
    }

    @Override
    public final void onRestoreState(Bundle bundle) {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onSaveState(Bundle bundle) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onPause() {
    }

    /**
     * Builds a PlaceReportClient from the application and ClientInfoUtil.getClientInfo and hands
     * it to the private constructor.
     */
    @f.b.a_2
    public GuidedNavSearchController(Application application, com.google.android.apps.gmm.location.updates.LocationProvider locationProvider, com.google.android.apps.gmm.shared.events.EventBus eventBus) {
        this(application, locationProvider, eventBus, new com.google.android.libraries.gsa.connector.client.api.PlaceReportClient(application, com.google.android.apps.gmm.shared.clientinfo.ClientInfoUtil.getClientInfo(application)));
        throw new IllegalStateException();
    }

    private GuidedNavSearchController(Application application, com.google.android.apps.gmm.location.updates.LocationProvider locationProvider, com.google.android.apps.gmm.shared.events.EventBus eventBus, com.google.android.libraries.gsa.connector.client.api.PlaceReportClient placeReportClient) {
        // The first ModeState starts from ModeState.DEFAULT_INSTANCE with mode INITIAL, so
        // setMode's non-null check on observable.get() has a value to copy from the start.
        com.google.android.modestate.ModeStateBuilder modeBuilder = (com.google.android.modestate.ModeStateBuilder) com.google.android.modestate.ModeState.DEFAULT_INSTANCE.a(br.e, null);
        int initialMode = com.google.android.modestate.ModeValues.INITIAL;
        modeBuilder.G();
        com.google.android.modestate.ModeState modeState = (com.google.android.modestate.ModeState) modeBuilder.b_3;
        // A zero constant is rejected, and the field stores the constant minus one, so a constant
        // of 1 would be stored as 0; every enum value this class sets follows the same minus-one
        // rule.
        if (initialMode == 0) {
            throw new NullPointerException();
        }
        modeState.bitField |= 0x80;
        modeState.mode = initialMode - 1;
        com.google.android.modestate.ModeState initialState = (com.google.android.modestate.ModeState) modeBuilder.L();
        this.stateHolder = new com.google.android.libraries.state.holder.StateHolder<>(initialState);
        // IntentLauncher and MapStateListener only store this in their constructors, so fields
        // assigned later in this constructor are not read yet.
        this.callback = new IntentLauncher(this);
        // routeRequest is final and starts from NavigationContext.DEFAULT_INSTANCE; after this it
        // is only edited in place.
        this.routeRequest = (com.google.maps.navcontext.NavigationContextBuilder) com.google.maps.navcontext.NavigationContext.DEFAULT_INSTANCE.a(br.e, null);
        this.stale = false;
        this.lock = new Object();
        this.mapListener = new MapStateListener(this);
        this.application = application;
        this.locationService = locationProvider;
        this.settings = eventBus;
        this.gsaClient = placeReportClient;
    }

    /**
     * Clears steps and stale, queues five clear events in the order route, destination, traffic,
     * alerts, guidance, then publishes mode INITIAL. It all runs under lock. updateRoute calls it
     * while already holding lock, which works because Java monitors are reentrant.
     */
    public final void reset() {
        synchronized (this.lock) {
            this.steps = null;
            this.stale = false;
            com.google.android.libraries.gsa.connector.client.api.PlaceReportClient client = this.gsaClient;

            // Each block below follows one pattern: reject a zero EventTypes constant, set the
            // event type to the constant minus one along with its presence bit, and enqueue it
            // before building the next one.
            int clearRoute = com.google.android.apps.gsa.connector.proto.api.events.EventTypes.CLEAR_ROUTE;
            com.google.android.apps.gsa.connector.proto.api.events.ConnectorEventBuilder clearRouteBuilder = (com.google.android.apps.gsa.connector.proto.api.events.ConnectorEventBuilder) com.google.android.apps.gsa.connector.proto.api.events.ConnectorEvent.DEFAULT_INSTANCE.a(br.e, null);
            if (clearRoute == 0) {
                throw null;
            }
            clearRouteBuilder.G();
            com.google.android.apps.gsa.connector.proto.api.events.ConnectorEvent clearRouteEvent = (com.google.android.apps.gsa.connector.proto.api.events.ConnectorEvent) clearRouteBuilder.b_3;
            clearRouteEvent.bitField |= 1;
            clearRouteEvent.type = clearRoute - 1;
            client.enqueue((com.google.android.apps.gsa.connector.proto.api.events.ConnectorEvent) clearRouteBuilder.L());

            int clearDestination = com.google.android.apps.gsa.connector.proto.api.events.EventTypes.CLEAR_DESTINATION;
            com.google.android.apps.gsa.connector.proto.api.events.ConnectorEventBuilder clearDestinationBuilder = (com.google.android.apps.gsa.connector.proto.api.events.ConnectorEventBuilder) com.google.android.apps.gsa.connector.proto.api.events.ConnectorEvent.DEFAULT_INSTANCE.a(br.e, null);
            if (clearDestination == 0) {
                throw null;
            }
            clearDestinationBuilder.G();
            com.google.android.apps.gsa.connector.proto.api.events.ConnectorEvent clearDestinationEvent = (com.google.android.apps.gsa.connector.proto.api.events.ConnectorEvent) clearDestinationBuilder.b_3;
            clearDestinationEvent.bitField |= 1;
            clearDestinationEvent.type = clearDestination - 1;
            client.enqueue((com.google.android.apps.gsa.connector.proto.api.events.ConnectorEvent) clearDestinationBuilder.L());

            int clearTraffic = com.google.android.apps.gsa.connector.proto.api.events.EventTypes.CLEAR_TRAFFIC;
            com.google.android.apps.gsa.connector.proto.api.events.ConnectorEventBuilder clearTrafficBuilder = (com.google.android.apps.gsa.connector.proto.api.events.ConnectorEventBuilder) com.google.android.apps.gsa.connector.proto.api.events.ConnectorEvent.DEFAULT_INSTANCE.a(br.e, null);
            if (clearTraffic == 0) {
                throw null;
            }
            clearTrafficBuilder.G();
            com.google.android.apps.gsa.connector.proto.api.events.ConnectorEvent clearTrafficEvent = (com.google.android.apps.gsa.connector.proto.api.events.ConnectorEvent) clearTrafficBuilder.b_3;
            clearTrafficEvent.bitField |= 1;
            clearTrafficEvent.type = clearTraffic - 1;
            client.enqueue((com.google.android.apps.gsa.connector.proto.api.events.ConnectorEvent) clearTrafficBuilder.L());

            int clearAlerts = com.google.android.apps.gsa.connector.proto.api.events.EventTypes.CLEAR_ALERTS;
            com.google.android.apps.gsa.connector.proto.api.events.ConnectorEventBuilder clearAlertsBuilder = (com.google.android.apps.gsa.connector.proto.api.events.ConnectorEventBuilder) com.google.android.apps.gsa.connector.proto.api.events.ConnectorEvent.DEFAULT_INSTANCE.a(br.e, null);
            if (clearAlerts == 0) {
                throw null;
            }
            clearAlertsBuilder.G();
            com.google.android.apps.gsa.connector.proto.api.events.ConnectorEvent clearAlertsEvent = (com.google.android.apps.gsa.connector.proto.api.events.ConnectorEvent) clearAlertsBuilder.b_3;
            clearAlertsEvent.bitField |= 1;
            clearAlertsEvent.type = clearAlerts - 1;
            client.enqueue((com.google.android.apps.gsa.connector.proto.api.events.ConnectorEvent) clearAlertsBuilder.L());

            int clearGuidance = com.google.android.apps.gsa.connector.proto.api.events.EventTypes.CLEAR_GUIDANCE;
            com.google.android.apps.gsa.connector.proto.api.events.ConnectorEventBuilder clearGuidanceBuilder = (com.google.android.apps.gsa.connector.proto.api.events.ConnectorEventBuilder) com.google.android.apps.gsa.connector.proto.api.events.ConnectorEvent.DEFAULT_INSTANCE.a(br.e, null);
            if (clearGuidance == 0) {
                throw null;
            }
            clearGuidanceBuilder.G();
            com.google.android.apps.gsa.connector.proto.api.events.ConnectorEvent clearGuidanceEvent = (com.google.android.apps.gsa.connector.proto.api.events.ConnectorEvent) clearGuidanceBuilder.b_3;
            clearGuidanceEvent.bitField |= 1;
            clearGuidanceEvent.type = clearGuidance - 1;
            client.enqueue((com.google.android.apps.gsa.connector.proto.api.events.ConnectorEvent) clearGuidanceBuilder.L());

            // Done last, so the mode goes back to INITIAL only after all five clears are queued;
            // setMode publishes nothing if the resulting state equals the current one.
            setMode(com.google.android.modestate.ModeValues.INITIAL);
        }
    }

    /**
     * Sends one STATUS_UPDATE event carrying the current mode and a build of routeRequest. It is
     * called by MapStateListener on every camera move and by RouteSubscriber after each navigation
     * state event. It never takes lock; its only locking is on the client's queueLock while
     * pruning.
     */
    final void reportStatus() {
        com.google.android.apps.gmm.map.model.MapController currentMap = this.mapModel;
        // Without a map, any tile info stored by an earlier call stays in routeRequest and is sent
        // again.
        if (currentMap != null) {
            com.google.maps.navcontext.NavigationContextBuilder contextBuilder = this.routeRequest;
            com.google.maps.tiles.TileInfo tileInfo = currentMap.getTileInfo();
            contextBuilder.G();
            com.google.maps.navcontext.NavigationContext context = (com.google.maps.navcontext.NavigationContext) contextBuilder.b_3;
            // A map that returns null tile info makes this throw, so that call sends no status
            // event.
            if (tileInfo == null) {
                throw new NullPointerException();
            }
            context.tileInfo = tileInfo;
            context.bitField |= 2;
        }
        com.google.android.libraries.gsa.connector.client.api.PlaceReportClient client = this.gsaClient;
        int currentMode = this.mode;
        // contextBytes holds F()'s result for the NavigationContext built from routeRequest as it
        // stands now, including any tile info just set.
        q contextBytes = ((com.google.maps.navcontext.NavigationContext) this.routeRequest.L()).F();
        com.google.android.apps.gsa.connector.proto.api.events.StatusPayloadBuilder statusBuilder = (com.google.android.apps.gsa.connector.proto.api.events.StatusPayloadBuilder) com.google.android.apps.gsa.connector.proto.api.events.StatusPayload.DEFAULT_INSTANCE.a(br.e, null);
        // Mode 0 leaves the status mode unset; otherwise it is stored minus one, so a mode of 3
        // goes out as 2.
        if (currentMode != 0) {
            statusBuilder.G();
            com.google.android.apps.gsa.connector.proto.api.events.StatusPayload status = (com.google.android.apps.gsa.connector.proto.api.events.StatusPayload) statusBuilder.b_3;
            status.bitField |= 2;
            status.mode = currentMode - 1;
        }
        com.google.android.apps.gsa.connector.proto.api.events.ContextPayloadBuilder contextPayloadBuilder = (com.google.android.apps.gsa.connector.proto.api.events.ContextPayloadBuilder) com.google.android.apps.gsa.connector.proto.api.events.ContextPayload.DEFAULT_INSTANCE.a(br.e, null);
        contextPayloadBuilder.G();
        com.google.android.apps.gsa.connector.proto.api.events.ContextPayload contextPayload = (com.google.android.apps.gsa.connector.proto.api.events.ContextPayload) contextPayloadBuilder.b_3;
        contextPayload.bitField |= 1;
        contextPayload.contextBytes = contextBytes;
        com.google.android.apps.gsa.connector.proto.api.events.ContextPayload builtContext = (com.google.android.apps.gsa.connector.proto.api.events.ContextPayload) contextPayloadBuilder.L();
        // The ContextPayload is attached with presence bit 4; a null built payload throws instead.
        statusBuilder.G();
        com.google.android.apps.gsa.connector.proto.api.events.StatusPayload statusWithContext = (com.google.android.apps.gsa.connector.proto.api.events.StatusPayload) statusBuilder.b_3;
        if (builtContext == null) {
            throw new NullPointerException();
        }
        statusWithContext.context = builtContext;
        statusWithContext.bitField |= 4;
        // The outer event's type is STATUS_UPDATE minus one, the same value the pruning loop below
        // matches on.
        com.google.android.apps.gsa.connector.proto.api.events.ConnectorEventBuilder eventBuilder = (com.google.android.apps.gsa.connector.proto.api.events.ConnectorEventBuilder) com.google.android.apps.gsa.connector.proto.api.events.ConnectorEvent.DEFAULT_INSTANCE.a(br.e, null);
        int statusType = com.google.android.apps.gsa.connector.proto.api.events.EventTypes.STATUS_UPDATE;
        if (statusType == 0) {
            throw null;
        }
        eventBuilder.G();
        com.google.android.apps.gsa.connector.proto.api.events.ConnectorEvent event = (com.google.android.apps.gsa.connector.proto.api.events.ConnectorEvent) eventBuilder.b_3;
        event.bitField |= 1;
        event.type = statusType - 1;
        // The status goes onto the event as the StatusExtensions.statusPayload extension, not as a
        // plain field; the check below throws IllegalArgumentException when the extension's a and
        // the builder's a differ.
        bq extension = com.google.android.apps.gsa.connector.proto.api.events.StatusExtensions.statusPayload;
        Object payload = (com.google.android.apps.gsa.connector.proto.api.events.StatusPayload) statusBuilder.L();
        bq liteExtension = bk.a(extension);
        if (liteExtension.a != eventBuilder.a) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        eventBuilder.G();
        bd<bp> extensions = eventBuilder.a();
        bp descriptor = liteExtension.c;
        // An enum-typed descriptor would store the integer from the payload's a(); otherwise the
        // payload object itself is stored.
        extensions.a(descriptor, descriptor.e.k == fv.ENUM ? Integer.valueOf(((bv) payload).a()) : payload);
        com.google.android.apps.gsa.connector.proto.api.events.ConnectorEvent statusEvent = (com.google.android.apps.gsa.connector.proto.api.events.ConnectorEvent) eventBuilder.L();
        // Drop queued status updates so that only the newest one is sent.
        synchronized (client.queueLock) {
            // Keeps every non-status event in the order pendingEvents iterates. Example:
            // [CLEAR_ROUTE, STATUS_UPDATE, CLEAR_TRAFFIC, STATUS_UPDATE] becomes [CLEAR_ROUTE,
            // CLEAR_TRAFFIC] before the new status is enqueued.
            Collection<com.google.android.apps.gsa.connector.proto.api.events.ConnectorEvent> remaining = new ArrayList<>();
            for (com.google.android.apps.gsa.connector.proto.api.events.ConnectorEvent pending : client.pendingEvents) {
                int pendingType = pending.type;
                int statusUpdate = com.google.android.apps.gsa.connector.proto.api.events.EventTypes.STATUS_UPDATE;
                if (statusUpdate == 0) {
                    throw null;
                }
                if (pendingType != statusUpdate - 1) {
                    remaining.add(pending);
                }
            }
            client.pendingEvents = remaining;
        }
        client.enqueue(statusEvent);
    }

    /**
     * Only the new state's route summary is used; the second state, which may be null, is ignored.
     */
    @Override
    public final void onRouteChanged(com.google.android.apps.gmm.navigation.ui.guidednav.state.NavigationState navigationState, @f.a.a_2 com.google.android.apps.gmm.navigation.ui.guidednav.state.NavigationState navigationState2) {
        updateRoute(navigationState.summary);
    }

    /**
     * Checks a route summary against the stored steps in two stages with ba.a. If stale is false
     * and both steps and summary are present, stale becomes ba.a(summary steps, steps). If stale
     * is true, a null summary or a false result calls reset, and a true result keeps stale true.
     * Example: an intent stores steps, the first summary gives true so stale turns true, then a
     * later false result or null summary resets everything.
     */
    final void updateRoute(@f.a.a_2 com.google.android.apps.gmm.navigation.ui.common.routesummary.RouteSummary routeSummary) {
        synchronized (this.lock) {
            if (this.stale && (routeSummary == null || !ba.a(routeSummary.getSummaryProto().steps, this.steps))) {
                reset();
            } else if (this.steps != null && routeSummary != null) {
                this.stale = ba.a(routeSummary.getSummaryProto().steps, this.steps);
            }
        }
    }

    /**
     * Only intents with data that NavigationIntentParser can handle get past these checks; others
     * change nothing. IntentLauncher calls this right after reset, so steps and stale start
     * cleared.
     */
    public final void handleIntent(Intent intent) {
        if (intent.getData() != null) {
            com.google.android.apps.gmm.intents.parsing.NavigationIntentParser parser = new com.google.android.apps.gmm.intents.parsing.NavigationIntentParser();
            if (parser.canHandle(intent)) {
                com.google.android.apps.gmm.intents.model.ParsedIntent parsed = parser.parse(intent, null);
                // The ordinal of the parsed type picks the branch, and the whole switch runs under
                // lock so steps and stale change together.
                synchronized (this.lock) {
                    switch (parsed.getType().ordinal()) {
                        case 3: {
                            // Missing impactGroup or value levels fall back to their
                            // DEFAULT_INSTANCE, and an empty entries list throws
                            // IllegalStateException before any state changes.
                            ImpactGroup group = parsed.payload.impactGroup;
                            NamedValue value = (group == null ? ImpactGroup.DEFAULT_INSTANCE : group).value;
                            if ((value == null ? NamedValue.DEFAULT_INSTANCE : value).entries.isEmpty()) {
                                throw new IllegalStateException();
                            }
                            // The same lookup fetches the list again, which is stored as steps by
                            // reference; stale restarts at false for the new steps.
                            ImpactGroup currentGroup = parsed.payload.impactGroup;
                            NamedValue currentValue = (currentGroup == null ? ImpactGroup.DEFAULT_INSTANCE : currentGroup).value;
                            this.steps = (currentValue == null ? NamedValue.DEFAULT_INSTANCE : currentValue).entries;
                            this.stale = false;
                            break;
                        }
                        // Ordinal 5 drops the stored steps.
                        case 5:
                            this.steps = null;
                            this.stale = false;
                            break;
                        // Any other type leaves steps and stale unchanged.
                        default:
                            parsed.getType();
                            break;
                    }
                }
            }
        }
    }

    /**
     * Publishes a copy of the current ModeState whose mode is newMode minus one. A null current
     * state or a newMode of 0 throws NullPointerException before anything is published.
     */
    public final void setMode(int newMode) {
        com.google.android.modestate.ModeState current = (com.google.android.modestate.ModeState) this.stateHolder.observable.get();
        if (current == null) {
            throw new NullPointerException();
        }
        com.google.android.libraries.state.holder.StateHolder<com.google.android.modestate.ModeState> holder = this.stateHolder;
        // Copy the current state into a new builder, then replace the mode.
        bl builder = (bl) current.a(br.e, null);
        builder.G();
        bk target = builder.b_3;
        ds.a.a(target.getClass()).b(target, current);
        com.google.android.modestate.ModeStateBuilder modeBuilder = (com.google.android.modestate.ModeStateBuilder) builder;
        modeBuilder.G();
        com.google.android.modestate.ModeState modeState = (com.google.android.modestate.ModeState) modeBuilder.b_3;
        if (newMode == 0) {
            throw new NullPointerException();
        }
        modeState.bitField |= 0x80;
        modeState.mode = newMode - 1;
        com.google.android.modestate.ModeState updated = (com.google.android.modestate.ModeState) modeBuilder.L();
        com.google.android.libraries.state.holder.ObservableValue<com.google.android.modestate.ModeState> observable = holder.observable;
        Object previous = observable.get();
        // Publish only when the state actually changed.
        if ((previous != null || updated != null) && (updated == null || !updated.equals(previous))) {
            // Example: calling setMode twice with the same value builds an equal state the second
            // time, so set is skipped and observers are not notified again.
            observable.set(updated);
        }
    }
}
