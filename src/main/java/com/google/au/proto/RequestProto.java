/*
 * Message with a long, an int, a string and a ce list of ItemMessage elements. It answers
 * framework operations through a, which switches on the operation number minus one. The
 * constructor gives each new instance an empty name and sets points from dt.b. Message info names
 * ItemMessage.class among its entries. Builders and instances are made fresh per call, while
 * DEFAULT_INSTANCE and the parser are shared.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class RequestProto extends bk<RequestProto, RequestProtoBuilder> implements dh {
    private static volatile dp<RequestProto> PARSER;
    public static final RequestProto DEFAULT_INSTANCE = new RequestProto();
    public long timestamp;
    public int type;
    public ce<com.google.maps.proto.ItemMessage> points;
    public String name;

    private RequestProto() {
        name = "";
        // The double cast through raw ce is an unchecked conversion that lets the value fit the
        // field's generic type.
        points = (ce<com.google.maps.proto.ItemMessage>) (ce) dt.b;
    }

    // Generated-message operations, selected by a 1-based operation number.
    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        Object result = null;
        int index = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (index) {
            case 0: // memoized is-initialized state
                result = (byte) 1;
                break;
            case 1: // set memoized is-initialized state
                break;
            case 2: // message info
                {
                    // ItemMessage.class is passed as a Class object among the string entries, and
                    // the whole array is rebuilt on every call.
                    Object[] objects = {"", "", "", com.google.maps.proto.ItemMessage.class, ""};
                    RequestProto defaultProtoType = DEFAULT_INSTANCE;
                    result = new du(defaultProtoType, "", objects);
                    break;
                }
            case 3:
                result = new RequestProto();
                break;
            case 4:
                result = new RequestProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6: // parser, created once on first use
                result = PARSER;
                if (result == null) {
                    synchronized (RequestProto.class) {
                        result = PARSER;
                        if (result == null) {
                            bm parser = new bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // Registration runs once, when the class initializes, after DEFAULT_INSTANCE has been
        // constructed above.
        ag_2.put(RequestProto.class, DEFAULT_INSTANCE);
    }


}
