/*
 * Response is a message with two ints, type_ and status_, and a nested CompositeMessage body. Its
 * default instance is built during class initialization and put into bk.ag_2 under Response.class,
 * and ResponseBuilder starts from it. For id 3, a returns a du built from a descriptor array that
 * carries TypeEnumHelper.typeVerifier(); Query's descriptor refers to Response.class.
 */
package com.google.ac.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Response extends bk<Response, ResponseBuilder> implements dh {
    private static volatile dp<Response> PARSER;
    public static final Response DEFAULT_INSTANCE;
    public int type_;
    public int status_;
    public CompositeMessage body_;
    /**
     * There are no field initializers: type_ and status_ start at 0 and body_ starts at null.
     */
    private Response() {}

    // Message dispatch: the id selects the requested operation.
    @Override
    protected final Object a(int i, Object obj) {
        dp parser = null;
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            // Each id-3 call allocates a new du and a new descriptor array; nothing here caches
            // them.
            case 2:
                Object[] infoObjects = new Object[]{"", "", TypeEnumHelper.typeVerifier(), ""};
                return new du(DEFAULT_INSTANCE, "", infoObjects);
            case 3:
                return new Response();
            case 4:
                return new ResponseBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (Response.class) {
                        parser = PARSER;
                        if (parser == null) {
                            dp newParser = new bm<>(DEFAULT_INSTANCE);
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

    static {
        Response instance = new Response();
        DEFAULT_INSTANCE = instance;
        bk.ag_2.put(Response.class, instance);
    }
}
