/*
 * Builder for FormatList whose superclass is seeded with FormatList.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class FormatListBuilder
  extends com.google.ag.bl<
    FormatList,
    FormatListBuilder>
  implements com.google.ag.dh {
  
  FormatListBuilder() {
    super(FormatList.DEFAULT_INSTANCE);
  }
  
  
}
