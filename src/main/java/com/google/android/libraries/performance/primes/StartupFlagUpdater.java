/*
 * Sets hasResumed from whether resumeTime holds a nonzero timestamp; a resumeTime of 0 gives
 * false.
 */
package com.google.android.libraries.performance.primes;

public final class StartupFlagUpdater implements Runnable {
    private final StartupState state;

    public StartupFlagUpdater(StartupState startupState) {
        this.state = startupState;
    }

    @Override
    public final void run() {
        this.state.hasResumed = this.state.resumeTime != 0;
    }
}
