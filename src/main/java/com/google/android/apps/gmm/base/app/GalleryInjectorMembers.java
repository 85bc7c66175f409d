/*
 * Injects a PhotoGalleryFragment in three layers: plain services come from the app-level
 * components with null checks, shared providers are created on first use and cached on the app or
 * activity component, and gallery-specific providers are created lazily on this object and cached
 * in its volatile fields. Those local providers, each a GalleryMembersProvider holding this
 * instance and an integer, are assembled into a GalleryCoordinator and a GalleryStateFactory. An
 * event-logger provider from the app component feeds a SwipeTouchListenerFactory. The constructor
 * captures the builder's page, tying each instance to one builder's fragment.
 */
package com.google.android.apps.gmm.base.app;

import java.util.concurrent.Executor;

final class GalleryInjectorMembers implements dagger.a.b_2 {
    /**
     * Provider caches are volatile so a provider written by one thread is visible to other threads
     * reading the field; the private ones are written only by a(Object) below.
     */
    public volatile f.b.b_2<com.google.android.apps.gmm.photo.common.PhotoGalleryDelegate> photoGalleryDelegateProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.photo.gallery.carousel.ContributionLinkItemFactory> contributionLinkItemFactoryProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.photo.gallery.carousel.StreetViewItemFactory> streetViewItemFactoryProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.photo.gallery.carousel.LoggedPhotoItemFactory> loggedPhotoItemFactoryProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.photo.gallery.carousel.PhotoItemFactory> photoItemFactoryProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.photo.gallery.carousel.PhotoGalleryItemFactory> photoGalleryItemFactoryProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.photo.gallery.items.Callbacks> callbacksProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.photo.gallery.api.GalleryController> galleryControllerProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.video.playback.PlaybackManager> playbackManagerProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.photo.gallery.carousel.GalleryDependenciesFactory> galleryDependenciesFactoryProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.photo.gallery.carousel.ProtoCollectionCoverFactory> protoCollectionCoverFactoryProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.photo.gallery.carousel.MediaFetchingCoverFactory> mediaFetchingCoverFactoryProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.photo.gallery.rooms.FoodAndDrinkTabBuilder> foodAndDrinkTabBuilderProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.photo.gallery.rooms.GalleryZoomController> galleryZoomControllerProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.photo.gallery.rooms.ByOwnerTabBuilder> byOwnerTabBuilderProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.photo.gallery.rooms.RoomsGalleryFactory> roomsGalleryFactoryProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.photo.gallery.carousel.PhotoGalleryFactory> photoGalleryFactoryProvider;
    /**
     * Activity-level component; app-level services are reached from it through appComponent and,
     * one level further, parentComponent.
     */
    public final ActivityComponentImpl component;
    public final com.google.android.apps.gmm.photo.gallery.PhotoGalleryFragment gallery;

    /**
     * The builder's page reference is copied once here, so a later change to the builder's field
     * is not seen by this instance.
     */
    GalleryInjectorMembers(final ActivityComponentImpl component, final GalleryPageSubcomponentBuilder builder) {
        this.component = component;
        this.gallery = builder.page;
    }

