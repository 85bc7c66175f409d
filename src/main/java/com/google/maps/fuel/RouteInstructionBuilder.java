/*
 * Builder for RouteInstruction, seeded with RouteInstruction.DEFAULT_INSTANCE; only this package
 * can construct it.
 */
package com.google.maps.fuel;

public final class RouteInstructionBuilder extends com.google.ag.bl<RouteInstruction, RouteInstructionBuilder> implements com.google.ag.dh {
  RouteInstructionBuilder() {
    super(RouteInstruction.DEFAULT_INSTANCE);
  }
}
