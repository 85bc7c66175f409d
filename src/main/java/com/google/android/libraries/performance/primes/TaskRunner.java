/*
 * Runs a Runnable; SchedulerConfig holds one as its runner.
 */
package com.google.android.libraries.performance.primes;

public interface TaskRunner {
    void execute(Runnable runnable);
}
