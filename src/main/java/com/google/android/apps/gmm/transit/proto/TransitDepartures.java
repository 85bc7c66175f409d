/*
 * Holds a departures record: an int flags_ and sequenceNumber_ plus two lists, predictions_ of Leg
 * and alerts of TransitAlert, both starting as the shared empty dt.b. Unlike the simpler types
 * here, it keeps a memoized byte that a(int, Object) both reports and sets: code 1 returns it and
 * code 2 overwrites it depending on whether the argument is null. The du built for code 3 lists
 * TransitAlert.class, Leg.class and TransitVehicle.getVerifier() among four empty strings.
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bk;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.routing2.Leg;

public final class TransitDepartures extends bk<TransitDepartures, TransitDeparturesBuilder> implements dh {
    public static final TransitDepartures DEFAULT_INSTANCE;
    public ce<Leg> predictions_;
    private static volatile dp<TransitDepartures> PARSER;
    /**
     * Starts at 2, a value neither branch of operation 1 ever writes, so reading 2 back means it
     * has not been set; after a(2, obj) it reads 1, after a(2, null) it reads 0.
     */
    private byte memoizedIsInitialized = 2;
    public int flags_;
    public int sequenceNumber_;
    public ce<TransitAlert> alerts;

    static {
        TransitDepartures departures = new TransitDepartures();
        DEFAULT_INSTANCE = departures;
        ag_2.put(TransitDepartures.class, departures);
    }

    private TransitDepartures() {
        // Both lists start as the same dt.b object, cast to each element type.
        dt emptyList = dt.b;
        this.predictions_ = (ce<Leg>) emptyList;
        this.alerts = (ce<TransitAlert>) emptyList;
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        int operation = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        } else if (operation != 0) {
            if (operation == 1) {
                this.memoizedIsInitialized = arg0 != null ? (byte) 1 : 0;
                return null;
            } else if (operation == 2) {
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", TransitAlert.class, "", Leg.class, "", TransitVehicle.getVerifier()});
            } else {
                if (operation == 3) {
                    return new TransitDepartures();
                }
                if (operation == 4) {
                    return new TransitDeparturesBuilder();
                }
                if (operation == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (operation == 6) {
                    // The shared parser is created lazily on first use.
                    Object parser = PARSER;
                    if (parser == null) {
                        synchronized (TransitDepartures.class) {
                            parser = PARSER;
                            if (parser == null) {
                                com.google.ag.bm created = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                                parser = created;
                                PARSER = created;
                            }
                        }
                    }
                    return parser;
                }
                throw new UnsupportedOperationException();
            }
        } else {
            // Operation 0 answers with the stored byte, so a(1, x) returns 2 on a fresh object.
            return Byte.valueOf(this.memoizedIsInitialized);
        }
    }
}
