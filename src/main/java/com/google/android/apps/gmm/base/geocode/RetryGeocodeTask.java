/*
 * Runs when a delayed retry comes due. Under the ReverseGeocoder lock, and only while the state is
 * still RETRYING, it switches the state to GEOCODING and hands performGeocode to the executor. A
 * request made in the meantime has already set GEOCODING, which makes this task a no-op.
 */
package com.google.android.apps.gmm.base.geocode;

final class RetryGeocodeTask implements Runnable {

  private final ReverseGeocoder owner;

  @Override
  public final void run() {
    synchronized (this.owner) {
      if (this.owner.state == GeocodeState.RETRYING) {
        this.owner.state = GeocodeState.GEOCODING;
        this.owner.executor.execute(() -> this.owner.performGeocode());
      }
    }
  }

  RetryGeocodeTask(ReverseGeocoder reverseGeocoder) {
    this.owner = reverseGeocoder;
  }
}
