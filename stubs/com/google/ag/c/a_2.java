// Stand-in for the protocol-buffer runtime: makes as, Duration, values.
package com.google.ag.c;

import com.google.ag.as;
import com.google.ag.br;

public final class a_2 {
    private a_2() {
    }

    /** The duration of seconds seconds. */
    public static as a(long seconds) {
        return of(seconds, 0);
    }

    /** The duration of millis milliseconds. */
    public static as b(long millis) {
        return of(Math.floorDiv(millis, 1000L), (int) Math.floorMod(millis, 1000L) * 1000000);
    }

    private static as of(long seconds, int nanos) {
        as.Builder builder = (as.Builder) as.a.a(br.e, null);
        builder.G();
        as duration = (as) builder.b_3;
        duration.b = seconds;
        duration.c = nanos;
        return builder.L();
    }
}
