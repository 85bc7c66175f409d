/*
 * Message holding an int count and a Location2 payload, plus a byte init flag. One default
 * instance is built and put into bk.ag_2 in the static block. Method a, keyed by a code shifted
 * down by one, returns or stores the flag and builds a two-entry schema array. It also creates
 * instances and builders, and a parser that is made only once.
 */
package com.google.config.schema;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ItemEnvelope extends bk<ItemEnvelope, ItemEnvelopeBuilder> implements dh {
    private static volatile dp<ItemEnvelope> PARSER;
    public static final ItemEnvelope DEFAULT_INSTANCE;

    private byte memoizedIsInitialized;

    public int count;
    public Location2 payload;

    static {
        bk.ag_2.put(ItemEnvelope.class, DEFAULT_INSTANCE = new ItemEnvelope());
    }

    private ItemEnvelope() {
        // 2 marks the flag as never set; only method code 2 replaces it, with 0 or 1.
        this.memoizedIsInitialized = 2;
    }

    // Runtime hook: returns the init flag, schema, new instances or parser for the given method code.
    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        // Example: a(2, null) reaches case 1 and stores 0, after which a(1, x) reaches case 0 and
        // returns 0.
        switch (method - 1) {
        case 0:
            return memoizedIsInitialized;
        case 1:
            byte b2;
            if (arg == null) {
                b2 = (byte) 0;
            } else {
                b2 = (byte) 1;
            }
            memoizedIsInitialized = b2;
            return null;
        case 2:
            final Object[] objects = {"", ""};
            return new du(ItemEnvelope.DEFAULT_INSTANCE, "", objects);
        case 3:
            return new ItemEnvelope();
        case 4:
            return new ItemEnvelopeBuilder();
        case 5:
            return ItemEnvelope.DEFAULT_INSTANCE;
        case 6:
            // Reads the volatile field once into a local, so the common path returns without
            // locking.
            dp<ItemEnvelope> parser = ItemEnvelope.PARSER;
            if (parser == null) {
                synchronized (ItemEnvelope.class) {
                    parser = ItemEnvelope.PARSER;
                    if (parser == null) {
                        parser =
                            (dp<ItemEnvelope>)(dp)(PARSER =
                                                new bm(ItemEnvelope.DEFAULT_INSTANCE));
                    }
                }
            }
            return parser;
        default:
            throw new UnsupportedOperationException();
        }
    }
}
