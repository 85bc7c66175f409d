/*
 * Describes one item in Itinerary3.trips. It holds label and name strings, a sequence number, an
 * Address2, a ContentAttachment and four lists: stops of Leg, transfers, Step3 steps and
 * CountMessage alerts. Its method a handles indexed requests for the cached flag, layout, new
 * instances, builders, the default and a parser made once under a lock. DEFAULT_INSTANCE is
 * registered with bk during class loading, before any of those requests can use it.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.content.ContentAttachment;
import com.google.maps.routing2.Address2;
import com.google.maps.routing2.CountMessage;
import com.google.maps.routing2.Leg;
import com.google.maps.routing2.Transfer;

public final class Trip4 extends bk<Trip4, TripBuilder4> implements dh {
    private static volatile dp<Trip4> PARSER;
    public static final Trip4 DEFAULT_INSTANCE = new Trip4();
    /**
     * Holds 2 until a(2, obj) stores 1 for non-null obj or 0 for null. a(1, null) returns the
     * current value.
     */
    private byte memoizedIsInitialized = 2;
    public String label = "";
    /**
     * Each of the four list fields starts as the shared dt.b object, cast through raw ce to its
     * element type, until it is reassigned.
     */
    public ce<Leg> stops = (ce<Leg>) (ce) dt.b;
    public ce<Transfer> transfers = (ce<Transfer>) (ce) dt.b;
    public ce<Step3> steps = (ce<Step3>) (ce) dt.b;
    public String name = "";
    public int sequence;
    public ce<CountMessage> alerts = (ce<CountMessage>) (ce) dt.b;
    public Address2 address;
    public ContentAttachment vehicle;

    static {
        // Must stay after DEFAULT_INSTANCE, since static initializers run top to bottom and this
        // block needs the built instance.
        bk.ag_2.put(Trip4.class, DEFAULT_INSTANCE);
    }

    private Trip4() {
    }

    // Answers the message runtime's requests, selected by operation index.
    @Override
    protected final Object a(int i, Object obj) {
        Object newMessageInfo;
            byte b = 0;
            if (i == 0) {
                throw null;
            }
            switch (i - 1) {
                case 0:
                    return memoizedIsInitialized;
                case 1:
                    if (obj != null) {
                        b = 1;
                    }
                    this.memoizedIsInitialized = b;
                    return null;
                case 2:
                    // Leg, Step3, Transfer and CountMessage in this array are the element types of
                    // stops, steps, transfers and alerts. A change to any of those lists needs a
                    // matching change here.
                    newMessageInfo =	     new du(DEFAULT_INSTANCE,"",new Object[]{"", "", Leg.class, "", "", Step3.class, "", "", Transfer.class, "", "", "", CountMessage.class});
                    return newMessageInfo;
                case 3:
                    return new Trip4();
                case 4:
                    return new TripBuilder4();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    dp<Trip4> bmVar = PARSER;
                    if (bmVar == null) {
                        synchronized (Trip4.class) {
                            bmVar = PARSER;
                            // Re-reading under the lock stops two threads that both saw null from
                            // each building a parser.
                            if (bmVar == null) {
                                PARSER = new bm<>(DEFAULT_INSTANCE);
								bmVar = PARSER;
                            }
                        }
                    }
                    return bmVar;
                default:
                    throw new UnsupportedOperationException();
            }
        }
}
