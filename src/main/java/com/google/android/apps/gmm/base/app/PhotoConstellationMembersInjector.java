/*
 * Fills the dependency fields of a PhotoSelectionFragment passed to a(Object): first shared
 * services from the app component's parent, then resource-cache access, then a
 * PhotoSelectionViewModelFactory built from three providers. Assignment runs top to bottom, and a
 * null from any non-nullable getter throws NullPointerException there, leaving later fields unset.
 * Providers kept on the app or activity component are created on first need and shared; the
 * PhotoItemFactory provider is kept on this injector and built by PhotoConstellationProvider.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.fragments.api.FragmentNavigator;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.personalplaces.constellations.photo.PhotoSelectionFragment;
import com.google.android.apps.gmm.personalplaces.constellations.photo.ui.PhotoItemFactory;
import com.google.android.apps.gmm.personalplaces.constellations.photo.ui.PhotoSelectionViewModelFactory;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePhotoService;
import com.google.android.apps.gmm.cache.ClockProvider;
import java.util.concurrent.Executor;

final class PhotoConstellationMembersInjector implements dagger.a.b_2 {
    /**
     * Filled on first injection with a PhotoConstellationProvider and reused for later fragments
     * injected by this same instance.
     */
    private volatile f.b.b_2<PhotoItemFactory> photoConstellationFactory;
    public final ActivityComponentImpl component;

    PhotoConstellationMembersInjector(ActivityComponentImpl activityComponentImpl) {
        component = activityComponentImpl;
    }

    @Override
    public final void a(Object obj) {
        // Any object other than a PhotoSelectionFragment fails this cast with ClassCastException
        // before any field is touched.
        PhotoSelectionFragment photoSelectionFragment = (PhotoSelectionFragment) obj;
        EventLogger eventLogger = component.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        photoSelectionFragment.eventLogger = eventLogger;
        MapController mapController = component.getMapComponentCache().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        // Guava's Optional.of rejects null, so the field always ends up holding a present
        // Optional.
        photoSelectionFragment.mapController = com.google.common.base.Optional.of(mapController);
        Executor executor = component.appComponent.parentComponent.getBackgroundExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        photoSelectionFragment.backgroundExecutor = executor;
        ClockProvider clock = component.appComponent.parentComponent.getClock();
        if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        photoSelectionFragment.clock = clock;
        photoSelectionFragment.viewFactory = component.getViewBinder();
        photoSelectionFragment.bottomSheet = component.appServices();
        AppComponentImpl appComponent = component.appComponent;
        f.b.b_2 resourceCacheProvider = appComponent.resourceCacheProvider;
        if (resourceCacheProvider == null) {
            resourceCacheProvider = new SwitchingProvider32<>(appComponent, 54);
            appComponent.resourceCacheProvider = resourceCacheProvider;
        }
        // Receives the result of dagger.internal.a_2.a applied to the app-level provider, which is
        // created on first need and kept on the app component.
        photoSelectionFragment.resourceCache = dagger.internal.a_2.a(resourceCacheProvider);
        AppComponentImpl appComponent2 = component.appComponent;
        f.b.b_2 tactilePhotoServiceProvider = appComponent2.tactilePhotoServiceProvider;
        if (tactilePhotoServiceProvider == null) {
            tactilePhotoServiceProvider = new SwitchingProvider32<TactilePhotoService>(appComponent2, 459);
            appComponent2.tactilePhotoServiceProvider = tactilePhotoServiceProvider;
        }
        f.b.b_2<PhotoItemFactory> factory = photoConstellationFactory;
        if (factory == null) {
            factory = new PhotoConstellationProvider<>(this);
            photoConstellationFactory = factory;
        }
        // PhotoConstellationProvider reads and fills this same component field, so both end up
        // with one shared instance whichever runs first.
        f.b.b_2<FragmentNavigator> fragmentProvider = component.fragmentProvider;
        if (fragmentProvider == null) {
            fragmentProvider = new SwitchingProvider27<>(component, 21);
            component.fragmentProvider = fragmentProvider;
        }
        // The view model factory receives the three providers as they are; a() is not called on
        // any of them here.
        photoSelectionFragment.viewModelFactory = new PhotoSelectionViewModelFactory(tactilePhotoServiceProvider, factory, fragmentProvider);
    }
}
