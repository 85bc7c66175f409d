/*
 * Deferred operation applied to a PrimesEventHandler; each action class stores its arguments and
 * replays one handler call.
 */
package com.google.android.libraries.performance.primes;

interface PrimesTask {
    void apply(PrimesEventHandler primesEventHandler);
}
