// Stand-in for the protocol-buffer runtime: converts eu, Timestamp, to and from milliseconds.
package com.google.ag.c;

import com.google.ag.br;
import com.google.ag.eu;

public final class c_2 {
    private c_2() {
    }

    /** The timestamp millis milliseconds after the epoch. */
    public static eu a(long millis) {
        eu.Builder builder = (eu.Builder) eu.a.a(br.e, null);
        builder.G();
        eu timestamp = (eu) builder.b_3;
        timestamp.b = Math.floorDiv(millis, 1000L);
        timestamp.c = (int) Math.floorMod(millis, 1000L) * 1000000;
        return builder.L();
    }

    /** The milliseconds since the epoch of timestamp. */
    public static long b(eu timestamp) {
        return timestamp.b * 1000L + timestamp.c / 1000000;
    }
}
