/*
 * Sends intents to the car through a client it creates and starts at construction. That client
 * uses no-op connection callbacks, ConnectionFailureLogger for failures, and a
 * DeferredIntentRunner built on this manager. dispatchIntent sends at once when both the client
 * and the car API report true; otherwise it keeps the intent in pendingIntent.
 */
package com.google.android.apps.gmm.car.connection;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.car.ah;
import com.google.android.gms.common.api.p;
import com.google.android.gms.common.api.r;

public class CarConnectionManager {

    public static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/car/a/j");

    @f.a.a_2
    public Intent pendingIntent;

    private final CarApiFactory apiFactory;

    private final p apiClient;

    private final r connectionCallbacks;

    private final com.google.android.gms.car.d_2 statusCallback;

    private final Context context;

    static {
        CarConnectionManager.class.getSimpleName();
    }

    private CarConnectionManager(Context context, CarApiFactory carApiFactory) {
        this.connectionCallbacks = new NoOpConnectionCallbacks();
        this.statusCallback = new DeferredIntentRunner(this);
        // A null context throws NullPointerException before any client is created.
        if (context != null) {
            this.context = context;
            this.apiFactory = carApiFactory;
            this.apiClient = carApiFactory.createClient(this.context, this.connectionCallbacks, ConnectionFailureLogger.instance, this.statusCallback);
            this.apiClient.e();
            return;
        }
        throw new NullPointerException();
    }

    @f.b.a_2
    public CarConnectionManager(Application application) {
        this(application, new DefaultCarApiFactory());
    }

    public final void dispatchIntent(Intent intent) {
        if (intent != null) {
            intent.toUri(0);
            if (this.apiClient.j() && this.apiFactory.getCarApi().a(this.apiClient)) {
                try {
                    if (false) {
                        throw (ah) null;
                    }
                    this.apiFactory.getCarSessionApi().a(this.apiClient, intent);
                    return;
                } catch (IllegalArgumentException | ah ignored) {
                    return;
                }
            } else {
                this.pendingIntent = intent;
                return;
            }
        } else {
            throw new NullPointerException();
        }
    }
}
