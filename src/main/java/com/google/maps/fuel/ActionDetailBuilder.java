/*
 * Package-private builder over ActionDetail.DEFAULT_INSTANCE, created in ActionDetail's dispatch
 * case 4.
 */
package com.google.maps.fuel;

public final class ActionDetailBuilder extends com.google.ag.bl<ActionDetail, ActionDetailBuilder> implements com.google.ag.dh {
  ActionDetailBuilder() {
    super(ActionDetail.DEFAULT_INSTANCE);
  }
}
