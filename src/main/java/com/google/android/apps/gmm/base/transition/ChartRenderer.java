/*
 * Pushes one MapViewOptions snapshot onto the map renderer, the activity window and a long list of
 * feature controllers when the screen changes state. applyStateAndWindow is the full pass. It
 * applies the layer set first, then window, page and camera settings, then feature-specific
 * toggles, and ends by calling applyState, whose overlay decision reads the layer set it has just
 * applied. Most collaborators are Dagger Lazy handles, so a controller is only created when a step
 * reaches its get(). The optional ones are reached only after featureChecker reports their class
 * as available.
 */
package com.google.android.apps.gmm.base.transition;

import android.app.Activity;
import android.view.Window;

import com.google.android.apps.gmm.base.layout.api.PanelListener;
import com.google.android.apps.gmm.base.layout.api.ProgressiveLayout;
import com.google.android.apps.gmm.base.overlay2.OverlayController;
import com.google.android.apps.gmm.base.transition.popup.BottomPopupManager;
import com.google.android.apps.gmm.base.transition.popup.PopupStateApplier;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.veneer.api.FeatureChecker;
import com.google.android.apps.gmm.daynight.SunBasedNightDetector;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.discovery.highlights.HighlightsHost;
import com.google.android.apps.gmm.display.listeners.VisibilityListener;
import com.google.android.apps.gmm.hotels.markers.HotelMarkerManager;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.locationsharing.model.ActivityDependencies;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.events.VisibilityFlags;
import com.google.android.apps.gmm.map.display.form.CameraPosition;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.mylocation.api.MyLocationHost;
import com.google.android.apps.gmm.mylocation.camera.api.LocationController;
import com.google.android.apps.gmm.mylocation.camera.api.NavigationMode;
import com.google.android.apps.gmm.mymaps.api.MapLoadController;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningItemsView;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.traffic.api.TrafficController;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * All fields are final, so the class holds no mutable state of its own; it writes only into the
 * injected objects, the activity and the map controller.
 */
public final class ChartRenderer implements PopupStateApplier {
    private final CameraPosition defaultCamera;
    private final Activity activity;
    private final Lazy<ActivityDependencies> locationSharingController;
    /**
     * May be null; the map-specific steps below check it before touching the renderer.
     */
    @Nullable
    private final MapController mapView;
    private final Lazy<OverlayController> statusBarController;
    private final Lazy<PanelListener> pageLayoutController;
    private final Lazy<LayersController> layerManager;
    private final Lazy<MyLocationHost> myLocationController;
    private final Lazy<HighlightsHost> drawerController;
    private final Lazy<MapLoadController> myMapsController;
    private final Lazy<TrafficController> trafficController;
    private final FeatureChecker featureChecker;
    private final Lazy<SunBasedNightDetector> userSettings;
    private final Lazy<TimelineActionListener> mapsActivityController;
    private final Lazy<DirectionsApi> directionsController;
    private final Lazy<HotelMarkerManager> hotelController;
    private final Lazy<ProgressiveLayout> infoCardController;
    private final Lazy<VisibilityListener> compassController;
    private final Lazy<PlanningItemsView> planningController;
    private final EventBus eventBus;
    private final ServerParameters navigationSettings;
    private final Lazy<BottomPopupManager> bottomPopupManager;
    private final Lazy<MarkerManager> mapController;

