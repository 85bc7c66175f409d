/*
 * Callback that TimeTickBroadcaster invokes once for each time tick it receives.
 */
package com.google.android.apps.gmm.locationsharing.animation;

public abstract interface TimeTickListener
{
  public abstract void onTimeTick();
}
