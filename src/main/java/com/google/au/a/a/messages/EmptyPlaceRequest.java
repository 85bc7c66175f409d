/*
 * A message class with no data fields. Its a method serves the same numbered requests as the other
 * message classes: reading or setting the initialization byte, a du built from an empty array, new
 * instances and builders, the default instance, and a lazily made parser. The class registers its
 * default instance in bk.ag_2 at load time.
 */
package com.google.au.a.a.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyPlaceRequest extends bk<EmptyPlaceRequest, EmptyPlaceRequestBuilder> implements dh {
    private static volatile dp<EmptyPlaceRequest> parser;
    public static final EmptyPlaceRequest defaultInstance = new EmptyPlaceRequest();
    /**
     * Holds 2 until id 2 of a stores 1 for a non-null arg or 0 for null.
     */
    private byte memoizedIsInitialized = 2;

    static {
        // Runs after defaultInstance is created, because the field initializer precedes this block
        // in the source.
        bk.ag_2.put(EmptyPlaceRequest.class, defaultInstance);
    }

    private EmptyPlaceRequest() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        // method ids start at 1
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                result = Byte.valueOf(this.memoizedIsInitialized);
                break;
            case 1:
                this.memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                break;
            case 2:
                // The object array is empty, matching the absence of fields in this class.
                result = new du(defaultInstance, "", new Object[0]);
                break;
            case 3:
                result = new EmptyPlaceRequest();
                break;
            case 4:
                result = new EmptyPlaceRequestBuilder();
                break;
            case 5:
                return defaultInstance;
            case 6:
                // The parser is built at most once. The lock-free volatile read covers the common
                // case, and the recheck inside the synchronized block stops a second thread from
                // replacing the first thread's bm.
                dp<EmptyPlaceRequest> tmp = parser;
                result = tmp;
                if (tmp == null) {
                    synchronized (EmptyPlaceRequest.class) {
                        tmp = parser;
                        result = tmp;
                        if (tmp == null) {
                            EmptyPlaceRequest emptyPlaceRequest = defaultInstance;
                            bm newParser = new bm<>(emptyPlaceRequest);
                            parser = newParser;
                            result = newParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }
}
