/*
 * Runnable that ReviewSaveCallback posts after a successful save; when it runs, it asks that
 * callback's fragment to refresh its cards.
 */
package com.google.android.apps.gmm.ugc.contributions;

final class DelayedRefreshTask implements Runnable {

 private final ReviewSaveCallback owner;

 @Override
 public final void run() {
  owner.fragment.refreshCards();
 }

 DelayedRefreshTask(ReviewSaveCallback callback) {
  owner = callback;
 }
}
