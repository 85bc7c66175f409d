/*
 * Builds, on demand, the objects a photo gallery component hands out, picking what to construct by
 * the integer id fixed when the provider is created. For ids 1 to 16, each call to a() constructs
 * a new object and wires in providers rather than ready instances. Those providers are read from
 * fields on the gallery component, its activity component and that component's appComponent; when
 * a field is still null, a provider is created and stored there first, so later calls reuse it.
 * Many of those providers are FactoryProvider objects over the same gallery component with other
 * ids, so the ids form a graph: id 3 hands out providers for ids 0, 4, 5, 6, 8, 9, 10, 11 and 12,
 * and id 6 hands out providers for ids 5 and 7. Ids 0 and 5 read the gallery's callbacks directly
 * and throw a NullPointerException when galleryCallbacks() returns null.
 */
package com.google.android.apps.gmm.base.app;

import android.support.v7.app.p;
import com.google.android.apps.gmm.photo.gallery.ui.GalleryCallbacks;
import com.google.android.apps.gmm.photo.gallery.ui.ToastPageEventHandler;
import com.google.android.apps.gmm.photo.gallery.carousel.ContributionLinkItemFactory;
import com.google.android.apps.gmm.photo.gallery.carousel.LoggedPhotoItemFactory;
import com.google.android.apps.gmm.photo.gallery.carousel.MediaFetchingCoverFactory;
import com.google.android.apps.gmm.photo.gallery.carousel.PhotoGalleryFactory;
import com.google.android.apps.gmm.photo.gallery.carousel.PhotoGalleryItemFactory;
import com.google.android.apps.gmm.photo.gallery.carousel.PhotoItemFactory;
import com.google.android.apps.gmm.photo.gallery.carousel.ProtoCollectionCoverFactory;
import com.google.android.apps.gmm.photo.gallery.carousel.StreetViewItemFactory;
import com.google.android.apps.gmm.photo.gallery.carousel.VideoItemFactory;
import com.google.android.apps.gmm.photo.gallery.rooms.ByOwnerTabBuilder;
import com.google.android.apps.gmm.photo.gallery.rooms.FoodAndDrinkTabBuilder;
import com.google.android.apps.gmm.photo.gallery.rooms.GalleryZoomController;
import com.google.android.apps.gmm.photo.gallery.rooms.RoomsGalleryFactory;
import com.google.android.apps.gmm.photo.loading.GalleryLoader;
import com.google.android.apps.gmm.video.playback.PlaybackManager;
import f.provide.b_2;

/** Provider that builds one of the photo gallery bindings of a {@link GalleryComponent}, chosen by id. */
final class FactoryProvider<T> implements f.b.b_2<T> {

    /**
     * Every case except 12 reads fields reachable from this component: its own provider fields,
     * its component's fields, and that component's appComponent fields. Missing providers are
     * written back to those fields, so one a() call can leave state behind that later calls on
     * other ids pick up.
     */
    private final GalleryComponent galleryComponent;

    /**
     * Selects the single binding this object builds. It is final, so one FactoryProvider always
     * produces the same kind of object. Only 0 through 16 are handled; any other value makes every
     * a() call throw an AssertionError.
     */
    private final int id;

    /**
     * Neither argument is checked. A null galleryComponent only shows up as a NullPointerException
     * at the first a() call, for any id except 12, which never reads it. An id outside 0 to 16
     * only shows up there, as an AssertionError.
     */
    FactoryProvider(GalleryComponent galleryComponent, int id) {
        this.galleryComponent = galleryComponent;
        this.id = id;
    }

