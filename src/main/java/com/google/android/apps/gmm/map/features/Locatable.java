/*
 * Anything that can report its position as a WorldPoint.
 */
package com.google.android.apps.gmm.map.features;

import com.google.android.apps.gmm.map.geometry.WorldPoint;

public interface Locatable {

    WorldPoint getLocation();
}
