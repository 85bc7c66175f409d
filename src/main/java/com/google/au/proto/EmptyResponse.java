/*
 * Holds a field-less message and answers numbered operations through a. DEFAULT_INSTANCE is
 * created first and then registered in bk.ag_2 under this class at class load.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyResponse extends bk<EmptyResponse, EmptyResponseBuilder> implements dh {
    public static final EmptyResponse DEFAULT_INSTANCE = new EmptyResponse();
    private static volatile dp<EmptyResponse> PARSER;

    static {
        bk.ag_2.put(EmptyResponse.class, DEFAULT_INSTANCE);
    }

    private EmptyResponse() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object object = null;
        // Code n selects case n minus 1, so code 7 reaches the PARSER case; codes outside 1 to 7
        // throw UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                object = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                // Code 3 returns a fresh du built from the default instance, an empty string and
                // an empty array.
                return new du(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                object = new EmptyResponse();
                break;
            case 4:
                object = new EmptyResponseBuilder();
                break;
            case 5:
                object = DEFAULT_INSTANCE;
                break;
            case 6:
                object = PARSER;
                // PARSER is volatile, so a thread that sees it set also sees the bm stored; the
                // recheck under the lock stops a second bm from replacing the first.
                if (object == null) {
                    synchronized (EmptyResponse.class) {
                        object = PARSER;
                        if (object == null) {
                            bm parser = new bm(DEFAULT_INSTANCE);
                            PARSER = parser;
                            object = parser;
                        }
                    }
                    break;
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return object;
    }
}
