/*
 * Routes one event-bus event to GooglePhotosPreference, chosen by switchVal.
 * GooglePhotosPreference.onStart registers 0 for SettingsRefreshEvent, which rereads the
 * preferences, and 1 for SettingsChangedEvent, which opts the user out.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/** Subscriber class for this preference controller. */
public final class GooglePhotosSubscriber<T> extends TypedEvent<T> {

  /**
   * Selects the action: 0 refreshes, 1 opts out; any other value throws on the first event.
   */
  private final int switchVal;

  GooglePhotosSubscriber(int switchVal, Class<?> eventType, T eventTarget, ThreadType threadType) {
    super(eventType, eventTarget, threadType);
    this.switchVal = switchVal;
  }

  @Override
  public void onEvent(Object event) {
    switch (switchVal) {
      case 0:
        ((GooglePhotosPreference) payload).refreshFromPrefs();
        break;
      case 1:
        ((GooglePhotosPreference) payload).setOptedIn(false);
        break;
      default:
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
