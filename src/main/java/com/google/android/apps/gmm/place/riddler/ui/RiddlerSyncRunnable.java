/*
 * Replaces the filter's riddler with the result of RiddlerFilters.filterAnswers over the review
 * listener, the current riddler and the account name, then runs onComplete.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import com.google.android.apps.gmm.place.riddler.impl.RiddlerFilters;
import com.google.common.base.Strings;

final class RiddlerSyncRunnable implements Runnable {
  private final RiddlerQuestionFilter owner;
  private final Runnable onComplete;

  RiddlerSyncRunnable(RiddlerQuestionFilter owner, Runnable onComplete) {
    this.owner = owner;
    this.onComplete = onComplete;
  }

  @Override
  public void run() {
    // The read of riddler and the write back happen under the filter's lock; onComplete runs after
    // that lock is released.
    synchronized (owner) {
      owner.setRiddler(
          RiddlerFilters.filterAnswers(
              owner.riddlerSource,
              owner.riddler,
              Strings.b(
                  owner.loginProvider.get().getAccountName())));
    }
    onComplete.run();
  }
}
