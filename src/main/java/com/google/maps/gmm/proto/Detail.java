/*
 * Holds an active switch, flags, a label and a RouteDetails value, plus a memoized initialization
 * state that the dispatch method a reads and writes. Like its sibling messages, it builds one
 * DEFAULT_INSTANCE, registers it in bk.ag_2 when the class loads, and creates its parser lazily
 * from that instance.
 */
package com.google.maps.gmm.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.au.proto.RouteDetails;

public final class Detail extends bk<Detail, DetailBuilder> implements dh {
    public static final Detail DEFAULT_INSTANCE = new Detail();
    private static volatile dp<Detail> PARSER;
    public boolean active;

    public int flags;

    public RouteDetails info;
    public String label;
    /**
     * Has three states: 2 means not yet computed, which is the constructor's value; 1 means
     * initialized; 0 means not initialized. Only case 1 of a changes it.
     */
    private byte memoizedIsInitialized;

    private Detail() {
        this.memoizedIsInitialized = (byte) 2;
        this.label = "";
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        boolean isInitialized = false;
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Any non-null arg records 1 and null records 0. For example, a(2, x) stores 1 and
                // a(2, null) stores 0.
                if (arg != null) {
                    isInitialized = true;
                }
                this.memoizedIsInitialized = (byte) (isInitialized ? 1 : 0);
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", ""});
            case 3:
                return new Detail();
            case 4:
                return new DetailBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Detail> parser = PARSER;
                if (parser == null) {
                    synchronized (Detail.class) {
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

    static {
        bk.ag_2.put(Detail.class, DEFAULT_INSTANCE);
    }
}
