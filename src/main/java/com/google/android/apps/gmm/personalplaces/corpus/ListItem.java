package com.google.android.apps.gmm.personalplaces.corpus;

import android.content.Context;

import com.google.ag.MessageLite;
import com.google.maps.proto.PlaceDetails2;
import com.google.maps.proto.TripDuration;

import java.io.Serializable;

/**
 * One item of a personal-places corpus (a saved place, a label, an alias, a list...). Each kind
 * names its corpus and its display name, and is rebuilt through its builder.
 */
public abstract class ListItem<T extends ListItem<T>> implements Serializable {
  /** The sync messages a new item starts from, under the names its builders use. */
  public static final PlaceDetails2 DEFAULT_PLACE_DETAILS = PlaceDetails2.DEFAULT_INSTANCE;
  public static final PlaceDetails2 DEFAULT_DETAILS = DEFAULT_PLACE_DETAILS;
  public static final PlaceDetails2 DEFAULT_TYPE = DEFAULT_PLACE_DETAILS;
  public static final PlaceDetails2 UNSET_CLIENT_ID = DEFAULT_PLACE_DETAILS;
  public static final PlaceDetails2 EMPTY_METADATA = DEFAULT_PLACE_DETAILS;
  public static final TripDuration DEFAULT_TRIP_DURATION = TripDuration.DEFAULT_INSTANCE;
  public static final TripDuration DEFAULT_SOURCE = DEFAULT_TRIP_DURATION;
  public static final TripDuration UNSET_SERVER_ID = DEFAULT_TRIP_DURATION;
  public static final TripDuration EMPTY_FINGERPRINT = DEFAULT_TRIP_DURATION;

  /** The id the client gave the item; a server id once the item is synced. */
  public final String clientId;
  public final String serverId;
  /** Both ids together; clientKey is the same key under the name that list callers read. */
  public final ClientKey key;
  public final ClientKey clientKey;
  /** The text the item is indexed under, or null. */
  @f.a.a_2 public final String stringIndex;
  @f.a.a_2 public final String parentClientId;
  public final transient MessageLite metadata;
  public final transient MessageLite fingerprint;

  protected ListItem(ListItemBuilder builder) {
    this.clientId = builder.clientId;
    this.serverId = builder.serverId;
    this.key = new ClientKey(builder.clientId, builder.serverId);
    this.clientKey = key;
    this.stringIndex = builder.key;
    this.parentClientId = builder.parentClientId;
    this.metadata = builder.metadata;
    this.fingerprint = builder.fingerprint;
  }

  public abstract Corpus<T> getCorpus();

  public abstract String getDisplayName(@f.a.a_2 Context context);

  public abstract ListItemBuilder<T> toBuilder();

  /** When the item was last changed, or null where its kind keeps no time. */
  @f.a.a_2
  public Long getTimestamp() {
    return null;
  }
}
