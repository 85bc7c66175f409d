/*
 * Holds two booleans, animated_ and showLabels_, and an integer sort_, and answers bk's numbered
 * requests in a. The static block that creates and registers DEFAULT_INSTANCE sits last in the
 * class. It still runs at class initialization, before any request can read DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TransitMapOptions extends bk<TransitMapOptions, TransitMapOptionsBuilder>
        implements dh {
    public static final TransitMapOptions DEFAULT_INSTANCE;
    /**
     * This is true on every new instance, DEFAULT_INSTANCE included, while showLabels_ and sort_
     * start at false and 0.
     */
    public boolean animated_ = true;
    private static volatile dp<TransitMapOptions> PARSER;
    public int bitField0_;
    public boolean showLabels_;
    public int sort_;


    private TransitMapOptions() {
    }


    // Serves the numbered requests of the bk runtime.
    @Override
    protected final Object a(int i, Object obj) {

        Object decr;
        int i2 = i - 1;
        if (i == 0) {
            throw null;
        }
        // Case 2 falls out of the switch to return decr; every other case returns or throws
        // directly.
        switch (i2) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // TransitStationSort's verifier is the fourth of five entries; it passes 0 to 3.
                Object[] objArr = {"", "", "", TransitStationSort.getVerifier(), ""};

                decr = new du(DEFAULT_INSTANCE, "", objArr);
		break;
            case 3:
                return new TransitMapOptions();
            case 4:
                return new TransitMapOptionsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Object obj2 = PARSER;
                if (obj2 == null) {
                    synchronized (TransitMapOptions.class) {
                        obj2 = PARSER;
                        if (obj2 == null) {
                            bm bmVar = new bm(DEFAULT_INSTANCE);
                            // The bm is stored in PARSER before being returned, so later calls
                            // skip the lock.
                            PARSER = bmVar;
                            obj2 = bmVar;
                        }
                    }
                }
                return obj2;
            default:
                throw new UnsupportedOperationException();
        }


        return decr;
    }

    static {
        TransitMapOptions transitMapOptions = new TransitMapOptions();
        DEFAULT_INSTANCE = transitMapOptions;
        bk.ag_2.put(TransitMapOptions.class, transitMapOptions);
    }
}
