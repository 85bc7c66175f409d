/*
 * Builder for ExplorePayload, seeded from its default instance; it adds no methods.
 */
package com.google.android.apps.gmm.explore.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ExplorePayloadBuilder extends bl<ExplorePayload, ExplorePayloadBuilder>
    implements dh
{

  ExplorePayloadBuilder()
  {
    super(ExplorePayload.DEFAULT_INSTANCE);
  }
}
