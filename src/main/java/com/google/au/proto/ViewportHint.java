/*
 * Declares a bk subclass holding a TimingRecord center, a ParkingRecommendations region, a
 * bitField and a private byte flag. Unlike the sibling classes here, a(int, Object) reads that
 * flag for code 1 and writes it for code 2; codes 3 to 7 give a three-entry du, a new
 * ViewportHint, a ViewportHintBuilder, DEFAULT_INSTANCE and the cached bm.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.du;
import com.google.maps.proto.ParkingRecommendations;
import com.google.proto.records.TimingRecord;

public final class ViewportHint extends bk<ViewportHint, ViewportHintBuilder> implements com.google.ag.dh {
    public static final ViewportHint DEFAULT_INSTANCE = new ViewportHint();
    private static volatile com.google.ag.dp<ViewportHint> PARSER;

    public TimingRecord center;
    public ParkingRecommendations region;
    public int bitField;
    /**
     * Has three states: 2 until code 2 first runs, then 1 or 0.
     */
    private byte initialized = 2;

    private ViewportHint() {}

    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        switch (i) {
            case 1:
                // Returns the flag boxed as a Byte, so 2 before any code-2 call.
                return initialized;
            case 2:
                // Any non-null obj sets 1 and null sets 0; obj itself is not kept.
                initialized = obj != null ? (byte) 1 : (byte) 0;
                return null;
            case 3:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return new ViewportHint();
            case 5:
                return new ViewportHintBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                com.google.ag.dp<ViewportHint> parser = PARSER;
                if (parser == null) {
                    synchronized (ViewportHint.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }

    static {
        ag_2.put(ViewportHint.class, DEFAULT_INSTANCE);
    }
}
