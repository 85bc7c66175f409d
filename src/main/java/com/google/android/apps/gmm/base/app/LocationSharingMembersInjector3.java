/*
 * Injects a LocationSharingFragment using only an app component. It first assembles a
 * CancelShareModule from the network-config provider, which is created on first use and stored on
 * the app component, together with the parent task scheduler. That module goes with the location
 * refresher, sharing controller, scheduler and time source into a new AclUpdater. It then sets the
 * sharing controller, executor and account manager. Every parent-component lookup is null-checked
 * and throws NullPointerException, which leaves any earlier assignments in place.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.locationsharing.updates.AclUpdater;
import com.google.android.apps.gmm.locationsharing.cache.LocationShareRefresher;
import com.google.android.apps.gmm.locationsharing.ui.LocationSharingFragment;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.net.v2.locationsharing.CancelJourneySpecProvider;
import com.google.android.apps.gmm.shared.net.v2.locationsharing.CancelShareModule;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

final class LocationSharingMembersInjector3 implements dagger.a.b_2 {
    private final AppComponentImpl providers;

    @Override
    public final void a(Object arg) {
        LocationSharingFragment instance=(LocationSharingFragment)arg;
        AppComponentImpl appComponent=providers;
        // If networkConfigProvider is absent it is created and written back, so later injections
        // and other users of this app component reuse the same provider.
        f.b.b_2 networkConfigProvider=appComponent.networkConfigProvider;
        if(networkConfigProvider==null) {
            networkConfigProvider=new SwitchingProvider32<Object>(appComponent,6);
            appComponent.networkConfigProvider=networkConfigProvider;
        }
        dagger.b_2 lazyConfig=dagger.internal.a_2.a(networkConfigProvider);
        ExecutorProvider executorsProvider=appComponent.parentComponent.getTaskScheduler();
        if(executorsProvider==null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // The cast is checked at runtime. A CancelShareModule that is not a
        // CancelJourneySpecProvider would throw ClassCastException before any field is set.
        CancelJourneySpecProvider cancelJourneySpecProvider=(CancelJourneySpecProvider)new CancelShareModule(lazyConfig,executorsProvider);
        LocationShareRefresher locationShareRefresher=providers.locationReportingController();
        com.google.android.apps.gmm.locationsharing.cache.LocationSharingController locationSharingController=providers.locationSharingController();
        // getTaskScheduler() is called three times in this method. The first result feeds
        // CancelShareModule, this one goes to AclUpdater and the last becomes instance.executor,
        // and each is null-checked on its own.
        ExecutorProvider executorsProvider2=providers.parentComponent.getTaskScheduler();
        if(executorsProvider2==null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // The time source is the last AclUpdater input, and the updater is only built after all
        // five inputs are in hand.
        com.google.android.libraries.d.a_2 clock=providers.parentComponent.getTimeSource();
        if(clock==null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.aclUpdater=new AclUpdater(cancelJourneySpecProvider,locationShareRefresher,locationSharingController,executorsProvider2,clock);
        // locationSharingController() is called again here rather than reusing the value passed to
        // AclUpdater. Whether both are one object depends on that method.
        instance.locationSharingController=providers.locationSharingController();
        ExecutorProvider executorsProvider3=providers.parentComponent.getTaskScheduler();
        if(executorsProvider3==null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.executor=executorsProvider3;
        // The account manager is the final field, and a null from getLoginManager() stops
        // injection after all the other fields are already set.
        AccountManager2 loginManager=providers.parentComponent.getLoginManager();
        if(loginManager==null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.accountManager=loginManager;
        return;
    }

    LocationSharingMembersInjector3(AppComponentImpl appComp) {

        super();
        providers=appComp;
        return;
    }
}
