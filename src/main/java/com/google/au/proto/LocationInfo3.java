/*
 * Holds a location record of two ints and three Strings that start empty. a() serves operations by
 * index, and the du it builds for index 3 carries SourceType's verifier, which accepts only 0, 1
 * and 2. DEFAULT_INSTANCE is registered in bk.ag_2 at class initialization and seeds builders and
 * the lazily made parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class LocationInfo3 extends bk<LocationInfo3, LocationInfoBuilder3> implements dh {
    public int kind;
    public String name = "";
    public int precision;
    public String address = "";
    public String description = "";
    public static final LocationInfo3 DEFAULT_INSTANCE = new LocationInfo3();
    private static volatile dp<LocationInfo3> PARSER;

    private LocationInfo3() {}

    // Dispatches the generated-message operations by index.
    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        // Index 0 is invalid; throw null raises NullPointerException before the switch runs.
        if (methodToInvoke == 0) {
            throw null;
        }
        // Subtracting one maps a(1, x) to case 0, which reports byte 1 because nothing is
        // memoized; a(2, x) ignores its argument and returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", SourceType.getVerifier()});
            case 3:
                return new LocationInfo3();
            case 4:
                return new LocationInfoBuilder3();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Only the first callers take the class lock, and the second read under the lock
                // means a single parser is stored in the volatile PARSER.
                dp<LocationInfo3> parser = PARSER;
                dp<LocationInfo3> parser2 = parser;
                if (parser == null) {
                    synchronized (LocationInfo3.class) {
                        dp<LocationInfo3> parser3 = PARSER;
                        parser2 = parser3;
                        if (parser3 == null) {
                            dp<LocationInfo3> responseMessage = new bm<>(DEFAULT_INSTANCE);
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
        bk.ag_2.put(LocationInfo3.class, DEFAULT_INSTANCE);
    }
}
