package com.google.android.apps.gmm.car.mapinteraction;

/**
 * Gives the map event dispatcher access to the interaction context.
 */
final class ContextRef {

  public final MapInteractionContext context;

  /**
   * Created from a field initializer, before the context's constructor assigns its fields.
   */
  ContextRef(MapInteractionContext mapInteractionContext) {
    this.context = mapInteractionContext;
  }
}
