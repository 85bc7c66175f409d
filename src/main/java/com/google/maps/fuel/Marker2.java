/*
 * Holds a Marker with a zoom level, an Address2 coordinate, an Operation label and flags. Unlike
 * the types here that always answer 1, it caches an initialization byte: selector 1 returns it and
 * selector 2 sets it. The du built for selector 3 passes KindEnum's verifier in its array.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.Address2;

/**
 * A Marker message.
 */
public final class Marker2 extends bk<Marker2, MarkerBuilder2> implements dh {

    private static volatile dp<Marker2> PARSER;

    public static final Marker2 DEFAULT_INSTANCE = new Marker2();

    public int zoom;
    public Address2 coordinate;
    public Operation label;
    public int flags;

    static {
        bk.ag_2.put(Marker2.class, Marker2.DEFAULT_INSTANCE);
    }

    private Marker2() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Marker2.this.memoizedIsInitialized;
            case 1:
                // Any non-null argument caches 1 and null caches 0; before the first such call,
                // selector 1 returns the starting 2.
                Marker2.this.memoizedIsInitialized = (byte) (obj != null ? 1 : 0);
                return null;
            case 2:
                return new du(Marker2.DEFAULT_INSTANCE, "", new Object[]{"", "", KindEnum.verifier(), "", ""});
            case 3:
                return new Marker2();
            case 4:
                return new MarkerBuilder2();
            case 5:
                return Marker2.DEFAULT_INSTANCE;
            case 6:
                dp<Marker2> parser = Marker2.PARSER;
                if (parser == null) {
                    synchronized (Marker2.class) {
                        parser = Marker2.PARSER;
                        if (parser == null) {
                            parser = new bm<>(Marker2.DEFAULT_INSTANCE);
                            Marker2.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Starts at 2, a value distinct from the 0 and 1 that selector 2 can store.
     */
    private byte memoizedIsInitialized = 2;
}
