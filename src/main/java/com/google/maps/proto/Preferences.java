/*
 * Holds three flags, a mode number and a list of PlaceSummary items, with its default instance
 * made in the static block and stored in bk.ag_2. Method a dispatches runtime requests by index,
 * and for case 4 returns a new TimelineDataBuilder, the builder type named in the class header.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Preferences extends bk<Preferences, TimelineDataBuilder> implements dh {

    public static final Preferences DEFAULT_INSTANCE;
    public boolean enabled;
    public boolean verbose;
    public boolean strict;
    /**
     * Starts out referring to the static dt.b value shared by every new instance, not a list of
     * its own.
     */
    public ce<PlaceSummary> items = (ce<PlaceSummary>) (ce) dt.b;
    public int mode;
    private static volatile dp<Preferences> PARSER;

    private Preferences() {
    }

    // Message runtime hook; the index selects the requested operation.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // PlaceSummary.class, the element class of items, is the only non-string entry.
                Object[] fields = new Object[]{"", "", "", "", PlaceSummary.class, ""};
                return new du(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new Preferences();
            case 4:
                return new TimelineDataBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:

                // One volatile read serves the common case; the lock is taken only while PARSER is
                // still null.
                dp<Preferences> responseMsg = PARSER;
                if (responseMsg == null) {
                    synchronized (Preferences.class) {
                        responseMsg = PARSER;
                        if (responseMsg == null) {
                            responseMsg = new bm<Preferences>(DEFAULT_INSTANCE);
                            PARSER = responseMsg;
                        }
                    }
                }
                return responseMsg;
            default:
                throw new UnsupportedOperationException();
        }
    }


    static {
        Preferences prefs = new Preferences();
        DEFAULT_INSTANCE = prefs;
        bk.ag_2.put(Preferences.class, DEFAULT_INSTANCE);
    }

}
