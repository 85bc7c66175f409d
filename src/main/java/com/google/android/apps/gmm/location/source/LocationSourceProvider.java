/*
 * Extends the provider host with accessors for a last-location request handler and a Runnable.
 */
package com.google.android.apps.gmm.location.source;

import com.google.android.apps.gmm.location.updates.LocationProviderHost;
import com.google.android.apps.gmm.location.updates.LocationRequestHandler;

public interface LocationSourceProvider extends LocationProviderHost {
   LocationRequestHandler getLastLocation();

   Runnable isEnabled();
}
