/*
 * Runs a task that clears a conditional user property by sending a zzczo record with no value to
 * v().a, following the same shape as the set path but with fewer checks. It requires only an
 * initialized kp, a non-null property and a non-empty mName, so mOrigin and mValue may be missing.
 */
package com.google.android.gms.internal;

import android.text.TextUtils;

import com.google.android.gms.measurement.AppMeasurement;

final class kt implements Runnable {
    private final kp b;
    private final AppMeasurement.ConditionalUserProperty a;

	kt(kp service2, AppMeasurement.ConditionalUserProperty conditionalUserProperty) {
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
            } else {
                boolean enabled;
                if (this.b.u.b()) {
                    enabled = true;
                } else {
                    enabled = false;
                }
                if (enabled) {
                    // Unlike the set path, only the name goes into the stored value.
                    zzdex dexValue = new zzdex(conditionalUserProperty.mName, 0, null, null);
                    zzdad createEventRecord;
                    try {
                        // Only the expired event record is built, using mCreationTimestamp rather
                        // than 0; if it throws IllegalArgumentException, the clear is dropped
                        // silently.
                        createEventRecord = this.b.o().a(conditionalUserProperty.mExpiredEventName, conditionalUserProperty.mExpiredEventParams, conditionalUserProperty.mOrigin, conditionalUserProperty.mCreationTimestamp);
                    } catch (IllegalArgumentException e) {
                        return;
                    }
                    // The triggered and timed-out records are null, and mActive is copied from the
                    // input instead of being forced to false.
                    zzczo conditionalUserPropertyRecord = new zzczo(conditionalUserProperty.mAppId, conditionalUserProperty.mOrigin, dexValue, conditionalUserProperty.mCreationTimestamp, conditionalUserProperty.mActive, conditionalUserProperty.mTriggerEventName, null, conditionalUserProperty.mTriggerTimeout, null, conditionalUserProperty.mTimeToLive, createEventRecord);
                    this.b.v().a(conditionalUserPropertyRecord);
                    return;
                } else {
                    in infoLogger = host.k().h;
                    // When disabled, the task only logs and nothing is cleared.
                    infoLogger.d.a(infoLogger.a, infoLogger.b, infoLogger.c, "Conditional property not cleared since Firebase Analytics is disabled", null, null, null);
                    return;
                }
            }
        }
        throw new IllegalStateException("Not initialized");
    }
}
