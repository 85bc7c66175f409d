/*
 * Turns each LocationReading into the controller's heading. Without fused heading, the reading's
 * heading is used as is with source 0. With fused heading and no override preference, a reading
 * with a bearing uses it with source 1, and a reading whose bearing is -1 uses the compass heading
 * with source 0. If the other source was used within the last five seconds, the new heading starts
 * from that value and moves toward the new one in proportion to the elapsed time. With the
 * override, bearing and heading pass straight through. Once started, a changed heading requests a
 * camera update while the marker is on screen.
 */
package com.google.android.apps.gmm.mylocation.camera;

import com.google.android.apps.gmm.location.model.LocationReading;
import com.google.android.apps.gmm.map.api.model.AngleUtil;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.counters.LocationCounters;
import com.google.android.gms.clearcut.i_2;
import com.google.android.libraries.time.Clock;

public final class LocationFixSubscriber<T> extends TypedEvent<T> {
    /**
     * Always 0, since handleEvent has a single path.
     */
    private final int eventType;

	LocationFixSubscriber(Class<?> superClass, T payload) {
        super(superClass, payload);
        this.eventType = 0;
    }

    @Override
	public final void handleEvent(Object event) {
    	LocationEventRegistrar payload = (LocationEventRegistrar) this.payload;
        LocationReading locationReading = (LocationReading) event;

        MyLocationController holderController = payload.controller;
		boolean external = holderController.locationSource.getLocationParameters().fusedHeadingEnabled;

        float reading;
        if(!external) {
        	payload.controller.source = 0;
            payload.controller.heading = locationReading.heading;
        } else {
        	PreferenceStore preferences = payload.controller.preferences;
            SettingKey settingKey = SettingKey.HEADING_OVERRIDE_ENABLED;
            // A null preference store counts as the override being off.
            boolean headingOverride = preferences != null && preferences.getBoolean(settingKey, false);

            long time;
            if(!headingOverride) {
            	// On this path the tracker is given -1 as its bearing. The reading's bearing only
            	// feeds the heading below.
            	payload.controller.movementTracker.updateBearing(-1.0F);
                Clock clock = payload.controller.clock;
                time = clock.elapsedRealtime();

                reading = locationReading.bearing;
                if(reading != -1.0F) {
                	payload.controller.bearing = reading;

                    MyLocationController bearingController = payload.controller;
                    // In this handler bearingTime is written only by the compass path.
                    // Long.MIN_VALUE there means no compass heading has been recorded, so no blend
                    // happens.
                    boolean bearingAvailable = bearingController.bearingTime == Long.MIN_VALUE;
                    // A recent compass value is blended toward the new bearing over five seconds.
                    if(!bearingAvailable && time - bearingController.bearingTime < 5000.0F && bearingController.compass != -1.0F) {
                        // For example, with a stored compass of 90, 2500 ms elapsed and an angle
                        // difference d, the heading is 90 + 0.5 * d. Because the elapsed time is
                        // under 5000 ms, the fraction stays below 1.
                        float delta = bearingController.compass;

                        MyLocationController bearingController2 = payload.controller;
                        float timeDelta = time - bearingController2.bearingTime;
                        float rotation = 5000.0F;
                        float rotationsSinceLast = timeDelta / rotation;

                        float lastCompass = bearingController2.compass;
                        float secondsBearingDelta = bearingController2.bearing;
						float angleDelta = AngleUtil.angleDifference(lastCompass, secondsBearingDelta);

                        delta += (rotationsSinceLast * angleDelta);

                        // These loops wrap the result into the range 0 inclusive to 360 exclusive;
                        // for example, 370 becomes 10 and -15 becomes 345.
                        while(delta >= 360.0F) {
                        	delta += -360.0F;
                        }

                        while(delta < 0.0F) {
                        	delta += 360.0F;
                        }
                        
                        bearingController.heading = delta;
                    } else {
                        MyLocationController headingController = payload.controller;
                        headingController.heading = headingController.bearing;
                    }

                    MyLocationController sourceController = payload.controller;
                    sourceController.source = 1;
                    // compassTime holds the time of the last bearing-based heading. The compass
                    // path reads it to decide whether to blend.
                    sourceController.compassTime = time;
                    AnalyticsLogger analytics8 = (AnalyticsLogger)sourceController.listenerHolder.listener;
                    if(analytics8 != null) {
                    	ClearcutCounter counter8 = (ClearcutCounter) analytics8.getMetric(LocationCounters.HEADING_SOURCE);

						int step = FeatureStep.toOrdinal(FeatureStep.HEADING_FROM_BEARING);
                        i_2 logger8 = counter8.counter;
                        if(logger8 != null) {
                        	logger8.a(step, 1L);
                        }
                    }
                } else {
                    MyLocationController compassController = payload.controller;
                    // compass is overwritten even when the reading's heading is -1. In that case
                    // heading becomes -1 and bearingTime keeps its old value.
                    compassController.compass = locationReading.heading;
                    compassController = payload.controller;
                    float compassHeading = compassController.compass;
                    if(compassHeading != -1.0F) {
                        boolean compassAvailable = compassController.compassTime == Long.MIN_VALUE;
                        // A recent bearing value is blended toward the new compass heading over five seconds.
                        if(!compassAvailable && time - compassController.compassTime < 5000.0F && compassController.bearing != -1.0F) {
                        	// Starts from the last bearing and moves toward the new compass
                        	// heading by the elapsed fraction of five seconds, then wraps the same
                        	// way as the bearing blend.
                        	float delta = compassController.bearing;

                            MyLocationController compassController2 = payload.controller;
                            float timeDelta = time - compassController2.compassTime;
                            float rotation = 5000.0F;
                            float rotationsSinceLast = timeDelta / rotation;

                            float bearingAngle = compassController2.bearing;
                            float secondsCompassDelta = compassController2.compass;
							float angleDelta = AngleUtil.angleDifference(bearingAngle, secondsCompassDelta);

                            delta += (rotationsSinceLast * angleDelta);

                            while(delta >= 360.0F) {
                            	delta += -360.0F;
                            }

                            while(delta < 0.0F) {
                            	delta += 360.0F;
                            }
                            compassController.heading = delta;
                        } else {
                        	compassController.heading = compassHeading;
                        }

                        payload.controller.bearingTime = time;
                    } else {
                    	compassController.heading = -1.0F;
                    }

                    MyLocationController compassSourceController = payload.controller;
                    // source becomes 0 and HEADING_FROM_COMPASS is counted even when the compass
                    // heading was -1.
                    compassSourceController.source = 0;
                    AnalyticsLogger analytics10 = (AnalyticsLogger)compassSourceController.listenerHolder.listener;
                    if(analytics10 != null) {
                    	ClearcutCounter counter10 = (ClearcutCounter) analytics10.getMetric(LocationCounters.HEADING_SOURCE);

						int step = FeatureStep.toOrdinal(FeatureStep.HEADING_FROM_COMPASS);
                        i_2 logger10 = counter10.counter;
                        if(logger10 != null) {
                        	logger10.a(step, 1L);
                        }
                    }
                }
            } else {
                // With the override on, source and both timestamps are left unchanged.
                payload.controller.movementTracker.updateBearing(locationReading.bearing);
                payload.controller.heading = locationReading.heading;
            }
        }

        // Headings reach the tracker only once the controller is started. The update request also
        // needs the state's onScreen flag, which is read under the state lock.
        if(payload.controller.started) {
        	MyLocationController controller = payload.controller;
            boolean hasHeading = controller.movementTracker.updateHeading(controller.heading);

            MyLocationController controllerSync = payload.controller;
            synchronized(controllerSync.locationState) {
                boolean onscreen = controllerSync.locationState.onScreen;

                if(hasHeading && onscreen) {
                    MyLocationUpdater updater9 = controllerSync.updater;
                    updater9.mapCamera.removeCallback(updater9);
                    updater9.mapCamera.requestUpdate();
                }
            }
        }
    }
}
