/*
 * Package-private builder seeded with ActionList.DEFAULT_INSTANCE, made by case 4.
 */
package com.google.maps.fuel;

public final class ActionListBuilder extends com.google.ag.bl<ActionList, ActionListBuilder> implements com.google.ag.dh {
  ActionListBuilder() {
    super(ActionList.DEFAULT_INSTANCE);
  }
}
