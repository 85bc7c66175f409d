/*
 * Carries one boolean, concession_, which is false until set, and answers bk's numbered requests
 * through a. Class loading builds DEFAULT_INSTANCE and registers it in bk.ag_2. After that, a
 * returns the shared instance, makes a new instance or builder, or hands out a PARSER value made
 * once.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TransitFareInfo extends bk<TransitFareInfo, TransitFareInfoBuilder>
        implements dh {
    public static final TransitFareInfo DEFAULT_INSTANCE;
    public int bitField0_;
    public boolean concession_;
    private static volatile dp<TransitFareInfo> PARSER;

    static {
        TransitFareInfo transitFareInfo = new TransitFareInfo();
        DEFAULT_INSTANCE = transitFareInfo;
        bk.ag_2.put(TransitFareInfo.class, transitFareInfo);
    }

    private TransitFareInfo() {
    }

    // Serves the numbered requests of the bk runtime.
    @Override
    protected final Object a(int i, Object obj) {

        Object decr;
        int i2 = i - 1;
        // Request 0 has no case; throw null raises NullPointerException before the switch is
        // reached.
        if (i == 0) {
            throw null;
        }
        switch (i2) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", ""};

                decr = new du(DEFAULT_INSTANCE, "", objArr);
		break;
            case 3:
                return new TransitFareInfo();
            case 4:
                return new TransitFareInfoBuilder();
            case 5:
                // Case 3 makes a separate instance on each call, but this case returns the one
                // shared object. Changing a public field on what it returns changes it for every
                // caller.
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile, so a thread that sees it non-null on this unlocked read also
                // sees the finished bm.
                Object obj2 = PARSER;
                if (obj2 == null) {
                    synchronized (TransitFareInfo.class) {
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
