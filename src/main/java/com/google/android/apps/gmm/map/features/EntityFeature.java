/*
 * Map feature tied to an EntityKey and named by that key's caption text. fromPlacemark creates one
 * only for coordinates whose trip has at least one leg, placing it at the polyline's
 * pointAt(0.5f).
 */
package com.google.android.apps.gmm.map.features;

import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.traffic.incident.EntityKey;
import com.google.maps.routing2.Coordinates;
import com.google.maps.routing2.TripInfo;

import javax.annotation.Nullable;

public final class EntityFeature extends MapFeature {

    public final EntityKey sourceHandle;

    public EntityFeature(WorldPoint worldPosition, EntityKey sourceHandle) {
        super(sourceHandle.getCaptionText(), worldPosition);
        this.sourceHandle = sourceHandle;
    }

    @Nullable
    public static EntityFeature fromPlacemark(Coordinates coordinates, Polyline polyline) {
        TripInfo tripInfo = coordinates.trip;
        // A missing trip is replaced by the default instance, so legs_ can be read without a null
        // check; an empty legs_ makes fromPlacemark return null.
        if (tripInfo == null) {
            tripInfo = TripInfo.DEFAULT_INSTANCE;
        }
        if (tripInfo.legs_.size() != 0) {
            WorldPoint worldPosition = new WorldPoint();
            polyline.pointAt(0.5f, worldPosition);
            return new EntityFeature(worldPosition, EntityKey.fromCoordinates(coordinates));
        }
        return null;
    }

}
