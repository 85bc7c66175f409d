/*
 * Declares the reset, start and stop(boolean) calls that ClearcutTimingImpl implements.
 */
package com.google.android.apps.gmm.directions.timing.api;

public interface TimingListener {
    void reset();

    void stop(boolean useStartTimer);

    void start();
}
