package com.google.android.apps.gmm.navigation.ui.freenav;

import com.google.android.apps.gmm.navigation.ui.freenav.events.FreeNavEvents;
import com.google.android.apps.gmm.navigation.ui.freenav.state.FreeNavState;
import com.google.android.apps.gmm.shared.events.TypedEvent;

/**
 * Handles free nav events.
 *
 * @param <T> Type of the subscribing object.
 */
public final class SpeechSearchStateSubscriber<T> extends TypedEvent<T> {

  private final int kind;

  SpeechSearchStateSubscriber(Class<?> clazz, T payload) {
    super(clazz, payload);
    kind = 0;
  }

  /**
   * Passes the new free nav state to the presenter.
   *
   * @param event The event passed in.
   */
  @Override
  public final void onEvent(Object event) {
    FreeNavSpeechSearchPresenter presenter = (FreeNavSpeechSearchPresenter) payload;
    FreeNavState freeNavState = ((FreeNavEvents) event).state;
    // The presenter gets the new state together with the previous one, so the field may change
    // only after this call. On the first event the previous state is null.
    presenter.updateState(freeNavState, presenter.state);
    presenter.state = freeNavState;
  }
}
