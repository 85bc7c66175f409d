/*
 * Holds an alert count, an OfferingItem location, a UserActionEvent report, a severity, a q extras
 * value and a ce list of OfferingEntry items. Unlike most classes here, a keeps a per-instance
 * byte that code 2 can set and code 1 reports. The remaining codes serve the default, new objects,
 * TrafficAlertBuilder builders, a du and a lazily built bm parser.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.ag.q;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.offering.detail.OfferingEntry;
import com.google.maps.offering.detail.OfferingItem;
import com.google.maps.proto.entity.offering.OfferingKind;

public final class TrafficAlert extends bk<TrafficAlert, TrafficAlertBuilder> implements dh {
    public static final TrafficAlert DEFAULT_INSTANCE;
    private static volatile dp<TrafficAlert> PARSER;
    public int alertCount;
    public OfferingItem location;
    /**
     * Starts at 2 and changes only in case 1 of a, which sets it to 0 or 1; a(1, x) therefore
     * returns 2 until a(2, x) has run on this instance.
     */
    private byte memoizedIsInitialized = 2;
    public UserActionEvent report;
    public int severity;
    public q extras = q.a;
    /**
     * Starts as dt.b cast to ce of OfferingEntry, not null.
     */
    public ce<OfferingEntry> items = (ce<OfferingEntry>) (ce) dt.b;

    static {
        TrafficAlert trafficAlert = new TrafficAlert();
        DEFAULT_INSTANCE = trafficAlert;
        bk.ag_2.put(TrafficAlert.class, trafficAlert);
    }

    private TrafficAlert() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        Object[] objArr;
        switch (i - 1) {
            case 0:
                // Unlike classes that always answer 1, this reports the stored byte: 2 on a fresh
                // instance, including DEFAULT_INSTANCE.
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // a(2, null) records 0, and a(2, anything non-null) records 1; the object passed
                // in is otherwise ignored.
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // Eight entries; index 4 holds OfferingKind.getVerifier() and index 7 holds
                // OfferingEntry.class, the element type of items.
                objArr = new Object[]{"", "", "", "", OfferingKind.getVerifier(), "", "", OfferingEntry.class};
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new TrafficAlert();
            case 4:
                return new TrafficAlertBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<TrafficAlert> responseMessage = PARSER;
                if (responseMessage == null) {
                    synchronized (TrafficAlert.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            responseMessage = new bm(DEFAULT_INSTANCE);
                            PARSER = responseMessage;
                        }
                    }
                }
                return responseMessage;
            // Codes 8 and above, and negative codes, end here; code 0 was already rejected with
            // throw null.
            default:
                throw new UnsupportedOperationException();
        }
    }
}
