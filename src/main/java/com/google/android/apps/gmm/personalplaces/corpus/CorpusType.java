/*
 * Lists the synced corpus kinds, each with the integer corpus ID used by Corpus.forId.
 * fromResponse maps a sync response to its kind by the ordinal of the response's case.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import com.google.maps.proto.CorpusSyncResponse;
import com.google.maps.proto.CorpusSyncResponseCase;

/**
 * Enumerates supported types of corpora.
 */
public enum CorpusType {
  /**
   * These IDs match the cases of Corpus.forId one for one. Changing an ID here without changing
   * forId makes the two disagree.
   */
  CONTACT(1),
  CONTACT_ADDRESS(2),
  MY_MAPS_MAP(3),
  MY_MAPS_LAYER(4),
  MY_MAPS_FEATURE(5),
  USER_PARAMETERS(6),
  STARRED_PLACE(7),
  PARKING_LOCATION(8),
  TUTORIAL_HISTORY(9),
  FREQUENT_TRIP(10),
  PLACE_ALIAS(11),
  ELECTRIC_VEHICLE_PROFILE(12),
  SAVES_LIST(13),
  SAVES_ITEM(14),
  ;

  // ID that corresponds to this type.
  public final int corpusId;

  private CorpusType(int corpusId) {
    this.corpusId = corpusId;
  }

  /** Returns the corpus type of the given {@link CorpusSyncResponse}. */
  public static CorpusType fromResponse(CorpusSyncResponse response) {
    // The switch is on the ordinal of the response-case enum, not on corpusId, so the two orders
    // differ. Ordinal 7 gives TUTORIAL_HISTORY (ID 9) and ordinal 9 gives PARKING_LOCATION (ID 8).
    // Reordering that enum's constants would change the result.
    switch (CorpusSyncResponseCase.forNumber(response.corpusSyncResponseCase).ordinal()) {
      case 0:
        return CONTACT;
      case 1:
        return CONTACT_ADDRESS;
      case 2:
        return MY_MAPS_MAP;
      case 3:
        return MY_MAPS_LAYER;
      case 4:
        return MY_MAPS_FEATURE;
      case 5:
        return USER_PARAMETERS;
      case 6:
        return STARRED_PLACE;
      case 7:
        return TUTORIAL_HISTORY;
      case 8:
        return FREQUENT_TRIP;
      case 9:
        return PARKING_LOCATION;
      case 10:
        return PLACE_ALIAS;
      case 11:
        return ELECTRIC_VEHICLE_PROFILE;
      case 12:
        return SAVES_LIST;
      case 13:
        return SAVES_ITEM;
      default:
        // Ordinals past 13 fail with the case's name in the message.
        throw new IllegalArgumentException(String.format("Unknown corpus response: %s",
            CorpusSyncResponseCase.forNumber(response.corpusSyncResponseCase).name()));
    }
  }
}
