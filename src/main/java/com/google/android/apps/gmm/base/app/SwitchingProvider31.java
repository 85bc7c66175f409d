/*
 * A provider whose a() uses the switchId fixed at construction to choose which summary-list object
 * to produce for its SummaryFragmentInjector owner. Branches 0, 1, 3 and 4 build a new object on
 * every call, creating and caching any providers they need on the owner or its components. Branch
 * 2 returns a fresh SummaryModel. Branch 5 delegates to owner.getSummaryController(). An unknown
 * id throws AssertionError carrying that id.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.mapsactivity.summary.impl.PlaceItemsFactory;
import com.google.android.apps.gmm.mapsactivity.summary.impl.SummaryModel;
import com.google.android.apps.gmm.mapsactivity.summary.impl.SummaryModelFactory;
import com.google.android.apps.gmm.mapsactivity.summary.placelist.impl.PlaceListItemDependencies;
import com.google.android.apps.gmm.mapsactivity.summary.placelist.impl.PlaceListModelFactory;
import com.google.android.apps.gmm.place.editing.PlaceEditor;
import com.google.android.apps.gmm.place.actions2.TimeAgoFormatter;
import com.google.android.apps.gmm.place.api.PlacePresenter;

final class SwitchingProvider31<T> implements f.b.b_2<T> {
    private final SummaryFragmentInjector owner;
    /**
     * Fixed per instance. For example, 3 makes every a() call build a new PlaceItemsFactory, while
     * 5 always goes through the owner's cached controller.
     */
    private final int switchId;

    @Override
    public final T a() {
        switch (this.switchId) {
            // Builds a PlaceListModelFactory around the owner's id-1 provider. That provider is
            // created on first use and stored in the owner's public field so later calls share it.
            case 0: {
                SummaryFragmentInjector owner = this.owner;
                f.b.b_2<PlaceListItemDependencies> presenterProvider = owner.placeListPresenterProvider;
                if (presenterProvider == null) {
                    presenterProvider = new SwitchingProvider31<>(owner, 1);
                    owner.placeListPresenterProvider = (f.b.b_2) presenterProvider;
                }
                return (T) new PlaceListModelFactory(presenterProvider);
            }
            // Gathers four providers for PlaceListItemDependencies. The location and clock
            // providers are cached on the AppComponentImpl, the place presenter provider is cached
            // on the ActivityComponentImpl, and the place editor provider comes from
            // getPlaceEditorProvider().
            case 1: {
                AppComponentImpl locationComponent = this.owner.appComponent.appComponent;
                f.b.b_2 locationProvider = locationComponent.locationProvider;
                if (locationProvider == null) {
                    locationProvider = new SwitchingProvider<LocationProvider>(locationComponent, 3);
                    locationComponent.locationProvider = (f.b.b_2) locationProvider;
                }
                // This is the same AppComponentImpl as locationComponent, read again through the
                // owner.
                AppComponentImpl clockComponent = this.owner.appComponent.appComponent;
                f.b.b_2 clockProvider = clockComponent.clockProvider5;
                if (clockProvider == null) {
                    clockProvider = new SwitchingProvider<TimeAgoFormatter>(clockComponent, 334);
                    clockComponent.clockProvider5 = (f.b.b_2) clockProvider;
                }
                ActivityComponentImpl activityComponent = this.owner.appComponent;
                f.b.b_2<PlacePresenter> placeProvider = activityComponent.placeProvider;
                if (placeProvider == null) {
                    placeProvider = new ActivitySwitchingProvider<>(activityComponent, 17);
                    activityComponent.placeProvider = (f.b.b_2) placeProvider;
                }
                f.b.b_2<PlaceEditor> placeEditorProvider = this.owner.appComponent.getPlaceEditorProvider();
                return (T) new PlaceListItemDependencies(locationProvider, clockProvider, placeProvider,
                        placeEditorProvider);
            }
            case 2:
                return (T) new SummaryModel();
            // Branches 3 and 4 share the activity component's fragmentProvider (switch id 21), and
            // whichever branch runs first creates and stores it.
            case 3: {
                ActivityComponentImpl activityComponent = this.owner.appComponent;
                f.b.b_2<BaseFragmentActivity> fragmentProvider = activityComponent.fragmentProvider;
                if (fragmentProvider == null) {
                    fragmentProvider = new ActivitySwitchingProvider<>(activityComponent, 21);
                    activityComponent.fragmentProvider = (f.b.b_2) fragmentProvider;
                }
                return (T) new PlaceItemsFactory(fragmentProvider);
            }
            case 4: {
                ActivityComponentImpl activityComponent = this.owner.appComponent;
                f.b.b_2<BaseFragmentActivity> fragmentProvider = activityComponent.fragmentProvider;
                if (fragmentProvider == null) {
                    fragmentProvider = new ActivitySwitchingProvider<>(activityComponent, 21);
                    activityComponent.fragmentProvider = (f.b.b_2) fragmentProvider;
                }
                return (T) new SummaryModelFactory(fragmentProvider);
            }
            // Unlike branches 0 to 4, this does not construct anything itself. It returns what
            // getSummaryController() gives, which builds a MarkerManager only while controllerLock
            // still holds an e_2 object.
            case 5:
                return (T) this.owner.getSummaryController();
            default:
                // Reached only for an id outside 0 to 5. The error carries the bad id.
                throw new AssertionError(this.switchId);
        }
    }

    SwitchingProvider31(SummaryFragmentInjector owner, int switchId) {
        this.owner = owner;
        this.switchId = switchId;
    }
}
