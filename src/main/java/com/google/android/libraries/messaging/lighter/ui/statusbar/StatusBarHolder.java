package com.google.android.libraries.messaging.lighter.ui.statusbar;

import com.google.android.libraries.messaging.lighter.ui.common.MvpView;

/** The container which manages and displays various {@link StatusBarView} instances. */
public interface StatusBarHolder extends MvpView<Object> {

  /**
   * Tells the holder to make the supplied {@link StatusBarView} visible and take over management of
   * it.
   *
   * @return true if the holder is not currently showing another status bar and now is managing this
   *     one. Otherwise false.
   */
  boolean showStatus(StatusBarView statusBarView);

  /** Tells the holder to hide the supplied {@link StatusBarView}. */
  void hideStatus(StatusBarView statusBarView);

  /** Returns true if the holder is currently showing a {@link StatusBarView}, false otherwise. */
  boolean isShowing();
}
