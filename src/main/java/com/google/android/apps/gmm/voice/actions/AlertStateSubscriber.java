/*
 * Typed event handler whose payload is a VoiceRecognizer; on each AlertStateEvent it sets the
 * recognizer's alertActive flag, true only for states 2 and 3.
 */
package com.google.android.apps.gmm.voice.actions;

import com.google.android.apps.gmm.navigation.service.alert.events.AlertStateEvent;
import com.google.android.apps.gmm.shared.events.TypedEvent;

public final class AlertStateSubscriber<T> extends TypedEvent<T> {
  private final int priority = 0;

  AlertStateSubscriber(Class<?> eventClass, T payload) {
    super(eventClass, payload);
  }

  @Override
  public final void handleEvent(Object event) {
    boolean active = true;

    VoiceRecognizer recognizer = (VoiceRecognizer) payload;
    AlertStateEvent stateEvent = (AlertStateEvent) event;

    // Writes under the recognizer's monitor, so readers that lock the same object see a consistent
    // flag.
    synchronized (recognizer) {
      int state = stateEvent.state;
      if ((state != 2) && (state != 3))
        active = false;
      recognizer.alertActive = active;
    }
  }
}
