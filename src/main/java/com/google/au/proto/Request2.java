/*
 * Request2 is a message with a bitField0_, a limit_ int, a version_ int starting at -1 and three
 * string fields starting empty. DEFAULT_INSTANCE is built and registered in bk.ag_2 when the class
 * loads. The hook a serves a fixed byte, a du, new instances, RequestBuilder builders or a parser
 * made once.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Request2 extends bk<Request2, RequestBuilder> implements dh {
    public static final Request2 DEFAULT_INSTANCE;
    private static volatile dp<Request2> parser;
    public int bitField0_;
    public int limit_;
    /**
     * Starts at -1 rather than 0, so a new instance and DEFAULT_INSTANCE both report -1 until it
     * is set.
     */
    public int version_ = -1;
    public String origin_ = "";
    public String destination_ = "";
    public String note_ = "";

    static {
        Request2 defaultInstance = new Request2();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(Request2.class, defaultInstance);
    }

    private Request2() {
    }

    // Message runtime hook, selected by operation index.
    @Override
    protected final Object a(int method, Object arg) {
        dp<Request2> parser2;
        // Index 4 reaches case 3 and returns a new Request2 with its field defaults; index 3
        // builds the du.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", "", "", ""};
                Request2 request = DEFAULT_INSTANCE;
                return new du(request, "", objects);
            case 3:
                return new Request2();
            case 4:
                return new RequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Request2> parser3 = parser;
                if (parser3 != null) {
                    return parser3;
                }
                synchronized (Request2.class) {
                    parser2 = parser;
                    if (parser2 == null) {
                        parser2 = new bm<>(DEFAULT_INSTANCE);
                        parser = parser2;
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
