/*
 * Builder contract for ProximityThreshold: set the distance and zoom-delta limits, then call
 * build.
 */
package com.google.android.apps.gmm.reportmissingroad.ui;

abstract class AbstractProximityThresholdBuilder {
    abstract AbstractProximityThresholdBuilder setMaxDistance(double maxDistance);

    abstract AbstractProximityThresholdBuilder setMaxZoomDelta(float maxZoomDelta);

    abstract ProximityThreshold build();
}
