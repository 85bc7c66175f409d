/*
 * Holds what a screen wake needs (activity, popup host, wake lock, proximity sensor) and undoes
 * it. ScreenWakeIntentHandler performs the wake using these fields, and release runs later through
 * releaseScreenWake or ScreenWakeReleaseTask.
 */
package com.google.android.apps.gmm.intent;

import android.app.Activity;
import android.app.Application;
import android.os.PowerManager;

import com.google.android.apps.gmm.base.transition.popup.PopupHost;
import com.google.android.apps.gmm.navigation.ui.freenav2.NavigationUiController;
import com.google.android.apps.gmm.shared.power.BatteryIntents;
import com.google.common.h.c_2;
import dagger.Lazy;

public class ScreenWakeController {
    private static final c_2 logger = c_2.a("com/google/android/apps/gmm/p/j");
    private static final String TAG = ScreenWakeController.class.getSimpleName();
    public final Activity activity;
    private final Application application;
    public final PopupHost popupHost;
    private final Lazy<NavigationUiController> navigationUiController;
    public final ProximitySensor proximitySensor;
    @f.a.a_2
    public final PowerManager.WakeLock wakeLock;

    @f.b.a_2
    public ScreenWakeController(Activity activity, Application application, PopupHost popupHost, Lazy<NavigationUiController> lazy) {
        // Dim screen wake lock that turns the screen on when acquired and keeps it on briefly after release.
        this(activity, application, popupHost, lazy, new ProximitySensor(activity), ((PowerManager) application.getSystemService("power")).newWakeLock(805306374, TAG));
    }

    private ScreenWakeController(Activity activity, Application application, PopupHost popupHost, Lazy<NavigationUiController> lazy, ProximitySensor proximitySensor, PowerManager.WakeLock wakeLock) {
        this.activity = activity;
        this.application = application;
        this.popupHost = popupHost;
        this.navigationUiController = lazy;
        this.proximitySensor = proximitySensor;
        this.wakeLock = wakeLock;
        if (this.wakeLock != null) {
            // Without reference counting, one release frees the lock however many times it was
            // acquired.
            this.wakeLock.setReferenceCounted(false);
        }
    }

    /**
     * Window flags and the active state are touched only while a wake is active, but the proximity
     * listener is unregistered on every call where it is registered.
     */
    public final void release() {
        if (this.popupHost.isScreenWakeActive()) {
            // While navigating, the flags stay when charging; on battery the proximity reading
            // decides.
            if (this.navigationUiController.get().isNavigating()) {
                if (!BatteryIntents.isCharging(this.application)) {
                    ProximitySensor proximitySensor = this.proximitySensor;
                    float distance = proximitySensor.lastDistance;
                    // Clears when there is no reading yet, or when the reading is 5 or below and
                    // not the max range; with maxRange 5, a reading of 5 keeps the flags and 0
                    // clears them.
                    if (distance == -1.0f || (!(distance > 5.0f) && distance != proximitySensor.maxRange)) {
                        this.activity.getWindow().clearFlags(4718720);
                    }
                }
            } else {
                this.activity.getWindow().clearFlags(4718720);
            }
            // The active state is reset even when the flags were kept, so a later intent can wake
            // again.
            this.popupHost.setScreenWakeActive(false);
        }
        ProximitySensor proximitySensor2 = this.proximitySensor;
        if (proximitySensor2.registered) {
            proximitySensor2.registered = false;
            proximitySensor2.sensorManager.unregisterListener(proximitySensor2);
        }
    }
}
