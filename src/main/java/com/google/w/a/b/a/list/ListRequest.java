/*
 * Defines the ListRequest message, which holds a size and a Diagnostics filter. Its
 * DEFAULT_INSTANCE is assigned inside the static block and then registered through bk.ag_2. The
 * dispatch method returns or sets the initialization flag and supplies new instances, builders,
 * the default instance, a du, or a single shared bm.
 */
package com.google.w.a.b.a.list;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ah.t.results.Diagnostics;

public final class ListRequest extends bk<ListRequest, ListRequestBuilder> implements dh {
    private static volatile dp<ListRequest> PARSER;
    /**
     * Left blank here and assigned in the static block, which must set it before the put call
     * registers it.
     */
    public static final ListRequest DEFAULT_INSTANCE;

    public int size;
    public Diagnostics filter;
    private byte memoizedIsInitialized = 2;

    static {
        new ListTypeConverter();
        DEFAULT_INSTANCE = new ListRequest();
        bk.ag_2.put(ListRequest.class, DEFAULT_INSTANCE);
    }

    private ListRequest() {
    }

    // Lite-runtime dispatch; i is a 1-based method index.
    @Override
    protected final Object a(int i, Object obj) {
        // throw null raises a NullPointerException, so index 0 fails instead of reaching the
        // switch.
        if (i == 0) {
            throw null;
        }
        byte initialized = (byte) 1;
        // Example: i = 5 gives case 4, a new ListRequestBuilder; i = 8 gives 7 and throws
        // UnsupportedOperationException.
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
                return new ListRequest();
            case 4:
                return new ListRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<ListRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ListRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm newParser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
