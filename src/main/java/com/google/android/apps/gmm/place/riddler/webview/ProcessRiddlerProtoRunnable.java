/*
 * Handles one call from the riddler page on the UI thread. RiddlerProtoFunction.a creates it with
 * the call's parameter map. run reads an encoded string under one key, decodes it with
 * RiddlerProtoJsBridge.parseRiddlerProto and posts a RatingsReviewsChangedEvent on the bridge's
 * event bus.
 */
package com.google.android.apps.gmm.place.riddler.webview;

import com.google.android.apps.gmm.place.riddler.a.RatingsReviewsChangedEvent;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.maps.transit.items.ItemList;

import java.util.Map;

final class ProcessRiddlerProtoRunnable implements Runnable {
  private final RiddlerProtoFunction function;
  private final Map params;

  @Override
  public void run() {
    Map stringParams = params;
    RiddlerProtoJsBridge bridge = function.bridge;
    // A null map fails here with a NullPointerException instead of being skipped.
    if (stringParams == null) {
      throw new NullPointerException();
    }
    if (stringParams.containsKey("rrcfpk")) {
      // A non-String value under this key throws ClassCastException.
      String index = (String) stringParams.get("rrcfpk");
      if (bf.a(index)) {
        return;
      }
      Optional<ItemList> protos = RiddlerProtoJsBridge.parseRiddlerProto(index);
      // No event is posted when the map lacks the key, the decode gives an absent result, or the
      // decoded list has no items.
      if (protos.isPresent() && !protos.get().items.isEmpty()) {
        bridge.eventBus.post(new RatingsReviewsChangedEvent(protos.get().items));
      }
    }
  }

  ProcessRiddlerProtoRunnable(RiddlerProtoFunction function, Map params) {
    this.function = function;
    this.params = params;
  }
}
