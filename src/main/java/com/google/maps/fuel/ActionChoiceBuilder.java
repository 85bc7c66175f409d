/*
 * Package-private builder bound to ActionChoice.DEFAULT_INSTANCE, created by ActionChoice's
 * dispatch case 4.
 */
package com.google.maps.fuel;

public final class ActionChoiceBuilder extends com.google.ag.bl<ActionChoice, ActionChoiceBuilder> implements com.google.ag.dh {
  ActionChoiceBuilder() {
    super(ActionChoice.DEFAULT_INSTANCE);
  }
}
