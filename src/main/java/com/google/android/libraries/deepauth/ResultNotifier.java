/*
 * Runs when the loader's future completes and passes the result to whichever listener the loader
 * holds at that moment, if any.
 */
package com.google.android.libraries.deepauth;

final class ResultNotifier implements Runnable {
  private final AsyncResultLoader holder;

  @Override
  public void run() {
    if (holder.listener != null) {
      holder.listener.onResult(holder.getResult());
    }
  }

  ResultNotifier(AsyncResultLoader holder) {
    this.holder = holder;
  }
}
