/*
 * Defines the Attachment message, holding an int and an AttachmentPayload, with one
 * DEFAULT_INSTANCE registered through bk.ag_2 when the class loads. Its dispatch method reports or
 * records an initialization flag and supplies new instances, builders, the default instance, a du,
 * or a bm that is built once and then shared.
 */
package com.google.w.results;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.clientconfig.proto.AttachmentPayload;

public final class Attachment extends bk<Attachment, AttachmentBuilder> implements dh {
    private static volatile dp<Attachment> PARSER;
    public static final Attachment DEFAULT_INSTANCE = new Attachment();

    public int bitField0_;
    public AttachmentPayload payload;
    private byte memoizedIsInitialized = 2;

    static {
        bk.ag_2.put(Attachment.class, DEFAULT_INSTANCE);
    }

    private Attachment() {
    }

    // Lite-runtime dispatch; i is a 1-based method index.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        byte initialized = (byte) 1;
        // Example: i = 2 selects case 1, which stores 0 when obj is null and 1 otherwise.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj == null) {
                    initialized = (byte) 0;
                }
                this.memoizedIsInitialized = initialized;
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                // Fresh instances come from the private constructor, so fields start at Java
                // defaults and the flag starts at 2.
                return new Attachment();
            case 4:
                return new AttachmentBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Attachment> parser = PARSER;
                if (parser == null) {
                    synchronized (Attachment.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm newParser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                // Every call after the first returns the same bm.
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
