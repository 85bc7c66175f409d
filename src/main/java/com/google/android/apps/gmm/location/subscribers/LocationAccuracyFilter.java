/*
 * Screens raw location readings and rewrites their accuracy, speed and bearing before passing them
 * on. recordSatellites stores the latest satellite count and sets sticky flags for any signal and
 * for three or more satellites. process then uses these to fill in missing counts and to drop
 * readings whose satellite data is stale or weaker than before. process rejects a reading by
 * returning null; otherwise it builds a new LocationFix from a builder copy and remembers it as
 * lastLocation for the next call's repeat check. reset clears all of this state.
 */
package com.google.android.apps.gmm.location.subscribers;

import com.google.android.apps.gmm.map.location.probability.LocationFixBuilder;
import com.google.android.apps.gmm.map.location.probability.SatelliteInfo;
import com.google.android.apps.gmm.shared.net.parameters.RequestQueue;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.NavigationConfig2;

public class LocationAccuracyFilter implements LocationEventMarker {

    /**
     * Last accepted output, compared against the next reading's speed and bearing.
     */
    private com.google.android.apps.gmm.map.location.probability.LocationFix lastLocation;

    /**
     * Turns true once any reading reports a positive accuracy. From then on, readings with zero
     * accuracy are rejected and satellite-based accuracy is no longer derived.
     */
    private boolean accurateFixSeen;

    /**
     * Turns true once a nonzero bearing is seen; until then every bearing is stripped.
     */
    private boolean stableFix;

    /**
     * Accuracy assigned when neither the reading nor the satellite count supplies one.
     */
    private final float defaultAccuracy;

    private final Clock clock;

    private final RequestQueue navParams;

    /**
     * Set by recordSatellites or by a satellites extra. A reading with a positive count is
     * rejected once this is more than 2000 clock units old.
     */
    private long lastSatelliteTime;

    /**
     * -1 means no count has been recorded.
     */
    private int satelliteCount;

    /**
     * Like hadHighSatellites, this only switches on until reset.
     */
    private boolean hadSignal;

    private boolean hadHighSatellites;

    /**
     * reset runs before defaultAccuracy is assigned and sets lastSatelliteTime to -1, replacing
     * the 0 written just above.
     */
    public LocationAccuracyFilter(ServerParameters config, Clock clock) {
        super();
        this.hadSignal = false;
        this.hadHighSatellites = false;
        this.satelliteCount = -1;
        this.lastSatelliteTime = 0;
        this.navParams = config.getNavigationParameters();
        this.clock = clock;
        this.reset();
        // The default is the server-supplied accuracyBase plus a fixed constant.
        this.defaultAccuracy = this.navParams.parameters.accuracyBase + 0.123456f;
    }

    /**
     * Both flags only ever switch on here. recordSatellites(2, 0) sets hadSignal but not
     * hadHighSatellites, and a later recordSatellites(0, 0) leaves both as they were.
     */
    protected final void recordSatellites(int count, int signalLevel) {
        this.satelliteCount = count;
        boolean hasSignal = this.hadSignal;
        int currentCount = this.satelliteCount;
        this.hadSignal = (currentCount > 0 || signalLevel > 0) | hasSignal;
        this.hadHighSatellites |= currentCount >= 3;
        this.lastSatelliteTime = this.clock.now();
    }

