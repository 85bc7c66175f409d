package com.google.android.apps.gmm.explore.visual.cluster;

import com.google.common.a.bb;
import com.google.maps.entity.RankingRequest;
import com.google.au.proto.PlaceEntity2;

/**
 * Cluster and element equality rely on Photo.equals and hashCode.
 */
public abstract class Photo {
  public abstract PlaceEntity2 getPhotoProto();

  public abstract bb<RankingRequest> getDetails();
}
