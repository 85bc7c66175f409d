/*
 * Keeps flags, enabled, options, priority, location, limit, offset, name and label in public
 * fields, and answers every generic operation through a(int, Object), which switches on i - 1.
 * With i = 1 and 2 it reads and records the memoized byte, and i = 3 builds a du from the default
 * instance with RequestMode's verifier in its array. Values 4 to 7 return a new instance, a new
 * RequestInfoBuilder, the shared default instance and the lazily made parser, and any other i
 * throws UnsupportedOperationException.
 */
package com.google.maps.request;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.Location;
import com.google.maps.proto.UserActionEvent;

public final class RequestInfo extends bk<RequestInfo, RequestInfoBuilder> implements dh {
    /**
     * Set at most once, under the class lock; volatile so a thread that sees it non-null without
     * locking also sees the finished parser.
     */
    private static volatile dp<RequestInfo> PARSER;
    public static final RequestInfo DEFAULT_INSTANCE = new RequestInfo();
    public int flags;
    public boolean enabled;
    public UserActionEvent options;
    public int priority;
    public Location location;
    public int limit;
    public int offset;
    /**
     * Starts at 2, a value the i = 2 path never writes because it stores only 0 or 1, so i = 1
     * returns 2 until a result is recorded.
     */
    private byte memoizedIsInitialized = 2;
    public String name = "";
    public String label = "";

    private RequestInfo() {
    }

    // Generated message operations, selected by method code.
    @Override
    protected final Object a(int i, Object obj) {
        byte b = 0;
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj != null) {
                    b = 1;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", RequestMode.getVerifier(), "", "", "", ""});
            case 3:
                return new RequestInfo();
            case 4:
                return new RequestInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<RequestInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (RequestInfo.class) {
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

    static {
        ag_2.put(RequestInfo.class, DEFAULT_INSTANCE);
    }
}
