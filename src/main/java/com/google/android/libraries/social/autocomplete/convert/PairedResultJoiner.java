/*
 * Waits for two independently produced results and calls join once, from whichever setter supplies
 * the second value, passing both values. Each setter may be called only once, and a repeat call
 * throws IllegalStateException. Readiness is tracked by separate flags, so null is an acceptable
 * value for either result.
 */
package com.google.android.libraries.social.autocomplete.convert;

public abstract class PairedResultJoiner<T1, T2> {
    private T1 first;
    private boolean firstSet = false;
    private T2 second;
    private boolean secondSet = false;

    public abstract void join(T1 t1, T2 t2);

    private final synchronized boolean isReady() {
        return this.firstSet && this.secondSet;
    }

    public final synchronized void setFirst(T1 t1) {
        if (this.firstSet) {
            throw new IllegalStateException("First result has already been provided.");
        }
        this.first = t1;
        this.firstSet = true;
        // join runs inside the synchronized setter, so the joiner's monitor is held for as long as
        // join takes.
        if (isReady()) {
            join(this.first, this.second);
        }
    }

    public final synchronized void setSecond(T2 t2) {
        if (this.secondSet) {
            throw new IllegalStateException("Second result has already been provided.");
        }
        this.second = t2;
        this.secondSet = true;
        // This check succeeds only if setFirst has already run; otherwise setFirst will call join
        // when it arrives.
        if (isReady()) {
            join(this.first, this.second);
        }
    }
}
