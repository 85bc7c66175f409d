/*
 * Stores one integer, direction_, which is 0 until set, and answers bk's numbered requests through
 * a. Its case 2 array pairs two strings with the TransitDirectionType verifier. Class loading
 * makes and registers DEFAULT_INSTANCE, which case 5 returns and TransitRouteOrderBuilder starts
 * from.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TransitRouteOrder extends bk<TransitRouteOrder, TransitRouteOrderBuilder>
        implements dh {
    public static final TransitRouteOrder DEFAULT_INSTANCE;

    /**
     * This is 0 by Java default; no constructor or initializer in this class sets it.
     */
    public int direction_;
    public int bitField0_;
    private static volatile dp<TransitRouteOrder> PARSER;

    static {
        TransitRouteOrder transitRouteOrder = new TransitRouteOrder();
        DEFAULT_INSTANCE = transitRouteOrder;


        bk.ag_2.put(TransitRouteOrder.class, transitRouteOrder);
    }

    private TransitRouteOrder() {
    }


    // Serves the numbered requests of the bk runtime.
    @Override
    protected final Object a(int i, Object obj) {

        Object decr;
        // For example, i = 7 gives case 6 and the PARSER value, while i = 8 gives case 7, which
        // default turns into UnsupportedOperationException.
        int i2 = i - 1;
        if (i == 0) {
            throw null;
        }
        switch (i2) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", TransitDirectionType.getVerifier()};

                decr = new du(DEFAULT_INSTANCE, "", objArr);
		break;
            case 3:
                return new TransitRouteOrder();
            case 4:
                return new TransitRouteOrderBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Object obj2 = PARSER;
                // The first, unlocked read keeps the common path free of locking. The second read,
                // under the lock, stops two racing threads from each making a bm.
                if (obj2 == null) {
                    synchronized (TransitRouteOrder.class) {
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
