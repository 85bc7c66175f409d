/*
 * A FeatureGate whose isEnabled check returns true on every call.
 */
package com.google.android.libraries.performance.primes;

final class AlwaysEnabledGate implements FeatureGate {
    @Override
    public final boolean isEnabled() {
        return true;
    }
}
