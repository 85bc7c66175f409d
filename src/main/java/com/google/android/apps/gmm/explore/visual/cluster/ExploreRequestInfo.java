/*
 * Abstract read-only view pairing a text label with a PlaceEntity2 metadata proto and a token.
 */
package com.google.android.apps.gmm.explore.visual.cluster;

import com.google.ag.q;
import com.google.au.proto.PlaceEntity2;

public abstract class ExploreRequestInfo {
  public abstract String getLabel();

  public abstract PlaceEntity2 getMetadata();

  public abstract q getToken();
}
