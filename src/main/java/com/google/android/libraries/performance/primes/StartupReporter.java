package com.google.android.libraries.performance.primes;

/**
 * Receives the startup timings that StartupState collects; StartupState holds the one in use.
 */
public interface StartupReporter {
}
