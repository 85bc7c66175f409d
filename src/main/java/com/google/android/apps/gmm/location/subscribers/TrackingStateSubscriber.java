/*
 * Updates a LocationTrackingState payload from car and flag events, choosing the branch by the
 * kind fixed at construction. Kind 0 records each wheel-speed reading and, when enough time has
 * passed and moving is set, sends a SpeedObservation to the state's listener. Kind 1 clears moving
 * whenever projected mode changes. Kind 2 copies a flag's enabled value into suspended, which
 * makes kind 0 ignore readings.
 */
package com.google.android.apps.gmm.location.subscribers;

import com.google.android.apps.gmm.car.api.CarWheelSpeedEvent;
import com.google.android.apps.gmm.car.api.GmmCarProjectionStateEvent;
import com.google.android.apps.gmm.location.filter.state.HypothesisListener;
import com.google.android.apps.gmm.location.subscribers.fusion.WheelSpeedModel;
import com.google.android.apps.gmm.location.filter.observations.SpeedObservation;
import com.google.android.apps.gmm.map.flags.FlagConfigEvent;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class TrackingStateSubscriber<T> extends TypedEvent<T> {
    /**
     * Any value outside 0 to 2 makes onEvent throw.
     */
    private final int kind;

    TrackingStateSubscriber(int kind, Class<?> eventClass, T target, ThreadType threadType) {
        super(eventClass, target, threadType);
        this.kind = kind;
    }

    @Override
    public final void onEvent(Object gmmCarProjectionStateEvent) {
        switch(this.kind) {
            case 0: {
                LocationTrackingState state = (LocationTrackingState) this.payload;
                CarWheelSpeedEvent event = (CarWheelSpeedEvent) gmmCarProjectionStateEvent;
                // While suspended, readings change nothing.
                if(!state.suspended) {
                    state.lastSpeedTime = state.clock.now();
                    state.wheelSpeed = event.getWheelSpeedMetersPerSecond();
                    // Any nonzero reading sets moving; only a projected-mode change clears it.
                    if(state.wheelSpeed != 0) {
                        state.moving = true;
                    }

                    state.hasSpeedSample = true;
                    long elapsed = state.lastSpeedTime - state.lastUpdateTime;
                    // Forwarding needs more than 1250 since the last forward, or more than 750
                    // while fastUpdate is still true. With fastUpdate set, a gap of 800 forwards;
                    // after that, 800 is skipped and 1300 forwards.
                    if((elapsed <= 750 || !state.fastUpdate) && elapsed <= 1250) {
                        break;
                    }

                    ThreadType.LOCATION_DISPATCHER.check(true);
                    HypothesisListener listener = state.listener;
                    // Without a listener or movement, nothing is sent and lastUpdateTime stays
                    // put, so the next reading is tested against the same earlier time.
                    if(listener != null && state.moving) {
                        state.fastUpdate = false;
                        long time = state.lastUpdateTime = state.lastSpeedTime;
                        // Below 20 samples, the raw speed goes out with the uncalibrated
                        // deviation.
                        if(state.sampleCount < 20) {
                            listener.onHypothesis(new SpeedObservation(time, state.wheelSpeed,
                                    (float) WheelSpeedModel.UNCALIBRATED_SPEED_STD_DEV));
                            break;
                        }

                        // Scale by the calibrated ratio, clamped to [0.8, 1.2].
                        float scale = Math.max(Math.min(state.speedNumerator / state.speedDenominator, 1.2F), 0.8F);
                        // For example, numerator 11 over denominator 10 gives 1.1, so a speed of
                        // 20 becomes 22 and the calibrated deviation is scaled by the same 1.1. A
                        // ratio of 1.5 is capped at 1.2.
                        listener.onHypothesis(new SpeedObservation(state.lastSpeedTime, state.wheelSpeed * scale,
                                (float) WheelSpeedModel.CALIBRATED_SPEED_STD_DEV * scale));
                    }
                }

                break;
            }
            case 1: {
                LocationTrackingState state = (LocationTrackingState) this.payload;
                GmmCarProjectionStateEvent event = (GmmCarProjectionStateEvent) gmmCarProjectionStateEvent;
                // Only a change of mode resets moving; repeated events with the same mode leave it
                // alone.
                if(event.isInProjectedMode() != state.projected) {
                    state.moving = false;
                    state.projected = event.isInProjectedMode();
                }

                break;
            }
            case 2: {
                ((LocationTrackingState) this.payload).suspended = ((FlagConfigEvent) gmmCarProjectionStateEvent).enabled;
                break;
            }
            default: {
                // A kind outside 0 to 2 fails here on its first event.
                throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
            }
        }
    }
}
