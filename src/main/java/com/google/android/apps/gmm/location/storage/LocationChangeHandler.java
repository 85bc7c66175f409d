/*
 * Event handler that turns each incoming location fix into a saved location record. The owning
 * LocationRegistration travels as the event payload: its preference store decides whether
 * recording is allowed, and its entry store receives each record. A fix with no location is
 * dropped silently, and so is a fix that arrives while automatic offline updates are off.
 */
package com.google.android.apps.gmm.location.storage;

import com.google.android.apps.gmm.location.storage.api.LocationEntryStore;
import com.google.android.apps.gmm.location.heatmap2.LocationRecord;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.positioning.probability.DeviceLocation;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.common.i.t;

import java.util.concurrent.TimeUnit;

public final class LocationChangeHandler<T> extends TypedEvent<T> {
    private final int mode;

    LocationChangeHandler(Class<?> eventType, T target) {
        super(eventType, target);
        this.mode = 0;
    }

    @Override
    public final void onEvent(Object event) {
        // The payload must be the LocationRegistration, because LocationRegistration.start builds
        // this handler with itself as the target.
        LocationRegistration registration = (LocationRegistration) this.payload;
        DeviceLocation location = (DeviceLocation) ((LocationFix) event).getLocation();
        if (location == null) {
            return;
        }
        // The setting defaults to true, so recording goes ahead when the key was never stored.
        if (!registration.settings.getBoolean(SettingKey.offlineAutomaticUpdates, true)) {
            return;
        }
        LatLng2 latLng = new LatLng2(location.getLatitude(), location.getLongitude());
        double latDegrees = latLng.latitude;
        double lngDegrees = latLng.longitude;
        // Degrees to radians.
        t point = new t(new com.google.common.i.c_2(latDegrees * 0.017453292519943295D), new com.google.common.i.c_2(lngDegrees * 0.017453292519943295D));
        // Converts milliseconds to whole seconds by truncation, so 1999 ms becomes 1 second.
        event = LocationRecord.builder().setLocation(point).setTimestampSeconds(TimeUnit.MILLISECONDS.toSeconds(location.getTime())).build();
        LocationEntryStore store = registration.callback;
        // LocationRegistration.start returns early when its callback is null, so this handler is
        // only registered with a non-null store; a null here throws.
        if (store != null) {
            store.save((LocationRecord) event);
        } else {
            throw new NullPointerException();
        }
    }
}
