/*
 * Holds two string fields, address_ and name_, and answers bk's numbered requests through a. It
 * can return new instances or builders, the shared DEFAULT_INSTANCE, a du built from it, or a
 * PARSER value made on first use. The static block makes DEFAULT_INSTANCE and registers it in
 * bk.ag_2 when the class loads.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TransitStationInfo extends bk<TransitStationInfo, TransitStationInfoBuilder>
        implements dh {
    public static final TransitStationInfo DEFAULT_INSTANCE;
    /**
     * Both strings start empty, not null, so a fresh instance never hands a caller null for them.
     */
    public String address_ = "";
    public int bitField0_;
    public String name_ = "";
    private static volatile dp<TransitStationInfo> PARSER;

    static {
        TransitStationInfo transitStationInfo = new TransitStationInfo();
        DEFAULT_INSTANCE = transitStationInfo;

        bk.ag_2.put(TransitStationInfo.class, transitStationInfo);
    }

    private TransitStationInfo() {
    }

    // Serves the numbered requests of the bk runtime.
    @Override
    protected final Object a(int i, Object obj) {

        Object decr;
        int i2 = i - 1;
        // i == 0 is rejected before i2 is used; throw null raises NullPointerException.
        if (i == 0) {
            throw null;
        }
        switch (i2) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};

                decr = new du(DEFAULT_INSTANCE, "", objArr);
		break;
            case 3:
                return new TransitStationInfo();
            case 4:
                return new TransitStationInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Every call after the first returns the same bm stored in PARSER.
                Object obj2 = PARSER;
                if (obj2 == null) {
                    synchronized (TransitStationInfo.class) {
                        obj2 = PARSER;
                        if (obj2 == null) {
                            bm bmVar = new bm(DEFAULT_INSTANCE);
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

}
