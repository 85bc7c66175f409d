/*
 * Fills a DeleteItemDialogFragment's fields when a(Object) is called with it. The event logger and
 * executor come from parent-component getters that must not return null, and the map controller is
 * stored in a present Optional. The fragment also receives a layout provider and the app
 * component's places service. Any null from a required getter throws NullPointerException before
 * the remaining fields are set.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.personalplaces.sync.DeleteItemDialogFragment;

import dagger.internal.DoubleCheck;

import java.util.concurrent.Executor;

final class PersonalPlacesMembersInjector3 implements dagger.a.b_2 {
    private final ActivityComponentImpl component;

    @Override
    public final void a(Object obj) {
        DeleteItemDialogFragment deleteItemDialogFragment = (DeleteItemDialogFragment) obj;
        EventLogger eventLogger = this.component.appComponent.parentComponent.eventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        deleteItemDialogFragment.eventLogger = eventLogger;
        MapController mapController = this.component.mapComponent().isReady();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        deleteItemDialogFragment.mapControllerOptional = com.google.common.base.Optional.of(mapController);
        Executor executor = this.component.appComponent.parentComponent.executor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        deleteItemDialogFragment.executor = executor;
        ActivityComponentImpl activityComponentImpl = this.component;
        // Case 87 is created on first use and cached in layoutProvider3, which is shared with
        // MediaControllerMembersInjector's dialog injection; the fragment receives it wrapped by
        // DoubleCheck.a.
        f.b.b_2 layoutProvider = activityComponentImpl.layoutProvider3;
        if (layoutProvider == null) {
            layoutProvider = new SwitchingProvider(activityComponentImpl, 87);
            activityComponentImpl.layoutProvider3 = layoutProvider;
        }
        deleteItemDialogFragment.layoutProvider = DoubleCheck.a(layoutProvider);
        deleteItemDialogFragment.service = this.component.appComponent.getPlacesService();
    }

    PersonalPlacesMembersInjector3(ActivityComponentImpl activityComponentImpl) {
        this.component = activityComponentImpl;
    }
}
