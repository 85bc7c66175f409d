/*
 * A message class with a count and two boolean flags. Like PlaceDetails2, its a method keeps no
 * initialization byte: id 1 always returns 1 and id 2 returns null without touching arg. The other
 * ids give a du description, new instances or builders, the default instance, or a parser built
 * once.
 */
package com.google.au.a.a.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PlaceFlags extends bk<PlaceFlags, PlaceFlagsBuilder> implements dh {
    private static volatile dp<PlaceFlags> parser;
    public static final PlaceFlags defaultInstance = new PlaceFlags();

    public int count;

    public boolean enabled;

    public boolean hidden;

    static {
        // defaultInstance is already constructed here because its initializer comes first, so
        // bk.ag_2 receives a real object.
        bk.ag_2.put(PlaceFlags.class, defaultInstance);
    }

    private PlaceFlags() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // method ids start at 1
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                // Always 1, since no per-instance byte is stored.
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new du(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new PlaceFlags();
            case 4:
                return new PlaceFlagsBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked creation on the volatile field: at most one bm is built, and
                // later calls skip the lock.
                dp<PlaceFlags> tmp = parser;
                if (tmp == null) {
                    synchronized (PlaceFlags.class) {
                        tmp = parser;
                        if (tmp == null) {
                            PlaceFlags placeFlags = defaultInstance;
                            bm newParser = new bm<>(placeFlags);
                            parser = newParser;
                            tmp = newParser;
                        }
                    }
                }
                return tmp;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
