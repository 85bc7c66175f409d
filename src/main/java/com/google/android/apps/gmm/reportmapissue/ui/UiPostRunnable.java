/*
 * Second step of UiPostListener: it reads fragment.aF again when run and, if true, runs
 * updateHolder's callback when set, then calls fragment.F().
 */
package com.google.android.apps.gmm.reportmapissue.ui;

final class UiPostRunnable implements Runnable {
  private final UiPostListener owner;

  UiPostRunnable(UiPostListener l) {
    this.owner = l;
  }

  @Override
  public void run() {
    if (owner.page.fragment.aF) {
      if (owner.page.updateHolder.callback != null) {
        owner.page.updateHolder.callback.execute();
      }
      owner.page.fragment.F();
    }
  }
}
