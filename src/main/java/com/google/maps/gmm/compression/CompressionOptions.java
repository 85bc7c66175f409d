/*
 * Defines a class with no instance fields whose single method a returns, by number, an init
 * status, a field table, a new instance, a new builder, the default instance or a parser built
 * once. The static block creates DEFAULT_INSTANCE when the class loads and registers it. The
 * builder constructor and the parser both read DEFAULT_INSTANCE, so the block must finish first.
 */
package com.google.maps.gmm.compression;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class CompressionOptions extends bk<CompressionOptions, CompressionOptionsBuilder> implements dh {
    public static final CompressionOptions DEFAULT_INSTANCE;
    private static volatile dp<CompressionOptions> PARSER;

    private CompressionOptions() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // The selector is shifted down by one, so a(1, ...) reaches case 0 and a(7, ...) reaches
        // case 6; any value outside 1 to 7 throws.
        switch (i - 1) {
            case 0:
                // Returns a constant 1 because this class stores no init status, and case 1 below
                // ignores obj.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new CompressionOptions();
            case 4:
                return new CompressionOptionsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<CompressionOptions> responseMessage = PARSER;
                if (responseMessage == null) {
                    // The volatile read above skips the lock once PARSER is set, and the second
                    // read under the class lock stops two racing threads from each creating a bm.
                    synchronized (CompressionOptions.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            responseMessage = new bm(DEFAULT_INSTANCE);
                            PARSER = responseMessage;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        CompressionOptions compressionOptions = new CompressionOptions();
        DEFAULT_INSTANCE = compressionOptions;
        // Puts the same object that DEFAULT_INSTANCE holds into bk.ag_2, keyed by this class.
        bk.ag_2.put(CompressionOptions.class, compressionOptions);
    }
}
