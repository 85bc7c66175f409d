/*
 * Drives the map's compass button and its reset action. attach stores the host, applies day or
 * night drawables from nightMode, sets AUTO or ALWAYS visibility from autoVisibility, and sets
 * display mode NEVER. detach clears the drawables and drops the host. resetCamera levels the view
 * to zero tilt and bearing. It moves the map camera directly for tracking-mode ordinal 0, and for
 * ordinals 1 and 2 it issues a tracking move that keeps the current target and zoom. The day/night
 * observer and the events subscriber are built with a reference to this presenter.
 */
package com.google.android.apps.gmm.mylocation;

import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.camera.position.BearingMode;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.map.camera.position.TrackingPositionBuilder;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.tracking.TrackingMode;
import com.google.android.apps.gmm.map.ui.CompassButtonHost;
import com.google.android.apps.gmm.map.ui.CompassDisplayMode;
import com.google.android.apps.gmm.map.ui.VisibilityMode;
import com.google.android.apps.gmm.mylocation.api.CompassController;
import com.google.android.apps.gmm.mylocation.camera.api.LocationController;
import com.google.android.apps.gmm.nightmode.DayNightState;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.maps.R;

import java.util.concurrent.Executor;

public class MyLocationPresenter implements CompassController {

    /**
     * Non-null only between attach and detach; updateDrawables and detach dereference it without a
     * check.
     */
    @f.a.a_2
    public CompassButtonHost compassButtonHost;

    /**
     * Read by updateDrawables; changing it alone does not update the host until updateDrawables
     * runs again.
     */
    public boolean nightMode;

    /**
     * Read only in attach, so a change takes effect at the next attach.
     */
    public boolean autoVisibility;

    public final com.google.android.libraries.i.b.f_2<DayNightState> dayNightObserver = new DayNightObserver(this);

    public final CompassEventsSubscriber eventsSubscriber = new CompassEventsSubscriber(this);

    public final EventBus eventBus;

    private final LocationController locationController;

    private final MapController mapController;

    public final NightModeManager nightModeManager;

    public final Executor executor;

    public MyLocationPresenter(EventBus eventBus, LocationController locationController, MapController mapController, NightModeManager nightModeManager, Executor executor) {
        this.eventBus = eventBus;
        this.locationController = locationController;
        this.mapController = mapController;
        this.nightModeManager = nightModeManager;
        this.executor = executor;
    }

    @Override
    public final void attach(CompassButtonHost host) {
        this.compassButtonHost = host;
        updateDrawables();
        host.setVisibilityMode_(this.autoVisibility ? VisibilityMode.AUTO : VisibilityMode.ALWAYS);
        host.setDisplayMode_(CompassDisplayMode.NEVER);
    }

    /**
     * Needs a prior attach. Each drawable id is set to -1 before the host reference is dropped, so
     * a later updateDrawables without attach throws NullPointerException.
     */
    @Override
    public final void detach() {
        this.compassButtonHost.setNorthDrawableId(-1);
        this.compassButtonHost.setNeedleDrawableId(-1);
        this.compassButtonHost.setBackgroundDrawableId(-1);
        this.compassButtonHost = null;
    }

    @Override
    public final void resetCamera() {
        TrackingMode trackingMode = this.locationController.getTrackingMode();
        CameraPosition position = this.mapController.getCameraPosition();
        // Switches on ordinal, so reordering the TrackingMode constants changes which branch runs;
        // ordinals above 2 leave the camera untouched.
        switch (trackingMode.ordinal()) {
            case 0: {
                // Not following the location: flatten and north-align the current camera.
                MapController controller = this.mapController;
                CameraPositionBuilder builder = new CameraPositionBuilder(position);
                builder.tilt = 0.0F;
                builder.bearing = 0.0F;
                // Target, zoom and bounds carry over from the current position; only tilt and
                // bearing become zero.
                controller.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(builder.target, builder.zoom, builder.tilt, builder.bearing, builder.bounds)), null);
                break;
            }
            case 1:
            // Keeps the current target and zoom but hands the move to the location controller with
            // LOCATION_ONLY bearing behavior.
            case 2: {
                LocationController controller = this.locationController;
                TrackingPositionBuilder builder = new TrackingPositionBuilder();
                builder.behavior = BearingMode.LOCATION_ONLY;
                builder.target = position.target;
                builder.tilt = 0.0F;
                builder.bearing = 0.0F;
                builder.zoom = position.zoom;
                controller.moveTo(builder.build(), false);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Picks the night or day north and background drawables from nightMode. The needle drawable is
     * the same in both cases, and the host is also given the night-mode flag.
     */
    final void updateDrawables() {
        int northDrawableId;
        int backgroundDrawableId;
        CompassButtonHost host = this.compassButtonHost;
        if (this.nightMode) {
            northDrawableId = R.drawable.ic_compass_north_night;
        } else {
            northDrawableId = R.drawable.ic_compass_north;
        }
        host.setNorthDrawableId(northDrawableId);
        host.setNeedleDrawableId(R.drawable.ic_compass_needle);
        if (this.nightMode) {
            backgroundDrawableId = R.drawable.button_compass_night_selector;
        } else {
            backgroundDrawableId = R.drawable.button_compass_selector;
        }
        host.setBackgroundDrawableId(backgroundDrawableId);
        host.setIsNightMode(this.nightMode);
    }
}
