package com.google.android.apps.gmm.mapsactivity.locationhistory.model;

import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.au.proto.RequestEnvelope;
import com.google.common.base.Optional;
import com.google.common.c.en;
import com.google.maps.entity.EmptyMessage;
import java.io.Serializable;
import javax.annotation.Nullable;

/**
 * One day of the user's location history as the server sent it (or as an edit left it), with
 * where it came from. Values derived from the serialized day are worked out by the readers on
 * first use and kept in the public caches below.
 */
public final class ActivityHistoryData implements Serializable {
  private static final long serialVersionUID = 1L;

  /** The serialized day. */
  public final SerializableProto<RequestEnvelope> payload;

  /** Where the day came from; an edited copy prefixes it with "edited:". */
  public final String sourceTag;

  public final Optional<String> displayName;

  public final SerializableProto<EmptyMessage> extras;

  @Nullable public final LocationHistoryData locationData;

  /** The day's date, read from the payload's bounds on first use. */
  @Nullable public transient CivilDate day;

  /** The day's markers, built on first use. */
  @Nullable public transient en<HistoryMarker> markers;

  /** The day's record sources, built on first use. */
  @Nullable public transient en<RecordSource> recordSources;

  /** The server's event id for logging. */
  @Nullable public String ei;

  public ActivityHistoryData(
      SerializableProto<RequestEnvelope> payload,
      String sourceTag,
      Optional<String> displayName,
      SerializableProto<EmptyMessage> extras,
      @Nullable LocationHistoryData locationData) {
    this.payload = payload;
    this.sourceTag = sourceTag;
    this.displayName = displayName;
    this.extras = extras;
    this.locationData = locationData;
  }
}
