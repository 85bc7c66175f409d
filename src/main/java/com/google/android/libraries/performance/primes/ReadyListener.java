/*
 * Readiness callback; MoreInsightsHandler starts its trace recording from here.
 */
package com.google.android.libraries.performance.primes;

public interface ReadyListener {
    void onReady();
}
