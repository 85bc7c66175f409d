/*
 * Declares a bk subclass holding a bitField, a QueryHint list and an int radius, with one method,
 * a(int, Object), that switches on its int code. Codes 1 to 7 yield, in order, a boxed byte 1,
 * null, a du over DEFAULT_INSTANCE, a fresh LocationSpec, a fresh LocationSpecBuilder,
 * DEFAULT_INSTANCE, and the bm cached in PARSER; other codes throw.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.du;

public final class LocationSpec
        extends bk<LocationSpec, LocationSpecBuilder>
        implements com.google.ag.dh {
    public static final LocationSpec DEFAULT_INSTANCE = new LocationSpec();
    private static volatile com.google.ag.dp<LocationSpec> PARSER;

    public int bitField;
    /**
     * Every new instance starts with the value of the static dt.b, cast unchecked to
     * ce<QueryHint>.
     */
    public com.google.ag.ce<QueryHint> queries = (com.google.ag.ce) com.google.ag.dt.b;
    public int radius;

    private LocationSpec() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            // Code 0 raises a NullPointerException, because throwing null does so.
            throw null;
        }
        switch (i) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                // The five-entry array carries ScoringMode's verifier and QueryHint.class besides
                // its strings.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ScoringMode.getVerifier(), "", QueryHint.class});
            case 4:
                return new LocationSpec();
            case 5:
                return new LocationSpecBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                com.google.ag.dp<LocationSpec> parser = PARSER;
                if (parser == null) {
                    synchronized (LocationSpec.class) {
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
        ag_2.put(LocationSpec.class, DEFAULT_INSTANCE);
    }
}
