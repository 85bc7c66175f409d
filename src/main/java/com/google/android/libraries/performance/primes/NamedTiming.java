/*
 * A name paired with a duration in milliseconds; StartupState keeps a list of these.
 */
package com.google.android.libraries.performance.primes;

final class NamedTiming {
    public volatile long durationMs;
    public volatile String name;
}
