/*
 * Defines a final message class that keeps its data in public fields. One DEFAULT_INSTANCE is
 * created at class load and registered in bk.ag_2 under this class. Method a picks an operation by
 * integer index: read or set the initialized flag, describe the fields, create an instance or a
 * builder, return the default, or return a lazily created shared parser.
 */
package com.google.android.apps.gmm.home.cards.yourdirections.api.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.entity.LatLngPoint;
import com.google.proto.records.TimingRecord;

public final class DirectionsCard extends bk<DirectionsCard, DirectionsCardBuilder> implements dh {
    public static final DirectionsCard DEFAULT_INSTANCE = new DirectionsCard();
    private static volatile dp<DirectionsCard> PARSER;
    public TimingRecord destination;
    public long timestamp;
    /**
     * Starts at 2, a value case 1 never writes, so reading 2 back means the flag was never set.
     */
    private byte memoizedIsInitialized = 2;
    public String subtitle = "";
    public String title = "";
    public int priority;
    public LatLngPoint place;

    private DirectionsCard() {
    }

    // Dispatches the generated-message operations by their index.
    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                Object[] objects = {"", "", "", "", "", ""};
                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new DirectionsCard();
            case 4:
                return new DirectionsCardBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<DirectionsCard> parser = PARSER;
                if (parser == null) {
                    // Rechecks PARSER under the class lock, so at most one bm is created, and it
                    // is published through the volatile field.
                    synchronized (DirectionsCard.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm newParser = new bm<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Static initializers run in source order, so DEFAULT_INSTANCE is already non-null here.
        bk.ag_2.put(DirectionsCard.class, DEFAULT_INSTANCE);
    }
}
