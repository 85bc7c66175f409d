/*
 * Holds a single enabled flag and answers numbered requests through a(): operation 1 always gives
 * 1, 3 a du over DEFAULT_INSTANCE, 4 a fresh instance, 5 a PlaceMetaBuilder, 6 the default and 7 a
 * parser built once.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PlaceMeta extends bk<PlaceMeta, PlaceMetaBuilder> implements dh {
    public static final PlaceMeta DEFAULT_INSTANCE = new PlaceMeta();
    private static volatile dp<PlaceMeta> PARSER;
    public int bitField;
    public boolean enabled;

    static {
        // Runs after DEFAULT_INSTANCE is set, so bk.ag_2 receives a real object rather than null.
        bk.ag_2.put(PlaceMeta.class, DEFAULT_INSTANCE);
    }

    private PlaceMeta() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int operation, Object arg1) {
        // Operation 0 is never valid.
        if (operation == 0) {
            throw null;
        }
        // Example: a(6, null) lands on case 5 and returns DEFAULT_INSTANCE, the same object each
        // call.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new PlaceMeta();
            case 4:
                return new PlaceMetaBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field keeps the parser unique across
                // threads while later calls avoid the lock.
                dp<PlaceMeta> parser = PARSER;
                if (parser == null) {
                    synchronized (PlaceMeta.class) {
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
