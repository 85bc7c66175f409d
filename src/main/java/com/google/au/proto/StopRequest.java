/*
 * Holds a message string and a status int, serving framework requests through one dispatch method
 * keyed by operation id. The class builds DEFAULT_INSTANCE on load and registers it in ag_2. Later
 * ids return new instances, a StopRequestBuilder, the default and a lazily created parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class StopRequest extends bk<StopRequest, StopRequestBuilder> implements dh {

    public static final StopRequest DEFAULT_INSTANCE;
    private static volatile dp<StopRequest> parser;

    static {
        DEFAULT_INSTANCE = new StopRequest();
        ag_2.put(StopRequest.class, DEFAULT_INSTANCE);
    }

    /**
     * message starts empty and status starts at 0, so a new instance matches the default one field
     * for field.
     */
    public String message = "";
    public int status;

    private StopRequest() {
    }

    // Runtime dispatch by operation id; id 0 is invalid.
    @Override
    protected final java.lang.Object a(int method,
            java.lang.Object arg0) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            // Id 1 always returns 1, and id 2 does nothing.
            case 0: return (byte) 1;
            case 1: return null;
            case 2: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "", ""
                };
                return new du(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new StopRequest();
            }
            case 4: {
                return new StopRequestBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                dp<StopRequest> parser = null;
                // Double-checked locking: the reread inside the lock keeps racing threads from
                // each creating a bm.
                if ((parser = StopRequest.parser) == null) {
                    synchronized (StopRequest.class) {
                        if ((parser = StopRequest.parser) == null) {
                            StopRequest.parser = (parser = new bm(DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            default: throw new UnsupportedOperationException();
        }
    }
}
