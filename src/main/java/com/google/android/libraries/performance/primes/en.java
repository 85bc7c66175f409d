/*
 * Holds a flag, an int and a Pattern array. a() returns a shallow clone, so callers cannot replace
 * the stored entries.
 */
package com.google.android.libraries.performance.primes;

import java.util.regex.Pattern;

public final class en {
    public final boolean a;
    public final int b;
    private final Pattern[] c;

    public en(boolean a, int b, Pattern... c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public final Pattern[] a() {
        return (Pattern[]) this.c.clone();
    }
}
