/*
 * Holds a Trip: address, coordinate and timing messages, a priority number, strings for tag, name,
 * description and url, flags, an enabled switch, Attribution annotations and an EntityList hint.
 * Its selector method a reads and writes memoizedIsInitialized for selectors 1 and 2 and builds a
 * du passing ColorEnum's verifier and Attribution.class for 3. It creates instances for 4 and 5,
 * returns the default for 6 and lazily builds one PARSER for 7.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.Address2;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.entity.Attribution;
import com.google.maps.entity.Entity;

/**
 * A Trip message.
 */
public final class Trip extends bk<Trip, TripBuilder> implements dh {

    private static volatile dp<Trip> PARSER;

    public static final Trip DEFAULT_INSTANCE = new Trip();

    public UserActionEvent address;
    public String tag;
    public int priority;
    public Address2 coordinate;
    public Entity timing;
    public int flags;
    public String name;
    public String description;
    public com.google.ag.ce<Attribution> annotations;
    public String url;
    public boolean enabled;
    public EntityList hint;

    static {
        bk.ag_2.put(Trip.class, Trip.DEFAULT_INSTANCE);
    }

    /**
     * Gives the four strings "" and annotations com.google.ag.dt.b, so none of them starts null on
     * any new Trip, the default included.
     */
    private Trip() {
        this.name = "";
        this.description = "";
        this.url = "";
        this.annotations = (com.google.ag.ce<Attribution>) (com.google.ag.ce) com.google.ag.dt.b;
        this.tag = "";
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (obj != null ? 1 : 0);
                return null;
            case 2:
                return new du(Trip.DEFAULT_INSTANCE, "", new Object[]{"", "", ColorEnum.verifier(), "", "", "", "", "", "", "", "", "", "", Attribution.class});
            case 3:
                return new Trip();
            case 4:
                return new TripBuilder();
            case 5:
                return Trip.DEFAULT_INSTANCE;
            case 6:
                dp<Trip> parser = Trip.PARSER;
                if (parser == null) {
                    synchronized (Trip.class) {
                        parser = Trip.PARSER;
                        if (parser == null) {
                            parser = new bm<>(Trip.DEFAULT_INSTANCE);
                            Trip.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * This initializer sets 2 before the constructor body runs; selector 2 later overwrites it
     * with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
}
