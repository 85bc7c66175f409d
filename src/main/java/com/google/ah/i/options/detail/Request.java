/*
 * Defines Request as a holder of three ce lists, entries_ of Entry, batches_ of Batch and groups_
 * of Group, each starting as dt.b. Its a(int, Object) dispatcher maps one-based kinds to a
 * RequestBuilder, DEFAULT_INSTANCE, a lazily made bm, or a du whose array lists the Entry, Batch
 * and Group classes in that order.
 */
package com.google.ah.i.options.detail;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Request extends bk<Request, RequestBuilder> implements dh {
    public static final Request DEFAULT_INSTANCE = new Request();

    /**
     * Kind 1 returns this byte as-is, so a fresh Request reports 2 until kind 2 stores 1 for a
     * non-null argument or 0 for null.
     */
    private byte memoizedIsInitialized = 2;
    public ce<Entry> entries_ = (ce<Entry>) (ce) dt.b;
    public ce<Batch> batches_ = (ce<Batch>) (ce) dt.b;
    public ce<Group> groups_ = (ce<Group>) (ce) dt.b;

    private Request() {
    }

    @Override
    protected final Object a(int method, Object arg1) {
        dp<Request> result;
        // 0 is not a valid method kind
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 3:
                break;
            case 0:
                return (byte) memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg1 != null ? (byte) 1 : (byte) 0;
                return null;
            case 4:
                return new RequestBuilder();
            case 2:
                Object[] objArr = {"", Entry.class, "", Batch.class, "", Group.class};
                Request defaultInstance = DEFAULT_INSTANCE;
                return new du(defaultInstance, "", objArr);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = parser;
                if (result == null) {
                    synchronized (Request.class) {
                        result = parser;
                        if (result == null) {
                            bm newParser = new bm(DEFAULT_INSTANCE);
                            result = newParser;
                            parser = newParser;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }

        // Reached only by kind 4, through case 3's break.
        return new Request();
    }

    private static volatile dp<Request> parser;

    static {
        bk.ag_2.put(Request.class, DEFAULT_INSTANCE);
    }
}
