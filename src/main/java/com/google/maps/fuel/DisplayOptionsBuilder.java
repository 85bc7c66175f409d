/*
 * Builder for DisplayOptions, seeded through its superclass with DisplayOptions.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class DisplayOptionsBuilder extends com.google.ag.bl<DisplayOptions, DisplayOptionsBuilder>
  implements com.google.ag.dh
{
  DisplayOptionsBuilder()
  {
    super(DisplayOptions.DEFAULT_INSTANCE);
  }
}
