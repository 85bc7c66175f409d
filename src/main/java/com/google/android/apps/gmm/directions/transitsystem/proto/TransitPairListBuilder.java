/*
 * Builder for TransitPairList, started from its default instance; the package-private constructor
 * limits creation to this package, as in id 5.
 */
package com.google.android.apps.gmm.directions.transitsystem.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TransitPairListBuilder
  extends bl<TransitPairList, TransitPairListBuilder>
  implements dh
{
  TransitPairListBuilder()
  {
    super(TransitPairList.DEFAULT_INSTANCE);
  }
}
