/*
 * Pops the host activity's fragment back stack, reaching it through the parent function's bridge.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.webview;

final class ErwvFinishRunnable implements Runnable {

  private final ErwvResultFunction parent;

  @Override
  public final void run() {
    parent.bridge.fragmentHost.host.state.fragmentManager.popBackStack();
  }

  ErwvFinishRunnable(ErwvResultFunction parent) {
    this.parent = parent;
  }
}
