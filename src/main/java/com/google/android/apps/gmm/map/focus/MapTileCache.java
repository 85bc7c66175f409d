/*
 * Declares a callback type that maps feature ids to indoor buildings and adds no members.
 */
package com.google.android.apps.gmm.map.focus;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.indoor.IndoorBuilding;

public interface MapTileCache extends ResultCallback<FeatureId, IndoorBuilding> {}
