/*
 * Applies the side effects of a successful Request5 reply. When present, the event group is
 * wrapped with eventDetail in a ReceiptProcessingData and passed to the event bus. When its bit 2
 * is set, the place marker's content goes to TimelineState with FLAG_SECONDARY. The two checks are
 * independent, so a reply can trigger both, one or neither, and failures are ignored.
 */
package com.google.android.apps.gmm.mapsactivity.history;

import com.google.android.apps.gmm.mapsactivity.api.TimelineFlags;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.mapsactivity.receipts.ReceiptProcessingData;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.au.proto.EventGroup;
import com.google.au.proto.PlaceMarker;
import com.google.au.proto.Request5;

/**
 * Default callback when responses are received.
 */
final class UploadResponseHandler implements RpcCallback {
  private final TimelineState activityStore;
  private final EventBus eventBus;

  UploadResponseHandler(TimelineState activityStore, EventBus eventBus) {
    this.activityStore = activityStore;
    this.eventBus = eventBus;
  }

  @Override
  public final void onSuccess(NetRequest request, Object payload) {
    Request5 reply = (Request5) payload;
    // Bit 2 of bitField0 gates the event bus call. A null eventGroup under that bit is replaced
    // with EventGroup.DEFAULT_INSTANCE.
    if ((reply.bitField0 & 2) == 2) {
      EventGroup group;
      eventBus.unregister(
          new ReceiptProcessingData(
              (group = reply.eventGroup) == null ? EventGroup.DEFAULT_INSTANCE : group,
              reply.eventDetail));
    }

    PlaceMarker marker = reply.placeMarker;
    // A null placeMarker is checked as PlaceMarker.DEFAULT_INSTANCE. The same fallback supplies
    // the content passed below.
    if (((marker == null ? PlaceMarker.DEFAULT_INSTANCE : marker).bitField0 & 2) == 2) {
      TimelineState store = this.activityStore;
      PlaceMarker currentMarker = reply.placeMarker;
      store.shouldApply(
          (currentMarker == null ? PlaceMarker.DEFAULT_INSTANCE : currentMarker).content,
          TimelineFlags.FLAG_SECONDARY);
    }
  }

  @Override
  public final void onFailure(NetRequest request, RequestError error) {}
}
