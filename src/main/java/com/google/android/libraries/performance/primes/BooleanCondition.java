/*
 * A single yes-or-no check; SchedulerConfig keeps one as its predicate.
 */
package com.google.android.libraries.performance.primes;

public interface BooleanCondition {
    boolean isEnabled();
}
