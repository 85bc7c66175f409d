/*
 * Defines a message type with no fields, built on bo and paired with EnvelopeBuilder. Its class
 * initializer first constructs a PlatformConverter, a SubscriptionConverter and a TagConverter,
 * then builds and registers the shared default instance. The dispatch method a handles numbered
 * requests: the flag, a du with an empty array, new instances and builders, the default, and a
 * parser.
 */
package com.google.ah.radio.config;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bo;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Envelope extends bo<Envelope, EnvelopeBuilder> implements dh {
    private static volatile dp<Envelope> PARSER;
    public static final Envelope DEFAULT_INSTANCE;
    /**
     * Starts at 2, which the setter case never stores, so 2 shows it is still unset.
     */
    private byte memoizedIsInitialized = 2;

    private Envelope() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        // Numbering starts at 1. For example, i = 7 gives i2 = 6 and returns the parser, while i =
        // 0 throws a NullPointerException.
        int i2 = i - 1;
        if (i == 0) {
            throw null;
        }
        if (i2 == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (i2 == 1) {
            this.memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
            return null;
        } else if (i2 == 2) {
            return new du(DEFAULT_INSTANCE, "", new Object[0]);
        } else {
            if (i2 == 3) {
                return new Envelope();
            }
            if (i2 == 4) {
                return new EnvelopeBuilder();
            }
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i2 != 6) {
                throw new UnsupportedOperationException();
            }
            dp<Envelope> responseMessage = PARSER;
            if (responseMessage == null) {
                // PARSER is read again inside the lock so that only one bm is ever stored.
                synchronized (Envelope.class) {
                    responseMessage = PARSER;
                    if (responseMessage == null) {
                        bm bmVar = new bm(DEFAULT_INSTANCE);
                        PARSER = bmVar;
                        responseMessage = bmVar;
                    }
                }
            }
            return responseMessage;
        }
    }

    static {
        // No reference to these three objects is kept, so these lines only run their constructors,
        // and they run before DEFAULT_INSTANCE is assigned.
        new PlatformConverter();
        new SubscriptionConverter();
        new TagConverter();
        Envelope envelope = new Envelope();
        DEFAULT_INSTANCE = envelope;
        bk.ag_2.put(Envelope.class, envelope);
    }
}
