/*
 * Returns the app instance id, taking it from the session state when already cached and otherwise
 * blocking on the host for up to a fixed budget, then caching the result with a timestamp. It
 * refuses to wait when called on the thread held in threadChecker.mainThread or when
 * ThreadChecker.isMainThread() is true, logging the reason instead. Any path that ends without an
 * id throws TimeoutException.
 */
package com.google.android.gms.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;

final class AppInstanceIdCallable
implements Callable {
    private final AppMeasurementHost app;

    AppInstanceIdCallable(AppMeasurementHost appMeasurementHost) {
        this.app = appMeasurementHost;
    }

    @Override
    public final Object call() throws TimeoutException {
        String appInstanceId = this.app.sessionState().getAppInstanceId();
        if (appInstanceId == null) {
            AppMeasurementHost host = this.app.app();
            ThreadChecker threadChecker = host.threadChecker();
            if (Thread.currentThread() != threadChecker.mainThread) {
                host.threadChecker();
                if (ThreadChecker.isMainThread()) {
                    DiagnosticLogger errorLogger = host.diagnostics().errorLogger;
                    errorLogger.logger.log(errorLogger.tag, errorLogger.sessionKey, errorLogger.source, "Cannot retrieve app instance id from main thread", null, null, null);
                    appInstanceId = null;
                } else {
                    // Example of the retry: if the first wait returns null after 45000 clock
                    // units, the second wait gets the remaining 75000; if the first wait used
                    // 120000 or more, no second wait happens.
                    long start = host.clock().now();
                    appInstanceId = host.waitForAppInstanceId(120000L);
                    long elapsed = host.clock().now() - start;
                    // Retry once with whatever remains of the two-minute budget
                    if (appInstanceId == null && elapsed < 120000L) {
                        appInstanceId = host.waitForAppInstanceId(120000L - elapsed);
                    }
                }
            } else {
                DiagnosticLogger errorLogger = host.diagnostics().errorLogger;
                errorLogger.logger.log(errorLogger.tag, errorLogger.sessionKey, errorLogger.source, "Cannot retrieve app instance id from analytics worker thread", null, null, null);
                appInstanceId = null;
            }
            if (appInstanceId == null) {
                throw new TimeoutException();
            }
            MeasurementSessionState sessionState = this.app.sessionState();
            // The id and its timestamp are written under appInstanceIdLock so they change as one
            // step for any other code that takes the same lock.
            synchronized (sessionState.appInstanceIdLock) {
                sessionState.appInstanceId = appInstanceId;
                sessionState.appInstanceIdTimestamp = sessionState.clock().now();
            }
        }
        return appInstanceId;
    }
}