    /**
     * Called by Dagger. Each Lazy argument defers building its controller until the first get(),
     * and later calls return that same instance.
     */
    @Inject
    public ChartRenderer(Activity activity,ServerParameters navigationSettings, EventBus eventBus, CameraPosition defaultCamera, @Nullable MapController mapView, Lazy<MarkerManager> mapController, Lazy<PanelListener> pageLayoutController, Lazy<LayersController> layerManager, Lazy<MyLocationHost> myLocationController, Lazy<DirectionsApi> directionsController, Lazy<TimelineActionListener> mapsActivityController, Lazy<HighlightsHost> drawerController, Lazy<MapLoadController> myMapsController, Lazy<ActivityDependencies> locationSharingController, Lazy<TrafficController> trafficController, Lazy<OverlayController> statusBarController, Lazy<PlanningItemsView> planningController, Lazy<VisibilityListener> compassController, FeatureChecker featureChecker, Lazy<BottomPopupManager> bottomPopupManager, Lazy<SunBasedNightDetector> userSettings, Lazy<ProgressiveLayout> infoCardController, Lazy<HotelMarkerManager> hotelController) {
        this.activity = activity;
        this.navigationSettings = navigationSettings;
        this.defaultCamera = defaultCamera;
        this.statusBarController = statusBarController;
        this.mapView = mapView;
        this.mapController = mapController;
        this.pageLayoutController = pageLayoutController;
        this.layerManager = layerManager;
        this.myLocationController = myLocationController;
        this.directionsController = directionsController;
        this.mapsActivityController = mapsActivityController;
        this.drawerController = drawerController;
        this.myMapsController = myMapsController;
        this.locationSharingController = locationSharingController;
        this.trafficController = trafficController;
        this.featureChecker = featureChecker;
        this.eventBus = eventBus;
        this.userSettings = userSettings;
        this.planningController = planningController;
        this.compassController = compassController;
        this.bottomPopupManager = bottomPopupManager;
        this.infoCardController = infoCardController;
        this.hotelController = hotelController;
    }

    /**
     * Decides only whether the renderer's overlay is on. Example: with satellite enabled in the
     * layer set, the overlay is disabled whatever the options say. With neither satellite nor
     * terrain on and overlayDisabled false, showSatellite true enables it and false disables it.
     * Without a map controller nothing happens.
     */
    @Override
    public final void applyState(MapViewOptions options) {
        if (mapView != null) {
            // The overlay may only be turned on when neither satellite nor terrain is shown
            // and the server parameters allow it.
            if (!layerManager.get().getLayerSet().isEnabled(LayerType.SATELLITE)
                    && !layerManager.get().getLayerSet().isEnabled(LayerType.TERRAIN)
                    && !navigationSettings.getNavigationParameters().settings.overlayDisabled) {
                if (!options.showSatellite) {
                    mapView.mapRendererProvider.get().getRenderer().disableOverlay();
                } else {
                    mapView.mapRendererProvider.get().getRenderer().enableOverlay();
                }
            } else {
                mapView.mapRendererProvider.get().getRenderer().disableOverlay();
            }
        }

    }

