/*
 * Builder for TransitRouteList, seeded with its default instance; the package-private constructor
 * keeps creation inside this package.
 */
package com.google.android.apps.gmm.directions.transitsystem.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TransitRouteListBuilder
  extends bl<TransitRouteList, TransitRouteListBuilder>
  implements dh
{
  TransitRouteListBuilder()
  {
    super(TransitRouteList.DEFAULT_INSTANCE);
  }
}
