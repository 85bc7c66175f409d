package com.google.android.libraries.messaging.lighter.ui.conversationlist;

/**
 * Default {@link ViewStateProvider} that creates empty view states.
 */
public final class DefaultViewStateProvider implements ViewStateProvider {
  @Override
  public final ViewState createViewState() {
    // Each call returns a new ViewState, and reset has no state to clear.
    return new ViewState();
  }

  @Override
  public final void reset() {}
}
