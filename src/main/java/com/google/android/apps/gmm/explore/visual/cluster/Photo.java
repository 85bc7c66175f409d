/*
 * Abstract view of a photo backed by a PlaceEntity2 proto, with optional RankingRequest details.
 */
package com.google.android.apps.gmm.explore.visual.cluster;

import com.google.common.base.Optional;
import com.google.maps.entity.RankingRequest;
import com.google.au.proto.PlaceEntity2;

public abstract class Photo {
  public abstract PlaceEntity2 getPhotoProto();

  public abstract Optional<RankingRequest> getDetails();
}
