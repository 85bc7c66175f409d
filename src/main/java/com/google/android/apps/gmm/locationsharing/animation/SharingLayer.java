/*
 * Contract for a layer tied to a shared marker: it supplies animators, is told when it is attached
 * or detached, and receives updated and removed marker states.
 */
package com.google.android.apps.gmm.locationsharing.animation;

import com.google.common.c.en;

public abstract interface SharingLayer
{
  public abstract en<TimedAnimator> getItems(int paramInt);
  
  public abstract void onAttach();
  
  public abstract void onDetach();
  
  public abstract void onStateUpdated(MarkerState paramMarkerState);
  
  public abstract void onStateRemoved(MarkerState paramMarkerState);
}
