/*
 * Package-private builder seeded with ActionRequest.DEFAULT_INSTANCE, made by case 4.
 */
package com.google.maps.fuel;

public final class ActionRequestBuilder extends com.google.ag.bl<ActionRequest, ActionRequestBuilder> implements com.google.ag.dh {
  ActionRequestBuilder() {
    super(ActionRequest.DEFAULT_INSTANCE);
  }
}
