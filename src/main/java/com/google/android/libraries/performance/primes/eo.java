/*
 * Mutable holder with a settable flag a, an int c fixed at 5 and a growable, initially empty
 * Pattern list b.
 */
package com.google.android.libraries.performance.primes;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class eo {
    public boolean a;
    public final int c;
    public final ArrayList<Pattern> b;

    public eo() {
        this.c = 5;
        this.b = new ArrayList<>();
    }
}
