/*
 * A callback pair marking the start and end of a measurement.
 */
package com.google.android.libraries.performance.primes;

interface MeasureListener {
    void onStart();

    void onStop();
}
