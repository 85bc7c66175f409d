/*
 * Holds an int limit, a list of RouteRequest entries and a q-typed token as public fields. It is
 * built on bk, and its default instance is registered in bk.ag_2 at class load. a() dispatches on
 * methodToInvoke to build a du, make a message or builder, return the default instance, or create
 * the parser once. It has no initialization byte, so case 0 always returns 1.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.dp;
import com.google.maps.gmm.proto.RouteRequest;

public final class ListBytesMessage extends bk<ListBytesMessage, ListBytesMessageBuilder> implements com.google.ag.dh {
    private static volatile dp<ListBytesMessage> PARSER = null;
    public static final ListBytesMessage DEFAULT_INSTANCE;

    static {
        ListBytesMessage listBytesMessage = new ListBytesMessage();
        DEFAULT_INSTANCE = listBytesMessage;
        com.google.ag.bk.ag_2.put(ListBytesMessage.class, listBytesMessage);
    }

    private ListBytesMessage() {
        // places starts as the dt.b value, held in a raw ce variable before assignment.
        com.google.ag.ce ceVar = com.google.ag.dt.b;
        this.places = ceVar;
        this.token = com.google.ag.q.a;
    }

    /**
     * No default is assigned, so limit starts at 0, unlike AddressRecordMessage's 10.
     */
    public int limit;

    public com.google.ag.ce<RouteRequest> places;

    public com.google.ag.q token;

    // Generated message operations, selected by methodToInvoke.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object object;
        // methodToInvoke 7 gives ordinal 6, the parser case.
        int ordinal = methodToInvoke - 1;
        if (methodToInvoke != 0) {
            switch (ordinal) {
                case 0:
                    // A constant 1, because no field keeps this state.
                    object = (byte) 1;
                    break;
                case 1:
                    object = null;
                    break;
                case 2:
                    // Four entries, with RouteRequest.class, the places element type, as the
                    // third.
                    Object[] objectArr = {"", "", RouteRequest.class, ""};
                    ListBytesMessage listBytesMessage = DEFAULT_INSTANCE;
                    object = new com.google.ag.du(listBytesMessage,
                            "", objectArr);
                    break;
                case 3:
                    object = new ListBytesMessage();
                    break;
                case 4:
                    object = new ListBytesMessageBuilder();
                    break;
                case 5:
                    object = DEFAULT_INSTANCE;
                    break;
                case 6:
                    object = PARSER;
                    // Under the lock, the null check is repeated so that only one parser is
                    // stored.
                    if (object == null) {
                        synchronized (ListBytesMessage.class) {
                            object = PARSER;
                            if (object == null) {
                                com.google.ag.bm newParser =
                                        new com.google.ag.bm<>(DEFAULT_INSTANCE);
                                object = newParser;
                                PARSER = newParser;
                            }
                        }
                    }
                    break;
                default:
                    throw new UnsupportedOperationException();
            }
        } else {
            // methodToInvoke 0 throws a NullPointerException.
            throw null;
        }
        return object;
    }
}
