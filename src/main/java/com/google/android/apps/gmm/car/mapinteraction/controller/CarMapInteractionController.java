/*
 * Decides which map gestures a car display allows and whether the camera gets a zoom limit. The
 * constructor checks its five dependencies, attaches a CameraUpdateListener to the map's
 * render-ready signal, registers eventSubscriber on the bus for CarRestrictions and
 * ServerParametersWrapper events on the UI thread, and adds carEventListener to the screen state's
 * listeners. updateMapState reads the screen and camera modes, the active flag, touch support and
 * a server parameter, and writes the outcome to mapUi and to the camera's scale provider.
 */
package com.google.android.apps.gmm.car.mapinteraction.controller;

import com.google.android.apps.gmm.car.api.CarApi;
import com.google.android.apps.gmm.car.api.CarRestrictions;
import com.google.android.apps.gmm.car.base.CameraMode;
import com.google.android.apps.gmm.car.base.ContentLayoutMode;
import com.google.android.apps.gmm.car.base.ScreenStateManager;
import com.google.android.apps.gmm.car.base.StateListener;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MapView;
import com.google.android.apps.gmm.map.camera2.MapScaleProvider;
import com.google.android.apps.gmm.map.gesture.GestureConfigProvider;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.parameters.ServerParametersWrapper;
import com.google.android.apps.gmm.shared.util.threading.CallbackWrapper;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.futures.callback.CallbackFuture;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.util.a.ax;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;

public final class CarMapInteractionController {
    public final EventBus eventBus;
    public final MapController map;
    /**
     * updateMapState returns at once while this is null, so it must be assigned before any gesture
     * or zoom setting takes effect.
     */
    public GestureConfigProvider mapUi;
    public boolean active;
    private final ServerParameters carParameters;
    private final CarApi carApi;
    public final ScreenStateManager carState;
    public final ModelHolder eventSubscriber = new ModelHolder(this);
    @f.a.a_2
    public CallbackFuture<MapView> mapReadyFuture = null;
    /**
     * Set as the camera's scale provider only while active is true and zoom limits are enabled;
     * otherwise the provider is cleared to null.
     */
    private final MapScaleProvider mapEventListener = new ZoomLimitProvider(this);
    public final StateListener carEventListener = new ResetListener(this);

    /**
     * Each argument is checked in turn, and a null one throws NullPointerException before any
     * listener or subscription is registered.
     */
    public CarMapInteractionController(EventBus eventBus, ServerParameters carParameters, CarApi carApi, MapController map, ScreenStateManager carState) {
        if (eventBus == null) {
            throw new NullPointerException();
        }
        this.eventBus = eventBus;
        if (carParameters == null) {
            throw new NullPointerException();
        }
        this.carParameters = carParameters;
        if (carApi == null) {
            throw new NullPointerException();
        }
        this.carApi = carApi;
        if (map == null) {
            throw new NullPointerException();
        }
        this.map = map;
        if (carState == null) {
            throw new NullPointerException();
        }
        this.carState = carState;
        // The future wraps a CameraUpdateListener, is chained onto the renderer's ready signal,
        // and is then kept in mapReadyFuture.
        cc renderReady = map.renderReady;
        CallbackWrapper callbackWrapper = new CallbackWrapper(new CameraUpdateListener(this, map));
        ax directExecutor = ax.INSTANCE;
        CallbackFuture abstractFuture = new CallbackFuture(callbackWrapper);
        renderReady.a(new bl(renderReady, abstractFuture), directExecutor);
        this.mapReadyFuture = abstractFuture;
        // Two subscriptions, numbered 0 and 1, both deliver to eventSubscriber on the UI thread;
        // the built map is what the bus registers.
        fn handlers = new gf<>();
        handlers.a(CarRestrictions.class,
                new EventSubscriber(0, CarRestrictions.class, this.eventSubscriber, ThreadType.UI_THREAD));
        handlers.a(ServerParametersWrapper.class,
                new EventSubscriber(1, ServerParametersWrapper.class, this.eventSubscriber, ThreadType.UI_THREAD));
        eventBus.registerHandlers(this.eventSubscriber, (ge) handlers.a());
        ThreadType.UI_THREAD.verifyThread(true);
        this.carState.listeners.add(this.carEventListener);
    }

    final void updateMapState() {
        if (this.mapUi != null) {
            // Demand-space and drawer-open layouts and the route overview camera take precedence:
            // the map is only unlocked, and each gesture switch keeps whatever value it had.
            if (this.carState.screenMode == ContentLayoutMode.DEMAND_SPACE || this.carState.screenMode == ContentLayoutMode.DRAWER_OPEN || this.carState.cameraMode == CameraMode.ROUTE_OVERVIEW) {
                this.mapUi.setLocked(false);
            } else if (this.active || (this.carApi.isTouchAvailable() && !this.carApi.isTouchRestricted())) {
                this.mapUi.setLocked(false);
                this.mapUi.setScrollEnabled(true);
                this.mapUi.setZoomEnabled(true);
                this.mapUi.setRotateEnabled(true);
                this.mapUi.setTiltEnabled(true);
                this.mapUi.setFlingEnabled(true);
            } else {
                this.mapUi.setLocked(true);
            }
            // Runs after whichever gesture branch was taken: with the parameter on and active
            // false, or with the parameter off, the scale provider ends up null.
            if (this.carParameters.getCarParameters().zoomLimitsEnabled) {
                if (this.active) {
                    this.map.mapRendererProvider.get().getCamera().scaleProvider = this.mapEventListener;
                    return;
                }
                this.map.mapRendererProvider.get().getCamera().scaleProvider = null;
                return;
            }
            this.map.mapRendererProvider.get().getCamera().scaleProvider = null;
        }
    }
}
