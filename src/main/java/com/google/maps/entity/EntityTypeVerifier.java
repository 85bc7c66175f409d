/*
 * Accepts an int only when EntityType.forNumber knows it, so 2 passes and 3 fails; the single
 * INSTANCE is built at class load.
 */
package com.google.maps.entity;

import com.google.ag.bx;

final class EntityTypeVerifier implements bx
{
    public static final bx INSTANCE;

    private EntityTypeVerifier() {
    }

    @Override
    public final boolean a(final int n) {
        return EntityType.forNumber(n) != null;
    }
    static {
        INSTANCE = (bx)new EntityTypeVerifier();
    }
}
