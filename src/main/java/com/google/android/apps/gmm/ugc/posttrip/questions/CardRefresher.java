package com.google.android.apps.gmm.ugc.posttrip.questions;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Runs an {@link UndoLastAnswer} for the presenter on the UI thread.
 */
public final class CardRefresher implements Runnable {
  /**
   * The CardPresenter this runnable acts on.
   */
  private final CardPresenter owner;

  /**
   * Posts the undo to the UI thread instead of running it inline, so run may be called from any
   * thread.
   */
  @Override
  public void run() {
    owner.uiThreadExecutor.execute(
        new UndoLastAnswer(owner),
        ThreadType.UI_THREAD);
  }

  public CardRefresher(CardPresenter owner) {
    this.owner = owner;
  }
}
