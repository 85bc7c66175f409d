/*
 * Holds two ints, startSeconds and endSeconds, both 0 by default. a() dispatches operations by
 * index, and the du made for index 3 includes ZoneType's verifier. DEFAULT_INSTANCE, registered in
 * bk.ag_2 at class initialization, seeds builders and the parser created on first request.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.model.zone.ZoneType;

public final class ZoneInfo extends bk<ZoneInfo, ZoneInfoBuilder> implements dh {
    public int startSeconds;
    public int endSeconds;
    public static final ZoneInfo DEFAULT_INSTANCE = new ZoneInfo();
    private static volatile dp<ZoneInfo> PARSER;

    private ZoneInfo() {}

    // Dispatches the generated-message operations by index.
    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        // Index 0 has no operation; throw null raises NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        // Indices shift by one: a(1, x) returns byte 1 because no memo is kept and a(6, x) returns
        // DEFAULT_INSTANCE; anything outside 1 to 7 throws UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ZoneType.getVerifier()});
            case 3:
                return new ZoneInfo();
            case 4:
                return new ZoneInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is returned without locking once
                // set, and it is re-read under the class lock so only one parser is stored.
                dp<ZoneInfo> parser = PARSER;
                dp<ZoneInfo> parser2 = parser;
                if (parser == null) {
                    synchronized (ZoneInfo.class) {
                        dp<ZoneInfo> parser3 = PARSER;
                        parser2 = parser3;
                        if (parser3 == null) {
                            dp<ZoneInfo> responseMessage = new bm<>(DEFAULT_INSTANCE);
                            parser2 = responseMessage;
                            PARSER = responseMessage;
                        }
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        bk.ag_2.put(ZoneInfo.class, DEFAULT_INSTANCE);
    }
}
