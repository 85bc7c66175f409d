/*
 * Mutable wheel-speed tracking state shared with TrackingStateSubscriber, which updates it from
 * car events and reads it to decide when to send a SpeedObservation to the listener.
 */
package com.google.android.apps.gmm.location.subscribers;

import com.google.android.apps.gmm.location.filter.state.HypothesisListener;
import com.google.android.libraries.clock.Clock;

public class LocationTrackingState {
    public boolean moving;
    public boolean suspended;
    public final Clock clock;
    /**
     * Starts true, which allows the first forward after more than 750 clock units instead of 1250;
     * it is cleared on the first forward.
     */
    public boolean fastUpdate;
    public boolean projected;
    public long lastUpdateTime;
    public long lastSpeedTime;
    /**
     * NaN until the first wheel-speed event.
     */
    public float wheelSpeed;
    /**
     * Their ratio, clamped to 0.8 to 1.2, scales wheel speed once sampleCount reaches 20.
     */
    public float speedNumerator;
    public float speedDenominator;
    public boolean hasSpeedSample;
    @f.a.a_2
    public HypothesisListener listener;
    public int sampleCount;

    public LocationTrackingState(Clock clock) {
        super();
        this.suspended = false;
        this.wheelSpeed = Float.NaN;
        this.fastUpdate = true;
        this.hasSpeedSample = false;
        this.moving = false;
        // A null clock throws NullPointerException.
        if(clock != null) {
            this.clock = clock;
            return;
        }

        throw new NullPointerException();
    }
}
