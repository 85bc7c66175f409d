/*
 * Injects a HomeWorkAliasDialog's fields in one pass: the event logger, an optional map
 * controller, the background executor, a lazy layout, a second logger field and a lazy personal
 * places store. Values from the parent and map components are null-checked, and a null throws
 * NullPointerException with earlier fields already set. The layout and store are wrapped with
 * DoubleCheck.lazy, so they are created only when the dialog first calls get().
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.personalplaces.aliasdialog.HomeWorkAliasDialog;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;

import java.util.concurrent.Executor;

import javax.inject.Provider;

final class PersonalPlacesMembersInjector4 implements AndroidInjector {
    private final ActivityComponentImpl component;

    @Override
    public final void inject(Object object) {
        // Any argument other than a HomeWorkAliasDialog fails this cast before anything is
        // assigned.
        HomeWorkAliasDialog homeWorkAliasDialog = (HomeWorkAliasDialog) object;
        EventLogger eventLogger = this.component.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        homeWorkAliasDialog.eventLogger = eventLogger;
        MapController mapController = this.component.getMapComponent().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else if (mapController == null) {
            throw new NullPointerException();
        } else {
            // Optional.of rejects null, and the check above guarantees mapControllerOptional
            // always holds a value.
            homeWorkAliasDialog.mapControllerOptional = com.google.common.base.Optional.of(mapController);
            Executor backgroundExecutor = this.component.appComponent.parentComponent.getBackgroundExecutor();
            if (backgroundExecutor == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            homeWorkAliasDialog.backgroundExecutor = backgroundExecutor;
            ActivityComponentImpl activityComponentImpl = this.component;
            // layoutProvider3 with index 87 is the same activity-component field
            // YourPlacesMembersInjector fills, so whichever injector runs first creates the
            // provider both use.
            Provider provider = activityComponentImpl.layoutProvider3;
            if (provider == null) {
                SwitchingProvider27 switchingProvider27 = new SwitchingProvider27(activityComponentImpl, 87);
                activityComponentImpl.layoutProvider3 = switchingProvider27;
                provider = switchingProvider27;
            }
            homeWorkAliasDialog.layoutLazy = DoubleCheck.lazy(provider);
            // The event logger is fetched and null-checked again for ue3Logger instead of reusing
            // the local fetched at the start.
            eventLogger = this.component.appComponent.parentComponent.getEventLogger();
            if (eventLogger == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            homeWorkAliasDialog.ue3Logger = eventLogger;
            // The store provider comes from personalPlacesStoreProvider and is wrapped so it is
            // resolved at most once per dialog.
            homeWorkAliasDialog.personalPlacesManager = DoubleCheck.lazy(this.component.personalPlacesStoreProvider());
        }
    }

    PersonalPlacesMembersInjector4(ActivityComponentImpl activityComponentImpl) {
        this.component = activityComponentImpl;
    }
}
