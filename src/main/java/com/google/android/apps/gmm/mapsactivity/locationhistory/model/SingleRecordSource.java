/*
 * Wraps one record as a RecordSource whose getRecords list holds just that record, built anew on
 * each call.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.model;

import com.google.au.proto.ActionResponse;
import com.google.au.proto.PlaceVisit;
import com.google.common.collect.ImmutableList;
import com.google.maps.proto.BoundsMessage;

/** A record source consisting of exactly one record. */
public final class SingleRecordSource implements RecordSource {
  public final ActionResponse record;

  public SingleRecordSource(ActionResponse record) {
    this.record = record;
    // Null metadata and a null place fall back to default instances, so only a null record throws
    // in this constructor.
    PlaceVisit metadata =
        record.metadata == null ? PlaceVisit.DEFAULT_INSTANCE : record.metadata;
    BoundsMessage place =
        metadata.place == null ? BoundsMessage.DEFAULT_INSTANCE : metadata.place;
    CivilDate date = CivilDate.fromProto(place);
    long entityPosition = metadata.timestampMillis;
    new AutoDateKey(date, entityPosition);
  }

  @Override
  public ImmutableList<ActionResponse> getRecords() {
    return ImmutableList.of(record);
  }
}
