/*
 * Message type holding a list of PlaceEntity2 values and an int count. Its a(int, Object) switch
 * returns the byte 1, null, a du whose array names PlaceEntity2 as a class, new instances and
 * builders, the shared default, and an object created once under the class lock.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class PlaceEntityList extends bk<PlaceEntityList, PlaceEntityListBuilder> implements dh {
    public static final PlaceEntityList defaultInstance;
    private static volatile dp<PlaceEntityList> parser;

    /**
     * Every new instance starts with the same dt.b reference, viewed through an unchecked cast to
     * ce<PlaceEntity2>.
     */
    public ce<PlaceEntity2> entities = (ce<PlaceEntity2>) (ce) dt.b;

    private PlaceEntityList() {
    }

    public int count;

    static {
        defaultInstance = new PlaceEntityList();
        ag_2.put(PlaceEntityList.class, defaultInstance);
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Codes are shifted down by one before the switch, so a(7, null) lands on case 6. Code 0
        // throws a NullPointerException through throw null, and codes above 7 throw
        // UnsupportedOperationException.
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new du(defaultInstance, "", new Object[]{"", "", PlaceEntity2.class});
            case 3:
                return new PlaceEntityList();
            case 4:
                return new PlaceEntityListBuilder();
            case 5:
                return defaultInstance;
            case 6:
                dp<PlaceEntityList> ag2 = parser;
                if (ag2 != null) {
                    return ag2;
                }
                synchronized (PlaceEntityList.class) {
                    dp<PlaceEntityList> ag3 = parser;
                    if (ag3 != null) {
                        return ag3;
                    }
                    bm bmVar = new bm(defaultInstance);
                    parser = bmVar;
                    return bmVar;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
