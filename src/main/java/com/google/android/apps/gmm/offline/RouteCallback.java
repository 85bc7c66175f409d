/*
 * Single-method callback that receives the Stops fetched by ProvideStatusTask.
 */
package com.google.android.apps.gmm.offline;

import com.google.maps.gmm.proto3.Stops;

public interface RouteCallback {
    void accept(Stops stops);
}
