/*
 * Defines a final type with a long and three ints, plus a default instance created at class load
 * and put into bk.ag_2 under its class. Method a returns, by selector, a byte, null, a du built
 * from the default instance and two outside values, new instances or builders, the default, or one
 * lazily made shared bm.
 */
package com.google.au.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.entity.chart.ChartState;
import com.google.maps.proto.entity.chart.SharingDetails;

public final class LocationUpdate extends bk<LocationUpdate, LocationUpdateBuilder> implements dh {
    private static volatile dp<LocationUpdate> parser;

    public static final LocationUpdate DEFAULT_INSTANCE;
    public long timestamp;
    public int latitudeE6;
    public int longitudeE6;
    public int source;

    static {
        DEFAULT_INSTANCE = new LocationUpdate();
        bk.ag_2.put(LocationUpdate.class, DEFAULT_INSTANCE);
    }

    private LocationUpdate() {
        // source starts at 1, not 0, so both DEFAULT_INSTANCE and each instance from case 3 begin
        // with source == 1.
        this.source = 1;
    }

    // Called by the message runtime; n - 1 selects what to return.
    @Override
    protected final Object a(final int n, final Object o) {
        final int n2 = n - 1;
        if (n == 0) {
            throw null;
        }
        dp<LocationUpdate> parser = null;
        switch (n2) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                final Object[] array;
                // Rebuilt on each call, so ChartState.a() and SharingDetails.a() run every time
                // this case is selected; the array has six entries.
                return new du((bk) LocationUpdate.DEFAULT_INSTANCE, "", array = new Object[] { "", "", ChartState.a(), "", SharingDetails.a(), "" });
            }
            case 3: {
                return new LocationUpdate();
            }
            case 4: {
                return new LocationUpdateBuilder();
            }
            case 5: {
                return LocationUpdate.DEFAULT_INSTANCE;
            }
            case 6: {
                // Example: n = 7 gives n2 = 6 here; the first such call takes the lock and creates
                // the bm, and later calls return it from the unlocked read.
                parser = (dp<LocationUpdate>) LocationUpdate.parser;
                if (parser == null) {
                    synchronized (LocationUpdate.class) {
                        parser = (dp<LocationUpdate>) LocationUpdate.parser;
                        if (parser == null) {
                            LocationUpdate.parser = (dp<LocationUpdate>) (parser = (dp<LocationUpdate>) new bm((bk) LocationUpdate.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
}
