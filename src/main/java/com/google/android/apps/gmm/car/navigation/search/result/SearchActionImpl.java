package com.google.android.apps.gmm.car.navigation.search.result;

import com.google.android.apps.gmm.car.navigation.search.viewmodel.SearchActionModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

/** Default implementation for {@link SearchActionModel} interface. */
public final class SearchActionImpl implements SearchActionModel {

  /** Notified when the action is clicked. */
  private final SearchRefreshListener listener;

  /** Indicates whether the action button is enabled or not. */
  private final boolean enabled;

  /**
   * Creates a model for an action button.
   *
   * @param listener notified on click.
   * @param enabled whether the button is enabled
   */
  public SearchActionImpl(SearchRefreshListener listener, boolean enabled) {
    // The listener is kept as given. It must be non-null for onClick to work.
    this.listener = listener;
    this.enabled = enabled;
  }

  @Override
  public DefaultInstanceHolder onClick() {
    // Forwards each click synchronously to the listener. The holder carries no state.
    listener.onSelected();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isEnabled() {
    return enabled;
  }
}
