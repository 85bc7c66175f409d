package com.google.android.libraries.messaging.lighter.ui.unblock;

import com.google.android.libraries.messaging.lighter.ui.common.Presenter;

/** Interface for the {@link UnblockView} to call into. */
public interface UnblockPresenter extends Presenter<UnblockView2> {

  void onActionClicked();

  /**
   * Replaces the callback run by onActionClicked; the last one set wins.
   */
  void setCallback(UnblockCallback callback);
}
