/*
 * The Runnable counterpart of ErrorReportingCallable: any throwable from the wrapped task is
 * reported to the owner's ErrorHandler and then rethrown.
 */
package com.google.android.libraries.performance.primes;

final class ErrorReportingRunnable implements Runnable {
    private final ErrorReportingScheduledExecutor owner;
    private final Runnable runnable;

    ErrorReportingRunnable(ErrorReportingScheduledExecutor errorReportingScheduledExecutor, Runnable runnable) {
        this.owner = errorReportingScheduledExecutor;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        try {
            this.runnable.run();
        } catch (Throwable th) {
            this.owner.errorHandler.handleError(th);
            // Rethrowing lets the delegate see the failure, so a periodic task stops and a
            // submitted Future completes exceptionally.
            throw th;
        }
    }
}
