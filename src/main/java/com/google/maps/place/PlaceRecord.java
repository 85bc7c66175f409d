/*
 * Holds a String name_, a SegmentInfo segment_, a GeoPoint updateTime_ and an int flags word as
 * one message type. The class registers DEFAULT_INSTANCE in bk.ag_2 when loaded, and a(int,
 * Object) returns new PlaceRecord and PlaceRecordBuilder objects, the default instance, or a
 * single parser built on first request.
 */
package com.google.maps.place;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.geo.GeoPoint;
import com.google.maps.geo.SegmentInfo;

public final class PlaceRecord extends bk<PlaceRecord, PlaceRecordBuilder> implements dh {
    public static final PlaceRecord DEFAULT_INSTANCE = new PlaceRecord();
    private static volatile dp<PlaceRecord> PARSER;
    public int flags;
    /**
     * Starts as an empty string rather than null, so a fresh or default instance never yields a
     * null name_.
     */
    public String name_ = "";
    /**
     * No initializer, so this stays null until something assigns it.
     */
    public SegmentInfo segment_;
    public GeoPoint updateTime_;

    static {
        bk.ag_2.put(PlaceRecord.class, DEFAULT_INSTANCE);
    }

    private PlaceRecord() {
    }

    // Generated-message operation dispatch; the id selects which operation runs.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", ""};
                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new PlaceRecord();
            case 4:
                return new PlaceRecordBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<PlaceRecord> parser = PARSER;
                if (parser == null) {
                    synchronized (PlaceRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // The second null check under the lock stops a thread that waited on
                            // the lock from replacing a bm that another thread has just assigned.
                            bm newParser = new bm(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
