package com.google.android.apps.gmm.majorevents.events;

import android.os.Parcel;

import com.google.message.Message2;
import com.google.message.MessageParseException;
import com.google.android.apps.gmm.majorevents.proto.DetailLevel;
import com.google.android.apps.gmm.majorevents.proto.EventDetail;
import com.google.maps.fuel.RouteResponse;

public final class MajorEventParcelReader {

  /**
   * Never fails on bad input. No data, a null array or unparsable bytes all produce an event from
   * the default EventDetail.
   */
  public static MajorEvent readFromParcel(Parcel in) {
    EventDetail eventDetail = null;
    // Only try parsing if some data was available.
    if (in.dataAvail() != 0) {
      final byte[] bytes = in.createByteArray();
      eventDetail = null;
      try {
        if (bytes != null) {
          eventDetail = Message2.parseFrom(EventDetail.defaultInstance, bytes);
        }
      } catch (MessageParseException e) {
        eventDetail = null;
      }
    }
    // If anything went wrong use an empty instance.
    if (eventDetail == null) {
      eventDetail = EventDetail.defaultInstance;
    }

    // An unrecognized level number becomes UNKNOWN_DETAIL_LEVEL.
    DetailLevel detailLevel = DetailLevel.forNumber(eventDetail.detailLevel);
    if (detailLevel == null) {
      detailLevel = DetailLevel.UNKNOWN_DETAIL_LEVEL;
    }
    RouteResponse timeRange = eventDetail.timeRange == null
        ? RouteResponse.DEFAULT_INSTANCE : eventDetail.timeRange;
    // An unknown detail level counts as minimal when the event has its first bit set.
    if ((timeRange.bitField0 & 1) != 0
        && detailLevel == DetailLevel.UNKNOWN_DETAIL_LEVEL) {
      // Only an unknown level is replaced; a known level read from the parcel is kept whatever bit
      // 1 holds.
      detailLevel = DetailLevel.MINIMAL;
    }
    return new MajorEvent(detailLevel, timeRange);
  }
}
