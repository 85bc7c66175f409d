/*
 * Holds request settings in public fields: a details flag, a result limit and a mode. The a()
 * method maps an operation index to a constant, a fresh Request or RequestBuilder, the shared
 * DEFAULT_INSTANCE or one lazily made parser. The defaultInstance field exposes the same object
 * under a second name.
 */
package com.google.maps.transit.request;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Request extends bk<Request, RequestBuilder> implements dh {
    public static final Request DEFAULT_INSTANCE;
    private static volatile dp<Request> PARSER;
    public boolean includeDetails;
    public int maxResults;
    public int mode;

    static {
        // Static initializers run in source order, so the trailing defaultInstance field is set
        // after this block and receives the instance created here rather than null. All three
        // fields start at 0 or false, because the constructor sets nothing.
        DEFAULT_INSTANCE = new Request();
        bk.ag_2.put(Request.class, DEFAULT_INSTANCE);
    }

    private Request() {
    }

    // Returns the init flag, schema, new instance, builder, default instance or shared parser for an operation index.
    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        int method = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (method) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Request();
            case 4:
                return new RequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The same lazy, once-only parser creation as the model classes use, guarded by
                // the volatile PARSER field and a lock on Request.class.
                dp<Request> parser = PARSER;
                if (parser == null) {
                    synchronized (Request.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm newParser = new bm<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /** The default instance under the other name that callers use. */
    public static final Request defaultInstance = DEFAULT_INSTANCE;
}
