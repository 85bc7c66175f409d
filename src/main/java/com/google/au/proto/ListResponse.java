/*
 * Message type holding a ce<Address5> field, with its default instance registered in bk.ag_2 at
 * class load. Its a(int, Object) returns, by request number, the byte 1, a du naming
 * Address5.class, or a new message or ListResponseBuilder. It can also return the default
 * instance, or a bm created once and kept in PARSER.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ListResponse extends bk<ListResponse, ListResponseBuilder> implements dh {
    public static final ListResponse DEFAULT_INSTANCE;
    private static volatile dp<ListResponse> PARSER;
    public ce<Address5> address;

    static {
        bk.ag_2.put(ListResponse.class, DEFAULT_INSTANCE = new ListResponse());
    }

    private ListResponse() {
        // Every new message starts with the same dt.b object. The cast through the raw ce type
        // lets that object be stored in the ce<Address5> field.
        this.address = (ce<Address5>) (ce) dt.b;
    }

    @Override
    protected final Object a(final int i, final Object o) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                final Object[] array = {"", Address5.class};
                final ListResponse defaultInstance = ListResponse.DEFAULT_INSTANCE;
                final du structuralMessageInfo = new du(defaultInstance, "", array);
                return structuralMessageInfo;
            }
            case 3: {
                final ListResponse message = new ListResponse();
                return message;
            }
            case 4: {
                final ListResponseBuilder builder = new ListResponseBuilder();
                return builder;
            }
            case 5: {
                return ListResponse.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<ListResponse> parser = ListResponse.PARSER;
                if (parser == null) {
                    // The lock plus a second read of the volatile PARSER makes racing first calls
                    // share a single bm.
                    synchronized (ListResponse.class) {
                        parser = ListResponse.PARSER;
                        if (parser == null) {
                            final bm<ListResponse> newParser = new bm<ListResponse>(ListResponse.DEFAULT_INSTANCE);
                            parser = newParser;
                            ListResponse.PARSER = newParser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
