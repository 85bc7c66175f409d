/*
 * Message type with location, zoomLevel, tags, title and bitField0, plus a per-instance byte,
 * initializedState. Requests 1 and 2 of a(int, Object) read and write that byte. Request 3 builds
 * a du whose array includes the PlaceFormat verifier. The rest return new messages, PlaceBuilder3
 * objects, the default instance or a lazily cached bm.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.proto.UserActionEvent;

public final class Place3 extends bk
        <Place3, PlaceBuilder3> implements dh {
    public static final Place3 DEFAULT_INSTANCE;
    private static volatile dp<Place3> PARSER;
    public int bitField0;
    public UserActionEvent location;
    /**
     * Starts at 2. After a request-2 call it holds 1 or 0, so a value of 2 shows no such call has
     * happened.
     */
    private byte initializedState;
    public int zoomLevel;
    public ce<String> tags;
    public String title;

    static {
        bk.ag_2.put(Place3.class, DEFAULT_INSTANCE = new Place3());
    }

    private Place3() {
        this.initializedState = 2;
        // tags starts as the shared dt.b object, cast through raw ce, and title starts as the
        // empty string.
        this.tags = (ce<String>) (ce) dt.b;
        this.title = "";
    }

    @Override
    protected final Object a(final int i, final Object o) {
        switch (i - 1) {
            case 0:
                return this.initializedState;
            case 1:
                // Any non-null o stores 1 and null stores 0; this case always returns null.
                this.initializedState = (byte) ((o != null) ? 1 : 0);
                return null;
            case 2: {
                // PlaceFormat.getVerifier() supplies a bx that accepts only 0 to 3, which ties
                // this message to PlaceFormat's numbers.
                final Object[] array = {"", "", "", "", "", PlaceFormat.getVerifier()};
                final Place3 defaultInstance = Place3.DEFAULT_INSTANCE;
                final du structuralMessageInfo = new du(defaultInstance, "", array);
                return structuralMessageInfo;
            }
            case 3: {
                final Place3 message = new Place3();
                return message;
            }
            case 4: {
                final PlaceBuilder3 builder = new PlaceBuilder3();
                return builder;
            }
            case 5: {
                return Place3.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Place3> parser = Place3.PARSER;
                if (parser == null) {
                    synchronized (Place3.class) {
                        parser = Place3.PARSER;
                        if (parser == null) {
                            final bm<Place3> newParser = new bm<Place3>(Place3.DEFAULT_INSTANCE);
                            parser = newParser;
                            Place3.PARSER = newParser;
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
