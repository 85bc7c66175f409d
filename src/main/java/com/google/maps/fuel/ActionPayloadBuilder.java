/*
 * Package-private builder seeded with ActionPayload.DEFAULT_INSTANCE, made by case 4.
 */
package com.google.maps.fuel;

public final class ActionPayloadBuilder extends com.google.ag.bl<ActionPayload, ActionPayloadBuilder> implements com.google.ag.dh {
  ActionPayloadBuilder() {
    super(ActionPayload.DEFAULT_INSTANCE);
  }
}