    /**
     * Returns a freshly constructed object for every id except 0, which returns whatever the
     * gallery's galleryCallbacks() gives. The cast to T is unchecked, so pairing an id with the
     * wrong T is not caught here; it appears as a ClassCastException where the caller uses the
     * result as its expected type.
     */
    @Override
    public final T a() {
        // Each case body stands alone. It gathers the providers its constructor needs, in argument
        // order, filling in any missing ones, then returns. No case calls a() on the providers it
        // gathers, so building a factory here never builds that factory's dependencies; that is
        // left to whatever the returned object does with them.
        switch (this.id) {
            case 0: {
                // Asks the gallery for its callbacks on every call. Nothing is remembered in this
                // class between calls, so the caller gets whatever galleryCallbacks() returns at
                // that moment.
                T callbacks = (T) this.galleryComponent.gallery.galleryCallbacks();
                // A null from galleryCallbacks() is rejected rather than passed on, so a caller of
                // id 0 never receives null.
                if (callbacks != null) {
                    return callbacks;
                }
                // Reached only when the gallery has no callbacks. The message is fixed text and
                // does not include the id.
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            // Id 1 needs just two providers: the activity component's activityProvider and the
            // gallery-level provider for id 0.
            case 1: {
                GalleryComponent galleryComponent = this.galleryComponent;
                // activityProvider is passed exactly as found, with no null check or fill-in,
                // unlike most fields in this method. The activity component must therefore have
                // set it already, or null reaches the ProtoCollectionCoverFactory constructor
                // unchanged.
                b_2 activityProvider = galleryComponent.component.activityProvider;
                b_2<GalleryCallbacks> galleryCallbacksProvider = galleryComponent.galleryCallbacksProvider;
                // The first use stores a FactoryProvider for id 0 on the gallery component. Ids 1,
                // 2, 3 and 13 to 16 all read this same field, so they end up sharing one provider
                // object instead of each making its own.
                if (galleryCallbacksProvider == null) {
                    galleryCallbacksProvider = new FactoryProvider(galleryComponent, 0);
                    galleryComponent.galleryCallbacksProvider = galleryCallbacksProvider;
                }
                // The factory receives the id 0 provider, not the callbacks, so a gallery without
                // callbacks does not fail here. It fails only when something later calls a() on
                // that provider.
                return (T) new ProtoCollectionCoverFactory(activityProvider, galleryCallbacksProvider);
            }
            // Id 2 draws providers from three levels: the tactile photo service field from the app
            // component, the view factory field from the activity component, and the shared id 0
            // provider from this gallery component.
            case 2: {
                GalleryComponent galleryComponent = this.galleryComponent;
                ActivityComponentImpl activityComponent = galleryComponent.component;
                AppComponentImpl appComponent = activityComponent.appComponent;
                b_2 tactilePhotoServiceProvider = appComponent.tactilePhotoServiceProvider;
                // A missing app-level provider is created as a ScopedProvider over the app
                // component with a fixed index (459 here) and stored back. The next case that
                // needs the same field, such as id 3 or ids 13 to 16, then finds and reuses this
                // object.
                if (tactilePhotoServiceProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(appComponent, 459);
                    appComponent.tactilePhotoServiceProvider = scopedProvider;
                    tactilePhotoServiceProvider = scopedProvider;
                }
                // Reloads galleryComponent.component, the same reference read at the start of this
                // case, before using it to reach viewFactoryProvider.
                activityComponent = galleryComponent.component;
                b_2 viewFactoryProvider = activityComponent.viewFactoryProvider;
                // Activity-level fields are filled with a ModuleProvider over the activity
                // component instead of a ScopedProvider over the app component. The index (22
                // here) is what selects the binding inside that class.
                if (viewFactoryProvider == null) {
                    ModuleProvider moduleProvider = new ModuleProvider(activityComponent, 22);
                    activityComponent.viewFactoryProvider = moduleProvider;
                    viewFactoryProvider = moduleProvider;
                }
                // Same check-create-store step for the id 0 provider as in id 1. Whichever of the
                // two ids runs first creates the shared object.
                b_2 galleryCallbacksProvider = galleryComponent.galleryCallbacksProvider;
                if (galleryCallbacksProvider == null) {
                    galleryCallbacksProvider = new FactoryProvider(galleryComponent, 0);
                    galleryComponent.galleryCallbacksProvider = galleryCallbacksProvider;
                }
                // The arguments follow the order they were gathered in: app-level, activity-level,
                // then gallery-level. That order must match the MediaFetchingCoverFactory
                // constructor.
                return (T) new MediaFetchingCoverFactory(tactilePhotoServiceProvider, viewFactoryProvider, galleryCallbacksProvider);
            }
            // Id 3 builds the widest object in this method from sixteen providers. Seven come from
            // the activity and app components: activityProvider, five app-level fields and
            // photoProvider2. The other nine are this gallery component's own lazily filled
            // FactoryProvider fields.
            case 3: {
                GalleryComponent galleryComponent = this.galleryComponent;
                ActivityComponentImpl activityComponent = galleryComponent.component;
                b_2 activityProvider = activityComponent.activityProvider;
                // Reaches the app component through activityComponent.appComponent, while the next
                // steps write galleryComponent.component.appComponent. activityComponent was just
                // read from galleryComponent.component, so both paths start from the same
                // reference.
                b_2 assistantProvider = activityComponent.appComponent.assistantProvider;
                if (assistantProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(activityComponent.appComponent, 56);
                    activityComponent.appComponent.assistantProvider = scopedProvider;
                    assistantProvider = scopedProvider;
                }
                // The app-level fields are taken in a fixed order: assistant, executors, tactile
                // photo service, network config, clock. Each check-create-store step leaves its
                // field non-null, so repeated calls on id 3 reuse these providers instead of
                // creating new ones.
                b_2 executors = galleryComponent.component.appComponent.executors;
                if (executors == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 5);
                    galleryComponent.component.appComponent.executors = scopedProvider;
                    executors = scopedProvider;
                }
                b_2 tactilePhotoServiceProvider = galleryComponent.component.appComponent.tactilePhotoServiceProvider;
                if (tactilePhotoServiceProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 459);
                    galleryComponent.component.appComponent.tactilePhotoServiceProvider = scopedProvider;
                    tactilePhotoServiceProvider = scopedProvider;
                }
                // networkConfigProvider2 is read and filled by ids 3, 6, 7, 8 and 13 to 16, so
                // whichever of them runs first creates it with ScopedProvider index 72.
                b_2 networkConfigProvider = galleryComponent.component.appComponent.networkConfigProvider2;
                if (networkConfigProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 72);
                    galleryComponent.component.appComponent.networkConfigProvider2 = scopedProvider;
                    networkConfigProvider = scopedProvider;
                }
                // The clock provider, index 1, is needed only by id 3 and the tab and gallery
                // builders of ids 13 to 16.
                b_2 clockProvider = galleryComponent.component.appComponent.clockProvider2;
                if (clockProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 1);
                    galleryComponent.component.appComponent.clockProvider2 = scopedProvider;
                    clockProvider = scopedProvider;
                }
                // Reloads the activity component before the activity-level photo provider, which
                // is filled as a ModuleProvider with index 55 when missing.
                activityComponent = galleryComponent.component;
                b_2 photoProvider = activityComponent.photoProvider2;
                if (photoProvider == null) {
                    ModuleProvider moduleProvider = new ModuleProvider(activityComponent, 55);
                    activityComponent.photoProvider2 = moduleProvider;
                    photoProvider = moduleProvider;
                }
                // From here on, the providers live on the gallery component and are
                // FactoryProvider objects for other ids of this class. Each is built on first need
                // and stored in its field.
                b_2 galleryCallbacksProvider = galleryComponent.galleryCallbacksProvider;
                if (galleryCallbacksProvider == null) {
                    galleryCallbacksProvider = new FactoryProvider(galleryComponent, 0);
                    galleryComponent.galleryCallbacksProvider = galleryCallbacksProvider;
                }
                // Worked example: on a fresh gallery component, the first id 3 call finds
                // photoGalleryItemFactoryProvider null, stores new
                // FactoryProvider(galleryComponent, 4) and passes it on. A later id 13 call finds
                // that stored object and passes the very same instance.
                b_2 photoGalleryItemFactoryProvider = galleryComponent.photoGalleryItemFactoryProvider;
                if (photoGalleryItemFactoryProvider == null) {
                    photoGalleryItemFactoryProvider = new FactoryProvider(galleryComponent, 4);
                    galleryComponent.photoGalleryItemFactoryProvider = photoGalleryItemFactoryProvider;
                }
                // The id 6 provider is stored but not invoked. Id 6 in turn points at ids 5 and 7,
                // so none of the street view item chain is constructed until something calls a()
                // on it.
                b_2 streetViewItemFactoryProvider = galleryComponent.streetViewItemFactoryProvider;
                if (streetViewItemFactoryProvider == null) {
                    streetViewItemFactoryProvider = new FactoryProvider(galleryComponent, 6);
                    galleryComponent.streetViewItemFactoryProvider = streetViewItemFactoryProvider;
                }
                // Ids 8, 9, 10 and 11 follow the same pattern: each becomes its own gallery-level
                // field holding a FactoryProvider with that id.
                b_2 videoItemFactoryProvider = galleryComponent.videoItemFactoryProvider;
                if (videoItemFactoryProvider == null) {
                    videoItemFactoryProvider = new FactoryProvider(galleryComponent, 8);
                    galleryComponent.videoItemFactoryProvider = videoItemFactoryProvider;
                }
                b_2 loggedPhotoItemFactoryProvider = galleryComponent.loggedPhotoItemFactoryProvider;
                if (loggedPhotoItemFactoryProvider == null) {
                    loggedPhotoItemFactoryProvider = new FactoryProvider(galleryComponent, 9);
                    galleryComponent.loggedPhotoItemFactoryProvider = loggedPhotoItemFactoryProvider;
                }
                b_2 contributionLinkItemFactoryProvider = galleryComponent.contributionLinkItemFactoryProvider;
                if (contributionLinkItemFactoryProvider == null) {
                    contributionLinkItemFactoryProvider = new FactoryProvider(galleryComponent, 10);
                    galleryComponent.contributionLinkItemFactoryProvider = contributionLinkItemFactoryProvider;
                }
                b_2 photoItemFactoryProvider = galleryComponent.photoItemFactoryProvider;
                if (photoItemFactoryProvider == null) {
                    photoItemFactoryProvider = new FactoryProvider(galleryComponent, 11);
                    galleryComponent.photoItemFactoryProvider = photoItemFactoryProvider;
                }
                // Id 12 takes no dependencies, yet its provider is still stored and shared, so
                // every builder made here holds the same provider object. Each a() call on that
                // provider still creates a new PlaybackManager.
                b_2 playbackManagerProvider = galleryComponent.playbackManagerProvider;
                if (playbackManagerProvider == null) {
                    playbackManagerProvider = new FactoryProvider(galleryComponent, 12);
                    galleryComponent.playbackManagerProvider = playbackManagerProvider;
                }
                // The toast handler provider is filled last here. Ids 4, 6, 8, 9, 10 and 11 also
                // fill this same field, so whichever of them runs first creates it.
                b_2 toastPageEventHandlerProvider = galleryComponent.toastPageEventHandlerProvider;
                if (toastPageEventHandlerProvider == null) {
                    toastPageEventHandlerProvider = new FactoryProvider(galleryComponent, 5);
                    galleryComponent.toastPageEventHandlerProvider = toastPageEventHandlerProvider;
                }
                // Most of the locals are raw b_2, so the compiler would not notice two providers
                // swapped in this call. The order has to be kept in step with the
                // PhotoGalleryFactory constructor by hand; ids 13, 14 and 15 pass the same
                // sequence to their own types.
                return (T) new PhotoGalleryFactory(activityProvider, assistantProvider, executors, tactilePhotoServiceProvider, networkConfigProvider, clockProvider, photoProvider, galleryCallbacksProvider, photoGalleryItemFactoryProvider, streetViewItemFactoryProvider, videoItemFactoryProvider, loggedPhotoItemFactoryProvider, contributionLinkItemFactoryProvider, photoItemFactoryProvider, playbackManagerProvider, toastPageEventHandlerProvider);
            }
            // Id 4 builds the item factory that id 3 and ids 13 to 16 point at. It needs six
            // providers: activity, street view, analytics, assistant, image loader and the id 5
            // toast handler.
            case 4: {
                GalleryComponent galleryComponent = this.galleryComponent;
                ActivityComponentImpl activityComponent = galleryComponent.component;
                b_2 activityProvider = activityComponent.activityProvider;
                // The street view provider comes from a method call on the activity component, not
                // from a field with a null check. Whether it is shared across calls depends on
                // that method, not on this class.
                b_2 streetViewProvider = activityComponent.streetViewProvider();
                // Analytics (index 14), assistant (56) and image loader (271) are the app-level
                // providers that ids 4, 8, 9, 10 and 11 all need, in this order.
                b_2 analyticsProvider = galleryComponent.component.appComponent.analyticsProvider;
                if (analyticsProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 14);
                    galleryComponent.component.appComponent.analyticsProvider = scopedProvider;
                    analyticsProvider = scopedProvider;
                }
                b_2 assistantProvider = galleryComponent.component.appComponent.assistantProvider;
                if (assistantProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 56);
                    galleryComponent.component.appComponent.assistantProvider = scopedProvider;
                    assistantProvider = scopedProvider;
                }
                b_2 imageLoaderProvider = galleryComponent.component.appComponent.imageLoaderProvider;
                if (imageLoaderProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 271);
                    galleryComponent.component.appComponent.imageLoaderProvider = scopedProvider;
                    imageLoaderProvider = scopedProvider;
                }
                // Only the provider is passed, so id 4 can be built before the gallery has
                // callbacks. The null check in id 5 runs only when that provider is called.
                b_2 toastPageEventHandlerProvider = galleryComponent.toastPageEventHandlerProvider;
                if (toastPageEventHandlerProvider == null) {
                    toastPageEventHandlerProvider = new FactoryProvider(galleryComponent, 5);
                    galleryComponent.toastPageEventHandlerProvider = toastPageEventHandlerProvider;
                }
                // Argument order: activity, street view, analytics, assistant, image loader, toast
                // handler. Ids 9 and 11 use exactly the same sequence.
                return (T) new PhotoGalleryItemFactory(activityProvider, streetViewProvider, analyticsProvider, assistantProvider, imageLoaderProvider, toastPageEventHandlerProvider);
            }
            // Id 5 builds a toast page event handler from the activity and the gallery's
            // callbacks. Unlike most cases, it passes these as values instead of providers.
            case 5: {
                GalleryComponent galleryComponent = this.galleryComponent;
                // The activity is read as a plain value from the activity component's activity
                // field, with no null check.
                p activity = galleryComponent.component.activity;
                // Calls galleryCallbacks() directly instead of going through the id 0 provider.
                // This repeats id 0's check: a null throws before any handler is built, with the
                // same message.
                GalleryCallbacks callbacks = galleryComponent.gallery.galleryCallbacks();
                if (callbacks != null) {
                    // Every call builds a new handler around the callbacks current at that moment.
                    // Each a() on the shared id 5 provider therefore yields a distinct handler.
                    return (T) new ToastPageEventHandler(activity, callbacks);
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            // Id 6 takes id 4's providers plus network config and the gallery loader, eight in
            // all. It is the only case that depends on id 7.
            case 6: {
                GalleryComponent galleryComponent = this.galleryComponent;
                ActivityComponentImpl activityComponent = galleryComponent.component;
                b_2 activityProvider = activityComponent.activityProvider;
                // The street view provider again comes from the method on the activity component,
                // so its reuse is decided there, not by a field check in this class.
                b_2 streetViewProvider = activityComponent.streetViewProvider();
                b_2 analyticsProvider = galleryComponent.component.appComponent.analyticsProvider;
                if (analyticsProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 14);
                    galleryComponent.component.appComponent.analyticsProvider = scopedProvider;
                    analyticsProvider = scopedProvider;
                }
                b_2 assistantProvider = galleryComponent.component.appComponent.assistantProvider;
                if (assistantProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 56);
                    galleryComponent.component.appComponent.assistantProvider = scopedProvider;
                    assistantProvider = scopedProvider;
                }
                // Network config sits between assistant and image loader in this list, which
                // differs from id 8, where it comes after the time formatter. Each constructor
                // takes its own order.
                b_2 networkConfigProvider = galleryComponent.component.appComponent.networkConfigProvider2;
                if (networkConfigProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 72);
                    galleryComponent.component.appComponent.networkConfigProvider2 = scopedProvider;
                    networkConfigProvider = scopedProvider;
                }
                b_2 imageLoaderProvider = galleryComponent.component.appComponent.imageLoaderProvider;
                if (imageLoaderProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 271);
                    galleryComponent.component.appComponent.imageLoaderProvider = scopedProvider;
                    imageLoaderProvider = scopedProvider;
                }
                // Ensures the shared toast handler provider exists before the gallery loader is
                // considered. Their order here mirrors the last two constructor parameters.
                b_2 toastPageEventHandlerProvider = galleryComponent.toastPageEventHandlerProvider;
                if (toastPageEventHandlerProvider == null) {
                    toastPageEventHandlerProvider = new FactoryProvider(galleryComponent, 5);
                    galleryComponent.toastPageEventHandlerProvider = toastPageEventHandlerProvider;
                }
                // The loader provider is the last argument. Only id 6 reads or fills
                // galleryLoaderProvider in this class, so the first id 6 call creates it.
                b_2 galleryLoaderProvider = galleryComponent.galleryLoaderProvider;
                if (galleryLoaderProvider == null) {
                    galleryLoaderProvider = new FactoryProvider(galleryComponent, 7);
                    galleryComponent.galleryLoaderProvider = galleryLoaderProvider;
                }
                // Passes eight providers. The gallery loader itself is constructed only when the
                // StreetViewItemFactory, or anything else holding the id 7 provider, calls a() on
                // it.
                return (T) new StreetViewItemFactory(activityProvider, streetViewProvider, analyticsProvider, assistantProvider, networkConfigProvider, imageLoaderProvider, toastPageEventHandlerProvider, galleryLoaderProvider);
            }
            // Id 7 uses only app-level providers. It reaches the app component through
            // galleryComponent.component but never reads that activity component's own provider
            // fields.
            case 7: {
                GalleryComponent galleryComponent = this.galleryComponent;
                // The application provider is created as a ScopedProvider with index 0 when
                // missing. Only id 7 reads applicationProvider in this class.
                b_2 applicationProvider = galleryComponent.component.appComponent.applicationProvider;
                if (applicationProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 0);
                    galleryComponent.component.appComponent.applicationProvider = scopedProvider;
                    applicationProvider = scopedProvider;
                }
                // Executors, index 5, is also needed by id 3 and ids 13 to 16, so whichever runs
                // first fills the shared field.
                b_2 executors = galleryComponent.component.appComponent.executors;
                if (executors == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 5);
                    galleryComponent.component.appComponent.executors = scopedProvider;
                    executors = scopedProvider;
                }
                b_2 networkConfigProvider = galleryComponent.component.appComponent.networkConfigProvider2;
                if (networkConfigProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 72);
                    galleryComponent.component.appComponent.networkConfigProvider2 = scopedProvider;
                    networkConfigProvider = scopedProvider;
                }
                b_2 analyticsProvider = galleryComponent.component.appComponent.analyticsProvider;
                if (analyticsProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 14);
                    galleryComponent.component.appComponent.analyticsProvider = scopedProvider;
                    analyticsProvider = scopedProvider;
                }
                b_2 assistantProvider = galleryComponent.component.appComponent.assistantProvider;
                if (assistantProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 56);
                    galleryComponent.component.appComponent.assistantProvider = scopedProvider;
                    assistantProvider = scopedProvider;
                }
                // Passes five providers in the order application, executors, network config,
                // analytics, assistant. Since only providers are handed over, no app service is
                // resolved while the loader is constructed here.
                return (T) new GalleryLoader(applicationProvider, executors, networkConfigProvider, analyticsProvider, assistantProvider);
            }
            // Id 8 builds the video item factory from eight providers. It is the only case that
            // needs the time formatter.
            case 8: {
                GalleryComponent galleryComponent = this.galleryComponent;
                ActivityComponentImpl activityComponent = galleryComponent.component;
                b_2 activityProvider = activityComponent.activityProvider;
                b_2 streetViewProvider = activityComponent.streetViewProvider();
                b_2 analyticsProvider = galleryComponent.component.appComponent.analyticsProvider;
                if (analyticsProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 14);
                    galleryComponent.component.appComponent.analyticsProvider = scopedProvider;
                    analyticsProvider = scopedProvider;
                }
                b_2 assistantProvider = galleryComponent.component.appComponent.assistantProvider;
                if (assistantProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 56);
                    galleryComponent.component.appComponent.assistantProvider = scopedProvider;
                    assistantProvider = scopedProvider;
                }
                b_2 imageLoaderProvider = galleryComponent.component.appComponent.imageLoaderProvider;
                if (imageLoaderProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 271);
                    galleryComponent.component.appComponent.imageLoaderProvider = scopedProvider;
                    imageLoaderProvider = scopedProvider;
                }
                activityComponent = galleryComponent.component;
                // The time formatter is an activity-level field, filled with a ModuleProvider at
                // index 775 using the same check-create-store steps as the app-level fields.
                b_2 timeFormatterProvider = activityComponent.timeFormatterProvider;
                if (timeFormatterProvider == null) {
                    ModuleProvider moduleProvider = new ModuleProvider(activityComponent, 775);
                    activityComponent.timeFormatterProvider = moduleProvider;
                    timeFormatterProvider = moduleProvider;
                }
                // Network config is checked here, after the time formatter, because the video
                // factory takes it seventh. Once any earlier case has filled the field, this is
                // just a read.
                b_2 networkConfigProvider = galleryComponent.component.appComponent.networkConfigProvider2;
                if (networkConfigProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 72);
                    galleryComponent.component.appComponent.networkConfigProvider2 = scopedProvider;
                    networkConfigProvider = scopedProvider;
                }
                b_2 toastPageEventHandlerProvider = galleryComponent.toastPageEventHandlerProvider;
                if (toastPageEventHandlerProvider == null) {
                    toastPageEventHandlerProvider = new FactoryProvider(galleryComponent, 5);
                    galleryComponent.toastPageEventHandlerProvider = toastPageEventHandlerProvider;
                }
                // Argument order: activity, street view, analytics, assistant, image loader, time
                // formatter, network config, toast handler.
                return (T) new VideoItemFactory(activityProvider, streetViewProvider, analyticsProvider, assistantProvider, imageLoaderProvider, timeFormatterProvider, networkConfigProvider, toastPageEventHandlerProvider);
            }
            // Id 9 gathers the same six providers as ids 4 and 11, in the same order, and differs
            // only in the type it builds.
            case 9: {
                GalleryComponent galleryComponent = this.galleryComponent;
                ActivityComponentImpl activityComponent = galleryComponent.component;
                b_2 activityProvider = activityComponent.activityProvider;
                b_2 streetViewProvider = activityComponent.streetViewProvider();
                b_2 analyticsProvider = galleryComponent.component.appComponent.analyticsProvider;
                if (analyticsProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 14);
                    galleryComponent.component.appComponent.analyticsProvider = scopedProvider;
                    analyticsProvider = scopedProvider;
                }
                b_2 assistantProvider = galleryComponent.component.appComponent.assistantProvider;
                if (assistantProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 56);
                    galleryComponent.component.appComponent.assistantProvider = scopedProvider;
                    assistantProvider = scopedProvider;
                }
                b_2 imageLoaderProvider = galleryComponent.component.appComponent.imageLoaderProvider;
                if (imageLoaderProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 271);
                    galleryComponent.component.appComponent.imageLoaderProvider = scopedProvider;
                    imageLoaderProvider = scopedProvider;
                }
                // As in ids 4, 10 and 11, the toast handler provider is the final dependency.
                // Sharing the field means all these item factories call a() on one provider
                // object.
                b_2 toastPageEventHandlerProvider = galleryComponent.toastPageEventHandlerProvider;
                if (toastPageEventHandlerProvider == null) {
                    toastPageEventHandlerProvider = new FactoryProvider(galleryComponent, 5);
                    galleryComponent.toastPageEventHandlerProvider = toastPageEventHandlerProvider;
                }
                // Building LoggedPhotoItemFactory calls no provider, so it does not require the
                // gallery to have callbacks yet.
                return (T) new LoggedPhotoItemFactory(activityProvider, streetViewProvider, analyticsProvider, assistantProvider, imageLoaderProvider, toastPageEventHandlerProvider);
            }
            // Id 10 is id 4's list with a contributions provider inserted third, seven providers
            // in all.
            case 10: {
                GalleryComponent galleryComponent = this.galleryComponent;
                ActivityComponentImpl activityComponent = galleryComponent.component;
                b_2 activityProvider = activityComponent.activityProvider;
                b_2 streetViewProvider = activityComponent.streetViewProvider();
                // Reloads the activity component so the contributions field is read and filled on
                // the same reference the street view provider came from.
                activityComponent = galleryComponent.component;
                // Contributions come from the activity component's contributionsProvider2, filled
                // with a ModuleProvider at index 49 when missing. Only id 10 reads this field in
                // this class.
                b_2 contributionsProvider = activityComponent.contributionsProvider2;
                if (contributionsProvider == null) {
                    ModuleProvider moduleProvider = new ModuleProvider(activityComponent, 49);
                    activityComponent.contributionsProvider2 = moduleProvider;
                    contributionsProvider = moduleProvider;
                }
                b_2 analyticsProvider = galleryComponent.component.appComponent.analyticsProvider;
                if (analyticsProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 14);
                    galleryComponent.component.appComponent.analyticsProvider = scopedProvider;
                    analyticsProvider = scopedProvider;
                }
                b_2 assistantProvider = galleryComponent.component.appComponent.assistantProvider;
                if (assistantProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 56);
                    galleryComponent.component.appComponent.assistantProvider = scopedProvider;
                    assistantProvider = scopedProvider;
                }
                b_2 imageLoaderProvider = galleryComponent.component.appComponent.imageLoaderProvider;
                if (imageLoaderProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 271);
                    galleryComponent.component.appComponent.imageLoaderProvider = scopedProvider;
                    imageLoaderProvider = scopedProvider;
                }
                b_2 toastPageEventHandlerProvider = galleryComponent.toastPageEventHandlerProvider;
                if (toastPageEventHandlerProvider == null) {
                    toastPageEventHandlerProvider = new FactoryProvider(galleryComponent, 5);
                    galleryComponent.toastPageEventHandlerProvider = toastPageEventHandlerProvider;
                }
                // Argument order: activity, street view, contributions, analytics, assistant,
                // image loader, toast handler. Contributions must stay third to match the
                // ContributionLinkItemFactory constructor.
                return (T) new ContributionLinkItemFactory(activityProvider, streetViewProvider, contributionsProvider, analyticsProvider, assistantProvider, imageLoaderProvider, toastPageEventHandlerProvider);
            }
            // Id 11 repeats the six-provider gathering of ids 4 and 9, this time for
            // PhotoItemFactory.
            case 11: {
                GalleryComponent galleryComponent = this.galleryComponent;
                ActivityComponentImpl activityComponent = galleryComponent.component;
                b_2 activityProvider = activityComponent.activityProvider;
                b_2 streetViewProvider = activityComponent.streetViewProvider();
                b_2 analyticsProvider = galleryComponent.component.appComponent.analyticsProvider;
                if (analyticsProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 14);
                    galleryComponent.component.appComponent.analyticsProvider = scopedProvider;
                    analyticsProvider = scopedProvider;
                }
                b_2 assistantProvider = galleryComponent.component.appComponent.assistantProvider;
                if (assistantProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 56);
                    galleryComponent.component.appComponent.assistantProvider = scopedProvider;
                    assistantProvider = scopedProvider;
                }
                b_2 imageLoaderProvider = galleryComponent.component.appComponent.imageLoaderProvider;
                if (imageLoaderProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 271);
                    galleryComponent.component.appComponent.imageLoaderProvider = scopedProvider;
                    imageLoaderProvider = scopedProvider;
                }
                // The toast handler provider is the last check. After the first of ids 4, 6, 8, 9,
                // 10 or 11 has run, this only reads the stored object.
                b_2 toastPageEventHandlerProvider = galleryComponent.toastPageEventHandlerProvider;
                if (toastPageEventHandlerProvider == null) {
                    toastPageEventHandlerProvider = new FactoryProvider(galleryComponent, 5);
                    galleryComponent.toastPageEventHandlerProvider = toastPageEventHandlerProvider;
                }
                // Every call creates a new PhotoItemFactory, even though all six providers it
                // receives may be the same objects as on the previous call.
                return (T) new PhotoItemFactory(activityProvider, streetViewProvider, analyticsProvider, assistantProvider, imageLoaderProvider, toastPageEventHandlerProvider);
            }
            // Id 12 needs nothing and never touches galleryComponent, so it works even if the
            // constructor was given null. Each call returns a separate PlaybackManager.
            case 12:
                return (T) new PlaybackManager();
            // Ids 13, 14 and 15 gather exactly the sixteen providers of id 3, in the same order,
            // and differ only in the class they construct.
            case 13: {
                GalleryComponent galleryComponent = this.galleryComponent;
                ActivityComponentImpl activityComponent = galleryComponent.component;
                b_2 activityProvider = activityComponent.activityProvider;
                b_2 assistantProvider = activityComponent.appComponent.assistantProvider;
                if (assistantProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(activityComponent.appComponent, 56);
                    activityComponent.appComponent.assistantProvider = scopedProvider;
                    assistantProvider = scopedProvider;
                }
                // The executors check here is the same one ids 3 and 7 perform. Running id 13
                // first is enough to create the provider those ids will later reuse.
                b_2 executors = galleryComponent.component.appComponent.executors;
                if (executors == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 5);
                    galleryComponent.component.appComponent.executors = scopedProvider;
                    executors = scopedProvider;
                }
                b_2 tactilePhotoServiceProvider = galleryComponent.component.appComponent.tactilePhotoServiceProvider;
                if (tactilePhotoServiceProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 459);
                    galleryComponent.component.appComponent.tactilePhotoServiceProvider = scopedProvider;
                    tactilePhotoServiceProvider = scopedProvider;
                }
                b_2 networkConfigProvider = galleryComponent.component.appComponent.networkConfigProvider2;
                if (networkConfigProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 72);
                    galleryComponent.component.appComponent.networkConfigProvider2 = scopedProvider;
                    networkConfigProvider = scopedProvider;
                }
                b_2 clockProvider = galleryComponent.component.appComponent.clockProvider2;
                if (clockProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 1);
                    galleryComponent.component.appComponent.clockProvider2 = scopedProvider;
                    clockProvider = scopedProvider;
                }
                // Reloads the activity component before the photo provider. Its ModuleProvider
                // with index 55 is shared with ids 3 and 14 to 16 once stored.
                activityComponent = galleryComponent.component;
                b_2 photoProvider = activityComponent.photoProvider2;
                if (photoProvider == null) {
                    ModuleProvider moduleProvider = new ModuleProvider(activityComponent, 55);
                    activityComponent.photoProvider2 = moduleProvider;
                    photoProvider = moduleProvider;
                }
                b_2 galleryCallbacksProvider = galleryComponent.galleryCallbacksProvider;
                if (galleryCallbacksProvider == null) {
                    galleryCallbacksProvider = new FactoryProvider(galleryComponent, 0);
                    galleryComponent.galleryCallbacksProvider = galleryCallbacksProvider;
                }
                // The item factory providers for ids 4, 6, 8, 9, 10 and 11 are created here if id
                // 3 has not created them already. Either way, the builder receives the shared
                // instances.
                b_2 photoGalleryItemFactoryProvider = galleryComponent.photoGalleryItemFactoryProvider;
                if (photoGalleryItemFactoryProvider == null) {
                    photoGalleryItemFactoryProvider = new FactoryProvider(galleryComponent, 4);
                    galleryComponent.photoGalleryItemFactoryProvider = photoGalleryItemFactoryProvider;
                }
                b_2 streetViewItemFactoryProvider = galleryComponent.streetViewItemFactoryProvider;
                if (streetViewItemFactoryProvider == null) {
                    streetViewItemFactoryProvider = new FactoryProvider(galleryComponent, 6);
                    galleryComponent.streetViewItemFactoryProvider = streetViewItemFactoryProvider;
                }
                b_2 videoItemFactoryProvider = galleryComponent.videoItemFactoryProvider;
                if (videoItemFactoryProvider == null) {
                    videoItemFactoryProvider = new FactoryProvider(galleryComponent, 8);
                    galleryComponent.videoItemFactoryProvider = videoItemFactoryProvider;
                }
                b_2 loggedPhotoItemFactoryProvider = galleryComponent.loggedPhotoItemFactoryProvider;
                if (loggedPhotoItemFactoryProvider == null) {
                    loggedPhotoItemFactoryProvider = new FactoryProvider(galleryComponent, 9);
                    galleryComponent.loggedPhotoItemFactoryProvider = loggedPhotoItemFactoryProvider;
                }
                b_2 contributionLinkItemFactoryProvider = galleryComponent.contributionLinkItemFactoryProvider;
                if (contributionLinkItemFactoryProvider == null) {
                    contributionLinkItemFactoryProvider = new FactoryProvider(galleryComponent, 10);
                    galleryComponent.contributionLinkItemFactoryProvider = contributionLinkItemFactoryProvider;
                }
                b_2 photoItemFactoryProvider = galleryComponent.photoItemFactoryProvider;
                if (photoItemFactoryProvider == null) {
                    photoItemFactoryProvider = new FactoryProvider(galleryComponent, 11);
                    galleryComponent.photoItemFactoryProvider = photoItemFactoryProvider;
                }
                b_2 playbackManagerProvider = galleryComponent.playbackManagerProvider;
                if (playbackManagerProvider == null) {
                    playbackManagerProvider = new FactoryProvider(galleryComponent, 12);
                    galleryComponent.playbackManagerProvider = playbackManagerProvider;
                }
                b_2 toastPageEventHandlerProvider = galleryComponent.toastPageEventHandlerProvider;
                if (toastPageEventHandlerProvider == null) {
                    toastPageEventHandlerProvider = new FactoryProvider(galleryComponent, 5);
                    galleryComponent.toastPageEventHandlerProvider = toastPageEventHandlerProvider;
                }
                // The sixteen arguments match id 3's order exactly. With raw b_2 locals, a
                // mismatch with the FoodAndDrinkTabBuilder constructor would compile and only
                // misbehave at run time.
                return (T) new FoodAndDrinkTabBuilder(activityProvider, assistantProvider, executors, tactilePhotoServiceProvider, networkConfigProvider, clockProvider, photoProvider, galleryCallbacksProvider, photoGalleryItemFactoryProvider, streetViewItemFactoryProvider, videoItemFactoryProvider, loggedPhotoItemFactoryProvider, contributionLinkItemFactoryProvider, photoItemFactoryProvider, playbackManagerProvider, toastPageEventHandlerProvider);
            }
            // Id 14 follows the id 3 gathering step for step and builds a GalleryZoomController
            // from the same sixteen providers.
            case 14: {
                GalleryComponent galleryComponent = this.galleryComponent;
                ActivityComponentImpl activityComponent = galleryComponent.component;
                b_2 activityProvider = activityComponent.activityProvider;
                b_2 assistantProvider = activityComponent.appComponent.assistantProvider;
                if (assistantProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(activityComponent.appComponent, 56);
                    activityComponent.appComponent.assistantProvider = scopedProvider;
                    assistantProvider = scopedProvider;
                }
                // The app-level fields are filled in the same order as in id 3: assistant,
                // executors, tactile photo service, network config, clock.
                b_2 executors = galleryComponent.component.appComponent.executors;
                if (executors == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 5);
                    galleryComponent.component.appComponent.executors = scopedProvider;
                    executors = scopedProvider;
                }
                b_2 tactilePhotoServiceProvider = galleryComponent.component.appComponent.tactilePhotoServiceProvider;
                if (tactilePhotoServiceProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 459);
                    galleryComponent.component.appComponent.tactilePhotoServiceProvider = scopedProvider;
                    tactilePhotoServiceProvider = scopedProvider;
                }
                b_2 networkConfigProvider = galleryComponent.component.appComponent.networkConfigProvider2;
                if (networkConfigProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 72);
                    galleryComponent.component.appComponent.networkConfigProvider2 = scopedProvider;
                    networkConfigProvider = scopedProvider;
                }
                b_2 clockProvider = galleryComponent.component.appComponent.clockProvider2;
                if (clockProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 1);
                    galleryComponent.component.appComponent.clockProvider2 = scopedProvider;
                    clockProvider = scopedProvider;
                }
                activityComponent = galleryComponent.component;
                b_2 photoProvider = activityComponent.photoProvider2;
                if (photoProvider == null) {
                    ModuleProvider moduleProvider = new ModuleProvider(activityComponent, 55);
                    activityComponent.photoProvider2 = moduleProvider;
                    photoProvider = moduleProvider;
                }
                // The gallery-level provider fields are checked in the same order as in id 3. Each
                // missing one becomes a FactoryProvider whose id matches its field.
                b_2 galleryCallbacksProvider = galleryComponent.galleryCallbacksProvider;
                if (galleryCallbacksProvider == null) {
                    galleryCallbacksProvider = new FactoryProvider(galleryComponent, 0);
                    galleryComponent.galleryCallbacksProvider = galleryCallbacksProvider;
                }
                b_2 photoGalleryItemFactoryProvider = galleryComponent.photoGalleryItemFactoryProvider;
                if (photoGalleryItemFactoryProvider == null) {
                    photoGalleryItemFactoryProvider = new FactoryProvider(galleryComponent, 4);
                    galleryComponent.photoGalleryItemFactoryProvider = photoGalleryItemFactoryProvider;
                }
                b_2 streetViewItemFactoryProvider = galleryComponent.streetViewItemFactoryProvider;
                if (streetViewItemFactoryProvider == null) {
                    streetViewItemFactoryProvider = new FactoryProvider(galleryComponent, 6);
                    galleryComponent.streetViewItemFactoryProvider = streetViewItemFactoryProvider;
                }
                b_2 videoItemFactoryProvider = galleryComponent.videoItemFactoryProvider;
                if (videoItemFactoryProvider == null) {
                    videoItemFactoryProvider = new FactoryProvider(galleryComponent, 8);
                    galleryComponent.videoItemFactoryProvider = videoItemFactoryProvider;
                }
                b_2 loggedPhotoItemFactoryProvider = galleryComponent.loggedPhotoItemFactoryProvider;
                if (loggedPhotoItemFactoryProvider == null) {
                    loggedPhotoItemFactoryProvider = new FactoryProvider(galleryComponent, 9);
                    galleryComponent.loggedPhotoItemFactoryProvider = loggedPhotoItemFactoryProvider;
                }
                b_2 contributionLinkItemFactoryProvider = galleryComponent.contributionLinkItemFactoryProvider;
                if (contributionLinkItemFactoryProvider == null) {
                    contributionLinkItemFactoryProvider = new FactoryProvider(galleryComponent, 10);
                    galleryComponent.contributionLinkItemFactoryProvider = contributionLinkItemFactoryProvider;
                }
                b_2 photoItemFactoryProvider = galleryComponent.photoItemFactoryProvider;
                if (photoItemFactoryProvider == null) {
                    photoItemFactoryProvider = new FactoryProvider(galleryComponent, 11);
                    galleryComponent.photoItemFactoryProvider = photoItemFactoryProvider;
                }
                b_2 playbackManagerProvider = galleryComponent.playbackManagerProvider;
                if (playbackManagerProvider == null) {
                    playbackManagerProvider = new FactoryProvider(galleryComponent, 12);
                    galleryComponent.playbackManagerProvider = playbackManagerProvider;
                }
                b_2 toastPageEventHandlerProvider = galleryComponent.toastPageEventHandlerProvider;
                if (toastPageEventHandlerProvider == null) {
                    toastPageEventHandlerProvider = new FactoryProvider(galleryComponent, 5);
                    galleryComponent.toastPageEventHandlerProvider = toastPageEventHandlerProvider;
                }
                // Returns a new GalleryZoomController on each call. The providers it receives are
                // the shared objects stored on the three components.
                return (T) new GalleryZoomController(activityProvider, assistantProvider, executors, tactilePhotoServiceProvider, networkConfigProvider, clockProvider, photoProvider, galleryCallbacksProvider, photoGalleryItemFactoryProvider, streetViewItemFactoryProvider, videoItemFactoryProvider, loggedPhotoItemFactoryProvider, contributionLinkItemFactoryProvider, photoItemFactoryProvider, playbackManagerProvider, toastPageEventHandlerProvider);
            }
            // Id 15 gathers id 3's sixteen providers unchanged and builds a RoomsGalleryFactory
            // from them.
            case 15: {
                GalleryComponent galleryComponent = this.galleryComponent;
                ActivityComponentImpl activityComponent = galleryComponent.component;
                b_2 activityProvider = activityComponent.activityProvider;
                b_2 assistantProvider = activityComponent.appComponent.assistantProvider;
                if (assistantProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(activityComponent.appComponent, 56);
                    activityComponent.appComponent.assistantProvider = scopedProvider;
                    assistantProvider = scopedProvider;
                }
                b_2 executors = galleryComponent.component.appComponent.executors;
                if (executors == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 5);
                    galleryComponent.component.appComponent.executors = scopedProvider;
                    executors = scopedProvider;
                }
                b_2 tactilePhotoServiceProvider = galleryComponent.component.appComponent.tactilePhotoServiceProvider;
                if (tactilePhotoServiceProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 459);
                    galleryComponent.component.appComponent.tactilePhotoServiceProvider = scopedProvider;
                    tactilePhotoServiceProvider = scopedProvider;
                }
                b_2 networkConfigProvider = galleryComponent.component.appComponent.networkConfigProvider2;
                if (networkConfigProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 72);
                    galleryComponent.component.appComponent.networkConfigProvider2 = scopedProvider;
                    networkConfigProvider = scopedProvider;
                }
                b_2 clockProvider = galleryComponent.component.appComponent.clockProvider2;
                if (clockProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 1);
                    galleryComponent.component.appComponent.clockProvider2 = scopedProvider;
                    clockProvider = scopedProvider;
                }
                activityComponent = galleryComponent.component;
                b_2 photoProvider = activityComponent.photoProvider2;
                if (photoProvider == null) {
                    ModuleProvider moduleProvider = new ModuleProvider(activityComponent, 55);
                    activityComponent.photoProvider2 = moduleProvider;
                    photoProvider = moduleProvider;
                }
                b_2 galleryCallbacksProvider = galleryComponent.galleryCallbacksProvider;
                if (galleryCallbacksProvider == null) {
                    galleryCallbacksProvider = new FactoryProvider(galleryComponent, 0);
                    galleryComponent.galleryCallbacksProvider = galleryCallbacksProvider;
                }
                // The item factory providers handed to the rooms gallery are the same objects
                // handed to ids 3, 13, 14 and 16, so any state those providers keep is shared
                // among them.
                b_2 photoGalleryItemFactoryProvider = galleryComponent.photoGalleryItemFactoryProvider;
                if (photoGalleryItemFactoryProvider == null) {
                    photoGalleryItemFactoryProvider = new FactoryProvider(galleryComponent, 4);
                    galleryComponent.photoGalleryItemFactoryProvider = photoGalleryItemFactoryProvider;
                }
                b_2 streetViewItemFactoryProvider = galleryComponent.streetViewItemFactoryProvider;
                if (streetViewItemFactoryProvider == null) {
                    streetViewItemFactoryProvider = new FactoryProvider(galleryComponent, 6);
                    galleryComponent.streetViewItemFactoryProvider = streetViewItemFactoryProvider;
                }
                b_2 videoItemFactoryProvider = galleryComponent.videoItemFactoryProvider;
                if (videoItemFactoryProvider == null) {
                    videoItemFactoryProvider = new FactoryProvider(galleryComponent, 8);
                    galleryComponent.videoItemFactoryProvider = videoItemFactoryProvider;
                }
                b_2 loggedPhotoItemFactoryProvider = galleryComponent.loggedPhotoItemFactoryProvider;
                if (loggedPhotoItemFactoryProvider == null) {
                    loggedPhotoItemFactoryProvider = new FactoryProvider(galleryComponent, 9);
                    galleryComponent.loggedPhotoItemFactoryProvider = loggedPhotoItemFactoryProvider;
                }
                b_2 contributionLinkItemFactoryProvider = galleryComponent.contributionLinkItemFactoryProvider;
                if (contributionLinkItemFactoryProvider == null) {
                    contributionLinkItemFactoryProvider = new FactoryProvider(galleryComponent, 10);
                    galleryComponent.contributionLinkItemFactoryProvider = contributionLinkItemFactoryProvider;
                }
                b_2 photoItemFactoryProvider = galleryComponent.photoItemFactoryProvider;
                if (photoItemFactoryProvider == null) {
                    photoItemFactoryProvider = new FactoryProvider(galleryComponent, 11);
                    galleryComponent.photoItemFactoryProvider = photoItemFactoryProvider;
                }
                b_2 playbackManagerProvider = galleryComponent.playbackManagerProvider;
                if (playbackManagerProvider == null) {
                    playbackManagerProvider = new FactoryProvider(galleryComponent, 12);
                    galleryComponent.playbackManagerProvider = playbackManagerProvider;
                }
                b_2 toastPageEventHandlerProvider = galleryComponent.toastPageEventHandlerProvider;
                if (toastPageEventHandlerProvider == null) {
                    toastPageEventHandlerProvider = new FactoryProvider(galleryComponent, 5);
                    galleryComponent.toastPageEventHandlerProvider = toastPageEventHandlerProvider;
                }
                // The argument order is the same sixteen-slot sequence used by ids 3, 13 and 14.
                return (T) new RoomsGalleryFactory(activityProvider, assistantProvider, executors, tactilePhotoServiceProvider, networkConfigProvider, clockProvider, photoProvider, galleryCallbacksProvider, photoGalleryItemFactoryProvider, streetViewItemFactoryProvider, videoItemFactoryProvider, loggedPhotoItemFactoryProvider, contributionLinkItemFactoryProvider, photoItemFactoryProvider, playbackManagerProvider, toastPageEventHandlerProvider);
            }
            // Id 16 is id 3's list with a login provider inserted eighth, after the photo provider
            // and before the gallery callbacks provider, seventeen providers in all.
            case 16: {
                GalleryComponent galleryComponent = this.galleryComponent;
                ActivityComponentImpl activityComponent = galleryComponent.component;
                b_2 activityProvider = activityComponent.activityProvider;
                b_2 assistantProvider = activityComponent.appComponent.assistantProvider;
                if (assistantProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(activityComponent.appComponent, 56);
                    activityComponent.appComponent.assistantProvider = scopedProvider;
                    assistantProvider = scopedProvider;
                }
                b_2 executors = galleryComponent.component.appComponent.executors;
                if (executors == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 5);
                    galleryComponent.component.appComponent.executors = scopedProvider;
                    executors = scopedProvider;
                }
                b_2 tactilePhotoServiceProvider = galleryComponent.component.appComponent.tactilePhotoServiceProvider;
                if (tactilePhotoServiceProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 459);
                    galleryComponent.component.appComponent.tactilePhotoServiceProvider = scopedProvider;
                    tactilePhotoServiceProvider = scopedProvider;
                }
                b_2 networkConfigProvider = galleryComponent.component.appComponent.networkConfigProvider2;
                if (networkConfigProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 72);
                    galleryComponent.component.appComponent.networkConfigProvider2 = scopedProvider;
                    networkConfigProvider = scopedProvider;
                }
                b_2 clockProvider = galleryComponent.component.appComponent.clockProvider2;
                if (clockProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 1);
                    galleryComponent.component.appComponent.clockProvider2 = scopedProvider;
                    clockProvider = scopedProvider;
                }
                activityComponent = galleryComponent.component;
                b_2 photoProvider = activityComponent.photoProvider2;
                if (photoProvider == null) {
                    ModuleProvider moduleProvider = new ModuleProvider(activityComponent, 55);
                    activityComponent.photoProvider2 = moduleProvider;
                    photoProvider = moduleProvider;
                }
                // Login is filled with a ScopedProvider at index 9 when missing. Only id 16 reads
                // loginProvider in this class.
                b_2 loginProvider = galleryComponent.component.appComponent.loginProvider;
                if (loginProvider == null) {
                    ScopedProvider scopedProvider = new ScopedProvider(galleryComponent.component.appComponent, 9);
                    galleryComponent.component.appComponent.loginProvider = scopedProvider;
                    loginProvider = scopedProvider;
                }
                // After the login step, the remaining gallery-level checks match id 3 one for one,
                // including the id 5 toast handler provider checked last.
                b_2 galleryCallbacksProvider = galleryComponent.galleryCallbacksProvider;
                if (galleryCallbacksProvider == null) {
                    galleryCallbacksProvider = new FactoryProvider(galleryComponent, 0);
                    galleryComponent.galleryCallbacksProvider = galleryCallbacksProvider;
                }
                b_2 photoGalleryItemFactoryProvider = galleryComponent.photoGalleryItemFactoryProvider;
                if (photoGalleryItemFactoryProvider == null) {
                    photoGalleryItemFactoryProvider = new FactoryProvider(galleryComponent, 4);
                    galleryComponent.photoGalleryItemFactoryProvider = photoGalleryItemFactoryProvider;
                }
                b_2 streetViewItemFactoryProvider = galleryComponent.streetViewItemFactoryProvider;
                if (streetViewItemFactoryProvider == null) {
                    streetViewItemFactoryProvider = new FactoryProvider(galleryComponent, 6);
                    galleryComponent.streetViewItemFactoryProvider = streetViewItemFactoryProvider;
                }
                b_2 videoItemFactoryProvider = galleryComponent.videoItemFactoryProvider;
                if (videoItemFactoryProvider == null) {
                    videoItemFactoryProvider = new FactoryProvider(galleryComponent, 8);
                    galleryComponent.videoItemFactoryProvider = videoItemFactoryProvider;
                }
                b_2 loggedPhotoItemFactoryProvider = galleryComponent.loggedPhotoItemFactoryProvider;
                if (loggedPhotoItemFactoryProvider == null) {
                    loggedPhotoItemFactoryProvider = new FactoryProvider(galleryComponent, 9);
                    galleryComponent.loggedPhotoItemFactoryProvider = loggedPhotoItemFactoryProvider;
                }
                b_2 contributionLinkItemFactoryProvider = galleryComponent.contributionLinkItemFactoryProvider;
                if (contributionLinkItemFactoryProvider == null) {
                    contributionLinkItemFactoryProvider = new FactoryProvider(galleryComponent, 10);
                    galleryComponent.contributionLinkItemFactoryProvider = contributionLinkItemFactoryProvider;
                }
                b_2 photoItemFactoryProvider = galleryComponent.photoItemFactoryProvider;
                if (photoItemFactoryProvider == null) {
                    photoItemFactoryProvider = new FactoryProvider(galleryComponent, 11);
                    galleryComponent.photoItemFactoryProvider = photoItemFactoryProvider;
                }
                b_2 playbackManagerProvider = galleryComponent.playbackManagerProvider;
                if (playbackManagerProvider == null) {
                    playbackManagerProvider = new FactoryProvider(galleryComponent, 12);
                    galleryComponent.playbackManagerProvider = playbackManagerProvider;
                }
                b_2 toastPageEventHandlerProvider = galleryComponent.toastPageEventHandlerProvider;
                if (toastPageEventHandlerProvider == null) {
                    toastPageEventHandlerProvider = new FactoryProvider(galleryComponent, 5);
                    galleryComponent.toastPageEventHandlerProvider = toastPageEventHandlerProvider;
                }
                // Seventeen arguments. Because most locals are raw b_2, moving loginProvider to
                // another slot would still compile, so the order here must be matched to the
                // ByOwnerTabBuilder constructor by hand.
                return (T) new ByOwnerTabBuilder(activityProvider, assistantProvider, executors, tactilePhotoServiceProvider, networkConfigProvider, clockProvider, photoProvider, loginProvider, galleryCallbacksProvider, photoGalleryItemFactoryProvider, streetViewItemFactoryProvider, videoItemFactoryProvider, loggedPhotoItemFactoryProvider, contributionLinkItemFactoryProvider, photoItemFactoryProvider, playbackManagerProvider, toastPageEventHandlerProvider);
            }
            // Any id outside 0 to 16, such as 17 or -1, lands here. The AssertionError carries the
            // id as its detail, so the bad value shows in its message.
            default:
                throw new AssertionError(this.id);
        }
    }
}
