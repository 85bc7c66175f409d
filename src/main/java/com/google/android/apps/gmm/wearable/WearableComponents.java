/*
 * Groups the Application, a BannerFactory and a WearableSessionState created with each instance;
 * both constructor arguments are required, and a null one throws NullPointerException.
 */
package com.google.android.apps.gmm.wearable;

import android.app.Application;

import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.navigation.banner.BannerFactory;

public final class WearableComponents {
    public final Application application;
    /**
     * Public and mutable with no synchronization; it starts null until a caller assigns a step.
     */
    @f.a.a_2
    public RouteStep mapState;
    public final BannerFactory navigationServices;
    public final WearableSessionState sessionState = new WearableSessionState();

    public WearableComponents(Application application, BannerFactory bannerFactory) {
        if (application == null) {
            throw new NullPointerException();
        }
        this.application = application;
        if (bannerFactory == null) {
            throw new NullPointerException();
        }
        this.navigationServices = bannerFactory;
    }
}
