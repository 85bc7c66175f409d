/*
 * Carries one CommuteTimeMixingPolicy from PlacesEditor.updateCommuteMixingPolicy and, when
 * applied to the entry's PlaceUpdateSink, queues a MixingPolicyFieldUpdate holding it.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.corpus.MixingPolicyFieldUpdate;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceUpdateSink;
import com.google.common.a.ca;
import com.google.maps.proto.CommuteTimeMixingPolicy;

final class CommuteMixingPolicyUpdate
    implements ca {

  private final CommuteTimeMixingPolicy commuteMixingPolicy;

  CommuteMixingPolicyUpdate(CommuteTimeMixingPolicy policy)
  {
    commuteMixingPolicy = policy;
  }

  @Override
  public final void a(Object obj)
  {
    // The argument must be a PlaceUpdateSink, else the cast below throws ClassCastException.
    CommuteTimeMixingPolicy policy = commuteMixingPolicy;
    ((PlaceUpdateSink)obj).addUpdate(new MixingPolicyFieldUpdate(policy));
  }
}
