/*
 * Holds trip options: nested TripSettings and RoutePreferences records, many int and boolean
 * settings, a long departure time, and two ce lists of travel preferences and preferred modes.
 * Several ints start at non-zero values, so fresh instances and the default instance carry those
 * values rather than 0. Method a follows the package's operation numbering. Its descriptor holds
 * five enum validators and two class entries, and the parser is created lazily. The static block
 * builds and registers the default instance before DEFAULT_INSTANCE copies it.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.proto.common.PreferredMode;
import com.google.maps.model.directions.TravelPreference;
import com.google.maps.proto.transit.preferences.CyclingPace;
import com.google.maps.proto.transit.preferences.FarePreference;
import com.google.maps.proto.transit.preferences.RoutingMode;
import com.google.maps.proto.transit.preferences.ServiceLevel;
import com.google.maps.proto.transit.preferences.WalkingPace;

public final class TripOptions extends bk<TripOptions, TripOptionsBuilder> implements dh {
    public static final TripOptions defaultInstance;
    private static volatile dp<TripOptions> parser;
    public TripSettings preferences;
    public boolean allowNight;
    public RoutePreferences filter;
    public long departureTime;
    public int scheduleType;
    public boolean includeBikes;
    /**
     * Starts at 1000. walkSpeed, bikeSpeed, version and timeReference also start non-zero, at 1.
     */
    public int timeoutMs = 1000;
    public int walkSpeed = 1;
    public boolean includeTolls;
    public boolean showRealtime;
    public boolean showIncidents;
    public int maxTransfers;
    public int bikeSpeed = 1;
    public int maxWalkMeters;
    public int maxRoutes;
    public int version = 1;
    /**
     * Both ce lists start as the shared dt.b object through an unchecked raw cast. Fresh instances
     * share it until a field is reassigned.
     */
    public ce<TravelPreference> travelPreferences = (ce<TravelPreference>) (ce) dt.b;
    public ce<PreferredMode> preferredModes = (ce<PreferredMode>) (ce) dt.b;
    public int bits;
    public int routingPreference;
    public int timeReference = 1;

    static {
        new PreferenceConverter();
        // The default instance is assigned in this block, and DEFAULT_INSTANCE is declared after
        // it. Static initializers run in text order, so moving that declaration above this block
        // would leave it null.
        TripOptions tripOptions = new TripOptions();
        defaultInstance = tripOptions;
        ag_2.put(TripOptions.class, tripOptions);
    }

    private TripOptions() {
    }

    @Override
    protected final Object a(int caseNumber, Object arg) {
        // zero is not a valid method id
        if (caseNumber == 0) {
            throw null;
        }
        switch (caseNumber - 1) {
            case 0:
                // Always 1, because this type keeps no memo byte.
                return (byte) 1;
            case 1:
                // Operation number 2 ignores arg.
                return null;
            case 2:
                // Rebuilt on each call. The non-string entries are five enum validators plus
                // TravelPreference.class and PreferredMode.class, which match the element types of
                // the two ce fields.
                Object[] objects = {"", "", RoutingMode.getValidator(), "", WalkingPace.getValidator(), "", "",
                        CyclingPace.getValidator(), "", FarePreference.getValidator(), "", "",
                        TravelPreference.class, "", ServiceLevel.getValidator(), "", "", "",
                        PreferredMode.class, "", "", "", "", "", ""};
                return new du(defaultInstance, "", objects);
            case 3:
                return new TripOptions();
            case 4:
                return new TripOptionsBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // Only the first thread through the lock stores a bm; later calls reuse it.
                dp<TripOptions> parser2 = parser;
                if (parser2 == null) {
                    synchronized (TripOptions.class) {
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
    public static final TripOptions DEFAULT_INSTANCE = defaultInstance;
}
