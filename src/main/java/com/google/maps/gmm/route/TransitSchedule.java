/*
 * Holds a transit schedule as start and end times split into hour and minute ints, an int
 * frequency and a list of TransitStop entries. The constructor sets stops to the shared dt.b
 * value, so the list is never null on a fresh instance. a maps operation codes to the default
 * instance, new objects, a TransitScheduleBuilder or a parser created once.
 */
package com.google.maps.gmm.route;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class TransitSchedule extends bk<TransitSchedule, TransitScheduleBuilder> implements dh {
    public static final TransitSchedule DEFAULT_INSTANCE;
    private static volatile dp<TransitSchedule> PARSER;
    public int startHour;
    /**
     * Hours and minutes are stored as given, with no range check here, so a minute of 75 stays 75.
     */
    public int startMinute;
    public ce<TransitStop> stops;
    public int endHour;
    public int endMinute;
    public int frequency;

    private TransitSchedule() {
        this.stops = (ce<TransitStop>) (ce) dt.b;
    }

    // Generated-message dispatch: returns the object for the requested operation code.
    @Override
    protected final Object a(int mn, Object arg1) {
        switch (mn - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // TransitStop.class is the element type of stops, the only list field in this
                // class.
                Object[] objects = new Object[]{"", "", TransitStop.class, "", "", "", ""};
                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TransitSchedule();
            case 4:
                return new TransitScheduleBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<TransitSchedule> p = PARSER;
                if (p == null) {
                    synchronized (TransitSchedule.class) {
                        p = PARSER;
                        if (p == null) {
                            bm b = new bm(DEFAULT_INSTANCE);
                            p = b;
                            PARSER = b;
                        }
                    }
                }
                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new TransitSchedule();
        ag_2.put(TransitSchedule.class, DEFAULT_INSTANCE);
    }
}
