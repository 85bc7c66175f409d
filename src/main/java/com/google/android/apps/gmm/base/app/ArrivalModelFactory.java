/*
 * Supplies WeeklyDealsAdFactory objects for the arrival members injector. Each call to a() reads
 * the activity and app components through the injector it was built with and constructs a new
 * WeeklyDealsAdFactory from their providers. Nothing is cached here, so every call returns a
 * distinct factory. The server-parameters provider is created on demand and stored on the app
 * component, the same way the members injector does it.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ads.api.AdsManager;
import com.google.android.apps.gmm.ads.whythisad.api.WhyThisAdController;
import com.google.android.apps.gmm.navigation.ui.arrival.ads.viewmodel.WeeklyDealsAdFactory;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.prefs.SharedPreferencesManager;

import f.provide.Provider;

final class ArrivalModelFactory<T> implements Provider<T>, f.b.b_2<T> {
    private final ArrivalMembersInjector membersInjector;
    private final int id;

    @Override
    @SuppressWarnings("unchecked")
    public final T a() {
        ArrivalMembersInjector arrivalMembersInjector = this.membersInjector;
        ActivityComponentImpl activityComponentImpl = arrivalMembersInjector.activityComponent;
        // activityProvider is read as it stands, with no create-on-null step, so whatever the
        // component holds, null included, goes to the factory.
        Provider activityProvider = activityComponentImpl.activityProvider;
        Provider<WhyThisAdController> whyThisAdProvider = activityComponentImpl.getWhyThisAdProvider();
        AppComponentImpl appComponentImpl = arrivalMembersInjector.activityComponent.appComponent;
        Provider serverParametersProvider = appComponentImpl.serverParametersProvider;
        if (serverParametersProvider == null) {
            serverParametersProvider = new ScopedProvider<ServerParameters>(appComponentImpl, 72);
            appComponentImpl.serverParametersProvider = serverParametersProvider;
        }
        Provider<AdsManager> adsProvider = arrivalMembersInjector.activityComponent.getAdsProvider();
        Provider<SharedPreferencesManager> sharedPreferencesProvider = arrivalMembersInjector.activityComponent.getSharedPreferencesProvider();
        // The unchecked cast is correct only when T is WeeklyDealsAdFactory, which is how
        // ArrivalMembersInjector uses this class.
        return (T) new WeeklyDealsAdFactory(activityProvider, whyThisAdProvider, serverParametersProvider, adsProvider, sharedPreferencesProvider);
    }

    ArrivalModelFactory(ArrivalMembersInjector membersInjector) {
        this.membersInjector = membersInjector;
        this.id = 0;
    }
}
