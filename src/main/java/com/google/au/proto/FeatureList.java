/*
 * Holds a message with int count and offset fields and a ce of AmenityInfo entries, answering
 * numbered operations through a. The static block stores DEFAULT_INSTANCE in bk.ag_2 under this
 * class, and code 3's du carries AmenityInfo.class alongside empty strings.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.lodging.amenity.AmenityInfo;

public final class FeatureList
extends bk<FeatureList, FeatureListBuilder>
implements dh {
    public int count;
    public static final FeatureList DEFAULT_INSTANCE = new FeatureList();
    private static volatile dp<FeatureList> PARSER;
    /**
     * Every instance, the default one included, starts with the one static dt.b object; the raw ce
     * cast lets that shared value fit the AmenityInfo element type.
     */
    public ce<AmenityInfo> features = (ce<AmenityInfo>) (ce) dt.b;
    public int offset;

    static {
        bk.ag_2.put(FeatureList.class, DEFAULT_INSTANCE);
    }

    private FeatureList() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object object = null;
        // Codes 1 to 7 land on cases 0 to 6; anything else throws.
        switch (methodToInvoke - 1) {
            case 0: {
                object = (byte)1;
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", AmenityInfo.class});
            }
            case 3: {
                object = new FeatureList();
                break;
            }
            case 4: {
                object = new FeatureListBuilder();
                break;
            }
            case 5: {
                object = DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                object = PARSER;
                // Once PARSER is set this returns it without locking; the locked recheck ensures
                // one bm is created.
                if (object != null) break;
                synchronized (FeatureList.class) {
                    object = PARSER;
                    if (object == null) {
                        bm parser = new bm(DEFAULT_INSTANCE);
                        PARSER = parser;
                        object = parser;
                    }
                    break;
                }
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return object;
    }
}
