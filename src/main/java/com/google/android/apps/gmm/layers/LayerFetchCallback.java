/*
 * Turns a layer RPC response into on/off notifications. Each returned item with bit 1 of b set is
 * mapped through ApxItemType and LayersPageHost.fragmentHost to a LayerType. Each requested layer
 * type is then reported to the listener as enabled if it was found, and errors produce no
 * notifications.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.apps.gmm.layers.state.LayerToggleListener;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.shared.net.NetworkStatus;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.au.proto.bmb;
import com.google.maps.proto.apx;
import com.google.maps.proto.ApxItemType;

import java.util.EnumSet;

final class LayerFetchCallback implements RpcCallback {

  private final Iterable<LayerType> layerTypes;
  private final LayerToggleListener callback;

  LayerFetchCallback(Iterable<LayerType> layerTypes,
      LayerToggleListener callback) {
    this.layerTypes = layerTypes;
    this.callback = callback;
  }

  @Override
  public void onError(
      NetRequest request, NetworkError error) {
    NetworkStatus status = error.status;
  }

  @Override
  public void onSuccess(
      NetRequest request, Object responseBody) {
    bmb layerMessage = (bmb) responseBody;
    EnumSet<LayerType> businessLayers = EnumSet.noneOf(LayerType.class);
    for (apx item : layerMessage.c) {
      if ((item.b & 1) != 0) {
        ApxItemType apxType = ApxItemType.forNumber(item.c);
        // Numbers with no ApxItemType fall back to TYPE_COPYRIGHTS, which is then looked up like
        // any other type.
        if (apxType == null) {
          apxType = ApxItemType.TYPE_COPYRIGHTS;
        }
        LayerType type = LayersPageHost.fragmentHost.get(apxType);
        if (type != null) {
          businessLayers.add(type);
        }
      }
    }
    // Only requested types are reported. Example: requesting [A, B] with a response that maps to A
    // and C gives A true and B false, and C is not reported.
    for (LayerType layerType : layerTypes) {
      callback.onLayerToggled(
          layerType, businessLayers.contains(layerType));
    }
  }

}
