/*
 * Message type with an int bitField0, a CardListProto details field and a long timestampMillis. It
 * registers one shared default on load. Through a(int, Object) it serves memoized-flag reads and
 * writes, new instances, builders, the default instance and a lazily created parser.
 */
package com.google.android.apps.gmm.startpage.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ah.messages.CardListProto;

public final class StartPageItem extends bk<StartPageItem, StartPageItemBuilder> implements dh {
    private static volatile dp<StartPageItem> PARSER;
    public static final StartPageItem DEFAULT_INSTANCE = new StartPageItem();
    public int bitField0;
    public CardListProto details;
    public long timestampMillis;
    /**
     * The initial 2 is never written by the setter branch, which stores only 1 for a non-null obj
     * or 0 otherwise.
     */
    private byte memoizedIsInitialized = 2;

    static {
        bk.ag_2.put(StartPageItem.class, DEFAULT_INSTANCE);
    }

    private StartPageItem() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // i is the one-based ordinal of the requested operation.
        if (i == 0) {
            // An operation number of 0 has no case, and throw null raises a NullPointerException.
            throw null;
        }
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new StartPageItem();
            case 4:
                return new StartPageItemBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The local copy means the volatile field is read once on the fast path when the
                // parser already exists.
                dp<StartPageItem> parser = PARSER;
                if (parser == null) {
                    synchronized (StartPageItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Numbers above 7 reach here; for example, i = 8 becomes case 7 and throws.
                throw new UnsupportedOperationException();
        }
    }
}
