/*
 * Copies the boolean value of each LabsSettings event into invertControls on the GestureController
 * payload, which register() supplies together with LabsSettings.class.
 */
package com.google.android.apps.gmm.map.gesture2;

import com.google.android.apps.gmm.labs.model.LabsSettings;
import com.google.android.apps.gmm.shared.events.TypedEvent;

public final class InvertControlsSubscriber<T> extends TypedEvent<T> {
  private final int priority;

  InvertControlsSubscriber(Class<?> eventType, T target) {
    super(eventType, target);
    this.priority = 0;
  }

  /**
   * Expects a LabsSettings event and a GestureController payload, since both casts are unchecked.
   */
  @Override
  public final void onEvent(Object event) {
    ((GestureController) this.payload).invertControls = ((LabsSettings) event).value.booleanValue();
  }
}
