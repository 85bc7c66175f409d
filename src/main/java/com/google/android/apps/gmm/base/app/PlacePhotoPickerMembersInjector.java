/*
 * Fills the dependency fields of a PlacePhotoPickerModule passed to a(Object), taking shared
 * services from the app component's parent and then assembling a PhotoPickerDependencies from six
 * providers. Fields are set in order, and a null from any non-nullable getter throws
 * NullPointerException at that point, so later fields stay unset. Activity- and app-level
 * providers are created on first need and stored on those components for reuse; the two
 * picker-specific providers are PlacePhotoPickerProvider instances kept on this injector.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.fragments.api.FragmentNavigator;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.photo.api.PhotoService;
import com.google.android.apps.gmm.photo.placephotopicker.PlacePhotoPickerModule;
import com.google.android.apps.gmm.photo.placephotopicker.impl.LoadErrorState;
import com.google.android.apps.gmm.photo.placephotopicker.impl.PhotoPickerDependencies;
import com.google.android.apps.gmm.photo.placephotopicker.impl.PhotoPickerFactory;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePhotoService;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.libraries.curvular.az;
import java.util.concurrent.Executor;

final class PlacePhotoPickerMembersInjector implements dagger.a.b_2 {
    /**
     * Holds PlacePhotoPickerProvider index 1, filled on first injection; the next field holds
     * index 0.
     */
    private volatile f.b.b_2<LoadErrorState> photoPickerProvider;
    private volatile f.b.b_2<PhotoPickerFactory> photoPickerViewProvider;

    public final ActivityComponentImpl component;

    PlacePhotoPickerMembersInjector(ActivityComponentImpl activityComponentImpl) {
        component = activityComponentImpl;
    }

    @Override
    public final void a(Object obj) {
        // Anything other than a PlacePhotoPickerModule fails this cast with ClassCastException
        // before any field is set.
        PlacePhotoPickerModule module = (PlacePhotoPickerModule) obj;
        EventLogger eventLogger = component.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        module.eventLogger = eventLogger;
        MapController mapController = component.getMapComponentCache().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        // Guava's Optional.of rejects null, so this always stores a present Optional.
        module.mapController = com.google.common.base.Optional.of(mapController);
        Executor executor = component.appComponent.parentComponent.getBackgroundExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        module.backgroundExecutor = executor;
        ClockProvider clock = component.appComponent.parentComponent.getClock();
        if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        module.clock = clock;
        module.viewFactory = component.getViewBinder();
        module.appServices = component.appServices();
        AppComponentImpl appComponent = component.appComponent;
        f.b.b_2 resourceCacheProvider = appComponent.resourceCacheProvider;
        if (resourceCacheProvider == null) {
            resourceCacheProvider = new SwitchingProvider32<>(appComponent, 54);
            appComponent.resourceCacheProvider = resourceCacheProvider;
        }
        // Stores dagger.internal.a_2.a applied to the app-level provider, which is created on
        // first need and then reused by every caller of that app component.
        module.resourceCache = dagger.internal.a_2.a(resourceCacheProvider);
        // fragmentProvider and viewFactoryProvider are shared with PlacePhotoPickerProvider index
        // 0, which reads and fills the same component fields, so both get one instance whichever
        // runs first.
        f.b.b_2 fragmentProvider = component.fragmentProvider;
        if (fragmentProvider == null) {
            fragmentProvider = new SwitchingProvider27<FragmentNavigator>(component, 21);
            component.fragmentProvider = fragmentProvider;
        }
        f.b.b_2 viewFactoryProvider = component.viewFactoryProvider;
        if (viewFactoryProvider == null) {
            viewFactoryProvider = new SwitchingProvider27<az>(component, 22);
            component.viewFactoryProvider = viewFactoryProvider;
        }
        AppComponentImpl appComponent2 = component.appComponent;
        f.b.b_2 tactilePhotoServiceProvider = appComponent2.tactilePhotoServiceProvider;
        if (tactilePhotoServiceProvider == null) {
            tactilePhotoServiceProvider = new SwitchingProvider32<TactilePhotoService>(appComponent2, 459);
            appComponent2.tactilePhotoServiceProvider = tactilePhotoServiceProvider;
        }
        // Each volatile field is read once into a local and written back only when null, so repeat
        // injections by this instance reuse the same two providers.
        f.b.b_2<PhotoPickerFactory> photoPickerViewProvider = this.photoPickerViewProvider;
        if (photoPickerViewProvider == null) {
            photoPickerViewProvider = new PlacePhotoPickerProvider<>(this, 0);
            this.photoPickerViewProvider = photoPickerViewProvider;
        }
        // Component-level photoProvider2, created on first need and shared with other users of the
        // component.
        f.b.b_2 photopickerProvider2 = component.photoProvider2;
        if (photopickerProvider2 == null) {
            photopickerProvider2 = new SwitchingProvider27<PhotoService>(component, 55);
            component.photoProvider2 = photopickerProvider2;
        }
        f.b.b_2<LoadErrorState> photoPickerProvider = this.photoPickerProvider;
        if (photoPickerProvider == null) {
            photoPickerProvider = new PlacePhotoPickerProvider<>(this, 1);
            this.photoPickerProvider = photoPickerProvider;
        }
        // Argument order must follow the PhotoPickerDependencies constructor; all six arguments
        // are f.b.b_2 instances, and none has a() called on it here.
        module.dependencies = new PhotoPickerDependencies(fragmentProvider, viewFactoryProvider, tactilePhotoServiceProvider, photoPickerViewProvider, photopickerProvider2, photoPickerProvider);
    }
}
