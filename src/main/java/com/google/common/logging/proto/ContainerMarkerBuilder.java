/*
 * Builds ContainerMarker messages, passing the shared ContainerMarker.DEFAULT_INSTANCE to the
 * superclass constructor.
 */
package com.google.common.logging.proto;

public final class ContainerMarkerBuilder extends com.google.ag.bl<ContainerMarker, ContainerMarkerBuilder> implements com.google.ag.dh {
  ContainerMarkerBuilder() {
    super(ContainerMarker.DEFAULT_INSTANCE);
  }
}
