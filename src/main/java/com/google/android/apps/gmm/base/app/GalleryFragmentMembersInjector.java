/*
 * Injects a GalleryFragment's dependencies when inject is called, filling its fields in order with
 * values and providers from the activity component, its app and parent components, and this
 * injector's own provider fields. Simple services are fetched and null-checked at once, and a null
 * stops injection with the earlier fields already set. Heavier dependencies are handed over as
 * dagger Lazy wrappers or as providers inside PhotoGalleryFragmentFactory and PageModelFactory, so
 * they are built only when first used. Providers cached on the app or activity component are
 * shared with other injectors, while SwitchProvider instances are cached in this injector's fields
 * and so belong to one build result.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.photo.gallery.GalleryFragment;
import com.google.android.apps.gmm.photo.gallery.PhotoGalleryFragmentFactory;
import com.google.android.apps.gmm.photo.gallery.ui.GalleryCallbacks;
import com.google.android.apps.gmm.photo.gallery.ui.SwipeTouchListenerFactory;
import com.google.android.apps.gmm.photo.gallery.ui.ToastPageEventHandler;
import com.google.android.apps.gmm.photo.gallery.carousel.CarouselViewModelFactory;
import com.google.android.apps.gmm.photo.gallery.carousel.ContributionLinkItemFactory;
import com.google.android.apps.gmm.photo.gallery.carousel.GalleryDependenciesFactory;
import com.google.android.apps.gmm.photo.gallery.carousel.LoggedPhotoItemFactory;
import com.google.android.apps.gmm.photo.gallery.carousel.MediaFetchingCoverFactory;
import com.google.android.apps.gmm.photo.gallery.carousel.MenuZeroStateFactory;
import com.google.android.apps.gmm.photo.gallery.carousel.PageModelFactory;
import com.google.android.apps.gmm.photo.gallery.carousel.PhotoGalleryFactory;
import com.google.android.apps.gmm.photo.gallery.carousel.PhotoGalleryItemFactory;
import com.google.android.apps.gmm.photo.gallery.carousel.PhotoItemFactory;
import com.google.android.apps.gmm.photo.gallery.carousel.ProtoCollectionCoverFactory;
import com.google.android.apps.gmm.photo.gallery.carousel.StreetViewItemFactory;
import com.google.android.apps.gmm.photo.loading.GalleryLoader;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.photo.TaskExecutorFactory;
import com.google.android.apps.gmm.util.photo.ThreadPoolFactory;
import com.google.android.apps.gmm.video.playback.PlaybackManager;
import com.google.android.libraries.curvular.ViewBinder;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;

import java.util.concurrent.Executor;

import javax.inject.Provider;

final class GalleryFragmentMembersInjector implements AndroidInjector {
    /**
     * Cache fields for providers made by SwitchProvider; inject fills the ones it needs the first
     * time it runs, and a later inject on the same injector reuses them.
     */
    public volatile Provider<SwipeTouchListenerFactory> swipeTouchListenerFactoryProvider;
    public volatile Provider<GalleryLoader> galleryLoaderProvider;
    public volatile Provider<ToastPageEventHandler> toastPageEventHandlerProvider;
    public volatile Provider<StreetViewItemFactory> streetViewItemFactoryProvider;
    public volatile Provider<ContributionLinkItemFactory> contributionLinkItemFactoryProvider;
    public volatile Provider<LoggedPhotoItemFactory> loggedPhotoItemFactoryProvider;
    public volatile Provider<PhotoItemFactory> photoItemFactoryProvider;
    public volatile Provider<PhotoGalleryItemFactory> photoGalleryItemFactoryProvider;
    public volatile Provider<GalleryCallbacks> galleryCallbacksProvider;
    /**
     * Root for all lookups in inject, reaching the app component through appComponent and the
     * parent component through appComponent.parentComponent.
     */
    public final ActivityComponentImpl component;
    private volatile Provider<CarouselViewModelFactory> carouselViewModelFactoryProvider;
    private volatile Provider<ProtoCollectionCoverFactory> protoCollectionCoverFactoryProvider;
    private volatile Provider<MediaFetchingCoverFactory> mediaFetchingCoverFactoryProvider;
    private volatile Provider<ThreadPoolFactory> threadPoolFactoryProvider;
    private volatile Provider<TaskExecutorFactory> taskExecutorFactoryProvider;
    private volatile Provider<PhotoGalleryFactory> photoGalleryFactoryProvider;
    private volatile Provider<MenuZeroStateFactory> menuZeroStateFactoryProvider;
    public volatile Provider<PlaybackManager> playbackManagerProvider;
    public volatile Provider<GalleryDependenciesFactory> galleryDependenciesFactoryProvider;
    /**
     * Copied from the builder at construction; inject writes into its own argument, not into this
     * field.
     */
    public final GalleryFragment fragment;

    @Override
    public final void inject(Object object) {
        // Any argument that is not a GalleryFragment fails here with ClassCastException before any
        // field is set.
        GalleryFragment galleryFragment = (GalleryFragment) object;
        EventLogger eventLogger = this.component.appComponent.parentComponent.getEventLogger();
        // A null from the component stops injection here, so a fragment is never left with a null
        // eventLogger, though it may be only partly injected.
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        galleryFragment.eventLogger = eventLogger;
        // The map controller is null-checked and then wrapped with Optional.of, which does not
        // accept null, so mapControllerOptional always holds a value after injection.
        MapController mapController = this.component.getMapComponent().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else if (mapController == null) {
            throw new NullPointerException();
        } else {
            galleryFragment.mapControllerOptional = com.google.common.base.Optional.of(mapController);
            Executor backgroundExecutor = this.component.appComponent.parentComponent.getBackgroundExecutor();
            if (backgroundExecutor == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            galleryFragment.backgroundExecutor = backgroundExecutor;
            ClockProvider clockProvider = this.component.appComponent.parentComponent.getClockProvider();
            if (clockProvider == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            galleryFragment.clockProvider = clockProvider;
            // viewBinder and appServices come straight from activity component methods with no
            // null check, unlike the parent-component lookups around them.
            galleryFragment.viewBinder = this.component.getViewBinder();
            galleryFragment.appServices = this.component.appServices();
            ExecutorProvider executorProvider = this.component.appComponent.parentComponent.getExecutorProvider();
            if (executorProvider == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            galleryFragment.executorProvider = executorProvider;
            // Providers are created on first use and cached on their component.
            AppComponentImpl appComponentImpl = this.component.appComponent;
            // The provider is made with the app component and a fixed index and is stored back, so
            // later injectors that read resourceCacheProvider share it.
            Provider provider = appComponentImpl.resourceCacheProvider;
            if (provider == null) {
                provider = new SwitchingProvider32(appComponentImpl, 54);
                appComponentImpl.resourceCacheProvider = provider;
            }
            // DoubleCheck.lazy calls provider.get() only on the first get() of the returned Lazy
            // and then keeps that value, so the resource cache is not built while injecting.
            galleryFragment.resourceCacheLazy = DoubleCheck.lazy(provider);
            appComponentImpl = this.component.appComponent;
            provider = appComponentImpl.photoServiceProvider;
            if (provider == null) {
                provider = new SwitchingProvider32(appComponentImpl, 275);
                appComponentImpl.photoServiceProvider = provider;
            }
            galleryFragment.photoServiceLazy = DoubleCheck.lazy(provider);
            // getUnitTaskProvider supplies the provider directly, so its caching is up to that
            // method.
            galleryFragment.unitTaskLazy = DoubleCheck.lazy(this.component.appComponent.getUnitTaskProvider());
            // activityProvider is passed as it stands, with no create-if-null step, so it must
            // already be set on the activity component.
            Provider provider2 = this.component.activityProvider;
            // A SwitchProvider is made with this injector and an index and cached in this
            // injector's own field, so each build result has its own instance, unlike the
            // component-level providers.
            Provider provider3 = this.taskExecutorFactoryProvider;
            if (provider3 == null) {
                SwitchProvider switchProvider = new SwitchProvider(this, 0);
                this.taskExecutorFactoryProvider = switchProvider;
                provider3 = switchProvider;
            }
            Provider provider4 = this.threadPoolFactoryProvider;
            if (provider4 == null) {
                SwitchProvider switchProvider2 = new SwitchProvider(this, 1);
                this.threadPoolFactoryProvider = switchProvider2;
                provider4 = switchProvider2;
            }
            appComponentImpl = this.component.appComponent;
            // The photo RPC provider is cached on the app component, so other injectors using
            // photoRpcProvider share it.
            Provider provider5 = appComponentImpl.photoRpcProvider;
            if (provider5 == null) {
                SwitchingProvider32 switchingProvider32 = new SwitchingProvider32(appComponentImpl, 459);
                appComponentImpl.photoRpcProvider = switchingProvider32;
                provider5 = switchingProvider32;
            }
            Provider provider6 = this.protoCollectionCoverFactoryProvider;
            if (provider6 == null) {
                SwitchProvider switchProvider3 = new SwitchProvider(this, 2);
                this.protoCollectionCoverFactoryProvider = switchProvider3;
                provider6 = switchProvider3;
            }
            Provider provider7 = this.mediaFetchingCoverFactoryProvider;
            if (provider7 == null) {
                // The indexes given to SwitchProvider differ between fields; reusing one index for
                // a different field would make that field produce whatever that index yields.
                SwitchProvider switchProvider4 = new SwitchProvider(this, 4);
                this.mediaFetchingCoverFactoryProvider = switchProvider4;
                provider7 = switchProvider4;
            }
            Provider provider8 = this.photoGalleryFactoryProvider;
            if (provider8 == null) {
                SwitchProvider switchProvider5 = new SwitchProvider(this, 5);
                this.photoGalleryFactoryProvider = switchProvider5;
                provider8 = switchProvider5;
            }
            Provider provider9 = this.menuZeroStateFactoryProvider;
            if (provider9 == null) {
                SwitchProvider switchProvider6 = new SwitchProvider(this, 15);
                this.menuZeroStateFactoryProvider = switchProvider6;
                provider9 = switchProvider6;
            }
            // PhotoGalleryFragmentFactory receives eight raw providers in a fixed order (activity,
            // task executor factory, thread pool factory, photo RPC, proto collection cover, media
            // fetching cover, photo gallery, menu zero state); since all are raw Provider,
            // swapping two would still compile.
            galleryFragment.photoGalleryFragmentFactory = new PhotoGalleryFragmentFactory(provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
            // Each injection creates a fresh ViewBinder for binder, separate from the
            // component-supplied viewBinder set above.
            galleryFragment.binder = new ViewBinder();
            Provider provider10 = this.carouselViewModelFactoryProvider;
            if (provider10 == null) {
                SwitchProvider switchProvider7 = new SwitchProvider(this, 16);
                this.carouselViewModelFactoryProvider = switchProvider7;
                provider10 = switchProvider7;
            }
            ActivityComponentImpl activityComponentImpl = this.component;
            Provider provider11 = activityComponentImpl.viewFactoryProvider;
            if (provider11 == null) {
                // The view factory provider is cached on the activity component through
                // SwitchingProvider27, not on this injector.
                SwitchingProvider27 switchingProvider27 = new SwitchingProvider27(activityComponentImpl, 22);
                activityComponentImpl.viewFactoryProvider = switchingProvider27;
                provider11 = switchingProvider27;
            }
            // The IO executor and async view providers come from getter methods and are used
            // without a null check.
            Provider provider12 = this.component.appComponent.getIoExecutorProvider();
            Provider provider13 = this.component.provideAsyncViewProvider();
            Provider provider14 = this.galleryCallbacksProvider;
            if (provider14 == null) {
                SwitchProvider switchProvider8 = new SwitchProvider(this, 3);
                this.galleryCallbacksProvider = switchProvider8;
                provider14 = switchProvider8;
            }
            // PageModelFactory takes five raw providers in this order: carousel view model
            // factory, view factory, IO executor, async view, gallery callbacks; nothing is
            // resolved until the factory calls get().
            galleryFragment.pageModelFactory = new PageModelFactory(provider10, provider11, provider12, provider13, provider14);
        }
    }

    GalleryFragmentMembersInjector(ActivityComponentImpl activityComponentImpl, GalleryFragmentSubcomponentBuilder galleryFragmentSubcomponentBuilder) {
        this.component = activityComponentImpl;
        // Reads the builder's fragment, which build has already checked is non-null before calling
        // this constructor.
        this.fragment = galleryFragmentSubcomponentBuilder.fragment;
    }
}
