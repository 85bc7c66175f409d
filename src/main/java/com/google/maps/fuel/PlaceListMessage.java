/*
 * Holds an origin event, a list of LocationRequest2 stops, an int limit and a list of RouteRequest
 * places as public fields. It is built on bk, yet unlike the other bk-based messages here it keeps
 * an initialization byte. The default instance is registered in bk.ag_2 at class load. a()
 * dispatches on methodToInvoke to read or set that byte, build a du, make a message or builder,
 * return the default instance, or create the parser once.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.dp;
import com.google.maps.gmm.proto.LocationRequest2;
import com.google.maps.gmm.proto.RouteRequest;
import com.google.maps.proto.UserActionEvent;

public final class PlaceListMessage extends bk<PlaceListMessage, PlaceListMessageBuilder> implements com.google.ag.dh {
    private static volatile dp<PlaceListMessage> PARSER = null;
    public static final PlaceListMessage DEFAULT_INSTANCE;

    static {
        PlaceListMessage placeListMessage = new PlaceListMessage();
        DEFAULT_INSTANCE = placeListMessage;
        com.google.ag.bk.ag_2.put(PlaceListMessage.class, placeListMessage);
    }

    private PlaceListMessage() {
        // stops and places both start as the same dt.b object; limit stays 0 and origin stays
        // null.
        com.google.ag.ce ceVar = com.google.ag.dt.b;
        this.stops = ceVar;
        this.places = ceVar;
    }

    public UserActionEvent origin;

    public com.google.ag.ce<LocationRequest2> stops;

    public int limit;

    public com.google.ag.ce<RouteRequest> places;

    /**
     * 2 is a value case 1 never stores, so it marks the not-yet-recorded state.
     */
    private byte memoizedIsInitialized = 2;

    // Generated message operations, selected by methodToInvoke.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object object;
        // methodToInvoke 1 gives ordinal 0, which returns the stored byte: 2 at first, then 1 or
        // 0.
        int ordinal = methodToInvoke - 1;
        if (methodToInvoke != 0) {
            switch (ordinal) {
                case 0:
                    object = memoizedIsInitialized;
                    break;
                case 1:
                    memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                    object = null;
                    break;
                case 2:
                    // Six entries, with LocationRequest2.class and RouteRequest.class as the
                    // element types of the two lists.
                    Object[] objectArr = {"", "", LocationRequest2.class, "", RouteRequest.class, ""};
                    PlaceListMessage placeListMessage = DEFAULT_INSTANCE;
                    object = new com.google.ag.du(placeListMessage,
                            "", objectArr);
                    break;
                case 3:
                    object = new PlaceListMessage();
                    break;
                case 4:
                    object = new PlaceListMessageBuilder();
                    break;
                case 5:
                    object = DEFAULT_INSTANCE;
                    break;
                case 6:
                    object = PARSER;
                    // The class-level lock and second null check keep two threads from each
                    // installing a parser.
                    if (object == null) {
                        synchronized (PlaceListMessage.class) {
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
            // methodToInvoke 0 raises a NullPointerException.
            throw null;
        }
        return object;
    }
}
