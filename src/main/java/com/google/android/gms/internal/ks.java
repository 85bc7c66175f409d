/*
 * Runs a task that validates a conditional user property and, when u.b() is true, turns it into a
 * zzczo record passed to v().a; otherwise it only logs that nothing was sent. Validation requires
 * an initialized kp, a non-null property with non-empty mName and mOrigin, and a non-null mValue.
 * It throws before any record is built.
 */
package com.google.android.gms.internal;

import android.text.TextUtils;

import com.google.android.gms.measurement.AppMeasurement;

final class ks implements Runnable {
    private final kp b;
    private final AppMeasurement.ConditionalUserProperty a;

	ks(kp service2, AppMeasurement.ConditionalUserProperty conditionalUserProperty) {
        this.b = service2;
        this.a = conditionalUserProperty;
    }

	@Override
	public final void run() {
        kp host = this.b;
        AppMeasurement.ConditionalUserProperty conditionalUserProperty = this.a;
        host.bZ_();
        
		if (host.v_3) {
            if (conditionalUserProperty == null) {
                throw new NullPointerException("null reference");
            } else if (TextUtils.isEmpty(conditionalUserProperty.mName)) {
                throw new IllegalArgumentException("Given String is empty or null");
            } else if (TextUtils.isEmpty(conditionalUserProperty.mOrigin)) {
                throw new IllegalArgumentException("Given String is empty or null");
            } else if (conditionalUserProperty.mValue == null) {
                throw new NullPointerException("null reference");
            } else {
                boolean enabled;
                // Only this flag decides between sending and logging, and validation above has
                // already passed either way.
                if (this.b.u.b()) {
                    enabled = true;
                } else {
                    enabled = false;
                }
				if (enabled) {
                    boolean active;
                    zzdex dexValue = new zzdex(conditionalUserProperty.mName, conditionalUserProperty.mTriggeredTimestamp, conditionalUserProperty.mValue, conditionalUserProperty.mOrigin);
                    zzdad createEventRecord;
                    zzdad createEventRecord2;
                    zzdad createEventRecord3;
                    // The triggered, timed-out and expired event records are all built with
                    // timestamp 0; an IllegalArgumentException from any of them drops the whole
                    // property without logging.
                    try {
                        createEventRecord = this.b.o().a(conditionalUserProperty.mTriggeredEventName, conditionalUserProperty.mTriggeredEventParams, conditionalUserProperty.mOrigin, 0);
                        createEventRecord2 = this.b.o().a(conditionalUserProperty.mTimedOutEventName, conditionalUserProperty.mTimedOutEventParams, conditionalUserProperty.mOrigin, 0);
                        createEventRecord3 = this.b.o().a(conditionalUserProperty.mExpiredEventName, conditionalUserProperty.mExpiredEventParams, conditionalUserProperty.mOrigin, 0);
                    } catch (IllegalArgumentException e) {
                        return;
                    }
                    // New properties start inactive here, and mActive on the input is ignored.
                    active = false;
                    // Argument order matters: the timed-out record follows the trigger event name,
                    // the triggered record follows the timeout, and the expired record comes last.
                    zzczo conditionalUserPropertyRecord = new zzczo(conditionalUserProperty.mAppId, conditionalUserProperty.mOrigin, dexValue, conditionalUserProperty.mCreationTimestamp, active, conditionalUserProperty.mTriggerEventName, createEventRecord2, conditionalUserProperty.mTriggerTimeout, createEventRecord, conditionalUserProperty.mTimeToLive, createEventRecord3);
                    this.b.v().a(conditionalUserPropertyRecord);
                    return;
                } else {
                    in infoLogger = host.k().h;
                    // The disabled case returns normally instead of throwing.
                    infoLogger.d.a(infoLogger.a, infoLogger.b, infoLogger.c, "Conditional property not sent since Firebase Analytics is disabled", null, null, null);
                    return;
                }
            }
        }
        throw new IllegalStateException("Not initialized");
    }
}
