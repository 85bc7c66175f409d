/*
 * Function that ignores its input and returns a new random UUID string on every call; the single
 * instance is shared through INSTANCE.
 */
package com.google.android.libraries.geophotouploader;

import com.google.common.a.ao;

import java.util.UUID;

final class UuidGenerator
implements ao {
    public static final ao INSTANCE = new UuidGenerator();

    @Override
    public final Object a(Object input) {
        return UUID.randomUUID().toString();
    }

    private UuidGenerator() {
    }

}
