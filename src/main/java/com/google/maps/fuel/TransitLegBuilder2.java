/*
 * Builder for TransitLeg2, seeded with TransitLeg2.DEFAULT_INSTANCE through its superclass.
 */
package com.google.maps.fuel;

public final class TransitLegBuilder2 extends com.google.ag.bl<TransitLeg2, TransitLegBuilder2>
  implements com.google.ag.dh
{
  TransitLegBuilder2()
  {
    super(TransitLeg2.DEFAULT_INSTANCE);
  }
}
