/*
 * Holds a list of SearchLocation values, a title, and mode and flags ints, and dispatches
 * framework calls by operation id. DEFAULT_INSTANCE is built and registered in ag_2 on class load.
 * The dispatch hands out new instances, a StopSearchRequestBuilder, that default and a parser
 * created only once.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.model.SearchLocation;

public final class StopSearchRequest extends bk<StopSearchRequest, StopSearchRequestBuilder> implements dh {

    public static final StopSearchRequest DEFAULT_INSTANCE;
    private static volatile dp<StopSearchRequest> parser;

    static {
        DEFAULT_INSTANCE = new StopSearchRequest();
        ag_2.put(StopSearchRequest.class, DEFAULT_INSTANCE);
    }

    public ce<SearchLocation> locations;
    public String title;
    public int mode;
    public int flags;

    private StopSearchRequest() {
        // A new instance starts with locations at the shared dt.b object, an empty title and mode
        // 2 rather than 0, while flags stays 0.
        this.locations = (ce<SearchLocation>) (ce) dt.b;
        this.title = "";
        this.mode = 2;
    }

    // Runtime dispatch by operation id; id 0 is invalid.
    @Override
    protected final java.lang.Object a(int method,
            java.lang.Object arg0) {
        if (method == 0) {
            // Throwing null raises a NullPointerException, so id 0 fails.
            throw null;
        }
        switch (method - 1) {
            case 0: return (byte) 1;
            case 1: return null;
            case 2: {
                // SearchLocation.class, the element type of locations, is the third of these five
                // entries.
                java.lang.Object[] objects = new java.lang.Object[]{
                        "", "", SearchLocation.class,
                        "", ""
                };
                return new du(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new StopSearchRequest();
            }
            case 4: {
                return new StopSearchRequestBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                dp<StopSearchRequest> parser = null;
                // The first read skips the lock once the parser is set; the second read, under the
                // lock, ensures only one bm is created.
                if ((parser = StopSearchRequest.parser) == null) {
                    synchronized (StopSearchRequest.class) {
                        if ((parser = StopSearchRequest.parser) == null) {
                            StopSearchRequest.parser = (parser = new bm(DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            default: throw new UnsupportedOperationException();
        }
    }
}
