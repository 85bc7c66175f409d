package com.google.android.apps.gmm.ugc.contributions;

import android.content.DialogInterface;

import com.google.android.apps.gmm.shared.settings.SettingKey;

/**
 * Listens to user confirmation of not-been-here dialog and remembers that the dialog was shown.
 */
final class RemoveConfirmListener implements DialogInterface.OnClickListener {

  private final ContributionsMenuListener menuListener;

  RemoveConfirmListener(ContributionsMenuListener menuListener) {
    this.menuListener = menuListener;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    // Marks the place first, then records the flag. Later not-been choices then skip the dialog.
    menuListener.contributions.markNotBeenFromTodoList();
    menuListener.contributions.serviceConfig.setBoolean(SettingKey.todoListNotBeenDialogShown, true);
  }
}