    @Override
    public final void a(final Object instance) {
        // A non-PhotoGalleryFragment instance fails this cast; a null one fails at the first field
        // write below.
        com.google.android.apps.gmm.photo.gallery.PhotoGalleryFragment photoGalleryFragment = (com.google.android.apps.gmm.photo.gallery.PhotoGalleryFragment) instance;
        com.google.android.apps.gmm.ai.events.EventLogger eventLogger = this.component.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        photoGalleryFragment.eventLogger = eventLogger;
        com.google.android.apps.gmm.map.MapController mapController = this.component.getMapComponent().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        // Reached only after the null check, since Optional.of throws on null.
        photoGalleryFragment.mapControllerHolder = com.google.common.base.Optional.of(mapController);
        Executor executor = this.component.appComponent.parentComponent.getExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        photoGalleryFragment.uiExecutor = executor;
        com.google.android.apps.gmm.cache.Clock clock = this.component.appComponent.parentComponent.getClock();
        if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        photoGalleryFragment.clock = clock;
        // Fetched and null-checked separately from eventLogger above, so each of the two fields is
        // guarded on its own.
        com.google.android.apps.gmm.ai.events.EventLogger uiEventLogger = this.component.appComponent.parentComponent.getEventLogger();
        if (uiEventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        photoGalleryFragment.uiEventLogger = uiEventLogger;
        // These two values are assigned with no null check, unlike the parentComponent values
        // around them.
        photoGalleryFragment.viewBinder = this.component.getViewBinder();
        photoGalleryFragment.appServices = this.component.appServices();
        com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executorProvider = this.component.appComponent.parentComponent.getExecutorProvider();
        if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        photoGalleryFragment.backgroundExecutorProvider = executorProvider;
        com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = this.component.appComponent.parentComponent.getServerParameters();
        if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        photoGalleryFragment.serverParameters = serverParameters;

        AppComponentImpl appComponent = this.component.appComponent;
        // Cached on the app component, so the first gallery injection creates it and later
        // injections through any activity component sharing this appComponent reuse it.
        f.b.b_2 resourceCacheProvider = appComponent.resourceCacheProvider;
        if (resourceCacheProvider == null) {
            resourceCacheProvider = new AppComponentProvider<>(appComponent, 54);
            appComponent.resourceCacheProvider = resourceCacheProvider;
        }
        photoGalleryFragment.resources = dagger.internal.a_2.a(resourceCacheProvider);

        ActivityComponentImpl activityComponent = this.component;
        // Cached on the activity component rather than the app component, so it is shared only by
        // injections through this activity component.
        f.b.b_2 photoProvider = activityComponent.photoProvider;
        if (photoProvider == null) {
            photoProvider = new ActivityComponentProvider<>(activityComponent, 55);
            activityComponent.photoProvider = photoProvider;
        }
        photoGalleryFragment.photoFactory = dagger.internal.a_2.a(photoProvider);

        AppComponentImpl photoServiceComponent = this.component.appComponent;
        f.b.b_2 photoServiceProvider = photoServiceComponent.photoServiceProvider;
        if (photoServiceProvider == null) {
            photoServiceProvider = new AppComponentProvider<>(photoServiceComponent, 275);
            photoServiceComponent.photoServiceProvider = photoServiceProvider;
        }
        photoGalleryFragment.photoService = dagger.internal.a_2.a(photoServiceProvider);
        // The unit-task provider is passed straight through on each call; nothing is cached here.
        photoGalleryFragment.unitTaskProvider = dagger.internal.a_2.a(this.component.appComponent.getUnitTaskProvider());

        ActivityComponentImpl coordinatorComponent = this.component;
        // Taken from the activity component as it stands; no lazy creation happens for this
        // provider here.
        f.b.b_2 activityProvider = coordinatorComponent.activityProvider;
        AppComponentImpl networkComponent = coordinatorComponent.appComponent;
        f.b.b_2 networkConfigProvider = networkComponent.networkConfigProvider;
        if (networkConfigProvider == null) {
            networkConfigProvider = new AppComponentProvider<com.google.android.apps.gmm.shared.net.parameters.ServerParameters>(networkComponent, 72);
            networkComponent.networkConfigProvider = networkConfigProvider;
        }
        // Each gallery-local provider below follows one pattern: read the field, create a
        // GalleryMembersProvider with this instance and its integer on a miss, then store it so a
        // second a(Object) on this instance reuses it.
        f.b.b_2 galleryController = this.galleryControllerProvider;
        if (galleryController == null) {
            galleryController = new GalleryMembersProvider<com.google.android.apps.gmm.photo.gallery.api.GalleryController>(this, 0);
            this.galleryControllerProvider = galleryController;
        }
        f.b.b_2 protoCollectionCoverFactory = this.protoCollectionCoverFactoryProvider;
        if (protoCollectionCoverFactory == null) {
            protoCollectionCoverFactory = new GalleryMembersProvider<com.google.android.apps.gmm.photo.gallery.carousel.ProtoCollectionCoverFactory>(this, 1);
            this.protoCollectionCoverFactoryProvider = protoCollectionCoverFactory;
        }
        f.b.b_2 mediaFetchingCoverFactory = this.mediaFetchingCoverFactoryProvider;
        if (mediaFetchingCoverFactory == null) {
            mediaFetchingCoverFactory = new GalleryMembersProvider<com.google.android.apps.gmm.photo.gallery.carousel.MediaFetchingCoverFactory>(this, 2);
            this.mediaFetchingCoverFactoryProvider = mediaFetchingCoverFactory;
        }
        f.b.b_2 photoGalleryFactory = this.photoGalleryFactoryProvider;
        if (photoGalleryFactory == null) {
            photoGalleryFactory = new GalleryMembersProvider<com.google.android.apps.gmm.photo.gallery.carousel.PhotoGalleryFactory>(this, 3);
            this.photoGalleryFactoryProvider = photoGalleryFactory;
        }
        f.b.b_2 foodAndDrinkTabBuilder = this.foodAndDrinkTabBuilderProvider;
        if (foodAndDrinkTabBuilder == null) {
            foodAndDrinkTabBuilder = new GalleryMembersProvider<com.google.android.apps.gmm.photo.gallery.rooms.FoodAndDrinkTabBuilder>(this, 13);
            this.foodAndDrinkTabBuilderProvider = foodAndDrinkTabBuilder;
        }
        f.b.b_2 galleryZoomController = this.galleryZoomControllerProvider;
        if (galleryZoomController == null) {
            galleryZoomController = new GalleryMembersProvider<com.google.android.apps.gmm.photo.gallery.rooms.GalleryZoomController>(this, 14);
            this.galleryZoomControllerProvider = galleryZoomController;
        }
        f.b.b_2 roomsGalleryFactory = this.roomsGalleryFactoryProvider;
        if (roomsGalleryFactory == null) {
            roomsGalleryFactory = new GalleryMembersProvider<com.google.android.apps.gmm.photo.gallery.rooms.RoomsGalleryFactory>(this, 15);
            this.roomsGalleryFactoryProvider = roomsGalleryFactory;
        }
        f.b.b_2 byOwnerTabBuilder = this.byOwnerTabBuilderProvider;
        if (byOwnerTabBuilder == null) {
            byOwnerTabBuilder = new GalleryMembersProvider<com.google.android.apps.gmm.photo.gallery.rooms.ByOwnerTabBuilder>(this, 16);
            this.byOwnerTabBuilderProvider = byOwnerTabBuilder;
        }
        // Arguments are matched by position and the providers are raw types, so swapping two of
        // them would still compile; keep the order in step with the GalleryCoordinator
        // constructor.
        photoGalleryFragment.coordinator = new com.google.android.apps.gmm.photo.gallery.GalleryCoordinator(activityProvider, networkConfigProvider, galleryController, protoCollectionCoverFactory, mediaFetchingCoverFactory, photoGalleryFactory, foodAndDrinkTabBuilder, galleryZoomController, roomsGalleryFactory, byOwnerTabBuilder);

        // The block above already stored this field during the same call, so in this flow the
        // check finds it non-null and the state factory shares the coordinator's GalleryController
        // provider.
        f.b.b_2<com.google.android.apps.gmm.photo.gallery.api.GalleryController> stateGalleryController = this.galleryControllerProvider;
        if (stateGalleryController == null) {
            stateGalleryController = new GalleryMembersProvider<>(this, 0);
            this.galleryControllerProvider = stateGalleryController;
        }
        photoGalleryFragment.pageStateFactory = new com.google.android.apps.gmm.photo.gallery.items.GalleryStateFactory(stateGalleryController);

        AppComponentImpl loggerComponent = this.component.appComponent;
        // A provider is cached here, unlike the fragment's eventLogger and uiEventLogger fields,
        // which received instances fetched directly.
        f.b.b_2<com.google.android.apps.gmm.ai.events.EventLogger> eventLoggerProvider = loggerComponent.eventLoggerProvider;
        if (eventLoggerProvider == null) {
            eventLoggerProvider = new AppComponentProvider<>(loggerComponent, 56);
            loggerComponent.eventLoggerProvider = eventLoggerProvider;
        }
        photoGalleryFragment.swipeTouchListenerFactory = new com.google.android.apps.gmm.photo.gallery.ui.SwipeTouchListenerFactory(eventLoggerProvider);
    }
}
