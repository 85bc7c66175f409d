/*
 * A Runnable that, when run, fetches a LocationProvider from the given provider and calls
 * clearState on it.
 */
package com.google.android.apps.gmm.location.inject;

import com.google.android.apps.gmm.location.updates.LocationProvider;

final class LocationStarter implements Runnable {
   private final f.b.b_2 provider;

   @Override
   public final void run() {
      ((LocationProvider)this.provider.a()).clearState();
   }

   LocationStarter(f.b.b_2 provider) {
      this.provider = provider;
   }
}
