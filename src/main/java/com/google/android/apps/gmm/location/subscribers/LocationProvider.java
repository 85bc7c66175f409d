/*
 * Implements LocationFilter as a pass-through: filterLocation returns the location it is given.
 * The constructor sets up four empty location lists and an enabled-state map holding false for
 * every LocationFeature. It stores the server parameters, and it constructs an analytics wrapper,
 * the location module and a dispatch helper without keeping references to them.
 */
package com.google.android.apps.gmm.location.subscribers;

import com.google.android.apps.gmm.location.updates.LocationFilter;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.events.LocationSensorsAnnotation;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

@LocationSensorsAnnotation(threadType = ThreadType.LOCATION_DISPATCHER)
public class LocationProvider implements LocationFilter {

    /**
     * The history, pending, filtered and output lists start empty and are cleared again in the
     * constructor.
     */
    private final List<com.google.android.apps.gmm.map.location.probability.LocationFix> locationHistory;
    private final List<com.google.android.apps.gmm.map.location.probability.LocationFix> pendingLocations;
    private final List<com.google.android.apps.gmm.map.location.probability.LocationFix> filteredLocations;
    private final List<com.google.android.apps.gmm.map.location.probability.LocationFix> outputLocations;
    /**
     * Holds a Boolean for every LocationFeature, all false after construction.
     */
    private final EnumMap<LocationFeature, Boolean> enabledStates;
    private final ServerParameters config;

    static {
        TimeUnit.MINUTES.toMillis(5L);
    }

    @f.b.a_2
    public LocationProvider(ServerParameters config, EventBus eventBus, AnalyticsLogger analyticsLogger) {
        super();
        this.locationHistory = new ArrayList<com.google.android.apps.gmm.map.location.probability.LocationFix>();
        this.pendingLocations = new ArrayList<com.google.android.apps.gmm.map.location.probability.LocationFix>();
        this.filteredLocations = new ArrayList<com.google.android.apps.gmm.map.location.probability.LocationFix>();
        this.outputLocations = new ArrayList<com.google.android.apps.gmm.map.location.probability.LocationFix>();
        this.enabledStates = new EnumMap<LocationFeature, Boolean>(LocationFeature.class);
        new DispatchHelper();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        this.config = config;
        new LocationAnalytics(analyticsLogger);
        new LocationModule2(eventBus);
        this.locationHistory.clear();
        this.pendingLocations.clear();
        this.filteredLocations.clear();
        this.outputLocations.clear();
        // Seeding every constant means a get on any LocationFeature returns false, not null.
        LocationFeature[] features = LocationFeature.values();
        for(int i = 0, len = features.length; i < len; i++) {
            this.enabledStates.put(features[i], Boolean.valueOf(false));
        }
    }

    @Override
    @f.a.a_2
    public final LocationFix filterLocation(@f.a.a_2 LocationFix location) {
        boolean logLocation = this.config.getLocationParameters().filterEnabled;
        return location;
    }
}
