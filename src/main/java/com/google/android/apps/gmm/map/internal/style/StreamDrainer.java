/*
 * Reads at most one small chunk from a stream into a shared scratch buffer, then closes the
 * stream.
 */
package com.google.android.apps.gmm.map.internal.style;

import java.io.IOException;
import java.io.InputStream;

public final class StreamDrainer {
    private static final byte[] SCRATCH = new byte[16];
    private static final byte[] IDENTITY_TABLE = new byte[256];

    static {
        for (int i = 0; i < IDENTITY_TABLE.length; i++) {
            IDENTITY_TABLE[i] = (byte) i;
        }
    }

    public static void drain(InputStream inputStream) throws IOException {
        // The bytes read are discarded; SCRATCH is static and shared by all callers.
        inputStream.read(SCRATCH);
        inputStream.close();
    }
}