    /**
     * When fromActivity is true, the window flags are left untouched; every other step runs in
     * both cases. The location controller is fetched here and used at the end for the location and
     * tracking modes.
     */
    @Override
    public final void applyStateAndWindow(MapViewOptions toOptions, boolean fromActivity) {
        if (mapView != null) {
            mapView.mapRendererProvider.get().getRenderer();
        }

        // Applied first so that the overlay check in applyState, called near the end, sees the new
        // layers.
        layerManager.get().getLayerSet().apply(toOptions.layers);
        // The drawer listener and the status bar overlay are reset before any new option is
        // applied, and the drawer's disabled-feature set is replaced with the one from the
        // options.
        drawerController.get().getListener().reset();
        drawerController.get().getManager().setDisabledFeatures(toOptions.disabledFeatures);
        statusBarController.get().reset();
        LocationController locationController = myLocationController.get().getTutorial();
        // The flags are set or cleared as one group: navigating adds them and any other state
        // clears them, so leaving navigation undoes what entering it set.
        if (!fromActivity) {
            Window window = activity.getWindow();
            // Keep screen on, show when locked and dismiss keyguard.
            if (toOptions.navigating) {
                window.addFlags(4718720);
            } else {
                window.clearFlags(4718720);
            }
        }

        activity.setVolumeControlStream(toOptions.zoomLevel);
        // Runs whether or not a map controller is present, unlike the camera block that follows.
        pageLayoutController.get().openWithView(toOptions.pageType);

        if (mapView != null) {
            CameraPosition cameraPosition;
            // A null deviceType falls back to the injected default camera position.
            if (toOptions.deviceType == null) {
                cameraPosition = defaultCamera;
            } else {
                cameraPosition = toOptions.deviceType;
            }
            mapView.mapRendererProvider.get().getRenderer().setCameraPosition(cameraPosition);
            mapView.mapRendererProvider.get().getRenderer().setRotateEnabled(toOptions.allowRotate);
            statusBarController.get().setPinned(toOptions.allowTilt);
            mapView.mapRendererProvider.get().getRenderer().setZoomEnabled(toOptions.allowZoom);
            mapView.mapRendererProvider.get().getRenderer().setFullScreen(toOptions.fullScreen);

            // showBuildings resets the marker manager and drops the current hotel selection; when
            // it is false, both are left as they are.
            if (toOptions.showBuildings) {
                mapController.get().reset();
                hotelController.get().deselectCurrent();
            }

            // From here on, each optional controller is touched only after the feature checker
            // reports its class as available, so its Lazy get() is not reached for a missing
            // feature.
            if (toOptions.flat && featureChecker.isAvailable(DirectionsApi.class)) {
                directionsController.get().getNavigationState().clear();
            }

            if (toOptions.visible && featureChecker.isAvailable(TimelineActionListener.class)) {
                mapsActivityController.get().dismiss();
            }

            if (featureChecker.isAvailable(MapLoadController.class)) {
                myMapsController.get().setShowLegend(toOptions.showOverlayButtons);
                myMapsController.get().setShowToolbar(toOptions.showIndoor);
            }

            if (featureChecker.isAvailable(ActivityDependencies.class)) {
                // Location sharing ends up enabled exactly when showLabels is false.
                locationSharingController.get().setEnabled(!toOptions.showLabels);
            }

            if (featureChecker.isAvailable(VisibilityListener.class)) {
                // The compass listener and the map controller's visible field both receive the
                // pinned option.
                compassController.get().onVisibilityChanged(toOptions.pinned);
                mapView.visible = toOptions.pinned;
            }

            if (featureChecker.isAvailable(PlanningItemsView.class)) {
                planningController.get().setVisible(toOptions.animating);
            }

            // The local name shadows the field. The detector's active flag is set, and its
            // NightModeManager listener, when one is attached, is told to refresh; with no
            // listener only the flag changes.
            SunBasedNightDetector userSettings = this.userSettings.get();
            userSettings.active = toOptions.scrollable;
            NightModeManager manager = userSettings.listener;
            if (manager != null) {
                manager.refresh();
            }

            mapView.hasListener = toOptions.restorable;
        }

        mapView.mapContentType = toOptions.contentType;
        // Runs after the layer set was applied above, so the overlay decision uses the new layers
        // rather than the previous ones.
        applyState(toOptions);
        // Posts the indoor and compass flags on the event bus for any subscriber.
        eventBus.post(new VisibilityFlags(toOptions.showIndoor, toOptions.showCompass));

        if (featureChecker.isAvailable(TrafficController.class)) {
            trafficController.get().setShowScale(toOptions.showScale);
        }

        // Both modes go to the location overlay of the controller fetched at the start of the
        // method.
        locationController.getOverlayController().setLocationMode(toOptions.locationMode);
        locationController.getOverlayController().setTrackingMode(toOptions.trackingMode);
        locationController.setNavigating(toOptions.trackingMode != NavigationMode.NAVIGATION);

        // compassEnabled hides the bottom popup; when it is false, an open popup stays open.
        if (toOptions.compassEnabled) {
            bottomPopupManager.get().hide();
        }

        // The loading flag is rewritten only while the card is already loading, so a card that is
        // not loading is never switched into loading here.
        if (featureChecker.isAvailable(ProgressiveLayout.class) && infoCardController.get().isLoading()) {
            infoCardController.get().setLoading(toOptions.gestureEnabled);
        }

    }

}
