/*
 * Builder for Size, seeded with Size.DEFAULT_INSTANCE via its superclass.
 */
package com.google.maps.fuel;

public final class SizeBuilder
  extends com.google.ag.bl<
    Size,
    SizeBuilder>
  implements com.google.ag.dh {
  
  SizeBuilder() {
    super(Size.DEFAULT_INSTANCE);
  }
  
  
}
