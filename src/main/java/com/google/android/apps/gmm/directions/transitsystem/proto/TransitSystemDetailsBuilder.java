/*
 * Builder for TransitSystemDetails, started from its default instance; the package-private
 * constructor keeps creation inside this package, as in id 5.
 */
package com.google.android.apps.gmm.directions.transitsystem.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TransitSystemDetailsBuilder
  extends bl<TransitSystemDetails, TransitSystemDetailsBuilder>
  implements dh
{
  TransitSystemDetailsBuilder()
  {
    super(TransitSystemDetails.DEFAULT_INSTANCE);
  }
}
