/*
 * Holds a Placemark: address, coordinate and timing messages, a priority number, several strings,
 * flags, an enabled switch and an EntityList hint. Its selector method a caches an initialization
 * byte for selectors 1 and 2 and builds a du passing ModeEnum's verifier for 3. It creates a
 * Placemark2 or PlacemarkBuilder2 for 4 and 5, returns the default for 6 and lazily creates one
 * shared PARSER for 7.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.maps.proto.Address2;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.entity.Entity;

/**
 * A Placemark message.
 */
public final class Placemark2 extends bk<Placemark2, PlacemarkBuilder2> implements dh {

    private static volatile dp<Placemark2> PARSER;

    public static final Placemark2 DEFAULT_INSTANCE = new Placemark2();

    public UserActionEvent address;
    public int priority;
    public String title;
    public Entity timing;
    public int flags;
    public String name;
    public String description;
    public Address2 coordinate;
    public String url;
    public boolean enabled;
    public EntityList hint;

    static {
        bk.ag_2.put(Placemark2.class, Placemark2.DEFAULT_INSTANCE);
    }

    /**
     * Sets the four string fields to "" so no new instance, the default included, has a null
     * string; the message fields stay null.
     */
    private Placemark2() {
        name = "";
        title = "";
        description = "";
        url = "";
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Placemark2.this.memoizedIsInitialized;
            case 1:
                Placemark2.this.memoizedIsInitialized = (byte) (obj != null ? 1 : 0);
                return null;
            case 2:
                return new com.google.ag.du(Placemark2.DEFAULT_INSTANCE, "", new Object[]{"", "", ModeEnum.verifier(), "", "", "", "", "", "", "", "", ""});
            case 3:
                return new Placemark2();
            case 4:
                return new PlacemarkBuilder2();
            case 5:
                return Placemark2.DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation on the volatile PARSER: concurrent first calls lock
                // Placemark2.class, and the second read ensures only one bm is made.
                dp<Placemark2> parser = Placemark2.PARSER;
                if (parser == null) {
                    synchronized (Placemark2.class) {
                        parser = Placemark2.PARSER;
                        if (parser == null) {
                            parser = new bm<>(Placemark2.DEFAULT_INSTANCE);
                            Placemark2.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private byte memoizedIsInitialized = 2;
}
