/*
 * Rebuilds a camera snapshot from the flat preference keys that CameraStateStore.update writes.
 * Latitude, longitude, zoom, tilt and bearing are read in that order, and each must be present
 * before the next is read. Tracking and timestamp follow, with defaults. A missing float, or a key
 * stored under another type (getFloat then throws ClassCastException), yields null rather than a
 * partial snapshot.
 */
package com.google.android.apps.gmm.map.camerastate;

import android.content.SharedPreferences;

import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.map.camera.position.CameraSnapshot2;
import com.google.android.apps.gmm.map.geometry.LatLng2;

import javax.annotation.Nullable;

public final class CameraStateLoader {

    /**
     * Tracking defaults to true and timestamp to 0 when absent, so a snapshot with no timestamp
     * has an age equal to the whole current time in millis.
     */
    @Nullable
    public static CameraSnapshot2 loadCameraState(SharedPreferences sharedPreferences) {
        try {
            CameraPositionBuilder builder = CameraPosition.builder();
            // -1000 marks a value that was never stored.
            float f = sharedPreferences.getFloat("lat", -1000.0f);
            if (f != -1000.0f) {
                // Latitude is widened to double only after being stored as float, so about seven
                // significant digits survive the round trip.
                double d = (double) f;
                float f2 = sharedPreferences.getFloat("lng", -1000.0f);
                if (f2 != -1000.0f) {
                    builder = builder.setTarget(new LatLng2(d, f2));
                    f = sharedPreferences.getFloat("zoom", -1000.0f);
                    if (f != -1000.0f) {
                        builder.zoom = f;
                        f = sharedPreferences.getFloat("tilt", -1000.0f);
                        if (f != -1000.0f) {
                            builder.tilt = f;
                            f = sharedPreferences.getFloat("bearing", -1000.0f);
                            if (f != -1000.0f) {
                                builder.bearing = f;
                                // Bounds are whatever the fresh builder holds, since nothing here
                                // sets them.
                                return new CameraSnapshot2(new CameraPosition(builder.target,
                                        builder.zoom, builder.tilt, builder.bearing,
                                        builder.bounds),
                                        sharedPreferences.getBoolean("tracking", true),
                                        sharedPreferences.getLong("timestamp", 0));
                            }
                        }
                    }
                }
            }
            // Reached only when some float key is missing; throwing lets the one catch below turn
            // this case and a mistyped value alike into null.
            throw new IllegalArgumentException();
        } catch (ClassCastException | IllegalArgumentException e) {
            return null;
        }
    }
}
