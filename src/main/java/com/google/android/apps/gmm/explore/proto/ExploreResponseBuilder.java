/*
 * Builder for ExploreResponse, seeded from its default instance; it adds no methods of its own.
 */
package com.google.android.apps.gmm.explore.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ExploreResponseBuilder extends bl<ExploreResponse, ExploreResponseBuilder>
    implements dh
{

  ExploreResponseBuilder()
  {
    super(ExploreResponse.DEFAULT_INSTANCE);
  }
}
