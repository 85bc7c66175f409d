/*
 * Backs the auto-download dialog with a fixed title, a callback and the dialog it closes. confirm
 * runs the callback before dismissing, while dismissDialog only dismisses.
 */
package com.google.android.apps.gmm.offline.autodownload;

import com.google.android.libraries.curvular.DefaultInstanceHolder;

public final class AutoDownloadViewModelImpl implements AutoDownloadViewModel {
  private final String title;
  private final AutoDownloadCallback callback;
  private final android.support.design.widget.e_2 dialog;

  public AutoDownloadViewModelImpl(String title, AutoDownloadCallback callback, android.support.design.widget.e_2 dialog) {
    this.title = title;
    this.callback = callback;
    this.dialog = dialog;
  }

  @Override
  public final String getTitle() {
    return title;
  }

  @Override
  public final DefaultInstanceHolder dismissDialog() {
    dialog.dismiss();
    // Both actions return the shared DefaultInstanceHolder.INSTANCE rather than a value of their
    // own.
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder confirm() {
    callback.perform();
    dialog.dismiss();
    return DefaultInstanceHolder.INSTANCE;
  }
}
