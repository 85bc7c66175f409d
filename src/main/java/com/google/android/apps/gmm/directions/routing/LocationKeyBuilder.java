package com.google.android.apps.gmm.directions.routing;

import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.common.j.o;
import com.google.common.j.p;
import com.google.maps.routing2.EntityType;
import javax.annotation.Nullable;

import java.nio.charset.Charset;

/**
 * Keys hash the namespace first, then the location identity.
 */
public final class LocationKeyBuilder {

    private final o keyDigestFactory;
    // Salt hashed ahead of every key.
    private final String namespace;

    LocationKeyBuilder(o keyDigestFactory, String namespace) {
        this.keyDigestFactory = keyDigestFactory;
        this.namespace = namespace;
    }

/**
 * Returns a hashed key for the waypoint. Home and work are keyed by their entity type,
 * other waypoints by their feature id; null when neither is available.
 */
    @Nullable
    public final String buildKey(Waypoint waypoint) {
        // Null for a null waypoint, or for one that is neither home nor work and has no feature
        // id. Callers then skip caching.
        String key = null;
        if (waypoint != null) {
            p digest = keyDigestFactory.a();
            // Encoded with the platform default charset, so key bytes depend on it.
            digest.a(namespace, Charset.defaultCharset());
            // Home and work are keyed only by entity type, so every home shares one key within a
            // namespace, wherever it is.
            if (waypoint.entityType == EntityType.ENTITY_TYPE_HOME
                    || waypoint.entityType == EntityType.ENTITY_TYPE_WORK) {
                digest.a(waypoint.entityType.number);
                key = digest.a().toString();
            } else if (waypoint.featureId != null) {
                // High then low; swapping the order changes every key.
                digest.a(waypoint.featureId.high);
                digest.a(waypoint.featureId.low);
                key = digest.a().toString();
            }
        }
        return key;
    }
}
