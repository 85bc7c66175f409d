/*
 * Message with no fields of its own, answering the runtime through a(). Its request 3 table
 * carries an empty array, and the static initializer registers the one default instance that the
 * builder and parser start from.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ListPlacesRequest extends bk<ListPlacesRequest, ListPlacesRequestBuilder> implements dh {
    private static volatile dp<ListPlacesRequest> PARSER;

    public static final ListPlacesRequest DEFAULT_INSTANCE;

    private ListPlacesRequest() {
    }

    // Answers the message runtime's numbered requests; 0 is not a valid request.
    @Override
    protected final Object a(int methodToInvoke, Object other) {
        if (methodToInvoke == 0) {
            throw null;
        }
        // Case numbers are the request minus one; for example, request 6 reaches case 5 and
        // returns DEFAULT_INSTANCE itself, not a copy.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ListPlacesRequest();
            case 4:
                return new ListPlacesRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<ListPlacesRequest> parser = PARSER;
                if (parser == null) {
                    // Locking on the class object serializes first-time parser creation, and the
                    // second read of PARSER stops a thread that waited here from building another
                    // one.
                    synchronized (ListPlacesRequest.class) {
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
        ListPlacesRequest listPlacesRequest = new ListPlacesRequest();
        DEFAULT_INSTANCE = listPlacesRequest;
        bk.ag_2.put(ListPlacesRequest.class, listPlacesRequest);
    }
}