    public com.google.android.apps.gmm.map.location.probability.LocationFix process(@f.a.a_2 com.google.android.apps.gmm.map.location.probability.LocationFix location) {
        if(location == null) {
            return null;
        }

        // Any failed plausibility bound drops the reading: speed outside 0 to 510, accuracy above
        // 1000, altitude outside -10000 to 18000, latitude or longitude out of range, or exactly
        // 0,0.
        if(location.hasSpeed()) {
            if(location.getSpeed() > 510 || location.getSpeed() < 0) {
                return null;
            }
        }

        if(location.hasAccuracy() && location.getAccuracy() > 1000) {
            return null;
        }

        if(location.hasAltitude() && (location.getAltitude() < -10000 || location.getAltitude() > 18000)) {
            return null;
        }

        if(Math.abs(location.getLatitude()) > 90) {
            return null;
        }

        if(Math.abs(location.getLongitude()) > 180) {
            return null;
        }

        if(location.getLatitude() == 0 && location.getLongitude() == 0) {
            return null;
        }

        // The flag is set before the zero check below, so the first reading with positive accuracy
        // passes that check.
        if(!this.accurateFixSeen && location.hasAccuracy()) {
            if(location.getAccuracy() > 0) {
                this.accurateFixSeen = true;
            }
        }

        if(this.accurateFixSeen) {
            if(location.hasAccuracy() && location.getAccuracy() == 0) {
                return null;
            }
        }

        LocationFixBuilder builder = new LocationFixBuilder().copyFrom(location);
        SatelliteInfo satellites = builder.satellites;
        // Satellite data is filled in only when the copy has none or a negative count; an existing
        // count is kept as is.
        if(satellites == null || satellites.count < 0) {
            if(satellites == null) {
                builder.satellites = new SatelliteInfo();
            }

            // Without a satellites extra, the count from recordSatellites is used if one was
            // recorded. With the extra, its value wins and also refreshes lastSatelliteTime.
            if(location.getExtras() == null || !location.getExtras().containsKey("satellites")) {
                if(this.satelliteCount != -1) {
                    if(builder.satellites == null) {
                        builder.satellites = new SatelliteInfo();
                    }

                    builder.satellites.count = this.satelliteCount;
                }
            }
            else {
                int satelliteCount = location.getExtras().getInt("satellites");
                if(builder.satellites == null) {
                    builder.satellites = new SatelliteInfo();
                }

                builder.satellites.count = satelliteCount;
                this.lastSatelliteTime = this.clock.now();
            }

            SatelliteInfo updatedSatellites = builder.satellites;
            // With satellites in view, the reading must be fresh. Once three or more satellites
            // have ever been seen, it must also have at least three itself. With no satellites, it
            // is dropped if any signal was ever recorded.
            if(updatedSatellites != null && updatedSatellites.count > 0) {
                if((this.clock.now() - this.lastSatelliteTime) > 2000) {
                    return null;
                }

                SatelliteInfo currentSatellites = builder.satellites;
                if(currentSatellites == null || currentSatellites.count < 3) {
                    if(this.hadHighSatellites) {
                        return null;
                    }
                }
            }
            else {
                if(this.hadSignal) {
                    return null;
                }
            }
        }

        // Applies only before any reading has reported a positive accuracy, and needs at least
        // three satellites and a floor above 8. Beyond three satellites the weight falls 1, 0.75,
        // 0.5, 0.25, 0.125, then 0. So with a floor of 40 and five satellites, accuracy is
        // (int)(0.5 * 32 + 8) = 24, and eight or more satellites give 8.
        if(!this.accurateFixSeen) {
            SatelliteInfo info = builder.satellites;
            if(info != null && info.count >= 0) {
                int satelliteCount = info == null ? -1 : info.count;
                satelliteCount -= 3;
                float minAccuracyFloor = this.navParams.parameters.minAccuracyFloor;
                if(satelliteCount >= 0 && minAccuracyFloor > 8) {
                    float lambda = 0;
                    switch(satelliteCount) {
                        case 0: {
                            lambda = 1.0F;
                            break;
                        }
                        case 1: {
                            lambda = 0.75F;
                            break;
                        }
                        case 2: {
                            lambda = 0.5F;
                            break;
                        }
                        case 3: {
                            lambda = 0.25F;
                            break;
                        }
                        case 4: {
                            lambda = 0.125F;
                            break;
                        }
                        default: {
                            lambda = 0.0F;
                            break;
                        }
                    }

                    builder.accuracy = (int)(lambda * (minAccuracyFloor + -8.0F) + 8.0F);
                    builder.accuracySet = true;
                }
            }
        }

        // A reported or derived accuracy is scaled by accuracyScale as a percentage, with a
        // minimum of 4: 24 at scale 150 becomes 36, while 3 at scale 100 becomes 4. Otherwise the
        // default is used, so every output has accuracy set.
        if(builder.accuracySet) {
            builder.accuracy = Math.max(4.0F, builder.accuracy * (this.navParams.parameters.accuracyScale * 0.01F));
            builder.accuracySet = true;
        }
        else {
            builder.accuracy = this.defaultAccuracy;
            builder.accuracySet = true;
        }

        // After three or more satellites have ever been seen, a reading with fewer than
        // minSatelliteCount satellites gets at least minAccuracyFloor as its accuracy.
        if(this.hadHighSatellites) {
            SatelliteInfo info = builder.satellites;
            if(info != null && info.count >= 0) {
                int satelliteCount = info == null ? -1 : info.count;
                NavigationConfig2 parameters = this.navParams.parameters;
                if(satelliteCount < parameters.minSatelliteCount) {
                    if(builder.accuracy < parameters.minAccuracyFloor) {
                        builder.accuracy = parameters.minAccuracyFloor;
                        builder.accuracySet = true;
                    }
                }
            }
        }

        // Speeds above 100 are cleared while the reading itself is kept.
        if(builder.speedSet) {
            if(builder.speed > 100) {
                builder.speed = 0;
                builder.speedSet = false;
            }
        }

        // Bearing is stripped from every reading until one arrives with a nonzero bearing.
        if(!this.stableFix && builder.bearingSet) {
            if(builder.bearing != 0) {
                this.stableFix = true;
            }
        }

        if(!this.stableFix) {
            builder.bearing = 0;
            builder.bearingSet = false;
        }

        // Both matches are computed before the bearing is dropped for readings without speed.
        // Speed only matches when it is nonzero and equal to the previous output's speed.
        boolean speedMatch = (builder.speedSet) && this.lastLocation != null && this.lastLocation.hasSpeed() && (builder.speed != 0) && (builder.speed == this.lastLocation.getSpeed());
        boolean bearingMatch = (builder.bearingSet) && this.lastLocation != null && this.lastLocation.hasBearing() && (builder.bearing == this.lastLocation.getBearing());
        // Bearing is kept only alongside a speed.
        if(!builder.speedSet) {
            builder.bearing = 0;
            builder.bearingSet = false;
        }

        // Identical speed and bearing as the previous fix are treated as stale.
        if(speedMatch && bearingMatch) {
            builder.speed = 0;
            builder.speedSet = false;
            builder.bearing = 0;
            builder.bearingSet = false;
        }

        // Wraps bearing into [0, 360). For -90 the ratio is -0.25 and its floor is -1, so 0.75 *
        // 360 = 270; 450 gives 90.
        if(builder.bearingSet && (builder.bearing < 0 || builder.bearing >= 360)) {
            double ratio = builder.bearing / 360.0F;
            builder.bearing = ((float) (ratio - Math.floor(ratio))) * 360.0F;
            builder.bearingSet = true;
        }

        if(builder.latLng == null) {
            throw new IllegalStateException("latitude and longitude must be set");
        }

        // Stored so the next call can detect repeated speed and bearing.
        this.lastLocation = new com.google.android.apps.gmm.map.location.probability.LocationFix(builder);
        return this.lastLocation;
    }

    /**
     * Returns the filter to its constructed state, so the next process call behaves like the first
     * one.
     */
    protected void reset() {
        this.satelliteCount = -1;
        this.hadSignal = false;
        this.hadHighSatellites = false;
        this.lastSatelliteTime = -1;
        this.accurateFixSeen = false;
        this.stableFix = false;
        this.lastLocation = null;
    }
}
