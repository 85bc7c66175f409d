/*
 * Holds a behavior and a touch point so that placement can happen later; run fetches the
 * behavior's card at that moment and passes it with the saved point to the behavior's
 * labelFactory.
 */
package com.google.android.libraries.aplos.chart.common.touchcards;

/**
 * Runnable that delegates to {@link TouchCardPlacer#place(TouchCard, float, float)}.
 */
final class PositionRunnable implements Runnable {
  private final BaseTouchCardBehavior behavior;
  private final float x;
  private final float y;

  PositionRunnable(BaseTouchCardBehavior behavior, float x, float y) {
    this.behavior = behavior;
    this.x = x;
    this.y = y;
  }

  @Override
  public void run() {
    behavior.labelFactory.place(behavior.getCard(), x, y);
  }
}
