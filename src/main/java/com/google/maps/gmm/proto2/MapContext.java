/*
 * MapContext holds key, value, prefix and label strings, an int index and a payload that starts as
 * q.a. For codes 1 to 7 its a() returns the byte 1, null, a du over DEFAULT_INSTANCE, a new
 * MapContext, a new MapContextBuilder, DEFAULT_INSTANCE and a bm made once per class. The static
 * block registers DEFAULT_INSTANCE in ag_2.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.q;

public final class MapContext extends bk<MapContext, MapContextBuilder> implements dh {
    public static final MapContext DEFAULT_INSTANCE = new MapContext();
    private static volatile dp<MapContext> PARSER;
    public String key = "";
    public String value = "";
    public q payload = q.a;
    public int index = 0;
    public String prefix = "";
    public String label = "";

    private MapContext() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Zero is rejected with throw null, so callers get a NullPointerException.
        if (method == 0) {
            throw null;
        }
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
                                "", "", "", "", "", ""});
            case 3:
                return new MapContext();
            case 4:
                return new MapContextBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The local copy keeps the fast path to one volatile read; the repeated check
                // under the lock stops a second bm from replacing the first.
                dp<MapContext> parser = PARSER;
                if (parser == null) {
                    synchronized (MapContext.class) {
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
        ag_2.put(MapContext.class, DEFAULT_INSTANCE);
    }
}
