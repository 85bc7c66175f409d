/*
 * Package-private builder seeded with ActionChoices.DEFAULT_INSTANCE; ActionChoices' case 4
 * creates one.
 */
package com.google.maps.fuel;

public final class ActionChoicesBuilder extends com.google.ag.bl<ActionChoices, ActionChoicesBuilder> implements com.google.ag.dh {
  ActionChoicesBuilder() {
    super(ActionChoices.DEFAULT_INSTANCE);
  }
}
