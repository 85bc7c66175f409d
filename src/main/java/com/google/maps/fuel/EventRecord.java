/*
 * Holds a long timestamp, an int flags, a list of PlaceDetails events and two object fields,
 * location and origin, that stay null until set. Unlike the plainer classes here, it keeps a
 * per-instance isInitialized byte: a(1, ...) reads it and a(2, obj) overwrites it. Other calls to
 * a(int, Object) return a du, a new EventRecord or EventRecordBuilder, DEFAULT_INSTANCE, or the
 * shared parser.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.proto.Address2;
import com.google.maps.proto.PlaceDetails;
import com.google.maps.proto.UserActionEvent;

public final class EventRecord extends bk<EventRecord, EventRecordBuilder> implements dh {
    private static volatile dp<EventRecord> PARSER;
    public static final EventRecord DEFAULT_INSTANCE = new EventRecord();
    /**
     * Starts at 2, a value case 1 never writes, since case 1 only stores 0 or 1.
     */
    private byte isInitialized = 2;
    public long timestamp;
    public ce<PlaceDetails> events = (ce<PlaceDetails>) (ce) dt.b;
    public UserActionEvent location;
    public Address2 origin;
    public int flags;

    static {
        ag_2.put(EventRecord.class, DEFAULT_INSTANCE);
    }

    private EventRecord() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        int i2 = i - 1;
        if (i2 == 0) {
            return Byte.valueOf(this.isInitialized);
        }
        byte b = 0;
        // Stores 1 when obj is non-null and 0 when it is null; for example a(2, null) leaves
        // isInitialized at 0 and returns null.
        if (i2 == 1) {
            if (obj != null) {
                b = 1;
            }
            this.isInitialized = b;
            return null;
        } else if (i2 == 2) {
            return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", PlaceDetails.class, "", "", ""});
        } else {
            if (i2 == 3) {
                return new EventRecord();
            }
            if (i2 == 4) {
                return new EventRecordBuilder();
            }
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i2 == 6) {
                dp<EventRecord> responseMessage = PARSER;
                if (responseMessage == null) {
                    synchronized (EventRecord.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            responseMessage = new bm<>(DEFAULT_INSTANCE);
                            PARSER = responseMessage;
                        }
                    }
                }
                return responseMessage;
            } else {
                throw new UnsupportedOperationException();
            }
        }
    }
}
