/*
 * Receives the outcome of one explore request and does nothing unless the owning fragment is still
 * added. A failure passes the RequestException's network error, or null for any other throwable,
 * to setConnectivity. A non-null reply is saved into a copy of the owner's state with bit 4 set,
 * so later b(Bundle) and e() calls reuse it instead of fetching again.
 */
package com.google.android.apps.gmm.explore;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.explore.proto.ExplorePayload;
import com.google.android.apps.gmm.explore.proto.ExplorePayloadBuilder;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.v2.core.RequestException;
import com.google.common.util.a.bj;
import com.google.maps.fuel.TripPlan;

/**
 * The Explore response listener.
 */
final class ExploreResultCallback implements bj {
  private final ExploreFragment2 owner;

  ExploreResultCallback(ExploreFragment2 owner) {
    this.owner = owner;
  }

  @Override
  public final void a(Throwable t) {
    ExploreFragment2 owner = this.owner;
    if (owner.isAdded) {
      NetworkError error =
          (t instanceof RequestException) ? ((RequestException) t).error.networkError : null;
      owner.listModel.setConnectivity(error);
    }
  }

  @Override
  public final void a_(@f.a.a_2 Object result) {
    TripPlan data = (TripPlan) result;

    ExploreFragment2 owner = this.owner;
    if (owner.isAdded) {
      if (data != null) {
        // Keep the response in the saved state so it survives recreation.
        bk current = owner.exploreState;
        bl copyBuilder = (bl) current.a(br.e, null);
        copyBuilder.G();
        bk copy = copyBuilder.b_3;
        ds.a.a(copy.getClass()).b(copy, current);
        ExplorePayloadBuilder payloadBuilder = (ExplorePayloadBuilder) copyBuilder;
        payloadBuilder.G();
        ExplorePayload payload = (ExplorePayload) payloadBuilder.b_3;
        if (data == null) {
          throw new NullPointerException();
        }
        payload.partialResponse = data;
        payload.bitField0 |= 4;
        owner.exploreState = (ExplorePayload) payloadBuilder.L();
      }
      // The list is updated even when data is null, and in that case the state is left unchanged.
      this.owner.listModel.applyUpdate(data);
    }
  }
}
