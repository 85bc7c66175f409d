/*
 * Draw callback; StartupDrawRunnable invokes each registered listener once at first draw.
 */
package com.google.android.libraries.performance.primes;

interface DrawListener {
    void onDraw();
}
