/*
 * Single accessor returning a SnaptileManager under the name getLastLocation.
 */
package com.google.android.apps.gmm.location.state;

import com.google.android.apps.gmm.routematch.SnaptileManager;

public interface LocationStateProvider {
    SnaptileManager getLastLocation();
}
