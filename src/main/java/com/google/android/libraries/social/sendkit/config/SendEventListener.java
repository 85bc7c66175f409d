package com.google.android.libraries.social.sendkit.config;

import com.google.common.logging.UiEvent;

/**
 * Listener for the UI events logged by a {@link SendController}.
 */
public interface SendEventListener {
  /**
   * Handle an event.
   *
   * @param event Analytics event.
   */
  void onEvent(UiEvent event);

}
