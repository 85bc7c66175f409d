/*
 * Single-method callback that receives the Dimensions produced by ProvideRegionTask.
 */
package com.google.android.apps.gmm.offline;

import com.google.maps.gmm.proto3.Dimensions;

public interface RegionCallback {
    void accept(Dimensions dimensions);
}
