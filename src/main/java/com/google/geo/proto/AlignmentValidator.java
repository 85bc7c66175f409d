/*
 * Accepts an index exactly when Alignment.toValue maps it to a nonzero value: a(1) gives 2 and so
 * returns true, while a(5) gives 0 and returns false.
 */
package com.google.geo.proto;

import com.google.ag.bx;

final class AlignmentValidator implements bx {
    public static final bx INSTANCE = new AlignmentValidator();

    private AlignmentValidator() {
    }

    @Override // com.google.ag.bx
    public final boolean a(int i) {
        return Alignment.toValue(i) != 0;
    }
}
