/*
 * Handles the outcome of a request for the areas in one viewport. On success the response is
 * applied to the picker and recorded in owner.listeners as an entry for the requested bounds. One
 * more entry follows for each nested option, using the bounds from that option's request and a
 * newly built request with mode TYPE_TWO. The list is then trimmed from its front to 100 entries.
 * On failure it registers NetworkRetryListener with owner.networkStatus and, if a request was
 * pending, clears that flag and sets pickerState to TYPE_TWO.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.common.util.concurrent.FutureCallback;
import com.google.maps.entity.ViewBounds;
import com.google.maps.gmm.proto.Envelope;
import com.google.maps.gmm.proto.LocationRequest2;
import com.google.maps.gmm.proto.RouteOptions;
import com.google.maps.gmm.proto.RouteOptionsBuilder;
import com.google.maps.gmm.proto.TravelModeKind;

import java.util.Iterator;

/** Callback that records the areas returned for a requested viewport. */
public final class AreaSaveCallback implements FutureCallback<RouteOptions> {

  private final FollowAreaPicker owner;
  private final LatLngBounds2 area;

  public AreaSaveCallback(FollowAreaPicker owner, LatLngBounds2 area) {
    this.owner = owner;
    this.area = area;
  }

  @Override
  public final void onFailure(Throwable t) {
    FollowAreaPicker owner = this.owner;
    owner.networkStatus.addListener(new NetworkRetryListener(owner));

    // Reset the pending request state.
    if (owner.hasPendingRequest) {
      owner.networkStatus.addListener(new NetworkRetryListener(owner));
      owner.pickerState = TravelModeKind.TYPE_TWO;
      owner.hasPendingRequest = false;
      com.google.android.libraries.curvular.ed.a(owner);
    }
  }

  @Override
  public final void onSuccess(RouteOptions model) {
    owner.applyResponse(model);
    owner.listeners.add(new RouteEntryImpl(area, model));

    if (!model.options.isEmpty()) {
      // Also remember each nested area, paired with a default request for it.
      for (Envelope location : model.options) {
        LocationRequest2 field = location.body;
        if (field == null) {
          // A missing body falls back to the default request instance.
          field = LocationRequest2.DEFAULT_INSTANCE;
        }
        // Bounds come from the payload only when kind_ is 2; any other kind gives bounds built
        // from the default ViewBounds.
        LatLngBounds2 area = new LatLngBounds2(field.kind_ == 2 ? (ViewBounds) field.payload_ : ViewBounds.DEFAULT_INSTANCE);

        RouteOptionsBuilder builder =
            (RouteOptionsBuilder) (com.google.ag.bl)
                RouteOptions.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        builder.G();
        RouteOptions withRequest = (RouteOptions) builder.b_3;
        if (field == null) {
          throw new NullPointerException();
        }
        withRequest.request = field;
        withRequest.bitField0 |= 1;
        int mode = TravelModeKind.TYPE_TWO;
        builder.G();
        RouteOptions withMode = (RouteOptions) builder.b_3;
        if (mode == 0) {
          throw new NullPointerException();
        }
        withMode.bitField0 |= 2;
        // The mode is stored as one less than the constant; a mode of 0 is rejected above with
        // NullPointerException.
        withMode.mode = mode - 1;
        RouteOptions request = (RouteOptions) (com.google.ag.bk) builder.L();
        owner.listeners.add(new RouteEntryImpl(area, request));
      }
    }

    // Keep at most 100 entries.
    Iterator<RouteEntry> iter = owner.listeners.iterator();
    // Removes entries from the front of the iteration order until at most 100 remain; for example,
    // 103 entries lose the first three.
    while (iter.hasNext() && owner.listeners.size() > 100) {
      iter.next();
      iter.remove();
    }

    if (!owner.selectedAreas.isEmpty()) {
      owner.selectedAreas.get(0);
    }
  }
}
