/*
 * Waypoint links a start Address and an end Place5, both null until set, with an int flags. For
 * codes 1 to 7 its a() returns the byte 1, null, a du over DEFAULT_INSTANCE, a new Waypoint, a new
 * MapViewHolder as its builder, the default instance and a cached bm. The static block registers
 * DEFAULT_INSTANCE in ag_2 under Waypoint.class.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.Place5;

public final class Waypoint extends bk<Waypoint, MapViewHolder> implements dh {
    public static final Waypoint DEFAULT_INSTANCE = new Waypoint();
    private static volatile dp<Waypoint> PARSER;
    public Address start = null;
    public Place5 end = null;
    public int flags = 0;

    private Waypoint() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        // Code 5 becomes case 4 after the shift, so Waypoint's builder comes from MapViewHolder
        // rather than from a class named after Waypoint.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "", "", ""});
            case 3:
                return new Waypoint();
            case 4:
                return new MapViewHolder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Waypoint> parser = PARSER;
                if (parser == null) {
                    synchronized (Waypoint.class) {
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
		ag_2.put(Waypoint.class, DEFAULT_INSTANCE);
	}
}
