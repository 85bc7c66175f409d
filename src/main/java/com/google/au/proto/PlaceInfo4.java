/*
 * Groups a Details message, a PlaceMeta and eighteen boolean fields named flag1 to flag18, with
 * a() dispatching numbered requests. Operation 1 always answers 1, operation 3 builds a du over
 * DEFAULT_INSTANCE, 4 and 5 create a new instance and a PlaceInfo4Builder, 6 returns the default
 * and 7 a parser made lazily. The default instance is registered in bk.ag_2 once the class loads.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.Details;

public final class PlaceInfo4 extends bk<PlaceInfo4, PlaceInfo4Builder> implements dh {
    public static final PlaceInfo4 DEFAULT_INSTANCE = new PlaceInfo4();
    private static volatile dp<PlaceInfo4> PARSER;
    public int bitField;
    public Details details;

    /**
     * The flags are declared in string order of their names, so flag10 to flag18 sit between flag1
     * and flag2; booleans default to false.
     */
    public boolean flag1;

    public boolean flag10;

    public boolean flag11;

    public boolean flag12;

    public boolean flag13;

    public boolean flag14;

    public boolean flag15;

    public boolean flag16;

    public boolean flag17;

    public boolean flag18;

    public boolean flag2;

    public boolean flag3;

    public boolean flag4;

    public boolean flag5;

    public boolean flag6;

    public boolean flag7;

    public boolean flag8;

    public boolean flag9;
    public PlaceMeta meta;

    static {
        // Must stay after DEFAULT_INSTANCE, since static initializers run top to bottom and an
        // earlier block would register null.
        bk.ag_2.put(PlaceInfo4.class, DEFAULT_INSTANCE);
    }

    private PlaceInfo4() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int operation, Object arg1) {
        // Operation 0 is never valid.
        if (operation == 0) {
            throw null;
        }
        // Operation 1 maps to case 0 and 7 to case 6; every other value outside that range throws.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new PlaceInfo4();
            case 4:
                return new PlaceInfo4Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The second read inside the lock stops two threads that both saw null from each
                // creating and publishing a separate bm.
                dp<PlaceInfo4> parser = PARSER;
                if (parser == null) {
                    synchronized (PlaceInfo4.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
