/*
 * Holds search limits: the ints maxResults and radiusMeters and a SearchFilter message that stays
 * null until set. a() answers operations by index, and the du for index 3 includes
 * AddressDefaults' verifier next to the other entries. DEFAULT_INSTANCE, registered in bk.ag_2 at
 * class initialization, seeds builders and the lazily made parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.entity.AddressDefaults;

public final class SearchOptions2 extends bk<SearchOptions2, SearchOptionsBuilder2> implements dh {
    public int maxResults;
    public com.google.maps.fuel.SearchFilter filter;
    public int radiusMeters;
    public static final SearchOptions2 DEFAULT_INSTANCE = new SearchOptions2();
    private static volatile dp<SearchOptions2> PARSER;

    private SearchOptions2() {}

    // Dispatches the generated-message operations by index.
    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        // Index 0 throws NullPointerException via throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        // Indices shift by one: a(1, x) returns byte 1 with no memo kept and a(5, x) returns a new
        // builder; values past 7 throw UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", AddressDefaults.getVerifier()});
            case 3:
                return new SearchOptions2();
            case 4:
                return new SearchOptionsBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: once set, the volatile PARSER is read without the lock,
                // and it is re-read under the lock so only one parser is stored.
                dp<SearchOptions2> parser = PARSER;
                dp<SearchOptions2> parser2 = parser;
                if (parser == null) {
                    synchronized (SearchOptions2.class) {
                        dp<SearchOptions2> parser3 = PARSER;
                        parser2 = parser3;
                        if (parser3 == null) {
                            dp<SearchOptions2> responseMessage = new bm<>(DEFAULT_INSTANCE);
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
        bk.ag_2.put(SearchOptions2.class, DEFAULT_INSTANCE);
    }
}
