/*
 * Connects a navigation session to the alert system. onRequest registers four AlertSubscriber
 * handlers on the event bus, all on the UI thread, for reroutes, navigation steps, voice guidance
 * events and location-flag changes. It also sets driving mode on the mute controller. onToggle
 * deactivates the alert manager and hands the service to the bus once per registration. The public
 * fields hold the state that the handlers read and change between events.
 */
package com.google.android.apps.gmm.navigation.service.alert;

import com.google.android.apps.gmm.directions.departure.TravelModes;
import com.google.android.apps.gmm.location.updates.LocationFlags;
import com.google.android.apps.gmm.navigation.guidance.events.NavigationEventSource;
import com.google.android.apps.gmm.navigation.guidance.events.NavigationStepEvent;
import com.google.android.apps.gmm.car.base.NavigationMode;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertConfig;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteController;
import com.google.android.apps.gmm.navigation.service.base.callbacks.NavigationCallback;
import com.google.android.apps.gmm.navigation.service.base.callbacks.NavigationRequest;
import com.google.android.apps.gmm.navigation.service.routing.events.RerouteEvent;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.events.LocationSensorsAnnotation;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.replay.ReplayController;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import dagger.Lazy;
import f.provide.Inject;

@LocationSensorsAnnotation(ThreadType.UI_THREAD)
public final class NavigationAlertService implements NavigationCallback {
   
    /**
     * The reroute handler sets its walking and active flags.
     */
    public final AlertConfig walkConfig;
    /**
     * Dagger Lazy: the alert manager is created on the first get, from a handler or onToggle.
     */
    public final Lazy<AlertManager> playerProvider;
    public final EventBus eventBus;
    public final Lazy<ReplayController> replayRecorder;
    private final AlertMuteController alertPreferences;
    /**
     * True between onRequest and the next onToggle, so the bus call in onToggle happens once per
     * registration.
     */
    private boolean registered = false;
    /**
     * Last known location-provider state; starting false means a first disabled event is not
     * announced.
     */
    public boolean gpsAvailable = false;
    /**
     * Becomes true at onRequest and is passed to the alert manager's deactivate.
     */
    public boolean audioActive = false;
    /**
     * Set and cleared by voice events; passed into prompt creation and cleared once a prompt is
     * built.
     */
    public boolean suppressed = false;

    @Inject
    public NavigationAlertService(
            Lazy<AlertManager> playerProvider,
            AlertMuteController controller,
            EventBus eventBus,
            AlertConfig walkConfig,
            Lazy<ReplayController> replayRecorder) {
        this.playerProvider = playerProvider;
        this.alertPreferences = controller;
        this.eventBus = eventBus;
        this.walkConfig = walkConfig;
        this.replayRecorder = replayRecorder;
    }

    @Override
    public void onRequest(NavigationRequest request) {
        fn handlers = new gf<>();
        handlers.a(
                RerouteEvent.class,
                new AlertSubscriber<>(
                        AlertSubscriber.ALERT_RETRY_RUNNABLE,
                        RerouteEvent.class,
                        this,
                        ThreadType.UI_THREAD));
        handlers.a(
                NavigationStepEvent.class,
                new AlertSubscriber<>(
                        AlertSubscriber.EVENT_PREFETCH,
                        NavigationStepEvent.class,
                        this,
                        ThreadType.UI_THREAD));
        handlers.a(
                NavigationEventSource.class,
                new AlertSubscriber<>(
                        AlertSubscriber.ALERT_LOG_VOICE_EVENTS,
                        NavigationEventSource.class,
                        this,
                        ThreadType.UI_THREAD));
        handlers.a(
                LocationFlags.class,
                new AlertSubscriber<>(
                        AlertSubscriber.ALERT_MONITOR_LOCATION_PROVIDER,
                        LocationFlags.class,
                        this,
                        ThreadType.UI_THREAD));
        eventBus.registerHandlers(this, (ge) handlers.a());
        registered = true;
        audioActive = true;
        // Driving mode is on only for guided navigation in a driving session; any other mode turns
        // it off.
        alertPreferences.setDrivingMode(
                (request.mode == NavigationMode.GUIDED_NAV)
                ? TravelModes.isDriving(request.sessionInfo) : false);
    }

    @Override
    public void onToggle(boolean active) {
        // The alert manager gets audioActive, which stays false unless onRequest has run.
        playerProvider.get().deactivate(audioActive);
        if (registered) {
            // The service itself goes to the bus, and the cleared flag makes repeat toggles skip
            // this.
            eventBus.postQuietly(this);
            registered = false;
        }
    }
  }
