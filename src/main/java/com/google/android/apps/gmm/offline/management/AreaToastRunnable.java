/*
 * Builds and shows an extra-long toast on the menu item's toast manager. The toast has the given
 * title and one button, whose click goes to an AreaToastClickListener for the same menu item.
 */
package com.google.android.apps.gmm.offline.management;

import com.google.android.libraries.view.toast.Toast2;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastDuration;

final class AreaToastRunnable implements Runnable {
  private final OfflineAreaMenuItem menu;
  private final String toastTitle;
  private final String buttonLabel;

  AreaToastRunnable(
      OfflineAreaMenuItem menu,
      String toastTitle,
      String buttonLabel) {
    this.menu = menu;
    this.toastTitle = toastTitle;
    this.buttonLabel = buttonLabel;
  }

  /**
   * Run by the menu item's executor, so the toast is built whenever that executor gets to it.
   */
  @Override
  public void run() {
    ToastBuilder builder = Toast2.builder(menu.toaster);
    builder
        .setTitle(toastTitle)
        .setDuration(ToastDuration.EXTRA_LONG)
        .addButton(buttonLabel, new AreaToastClickListener(menu));
    builder.build().show();
  }
}
