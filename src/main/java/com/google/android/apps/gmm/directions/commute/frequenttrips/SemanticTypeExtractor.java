/*
 * Reads the semantic type that a request stores as the priority number of its nested contact info,
 * the same field that TripBuilder writes with a SemanticType number.
 */
package com.google.android.apps.gmm.directions.commute.frequenttrips;

import com.google.android.apps.gmm.directions.commute.schedule.CommuteRequest;
import com.google.common.base.Function;
import com.google.maps.proto.SemanticType;

/**
 * A {@link Function} that extracts the {@link SemanticType} from a {@link CommuteRequest}.
 */
final class SemanticTypeExtractor implements Function<CommuteRequest, SemanticType> {
  public static final Function<CommuteRequest, SemanticType> INSTANCE = new SemanticTypeExtractor();

  @Override
  public SemanticType apply(CommuteRequest commuteRequest) {

    SemanticType type = SemanticType.forNumber(commuteRequest.trip.trip.priority);

    // forNumber gives null for numbers the enum does not know, so those map to
    // UNKNOWN_SEMANTIC_TYPE instead of null.
    if (type == null) {
      type = SemanticType.UNKNOWN_SEMANTIC_TYPE;
    }

    return type;
  }

  private SemanticTypeExtractor() {}
}
