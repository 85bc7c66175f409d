/*
 * Builder for TransitStopInfo, seeded with its default instance; the package-private constructor
 * keeps creation inside this package.
 */
package com.google.android.apps.gmm.directions.transitsystem.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TransitStopInfoBuilder
  extends bl<TransitStopInfo, TransitStopInfoBuilder>
  implements dh
{
  TransitStopInfoBuilder()
  {
    super(TransitStopInfo.DEFAULT_INSTANCE);
  }
}
