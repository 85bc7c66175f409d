/*
 * Holds a Detail, flags, a title and a subtitle, with one DEFAULT_INSTANCE registered in bk.ag_2
 * when the class loads. The dispatch method a turns request numbers into results. Its parser is
 * built once from DEFAULT_INSTANCE under a class lock.
 */
package com.google.maps.gmm.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Place extends bk<Place, PlaceBuilder> implements dh {
    public static final Place DEFAULT_INSTANCE = new Place();
    private static volatile dp<Place> PARSER;
    public Detail detail;

    public int flags;
    private byte memoizedIsInitialized;
    public String subtitle;

    public String title;

    private Place() {
        this.memoizedIsInitialized = (byte) 2;
        // Title and subtitle start empty instead of null, while the Detail field stays null until
        // set.
        this.title = "";
        this.subtitle = "";
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        boolean isInitialized = false;
        // methodToInvoke is shifted down by one, so request 1 reads the memoized state and request
        // 7 returns the parser. A request of 0 or 8 throws.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (arg != null) {
                    isInitialized = true;
                }
                this.memoizedIsInitialized = (byte) (isInitialized ? 1 : 0);
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", ""});
            case 3:
                return new Place();
            case 4:
                return new PlaceBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Place> parser = PARSER;
                if (parser == null) {
                    synchronized (Place.class) {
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
        // Stores the already built DEFAULT_INSTANCE, keyed by Place.class.
        bk.ag_2.put(Place.class, DEFAULT_INSTANCE);
    }
}
