/*
 * Builder for ToggleState, seeded with ToggleState.DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.proto3;

public final class ToggleStateBuilder extends com.google.ag.bl<ToggleState, ToggleStateBuilder> implements com.google.ag.dh {
  ToggleStateBuilder() {
    super(ToggleState.DEFAULT_INSTANCE);
  }
}
