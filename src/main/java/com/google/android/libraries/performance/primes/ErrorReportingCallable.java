/*
 * Wraps a Callable so that any throwable it raises goes to the owning executor's ErrorHandler and
 * is then rethrown, leaving the caller's outcome unchanged.
 */
package com.google.android.libraries.performance.primes;

import java.util.concurrent.Callable;

final class ErrorReportingCallable implements Callable {
    private final Callable callable;
    private final ErrorReportingScheduledExecutor owner;

    ErrorReportingCallable(ErrorReportingScheduledExecutor errorReportingScheduledExecutor, Callable callable) {
        this.owner = errorReportingScheduledExecutor;
        this.callable = callable;
    }

    @Override
    public final Object call() throws Exception {
        try {
            return this.callable.call();
        } catch (Throwable th) {
            this.owner.errorHandler.handleError(th);
            // The rethrow keeps the delegate's Future failing exactly as it would without the
            // wrapper.
            throw th;
        }
    }
}
