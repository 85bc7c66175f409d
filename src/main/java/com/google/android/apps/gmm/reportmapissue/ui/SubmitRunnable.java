/*
 * Runnable that closes the page of the SubmitAction it was built with.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

final class SubmitRunnable implements Runnable {
  private final SubmitAction owner;

  SubmitRunnable(SubmitAction sa) {
    this.owner = sa; 
  }

  @Override
  public void run() {
    owner.page.close();
  }

}
