/*
 * Produces string ids from an injected Clock and Random. The clock reading, minus a fixed
 * millisecond offset, is joined to a random hexadecimal suffix.
 */
package com.google.android.apps.gmm.directions.commute.schedule;

import com.google.android.libraries.time.Clock;

import java.util.Random;

public final class IdGenerator implements IdSupplier {
    private final Clock clock;
    private final Random random;

    @f.b.a_2
    public IdGenerator(Clock clock2, Random random2) {
        this.clock = clock2;
        this.random = random2;
    }

    /** Builds a 10-digit hex time offset followed by a non-zero 6-digit hex random suffix. */
    @Override
    public final String nextId() {
        long now = this.clock.currentTimeMillis();
        // nextInt yields 0..16777214, so adding 1 gives 1..0xFFFFFF, which fits the six-digit
        // field exactly.
        int nextInt = this.random.nextInt(16777215) + 1;
        // %010X only pads. Differences above 0xFFFFFFFFFF print more digits, and a negative Long
        // prints as its 16-digit unsigned form.
        String format = String.format("%010X", new Object[]{Long.valueOf(now + -1382659200000L)});
        String format2 = String.format("%06X", new Object[]{Integer.valueOf(nextInt)});
        String valueOf = String.valueOf(format);
        String valueOf2 = String.valueOf(format2);
        // The suffix is at least six characters, so the concat branch is the one taken. For
        // example, difference 255 and nextInt 0 give "00000000FF000001".
        return valueOf2.length() != 0 ? valueOf.concat(valueOf2) : new String(valueOf);
    }
}
