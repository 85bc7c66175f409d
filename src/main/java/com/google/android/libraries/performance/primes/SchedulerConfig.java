/*
 * Immutable scheduler settings made up of an executor field, pool sizes, a queue capacity, a
 * BooleanCondition predicate and a TaskRunner. ComponentFactory.create takes one of these when it
 * builds a StateProvider.
 */
package com.google.android.libraries.performance.primes;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerConfig {
    public final int corePoolSize;
    public final ScheduledExecutorService executor;
    public final int maxPoolSize;
    public final BooleanCondition predicate;
    public final int queueCapacity;
    public final TaskRunner runner;

    public SchedulerConfig(ScheduledExecutorService scheduledExecutorService, int i, int i2, int i3, BooleanCondition booleanCondition, TaskRunner taskRunner) {
        this.executor = null;
        this.corePoolSize = 0;
        this.maxPoolSize = 0;
        this.queueCapacity = i3;
        // predicate and runner are stored as given, with no null check, so callers must guard them
        // before use.
        this.predicate = booleanCondition;
        this.runner = taskRunner;
    }
}
