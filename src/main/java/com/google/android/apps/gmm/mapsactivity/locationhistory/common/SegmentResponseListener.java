/*
 * Turns the reply of a segment RPC into the boundary of the first returned segment and reports it
 * to a SegmentResultCallback. Transport errors and a non-success status both end in onFailure. A
 * successful reply with no items yields an absent Optional.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import com.google.android.apps.gmm.mapsactivity.locationhistory.model.Endedness;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.SegmentBoundary;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.SegmentBoundaryValue;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.SimpleTimeInterval;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.TimeConverter;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.common.base.Optional;
import com.google.maps.proto.BoundsMessage;
import com.google.maps.proto.WrapperMessage;
import com.google.au.proto.PageBatch;
import com.google.au.proto.StatusCode;
import com.google.timeline.proto.messages.TimelineSegmentEntry;
import org.b.a.y;

/** Parses a segment response and reports the resulting boundary to the callback. */
public final class SegmentResponseListener implements RpcCallback {
  private final SegmentResultCallback callback;

  public SegmentResponseListener(SegmentResultCallback callback) {
    this.callback = callback;
  }

  /**
   * Every request error is reported the same way; neither the request nor the error is passed on.
   */
  @Override
  public void onFailure(NetRequest request, RequestError error) {
    callback.onFailure();
  }

  @Override
  public void onSuccess(NetRequest request, Object rawResponse) {
    // The status number is read from totalCount. A result of 0 is replaced by StatusCode.UNKNOWN,
    // so it fails the SUCCESS check below and is reported as a failure.
    int statusCode = StatusCode.forNumber(((PageBatch) rawResponse).totalCount);
    if (statusCode == 0) {
      statusCode = StatusCode.UNKNOWN;
    }
    if (statusCode != StatusCode.SUCCESS) {
      callback.onFailure();
      return;
    }
    if (((PageBatch) rawResponse).items.isEmpty()) {
      callback.onSuccess((Optional) Optional.absent());
      return;
    }
    // Only the first item is used; any further items are ignored, and a reply that is not a
    // PageBatch fails at the cast.
    TimelineSegmentEntry destinationSegment = ((PageBatch) rawResponse).items.get(0);
    // A missing destination or header falls back to default instances rather than null, so the
    // time conversion always receives a message. The origin below is handled the same way.
    BoundsMessage boundsMessage =
        (destinationSegment.destination == null
                ? WrapperMessage.DEFAULT_INSTANCE
                : destinationSegment.destination)
            .header;
    BoundsMessage boundsMessage2 =
        boundsMessage == null ? BoundsMessage.DEFAULT_INSTANCE : boundsMessage;
    y destinationTime = TimeConverter.toLocalDateTime(boundsMessage2);
    boundsMessage =
        (destinationSegment.origin == null
                ? WrapperMessage.DEFAULT_INSTANCE
                : destinationSegment.origin)
            .header;
    BoundsMessage boundsMessage3 =
        boundsMessage == null ? BoundsMessage.DEFAULT_INSTANCE : boundsMessage;
    y originTime = TimeConverter.toLocalDateTime(boundsMessage3);
    // transit true gives OPEN_ENDED, false gives CLOSED_ENDED.
    Endedness newEndedness =
        !destinationSegment.transit ? Endedness.CLOSED_ENDED : Endedness.OPEN_ENDED;
    // The destination time is passed as the first interval value and the origin time as the
    // second.
    SegmentBoundary boundary =
        new SegmentBoundaryValue(
            new SimpleTimeInterval(destinationTime, originTime), newEndedness);
    callback.onSuccess(Optional.of(boundary));
  }
}
