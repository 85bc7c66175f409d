/*
 * Receives either a failure or the extras of a local posts response.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.impl;

import com.google.maps.fuel.Extras;

public interface LocalPostResultHandler {
    void onFailure();

    void onResult(Extras extras);
}
