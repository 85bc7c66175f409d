/*
 * Posts RefreshCardRunnable to the UI thread so the card's timeline listener refreshes, then
 * passes itself to the same activity field chain that navigateToTimeline handed it to.
 */
package com.google.android.apps.gmm.place.riddler.ui;

final class PostResumeCallback implements android.support.v4.app.ac {
  public final RiddlerCard card;

  PostResumeCallback(RiddlerCard riddlerStateHolder) {
    this.card = riddlerStateHolder;
  }

  @Override
  public final void a() {
    this.card.threadPools.execute(new RefreshCardRunnable(this), com.google.android.apps.gmm.shared.util.threading.ThreadType.UI_THREAD);
    this.card.activity.a.a.c.b(this);
  }
}
