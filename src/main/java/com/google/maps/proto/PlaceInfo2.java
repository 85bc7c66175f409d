/*
 * Holds a detail Ack and an int count. Its method a serves requests by index: read or set a cached
 * flag, describe the layout, make a new instance or builder, return the default, or return a
 * parser created once. The static block registers DEFAULT_INSTANCE with bk as the class loads, and
 * the builder starts from that same instance.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PlaceInfo2 extends bk<PlaceInfo2, PlaceInfoBuilder2> implements dh {
    private static volatile dp<PlaceInfo2> PARSER;
    public static final PlaceInfo2 DEFAULT_INSTANCE = new PlaceInfo2();
    public Ack detail;
    public int count;
    /**
     * Begins at 2, a value that a(2, obj) never writes. After any write it is 0 for null obj or 1
     * otherwise.
     */
    private byte memoizedIsInitialized = 2;

    static {
        // Must run after DEFAULT_INSTANCE is built, which holds because static initializers run in
        // text order.
        bk.ag_2.put(PlaceInfo2.class, DEFAULT_INSTANCE);
    }

    private PlaceInfo2() {
    }

    // Answers the message runtime's requests, selected by operation index.
    @Override
    protected final Object a(int i, Object obj) {
        Object newMessageInfo;
            byte b = 0;
            if (i == 0) {
                throw null;
            }
            switch (i - 1) {
                // Returns the byte as is, so a caller sees 2 before the first write and 0 or 1
                // after it.
                case 0:
                    return memoizedIsInitialized;
                case 1:
                    if (obj != null) {
                        b = 1;
                    }
                    this.memoizedIsInitialized = b;
                    return null;
                case 2:
                    // Two strings only, with no class objects, because neither field here is a
                    // list.
                    newMessageInfo =	     new du(DEFAULT_INSTANCE,"",new Object[]{"", ""});
                    return newMessageInfo;
                case 3:
                    return new PlaceInfo2();
                case 4:
                    return new PlaceInfoBuilder2();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    dp<PlaceInfo2> bmVar = PARSER;
                    if (bmVar == null) {
                        // The class lock, together with the volatile PARSER, ensures that a single
                        // bm is built and that every thread sees it once set.
                        synchronized (PlaceInfo2.class) {
                            bmVar = PARSER;
                            if (bmVar == null) {
                                PARSER = new bm<>(DEFAULT_INSTANCE);
								bmVar = PARSER;
                            }
                        }
                    }
                    return bmVar;
                default:
                    throw new UnsupportedOperationException();
            }
        }
}
