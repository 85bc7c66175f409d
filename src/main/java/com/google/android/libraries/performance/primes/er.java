/*
 * Rejection handler for the pool built in ep. It returns without running the task or throwing.
 */
package com.google.android.libraries.performance.primes;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

final class er implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
        String valueOf = String.valueOf(runnable);
        // The capacity's 30 is exactly the length of the fixed prefix "Service rejected execution
        // of ", trailing space included.
        new StringBuilder(String.valueOf(valueOf).length() + 30).append("Service rejected execution of ").append(valueOf);
    }
}
