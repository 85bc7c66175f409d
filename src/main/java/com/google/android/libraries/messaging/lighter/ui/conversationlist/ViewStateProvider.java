package com.google.android.libraries.messaging.lighter.ui.conversationlist;

/**
 * Factory for {@code ViewState} instances.
 */
public interface ViewStateProvider {
  /** Creates a new instance of {@code ViewState}. */
  ViewState createViewState();

  /** Resets the provider. */
  void reset();
}
