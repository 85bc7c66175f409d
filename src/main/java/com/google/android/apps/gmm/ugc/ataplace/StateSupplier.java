/*
 * Loads AtAPlaceState from the owner's stateStore and returns a new empty AtAPlaceState when load
 * gives null, so callers never receive null.
 */
package com.google.android.apps.gmm.ugc.ataplace;

import com.google.common.a.cu;

final class StateSupplier
  implements cu
{
  private final AtAPlaceEventRecorder owner;
  
  StateSupplier(AtAPlaceEventRecorder owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final Object a()
  {
    AtAPlaceState state = owner.stateStore.load();
    return state == null ? new AtAPlaceState() : state;
  }
}
