/*
 * Applies a screen transition: it optionally flushes the owner's current screen through
 * sendScreenView, logs a _vs event when the new screen differs from the previous one, then makes
 * the new screen current and queues a ScreenUpdateRunnable with it. The owner's current screen is
 * replaced only after the flush, so the flush covers the outgoing screen.
 */
package com.google.android.gms.internal;

import android.os.Bundle;

final class ScreenChangeRunnable
implements Runnable {
    private final SessionManager owner;
    private final boolean sendPrevious;
    private final ScreenInfo previous;
    private final CurrentScreenInfo current;

    ScreenChangeRunnable(SessionManager sessionManager, boolean sendPrevious, ScreenInfo screenInfo, CurrentScreenInfo currentScreenInfo) {
        this.owner = sessionManager;
        this.sendPrevious = sendPrevious;
        this.previous = screenInfo;
        this.current = currentScreenInfo;
    }

    @Override
    public final void run() {
        if (this.sendPrevious) {
            SessionManager sessionManager = this.owner;
            CurrentScreenInfo currentScreen = sessionManager.currentScreen;
            if (currentScreen != null) {
                SessionManager.sendScreenView(sessionManager, currentScreen);
            }
        }
        ScreenInfo previousScreen = this.previous;
        // Only log a screen view when the screen actually changed
        boolean unchanged = previousScreen != null
                && previousScreen.id == this.current.id
                && AppInstallTimeProvider.areEqual(previousScreen.className, this.current.className)
                && AppInstallTimeProvider.areEqual(this.previous.name, this.current.name);
        // For example, a previous screen with the same id, class name and name as the current one
        // logs no event, while a null previous screen always logs one.
        if (!unchanged) {
            Bundle bundle = new Bundle();
            SessionManager.fillScreenParams(this.current, bundle, true);
            // Previous-screen parameters are added only when a previous screen exists; _pn is
            // skipped when its name is null, but _pc and _pi are put regardless.
            if (this.previous != null) {
                String previousName = this.previous.name;
                if (previousName != null) {
                    bundle.putString("_pn", previousName);
                }
                bundle.putString("_pc", this.previous.className);
                bundle.putLong("_pi", this.previous.id);
            }
            this.owner.events().logEvent("auto", "_vs", bundle);
        }
        SessionManager sessionManager = this.owner;
        sessionManager.currentScreen = this.current;
        MeasurementTaskExecutor measurementTaskExecutor = sessionManager.executor();
        CurrentScreenInfo currentScreenInfo = this.current;
        measurementTaskExecutor.checkState();
        if (!measurementTaskExecutor.initialized) throw new IllegalStateException("Not initialized");
        measurementTaskExecutor.execute(new ScreenUpdateRunnable(measurementTaskExecutor, currentScreenInfo));
    }
}
