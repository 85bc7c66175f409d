/*
 * Flushes the given screen through sendScreenView, clears the owner's current screen and queues a
 * ScreenUpdateRunnable with null, in that order, so the screen is sent before it stops being
 * current.
 */
package com.google.android.gms.internal;

final class ScreenResetRunnable
implements Runnable {
    private final SessionManager owner;
    private final CurrentScreenInfo screen;

    ScreenResetRunnable(SessionManager sessionManager, CurrentScreenInfo currentScreenInfo) {
        this.owner = sessionManager;
        this.screen = currentScreenInfo;
    }

    @Override
    public final void run() {
        SessionManager.sendScreenView(this.owner, this.screen);
        SessionManager sessionManager = this.owner;
        sessionManager.currentScreen = null;
        MeasurementTaskExecutor measurementTaskExecutor = sessionManager.executor();
        measurementTaskExecutor.checkState();
        if (!measurementTaskExecutor.initialized) throw new IllegalStateException("Not initialized");
        measurementTaskExecutor.execute(new ScreenUpdateRunnable(measurementTaskExecutor, null));
    }
}
