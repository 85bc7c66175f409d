/*
 * Mutable builder fields for a runner and a predicate, with sharedThreads fixed at 2.
 */
package com.google.android.libraries.performance.primes;

public final class SchedulerConfigBuilder {
    public TaskRunner runner;
    public BooleanCondition predicate;
    public final int sharedThreads;

    public SchedulerConfigBuilder() {
        this.sharedThreads = 2;
    }
}
