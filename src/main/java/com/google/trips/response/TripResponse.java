/*
 * Carries int fields flags_, status_ and total_, several nested messages, a cz from String to
 * Attribution, and a ce of CacheStatus, on a bo base with TripResponseBuilder. Like the other
 * message classes, it registers a static DEFAULT_INSTANCE at load time, and a dispatches by index
 * to defaults, builders and a lazily built PARSER. Unlike them, it keeps its initialization answer
 * in memoizedIsInitialized, and its description array refers to TripEnums' verifier and
 * TripResponseDefaults' entry.
 */
package com.google.trips.response;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bo;
import com.google.ag.ce;
import com.google.ag.cz;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.cache.entry.ExtraInfo;
import com.google.cache.status.CacheStatus;
import com.google.ah.t.results.Diagnostics;
import com.google.ah.i.options.detail.Entry;
import com.google.ah.i.options.detail.Request;

public final class TripResponse extends bo<TripResponse, TripResponseBuilder> implements dh {
    public static final TripResponse DEFAULT_INSTANCE;
    private static volatile dp<TripResponse> PARSER;
    public int flags_;
    public int status_;
    public int total_;
    public Diagnostics header_;
    public Request metadata_;
    public Entry location_;
    public ExtraInfo extra_;
    public cz<String, Attribution> itemsByKey_ = cz.a;
    /**
     * 2 is the starting value. Case 1 only ever writes 0 or 1, so 2 means case 1 has not yet run
     * on this object.
     */
    private byte memoizedIsInitialized = 2;
    public ce<CacheStatus> items_ = (ce<CacheStatus>) (ce) dt.b;

    static {
        TripResponse tripResponse = new TripResponse();
        DEFAULT_INSTANCE = tripResponse;
        bk.ag_2.put(TripResponse.class, tripResponse);
    }

    private TripResponse() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // methodIndex is computed before the i != 0 check. With i = 0 the switch is skipped and
        // the method reaches throw null, which raises a NullPointerException.
        int methodIndex = i - 1;
        int isInitialized = 0;
        if (i != 0) {
            switch (methodIndex) {
                case 0:
                    // Returns the memoized byte rather than a fixed 1, so the answer depends on
                    // the last case-1 call.
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 1:
                    // Any non-null obj stores 1, and null stores 0; for example, a(2, null) sets
                    // memoizedIsInitialized to 0.
                    if (obj != null) {
                        isInitialized = 1;
                    }
                    this.memoizedIsInitialized = (byte) isInitialized;
                    return null;
                case 2:
                    Object[] objArr = {"", "", "", TripEnums.getValueVerifier(), "", "", "", "", TripResponseDefaults.ITEMS_DEFAULT_ENTRY, "", CacheStatus.class, ""};
                    TripResponse tripResponse = DEFAULT_INSTANCE;
                    return new du(tripResponse, "", objArr);
                case 3:
                    return new TripResponse();
                case 4:
                    return new TripResponseBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    dp<TripResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (TripResponse.class) {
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
        throw null;
    }
}
