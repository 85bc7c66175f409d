/*
 * Holds offset and pageSize ints and dispatches framework calls by operation id. On class load,
 * DEFAULT_INSTANCE is created and registered in ag_2. Ids 4 to 7 yield a new instance, a
 * StopTimesRequestBuilder, that default and a parser built once.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class StopTimesRequest extends bk<StopTimesRequest, StopTimesRequestBuilder> implements dh {

    public static final StopTimesRequest DEFAULT_INSTANCE;
    private static volatile dp<StopTimesRequest> parser;

    static {
        DEFAULT_INSTANCE = new StopTimesRequest();
        ag_2.put(StopTimesRequest.class, DEFAULT_INSTANCE);
    }

    /**
     * Both fields start at 0, so new instances equal the default when created.
     */
    public int offset;
    public int pageSize;

    private StopTimesRequest() {
    }

    // Runtime dispatch by operation id; id 0 is invalid.
    @Override
    protected final java.lang.Object a(int method,
            java.lang.Object arg0) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0: return (byte) 1;
            case 1: return null;
            case 2: {
                // Three entries, ending with DirectionType's verifier, which accepts only the
                // indexes 0 to 2.
                java.lang.Object[] objects = new java.lang.Object[]{
                        "", "", DirectionType.getVerifier()
                };
                return new du(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new StopTimesRequest();
            }
            case 4: {
                return new StopTimesRequestBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                dp<StopTimesRequest> parser = null;
                // The reread under the lock stops two threads from each storing a bm.
                if ((parser = StopTimesRequest.parser) == null) {
                    synchronized (StopTimesRequest.class) {
                        if ((parser = StopTimesRequest.parser) == null) {
                            StopTimesRequest.parser = (parser = new bm(DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            // Any id above 7 or below 1 ends here.
            default: throw new UnsupportedOperationException();
        }
    }
}
