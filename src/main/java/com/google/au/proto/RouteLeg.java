/*
 * Holds one route leg: a flags int, a Departure, a TransitStopInfo, two booleans, two nested
 * records, and two bz lists. Unlike Departure it extends bo and keeps a memo byte: operation
 * number 1 of a reads that byte and number 2 overwrites it. The other operation numbers return a
 * descriptor, a new instance or builder, the default instance, or a lazily created parser. The
 * static block builds the default instance and registers it in ag_2 before DEFAULT_INSTANCE copies
 * it.
 */
package com.google.au.proto;

import com.google.ag.bm;
import com.google.ag.bo;
import com.google.ag.bs;
import com.google.ag.bz;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ah.search.result.Config;
import com.google.maps.fuel.TrafficEventReport;

public final class RouteLeg extends bo<RouteLeg, RouteLegBuilder> implements dh {
    public static final RouteLeg defaultInstance;
    private static volatile dp<RouteLeg> parser;
    public int flags;
    public Departure departure;
    public TransitStopInfo arrival;
    public boolean avoidFerries;
    public boolean includeFares;
    public Config origin;
    public TrafficEventReport routeOptions;
    /**
     * Starts at 2, a value that operation number 2 never writes back. After that call the byte
     * holds only 0 or 1.
     */
    private byte memoInitialized = 2;
    /**
     * Both lists start as the same bs.b object, so fresh instances and the default instance share
     * that reference until a field is reassigned.
     */
    public bz modes = bs.b;
    public bz stepTypes = bs.b;

    private RouteLeg() {
    }

    static {
        new ZoomLevelConverter();
        new StepTypeConverter();
        // The default instance is assigned here rather than at its declaration. DEFAULT_INSTANCE
        // is declared below this block, and static initializers run in text order, so moving that
        // declaration above the block would leave it null.
        RouteLeg routeLeg = new RouteLeg();
        defaultInstance = routeLeg;
        ag_2.put(RouteLeg.class, routeLeg);
    }

    @Override
    protected final Object a(int caseNumber, Object arg) {
        // zero is not a valid method id
        if (caseNumber == 0) {
            throw null;
        }
        switch (caseNumber - 1) {
            case 0:
                // Returns the memo byte as it stands: 2 if it was never set, otherwise the 0 or 1
                // stored last.
                return Byte.valueOf(this.memoInitialized);
            case 1:
                // Only nullness matters here: null stores 0 and any other argument stores 1. For
                // example, passing Boolean.FALSE still stores 1.
                this.memoInitialized = arg == null ? (byte) 0 : 1;
                return null;
            case 2:
                // Rebuilt on each call. Of its eleven entries, only ZoomLevel.getVerifier() and
                // StepType.getValidator() are not strings.
                Object[] objects = {"", "", "", ZoomLevel.getVerifier(), "", StepType.getValidator(), "", "", "", "", ""};
                return new du(defaultInstance, "", objects);
            case 3:
                return new RouteLeg();
            case 4:
                return new RouteLegBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // Same double-checked locking as the other records: only the first thread through
                // the lock creates the bm.
                dp<RouteLeg> parser2 = parser;
                if (parser2 == null) {
                    synchronized (RouteLeg.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new bm(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /** The default instance under the other name that callers use. */
    public static final RouteLeg DEFAULT_INSTANCE = defaultInstance;
}
