/*
 * Self-rescheduling task that posts itself again through the calculator's projection runner and
 * then recalculates the scale, so each run schedules the next.
 */
package com.google.android.apps.gmm.offline.select;

final class ScaleUpdateRunnable implements Runnable {
    private final ScaleCalculator calculator;

    ScaleUpdateRunnable(ScaleCalculator calculator) {
        this.calculator = calculator;
    }

    @Override
    public final void run() {
        // Posting before recalculating keeps the loop going even if recalculate returns early or
        // throws.
        this.calculator.projection.postDelayed(this);
        this.calculator.recalculate();
    }
}
