/*
 * Message type with three int fields and a Subscriber, using PhotoTakenModule as its builder type.
 * Its hook a returns, by ordinal, a flag byte, null, a du over DEFAULT_INSTANCE whose five-entry
 * array includes ChainType's verifier, a new SubscriberChain or PhotoTakenModule, the default
 * instance, or a lazily created bm.
 */
package com.google.common.logging.proto.client.event;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class SubscriberChain extends bk<SubscriberChain, PhotoTakenModule> implements dh {
    public static final SubscriberChain DEFAULT_INSTANCE;
    private static volatile dp<SubscriberChain> PARSER;
    public int chainId;
    public int count;
    public int position;
    /**
     * No constructor code sets it, so subscriber is null in DEFAULT_INSTANCE and in each new
     * instance.
     */
    public Subscriber subscriber;

    private SubscriberChain() {
    }

    static {
        DEFAULT_INSTANCE = new SubscriberChain();
        // Placed after the assignment so that ag_2.put gets the non-null default.
        ag_2.put(SubscriberChain.class, DEFAULT_INSTANCE);
    }

    // Runtime hook of the message; the operation is selected by its 1-based ordinal.
    @Override
    protected final Object a(int method, Object arg0) {
        dp<SubscriberChain> parser;
        Object[] objArr;
        // Ordinal 0 is rejected: throw null raises a NullPointerException.
        if (method == 0) {
            throw null;
        }
        // Ordinals are 1-based: a(5, x) reaches case 4 and returns a new PhotoTakenModule, the
        // builder type named in the class header. arg0 is ignored.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // ChainType's verifier is the fourth of five entries.
                objArr = new Object[]{"", "", "", ChainType.verifier(), ""};
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SubscriberChain();
            case 4:
                return new PhotoTakenModule();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                // The null check is repeated under the SubscriberChain class lock, so only one bm
                // is stored even if threads race; the volatile field publishes it.
                if (parser == null) {
                    synchronized (SubscriberChain.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
