/*
 * Exposes an Action under RIDDLER_PROTO_METHOD whose function forwards each page call to the UI
 * thread. There, ProcessRiddlerProtoRunnable decodes the payload with parseRiddlerProto and posts
 * the items on eventBus. The bridge owns the event bus and the activity, which
 * RiddlerProtoFunction and the runnable read through its public fields. getFuture gives no future
 * and returns null for any argument.
 */
package com.google.android.apps.gmm.place.riddler.webview;

import android.util.Base64;

import com.google.ag.bk;
import com.google.ag.cf;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.apps.gmm.shared.webview.api.action.Action;
import com.google.common.a.ao;
import com.google.common.base.Optional;
import com.google.common.util.a.cc;
import com.google.maps.transit.items.ItemList;

import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Action called by the riddler web page to pass answer items as an encoded proto.
 */
public class RiddlerProtoJsBridge implements Action {

  static final String RIDDLER_PROTO_METHOD = "rrc";

  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/place/riddler/g/i");
  public final EventBus eventBus;
  public final BaseFragmentActivity activityController;

  @Inject
  public RiddlerProtoJsBridge(BaseFragmentActivity activityController, EventBus eventBus) {
    this.eventBus = eventBus;
    this.activityController = activityController;
  }

  @Override
  public String getName() {
    return RIDDLER_PROTO_METHOD;
  }

  @Override
  @Nullable
  public cc<Map<String, Object>> getFuture(Object opt_data) {
    return null;
  }

  @Override
  public ao<Map<String, Object>, Map<String, Object>> asFunction() {
    // A new function is made on each call, and all of them share this bridge's fields.
    return new RiddlerProtoFunction(this);
  }

  /** Decodes a URL-safe Base64 string into an {@link ItemList}, absent if it can't be parsed. */
  static Optional<ItemList> parseRiddlerProto(String index) {
    byte[] data = Base64.decode(index, 10);
    ItemList protos = null;
    try {
      // The decoded bytes are parsed against ItemList's default instance. A failure of the caught
      // exception type is reported and turned into an absent result instead of propagating to the
      // caller.
      protos = bk.b(ItemList.DEFAULT_INSTANCE, data);
    } catch (cf e) {
      LogUtil.report("Could not parse the argument into a proto.");
      // The cast through raw Optional lets the untyped absent value be returned as
      // Optional<ItemList>.
      return (Optional<ItemList>) (Optional) Optional.absent();
    }
    if (protos == null) {
      throw new NullPointerException();
    }
    return Optional.of(protos);
  }
}
