/*
 * Builder for ToggleState, seeded with its default instance and created only within the package.
 */
package com.google.maps.fuel;

public final class ToggleStateBuilder extends
    com.google.ag.bl<ToggleState, ToggleStateBuilder>
    implements com.google.ag.dh {
  ToggleStateBuilder() {
    super(ToggleState.DEFAULT_INSTANCE);
  }
}
