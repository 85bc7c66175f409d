/*
 * Typed event handler whose payload is a PublicProfilePreferenceController; on each event it
 * reloads the stored opt-in value into that controller's switch.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/** An event handler for events that affect the "Public Profile" preference. */
public final class PublicProfileEventHandler<T> extends TypedEvent<T> {

  private final int handlerIndex;

  PublicProfileEventHandler(Class<?> eventClass, T payload, ThreadType threadType) {
    super(eventClass, payload, threadType);
    handlerIndex = 0;
  }

  /** {@inheritDoc} */
  @Override
  public final void handleEvent(Object event) {
    PublicProfilePreferenceController controller = (PublicProfilePreferenceController) this.payload;
    // Uses the same default, true, as the controller's constructor, so both agree when the key is
    // unset.
    controller.preference.c(controller.preferenceStore.getBoolean(
        SettingKey.ugcPublicProfileOptIn, true));
  }
}
