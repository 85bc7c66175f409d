package com.google.android.libraries.messaging.lighter.ui.unblock;

import com.google.android.libraries.messaging.lighter.ui.common.MvpView;

/** Interface for the {@link UnblockPresenter} to call into. */
public interface UnblockView2 extends MvpView<UnblockPresenter> {

  /**
   * Set the text of the unblock label.
   *
   * @param displayName {@link String} Display name of the conversation
   * @param isForReportedConversation {@link Boolean} whether the unblock view is displayed through
   *     'unblock and report' flow
   */
  void showUnblockLabel(String displayName, boolean isForReportedConversation);
}
