package com.google.android.libraries.messaging.lighter.ui.statusbar;

import com.google.android.libraries.messaging.lighter.ui.common.Presenter;

/** Interface for the {@link TextStatusBarView} to call into. */
public interface TextStatusBarPresenter extends Presenter<StatusBarView> {

  /**
   * Called when the action button of TextStatusBarView is clicked.
   */
  void onActionClicked();
}
