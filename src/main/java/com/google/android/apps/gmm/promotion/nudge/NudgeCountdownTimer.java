package com.google.android.apps.gmm.promotion.nudge;

import android.os.CountDownTimer;

import com.google.common.a.ca;

/** Controls countdown until fullscreen nudge expires. */
public final class NudgeCountdownTimer extends CountDownTimer {
  /**
   * Listener callback, should unwrap param into a Long.
   */
  private final ca listener;
  private final Runnable onFinished;

  public NudgeCountdownTimer(long millisInFuture, ca listener, Runnable onFinished) {
    // Ticks every 100 ms. CountdownListener reduces these ticks to one update per displayed
    // second.
    super(millisInFuture, 100);
    this.listener = listener;
    this.onFinished = onFinished;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // millisUntilFinished is boxed to a Long, which CountdownListener casts back.
    listener.a(millisUntilFinished);
  }

  @Override
  public void onFinish() {
    onFinished.run();
  }
}
