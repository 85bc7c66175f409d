/*
 * Single shared instance whose a(int) returns true only for 1 and 2, the numbers
 * EntityKind.forNumber maps to a nonzero kind.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class EntityKindVerifier implements bx {
    public static final bx instance = new EntityKindVerifier();

    private EntityKindVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return EntityKind.forNumber(i) != 0;
    }
}
