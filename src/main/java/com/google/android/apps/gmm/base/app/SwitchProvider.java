/*
 * Builds the photo gallery, carousel, loader and playback objects for one fragment, choosing which
 * one by an integer id fixed at construction. The a() method switches on that id. It passes the
 * new object its dependencies as Provider handles rather than built objects, and returns it
 * through an unchecked cast. Needed providers are read from fields on the shared module, its
 * component and the app component. A missing one is created on first use and written back, so
 * every SwitchProvider on the same module reuses it afterwards. Several cases depend on other ids
 * of this class; id 5, for example, wires in ids 3, 6, 7 and 8 through 14.
 */
package com.google.android.apps.gmm.base.app;

import f.provide.Provider;

final class SwitchProvider<T> implements Provider<T>, f.b.b_2<T> {

    /**
     * Shared by every SwitchProvider built for the same fragment; it supplies the fragment, the
     * activity-level component and, through that, the app component. Its provider fields start out
     * null and are filled by whichever case first needs them.
     */
    private final GalleryFragmentMembersInjector module;

    /**
     * Selects the branch of a(); ids 0 to 17 are handled, and any other value is accepted here but
     * fails on every later call to a().
     */
    private final int providerId;

    /**
     * For every id except 3, each call runs a constructor anew, so two calls with id 0 give two
     * distinct objects; this class stores no result. The cast to T is unchecked, so the id must
     * match the type argument used when the provider was created (id 3 with GalleryCallbacks, id
     * 14 with PlaybackManager). On a mismatch, the ClassCastException surfaces where the caller
     * uses the value, not here.
     */
    @Override
    public final T a() {
        int id = providerId;
        // No branch calls a() on the providers it gathers, so building one object never builds its
        // dependencies. For the same reason, the cross-references between ids (2 needs 3, 16 needs
        // 17 and 3) cannot recurse during this call.
        switch (id) {
        case 0: {
            // Ids 0, 1 and 14 need nothing, so they neither read nor write any shared provider
            // field.
            return (T) new com.google.android.apps.gmm.util.photo.TaskExecutorFactory();
        }
        case 1: {
            return (T) new com.google.android.apps.gmm.util.photo.ThreadPoolFactory();
        }
        case 2: {
            // Read as-is, without the create-if-missing step used for the other fields, so
            // whatever the component holds now is passed on, null included.
            Provider activityProvider = module.component.activityProvider;
            // The module field named galleryPagerProvider holds the id-3 provider, which yields
            // GalleryCallbacks, not a pager.
            Provider galleryCallbacksProvider = module.galleryPagerProvider;
            // Create-if-missing step repeated throughout: on the first id-2 call the field is
            // null, so a new id-3 provider is made and stored. A later id-4 or id-15 call then
            // finds it and passes the very same handle instead of making a second one.
            if (galleryCallbacksProvider == null) {
                galleryCallbacksProvider = new SwitchProvider<com.google.android.apps.gmm.photo.gallery.ui.GalleryCallbacks>(module, 3);
                module.galleryPagerProvider = galleryCallbacksProvider;
            }
            return (T) new com.google.android.apps.gmm.photo.gallery.carousel.ProtoCollectionCoverFactory(activityProvider, galleryCallbacksProvider);
        }
        case 3: {
            // Asks the fragment at the moment the value is requested, so the callbacks reflect the
            // fragment's current state rather than a copy taken when this provider was made.
            com.google.android.apps.gmm.photo.gallery.ui.GalleryCallbacks callbacks = module.fragment.galleryCallbacks();
            // A null from the fragment is turned into an immediate exception here, so consumers of
            // the id-3 provider never receive null.
            if (callbacks == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            return (T) callbacks;
        }
        case 4: {
            // Lives on the app component, so the handle made here with id 459 is shared with every
            // other place that reads this field, not just this fragment.
            Provider photoServiceProvider = module.component.appComponent.photoServiceProvider;
            if (photoServiceProvider == null) {
                photoServiceProvider = new AppComponentSwitchingProvider<com.google.android.apps.gmm.shared.net.v2.rpc.TactilePhotoService>(module.component.appComponent, 459);
                module.component.appComponent.photoServiceProvider = photoServiceProvider;
            }
            // The component field viewFactoryProvider holds the DefaultBase provider created with
            // id 22; cases 4 and 16 both fill or reuse it.
            Provider defaultBaseProvider = module.component.viewFactoryProvider;
            if (defaultBaseProvider == null) {
                defaultBaseProvider = new ActivityComponentSwitchingProvider<com.google.android.libraries.curvular.DefaultBase>(module.component, 22);
                module.component.viewFactoryProvider = defaultBaseProvider;
            }
            // Same id-3 field and same check as in case 2, so whichever of ids 2, 4, 5, 15 or 16
            // is built first creates the shared GalleryCallbacks provider.
            Provider galleryCallbacksProvider = module.galleryPagerProvider;
            if (galleryCallbacksProvider == null) {
                galleryCallbacksProvider = new SwitchProvider<com.google.android.apps.gmm.photo.gallery.ui.GalleryCallbacks>(module, 3);
                module.galleryPagerProvider = galleryCallbacksProvider;
            }
            return (T) new com.google.android.apps.gmm.photo.gallery.carousel.MediaFetchingCoverFactory(photoServiceProvider, defaultBaseProvider, galleryCallbacksProvider);
        }
        case 5: {
            // Id 5 has the widest wiring: seven providers from the two components, followed by
            // nine from this class (ids 3, 6 and 8 to 14, then 7). The top-level factory therefore
            // receives handles to every item factory, and builds none of them here.
            Provider activityProvider = module.component.activityProvider;
            // The app-component field assistantProvider holds the EventLogger provider made with
            // id 56; many cases below share it.
            Provider eventLoggerProvider = module.component.appComponent.assistantProvider;
            if (eventLoggerProvider == null) {
                eventLoggerProvider = new AppComponentSwitchingProvider<com.google.android.apps.gmm.ai.events.EventLogger>(module.component.appComponent, 56);
                module.component.appComponent.assistantProvider = eventLoggerProvider;
            }
            // Field executors (id 5 on the app component) is distinct from executorProvider (id
            // 105) used by case 16; the two are separate shared handles.
            Provider executorsProvider = module.component.appComponent.executors;
            if (executorsProvider == null) {
                executorsProvider = new AppComponentSwitchingProvider<com.google.android.apps.gmm.shared.util.threading.ExecutorProvider>(module.component.appComponent, 5);
                module.component.appComponent.executors = executorsProvider;
            }
            Provider photoServiceProvider = module.component.appComponent.photoServiceProvider;
            if (photoServiceProvider == null) {
                photoServiceProvider = new AppComponentSwitchingProvider<com.google.android.apps.gmm.shared.net.v2.rpc.TactilePhotoService>(module.component.appComponent, 459);
                module.component.appComponent.photoServiceProvider = photoServiceProvider;
            }
            // networkConfigProvider2 holds the ServerParameters provider made with id 72, shared
            // by cases 5, 8, 9 and 10.
            Provider serverParametersProvider = module.component.appComponent.networkConfigProvider2;
            if (serverParametersProvider == null) {
                serverParametersProvider = new AppComponentSwitchingProvider<com.google.android.apps.gmm.shared.net.parameters.ServerParameters>(module.component.appComponent, 72);
                module.component.appComponent.networkConfigProvider2 = serverParametersProvider;
            }
            Provider clockProvider = module.component.appComponent.clockProvider2;
            if (clockProvider == null) {
                clockProvider = new AppComponentSwitchingProvider<com.google.android.libraries.time.Clock>(module.component.appComponent, 1);
                module.component.appComponent.clockProvider2 = clockProvider;
            }
            // photoProvider2 on the activity component holds the PhotoCache provider (id 55),
            // shared by cases 5 and 15.
            Provider photoCacheProvider = module.component.photoProvider2;
            if (photoCacheProvider == null) {
                photoCacheProvider = new ActivityComponentSwitchingProvider<com.google.android.apps.gmm.photo.media.PhotoCache>(module.component, 55);
                module.component.photoProvider2 = photoCacheProvider;
            }
            Provider galleryCallbacksProvider = module.galleryPagerProvider;
            if (galleryCallbacksProvider == null) {
                galleryCallbacksProvider = new SwitchProvider<com.google.android.apps.gmm.photo.gallery.ui.GalleryCallbacks>(module, 3);
                module.galleryPagerProvider = galleryCallbacksProvider;
            }
            // The module field galleryActionProvider holds the id-6 provider, which builds
            // PhotoGalleryItemFactory.
            Provider photoGalleryItemFactoryProvider = module.galleryActionProvider;
            if (photoGalleryItemFactoryProvider == null) {
                photoGalleryItemFactoryProvider = new SwitchProvider<com.google.android.apps.gmm.photo.gallery.carousel.PhotoGalleryItemFactory>(module, 6);
                module.galleryActionProvider = photoGalleryItemFactoryProvider;
            }
            // galleryModelProvider holds the id-8 provider (StreetViewItemFactory).
            Provider streetViewItemFactoryProvider = module.galleryModelProvider;
            if (streetViewItemFactoryProvider == null) {
                streetViewItemFactoryProvider = new SwitchProvider<com.google.android.apps.gmm.photo.gallery.carousel.StreetViewItemFactory>(module, 8);
                module.galleryModelProvider = streetViewItemFactoryProvider;
            }
            // galleryTransitionProvider holds the id-10 provider (GalleryDependenciesFactory).
            Provider galleryDependenciesFactoryProvider = module.galleryTransitionProvider;
            if (galleryDependenciesFactoryProvider == null) {
                galleryDependenciesFactoryProvider = new SwitchProvider<com.google.android.apps.gmm.photo.gallery.carousel.GalleryDependenciesFactory>(module, 10);
                module.galleryTransitionProvider = galleryDependenciesFactoryProvider;
            }
            // galleryStateProvider holds the id-11 provider (LoggedPhotoItemFactory).
            Provider loggedPhotoItemFactoryProvider = module.galleryStateProvider;
            if (loggedPhotoItemFactoryProvider == null) {
                loggedPhotoItemFactoryProvider = new SwitchProvider<com.google.android.apps.gmm.photo.gallery.carousel.LoggedPhotoItemFactory>(module, 11);
                module.galleryStateProvider = loggedPhotoItemFactoryProvider;
            }
            // galleryViewProvider holds the id-12 provider (ContributionLinkItemFactory).
            Provider contributionLinkItemFactoryProvider = module.galleryViewProvider;
            if (contributionLinkItemFactoryProvider == null) {
                contributionLinkItemFactoryProvider = new SwitchProvider<com.google.android.apps.gmm.photo.gallery.carousel.ContributionLinkItemFactory>(module, 12);
                module.galleryViewProvider = contributionLinkItemFactoryProvider;
            }
            // galleryCursorProvider holds the id-13 provider (PhotoItemFactory).
            Provider photoItemFactoryProvider = module.galleryCursorProvider;
            if (photoItemFactoryProvider == null) {
                photoItemFactoryProvider = new SwitchProvider<com.google.android.apps.gmm.photo.gallery.carousel.PhotoItemFactory>(module, 13);
                module.galleryCursorProvider = photoItemFactoryProvider;
            }
            // videoPlayerProvider holds the id-14 provider; because that case calls new each time,
            // every get on this handle gives a fresh PlaybackManager.
            Provider playbackManagerProvider = module.videoPlayerProvider;
            if (playbackManagerProvider == null) {
                playbackManagerProvider = new SwitchProvider<com.google.android.apps.gmm.video.playback.PlaybackManager>(module, 14);
                module.videoPlayerProvider = playbackManagerProvider;
            }
            // galleryItemProvider holds the id-7 provider for ToastPageEventHandler. Cases 5, 6, 8
            // and 10 to 13 all reuse this one handle once it exists.
            Provider toastHandlerProvider = module.galleryItemProvider;
            if (toastHandlerProvider == null) {
                toastHandlerProvider = new SwitchProvider<com.google.android.apps.gmm.photo.gallery.ui.ToastPageEventHandler>(module, 7);
                module.galleryItemProvider = toastHandlerProvider;
            }
            // The locals are raw Provider types, so the compiler does not check that each handle
            // matches the parameter it fills. The argument order must follow the constructor's
            // parameter order exactly, and a swap would only fail when the factory later uses the
            // value.
            return (T) new com.google.android.apps.gmm.photo.gallery.carousel.PhotoGalleryFactory(activityProvider, eventLoggerProvider, executorsProvider, photoServiceProvider, serverParametersProvider, clockProvider, photoCacheProvider, galleryCallbacksProvider, photoGalleryItemFactoryProvider, streetViewItemFactoryProvider, galleryDependenciesFactoryProvider, loggedPhotoItemFactoryProvider, contributionLinkItemFactoryProvider, photoItemFactoryProvider, playbackManagerProvider, toastHandlerProvider);
        }
        case 6: {
            Provider activityProvider = module.component.activityProvider;
            // Fetched through a component method on every call rather than from a cached field, so
            // no create-if-missing step applies to it.
            Provider streetViewProvider = module.component.streetViewProvider();
            Provider analyticsProvider = module.component.appComponent.analyticsProvider;
            if (analyticsProvider == null) {
                // AnalyticsReporter provider made with id 14 on the app component; this id belongs
                // to the app component's numbering, not to case 14 of this class.
                analyticsProvider = new AppComponentSwitchingProvider<com.google.android.apps.gmm.util.logging.analytics.AnalyticsReporter>(module.component.appComponent, 14);
                module.component.appComponent.analyticsProvider = analyticsProvider;
            }
            Provider eventLoggerProvider = module.component.appComponent.assistantProvider;
            if (eventLoggerProvider == null) {
                eventLoggerProvider = new AppComponentSwitchingProvider<com.google.android.apps.gmm.ai.events.EventLogger>(module.component.appComponent, 56);
                module.component.appComponent.assistantProvider = eventLoggerProvider;
            }
            Provider imageLoaderProvider = module.component.appComponent.imageLoaderProvider;
            if (imageLoaderProvider == null) {
                // imageLoaderProvider holds the ImageLoader provider made with id 271 and is
                // shared by every item factory case.
                imageLoaderProvider = new AppComponentSwitchingProvider<com.google.android.apps.gmm.util.primes.ImageLoader>(module.component.appComponent, 271);
                module.component.appComponent.imageLoaderProvider = imageLoaderProvider;
            }
            // Id 6 depends on id 7, so building the item factory first also ensures the shared
            // toast-handler provider exists for later cases.
            Provider toastHandlerProvider = module.galleryItemProvider;
            if (toastHandlerProvider == null) {
                toastHandlerProvider = new SwitchProvider<com.google.android.apps.gmm.photo.gallery.ui.ToastPageEventHandler>(module, 7);
                module.galleryItemProvider = toastHandlerProvider;
            }
            return (T) new com.google.android.apps.gmm.photo.gallery.carousel.PhotoGalleryItemFactory(activityProvider, streetViewProvider, analyticsProvider, eventLoggerProvider, imageLoaderProvider, toastHandlerProvider);
        }
        case 7: {
            // Unlike the other cases, this takes the activity object itself, read from the
            // component when id 7 is requested, rather than a provider handle.
            android.support.v7.app.p activity = module.component.activity;
            // Calls the fragment directly instead of going through the id-3 provider, so the same
            // null check has to be repeated here.
            com.google.android.apps.gmm.photo.gallery.ui.GalleryCallbacks callbacks = module.fragment.galleryCallbacks();
            if (callbacks == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            return (T) new com.google.android.apps.gmm.photo.gallery.ui.ToastPageEventHandler(activity, callbacks);
        }
        case 8: {
            Provider activityProvider = module.component.activityProvider;
            Provider streetViewProvider = module.component.streetViewProvider();
            Provider analyticsProvider = module.component.appComponent.analyticsProvider;
            if (analyticsProvider == null) {
                analyticsProvider = new AppComponentSwitchingProvider<com.google.android.apps.gmm.util.logging.analytics.AnalyticsReporter>(module.component.appComponent, 14);
                module.component.appComponent.analyticsProvider = analyticsProvider;
            }
            Provider eventLoggerProvider = module.component.appComponent.assistantProvider;
            if (eventLoggerProvider == null) {
                eventLoggerProvider = new AppComponentSwitchingProvider<com.google.android.apps.gmm.ai.events.EventLogger>(module.component.appComponent, 56);
                module.component.appComponent.assistantProvider = eventLoggerProvider;
            }
            Provider serverParametersProvider = module.component.appComponent.networkConfigProvider2;
            if (serverParametersProvider == null) {
                serverParametersProvider = new AppComponentSwitchingProvider<com.google.android.apps.gmm.shared.net.parameters.ServerParameters>(module.component.appComponent, 72);
                module.component.appComponent.networkConfigProvider2 = serverParametersProvider;
            }
            Provider imageLoaderProvider = module.component.appComponent.imageLoaderProvider;
            if (imageLoaderProvider == null) {
                imageLoaderProvider = new AppComponentSwitchingProvider<com.google.android.apps.gmm.util.primes.ImageLoader>(module.component.appComponent, 271);
                module.component.appComponent.imageLoaderProvider = imageLoaderProvider;
            }
            Provider toastHandlerProvider = module.galleryItemProvider;
            if (toastHandlerProvider == null) {
                toastHandlerProvider = new SwitchProvider<com.google.android.apps.gmm.photo.gallery.ui.ToastPageEventHandler>(module, 7);
                module.galleryItemProvider = toastHandlerProvider;
            }
            // photoMetadataProvider holds the id-9 provider, which builds GalleryLoader; only case
            // 8 creates or reads it.
            Provider galleryLoaderProvider = module.photoMetadataProvider;
            if (galleryLoaderProvider == null) {
                galleryLoaderProvider = new SwitchProvider<com.google.android.apps.gmm.photo.loader.GalleryLoader>(module, 9);
                module.photoMetadataProvider = galleryLoaderProvider;
            }
            // StreetViewItemFactory is the only item factory that also gets ServerParameters and
            // the gallery loader, on top of the six handles the other item factories share.
            return (T) new com.google.android.apps.gmm.photo.gallery.carousel.StreetViewItemFactory(activityProvider, streetViewProvider, analyticsProvider, eventLoggerProvider, serverParametersProvider, imageLoaderProvider, toastHandlerProvider, galleryLoaderProvider);
        }
        case 9: {
            // applicationProvider on the app component is created with id 0 when first needed
            // here.
            Provider applicationProvider = module.component.appComponent.applicationProvider;
            if (applicationProvider == null) {
                applicationProvider = new AppComponentSwitchingProvider<android.app.Application>(module.component.appComponent, 0);
                module.component.appComponent.applicationProvider = applicationProvider;
            }
            Provider executorsProvider = module.component.appComponent.executors;
            if (executorsProvider == null) {
                executorsProvider = new AppComponentSwitchingProvider<com.google.android.apps.gmm.shared.util.threading.ExecutorProvider>(module.component.appComponent, 5);
                module.component.appComponent.executors = executorsProvider;
            }
            Provider serverParametersProvider = module.component.appComponent.networkConfigProvider2;
            if (serverParametersProvider == null) {
                serverParametersProvider = new AppComponentSwitchingProvider<com.google.android.apps.gmm.shared.net.parameters.ServerParameters>(module.component.appComponent, 72);
                module.component.appComponent.networkConfigProvider2 = serverParametersProvider;
            }
            Provider analyticsProvider = module.component.appComponent.analyticsProvider;
            if (analyticsProvider == null) {
                analyticsProvider = new AppComponentSwitchingProvider<com.google.android.apps.gmm.util.logging.analytics.AnalyticsReporter>(module.component.appComponent, 14);
                module.component.appComponent.analyticsProvider = analyticsProvider;
            }
            Provider eventLoggerProvider = module.component.appComponent.assistantProvider;
            if (eventLoggerProvider == null) {
                eventLoggerProvider = new AppComponentSwitchingProvider<com.google.android.apps.gmm.ai.events.EventLogger>(module.component.appComponent, 56);
                module.component.appComponent.assistantProvider = eventLoggerProvider;
            }
            // GalleryLoader receives only app-level providers, so nothing it is handed depends on
            // this fragment or activity.
            return (T) new com.google.android.apps.gmm.photo.loader.GalleryLoader(applicationProvider, executorsProvider, serverParametersProvider, analyticsProvider, eventLoggerProvider);
        }
        case 10: {
            Provider activityProvider = module.component.activityProvider;
            Provider streetViewProvider = module.component.streetViewProvider();
            Provider analyticsProvider = module.component.appComponent.analyticsProvider;
            if (analyticsProvider == null) {
                analyticsProvider = new AppComponentSwitchingProvider<com.google.android.apps.gmm.util.logging.analytics.AnalyticsReporter>(module.component.appComponent, 14);
                module.component.appComponent.analyticsProvider = analyticsProvider;
            }
            Provider eventLoggerProvider = module.component.appComponent.assistantProvider;
            if (eventLoggerProvider == null) {
                eventLoggerProvider = new AppComponentSwitchingProvider<com.google.android.apps.gmm.ai.events.EventLogger>(module.component.appComponent, 56);
                module.component.appComponent.assistantProvider = eventLoggerProvider;
            }
            Provider imageLoaderProvider = module.component.appComponent.imageLoaderProvider;
            if (imageLoaderProvider == null) {
                imageLoaderProvider = new AppComponentSwitchingProvider<com.google.android.apps.gmm.util.primes.ImageLoader>(module.component.appComponent, 271);
                module.component.appComponent.imageLoaderProvider = imageLoaderProvider;
            }
            // timingProvider on the activity component holds the TimeFormatter provider made with
            // id 775; only case 10 uses it.
            Provider timeFormatterProvider = module.component.timingProvider;
            if (timeFormatterProvider == null) {
                timeFormatterProvider = new ActivityComponentSwitchingProvider<com.google.android.apps.gmm.video.format.TimeFormatter>(module.component, 775);
                module.component.timingProvider = timeFormatterProvider;
            }
            Provider serverParametersProvider = module.component.appComponent.networkConfigProvider2;
            if (serverParametersProvider == null) {
                serverParametersProvider = new AppComponentSwitchingProvider<com.google.android.apps.gmm.shared.net.parameters.ServerParameters>(module.component.appComponent, 72);
                module.component.appComponent.networkConfigProvider2 = serverParametersProvider;
            }
            Provider toastHandlerProvider = module.galleryItemProvider;
            if (toastHandlerProvider == null) {
                toastHandlerProvider = new SwitchProvider<com.google.android.apps.gmm.photo.gallery.ui.ToastPageEventHandler>(module, 7);
                module.galleryItemProvider = toastHandlerProvider;
            }
            // Eight handles, including the time formatter, which no other item factory receives.
            return (T) new com.google.android.apps.gmm.photo.gallery.carousel.GalleryDependenciesFactory(activityProvider, streetViewProvider, analyticsProvider, eventLoggerProvider, imageLoaderProvider, timeFormatterProvider, serverParametersProvider, toastHandlerProvider);
        }
        case 11: {
            Provider activityProvider = module.component.activityProvider;
            Provider streetViewProvider = module.component.streetViewProvider();
            Provider analyticsProvider = module.component.appComponent.analyticsProvider;
            if (analyticsProvider == null) {
                analyticsProvider = new AppComponentSwitchingProvider<com.google.android.apps.gmm.util.logging.analytics.AnalyticsReporter>(module.component.appComponent, 14);
                module.component.appComponent.analyticsProvider = analyticsProvider;
            }
            Provider eventLoggerProvider = module.component.appComponent.assistantProvider;
            if (eventLoggerProvider == null) {
                eventLoggerProvider = new AppComponentSwitchingProvider<com.google.android.apps.gmm.ai.events.EventLogger>(module.component.appComponent, 56);
                module.component.appComponent.assistantProvider = eventLoggerProvider;
            }
            Provider imageLoaderProvider = module.component.appComponent.imageLoaderProvider;
            if (imageLoaderProvider == null) {
                imageLoaderProvider = new AppComponentSwitchingProvider<com.google.android.apps.gmm.util.primes.ImageLoader>(module.component.appComponent, 271);
                module.component.appComponent.imageLoaderProvider = imageLoaderProvider;
            }
            Provider toastHandlerProvider = module.galleryItemProvider;
            if (toastHandlerProvider == null) {
                toastHandlerProvider = new SwitchProvider<com.google.android.apps.gmm.photo.gallery.ui.ToastPageEventHandler>(module, 7);
                module.galleryItemProvider = toastHandlerProvider;
            }
            // Same six inputs as ids 6 and 13; only the constructed class differs.
            return (T) new com.google.android.apps.gmm.photo.gallery.carousel.LoggedPhotoItemFactory(activityProvider, streetViewProvider, analyticsProvider, eventLoggerProvider, imageLoaderProvider, toastHandlerProvider);
        }
        case 12: {
            Provider activityProvider = module.component.activityProvider;
            Provider streetViewProvider = module.component.streetViewProvider();
            // contributionsProvider2 holds the ContributionController provider made with id 49;
            // only id 12 needs it.
            Provider contributionControllerProvider = module.component.contributionsProvider2;
            if (contributionControllerProvider == null) {
                contributionControllerProvider = new ActivityComponentSwitchingProvider<com.google.android.apps.gmm.ugc.contributions.model.ContributionController>(module.component, 49);
                module.component.contributionsProvider2 = contributionControllerProvider;
            }
            Provider analyticsProvider = module.component.appComponent.analyticsProvider;
            if (analyticsProvider == null) {
                analyticsProvider = new AppComponentSwitchingProvider<com.google.android.apps.gmm.util.logging.analytics.AnalyticsReporter>(module.component.appComponent, 14);
                module.component.appComponent.analyticsProvider = analyticsProvider;
            }
            Provider eventLoggerProvider = module.component.appComponent.assistantProvider;
            if (eventLoggerProvider == null) {
                eventLoggerProvider = new AppComponentSwitchingProvider<com.google.android.apps.gmm.ai.events.EventLogger>(module.component.appComponent, 56);
                module.component.appComponent.assistantProvider = eventLoggerProvider;
            }
            Provider imageLoaderProvider = module.component.appComponent.imageLoaderProvider;
            if (imageLoaderProvider == null) {
                imageLoaderProvider = new AppComponentSwitchingProvider<com.google.android.apps.gmm.util.primes.ImageLoader>(module.component.appComponent, 271);
                module.component.appComponent.imageLoaderProvider = imageLoaderProvider;
            }
            Provider toastHandlerProvider = module.galleryItemProvider;
            if (toastHandlerProvider == null) {
                toastHandlerProvider = new SwitchProvider<com.google.android.apps.gmm.photo.gallery.ui.ToastPageEventHandler>(module, 7);
                module.galleryItemProvider = toastHandlerProvider;
            }
            return (T) new com.google.android.apps.gmm.photo.gallery.carousel.ContributionLinkItemFactory(activityProvider, streetViewProvider, contributionControllerProvider, analyticsProvider, eventLoggerProvider, imageLoaderProvider, toastHandlerProvider);
        }
        case 13: {
            Provider activityProvider = module.component.activityProvider;
            Provider streetViewProvider = module.component.streetViewProvider();
            Provider analyticsProvider = module.component.appComponent.analyticsProvider;
            if (analyticsProvider == null) {
                analyticsProvider = new AppComponentSwitchingProvider<com.google.android.apps.gmm.util.logging.analytics.AnalyticsReporter>(module.component.appComponent, 14);
                module.component.appComponent.analyticsProvider = analyticsProvider;
            }
            Provider eventLoggerProvider = module.component.appComponent.assistantProvider;
            if (eventLoggerProvider == null) {
                eventLoggerProvider = new AppComponentSwitchingProvider<com.google.android.apps.gmm.ai.events.EventLogger>(module.component.appComponent, 56);
                module.component.appComponent.assistantProvider = eventLoggerProvider;
            }
            Provider imageLoaderProvider = module.component.appComponent.imageLoaderProvider;
            if (imageLoaderProvider == null) {
                imageLoaderProvider = new AppComponentSwitchingProvider<com.google.android.apps.gmm.util.primes.ImageLoader>(module.component.appComponent, 271);
                module.component.appComponent.imageLoaderProvider = imageLoaderProvider;
            }
            Provider toastHandlerProvider = module.galleryItemProvider;
            if (toastHandlerProvider == null) {
                toastHandlerProvider = new SwitchProvider<com.google.android.apps.gmm.photo.gallery.ui.ToastPageEventHandler>(module, 7);
                module.galleryItemProvider = toastHandlerProvider;
            }
            // Same six inputs as ids 6 and 11; only the constructed class differs.
            return (T) new com.google.android.apps.gmm.photo.gallery.carousel.PhotoItemFactory(activityProvider, streetViewProvider, analyticsProvider, eventLoggerProvider, imageLoaderProvider, toastHandlerProvider);
        }
        case 14: {
            // No dependencies; each call makes an independent PlaybackManager.
            return (T) new com.google.android.apps.gmm.video.playback.PlaybackManager();
        }
        case 15: {
            // Id 15 needs only the photo cache and callbacks, both through shared fields, so
            // building it after id 5 creates nothing new.
            Provider photoCacheProvider = module.component.photoProvider2;
            if (photoCacheProvider == null) {
                photoCacheProvider = new ActivityComponentSwitchingProvider<com.google.android.apps.gmm.photo.media.PhotoCache>(module.component, 55);
                module.component.photoProvider2 = photoCacheProvider;
            }
            Provider galleryCallbacksProvider = module.galleryPagerProvider;
            if (galleryCallbacksProvider == null) {
                galleryCallbacksProvider = new SwitchProvider<com.google.android.apps.gmm.photo.gallery.ui.GalleryCallbacks>(module, 3);
                module.galleryPagerProvider = galleryCallbacksProvider;
            }
            return (T) new com.google.android.apps.gmm.photo.gallery.carousel.MenuZeroStateFactory(photoCacheProvider, galleryCallbacksProvider);
        }
        case 16: {
            // Obtained through a getter on the component rather than a null-checked field, so any
            // caching is left to that getter.
            Provider<com.google.android.apps.gmm.shared.util.ClockSource> clockSourceProvider = module.component.getClockProvider();
            Provider defaultBaseProvider = module.component.viewFactoryProvider;
            if (defaultBaseProvider == null) {
                defaultBaseProvider = new ActivityComponentSwitchingProvider<com.google.android.libraries.curvular.DefaultBase>(module.component, 22);
                module.component.viewFactoryProvider = defaultBaseProvider;
            }
            // photoLoaderProvider holds the id-17 provider, which builds SwipeTouchListenerFactory
            // rather than a photo loader.
            Provider swipeListenerFactoryProvider = module.photoLoaderProvider;
            if (swipeListenerFactoryProvider == null) {
                swipeListenerFactoryProvider = new SwitchProvider<com.google.android.apps.gmm.photo.gallery.ui.SwipeTouchListenerFactory>(module, 17);
                module.photoLoaderProvider = swipeListenerFactoryProvider;
            }
            Provider galleryCallbacksProvider = module.galleryPagerProvider;
            if (galleryCallbacksProvider == null) {
                galleryCallbacksProvider = new SwitchProvider<com.google.android.apps.gmm.photo.gallery.ui.GalleryCallbacks>(module, 3);
                module.galleryPagerProvider = galleryCallbacksProvider;
            }
            // Executor provider made with id 105, stored in executorProvider; it is separate from
            // the executors field used in cases 5 and 9.
            Provider executorProvider = module.component.appComponent.executorProvider;
            if (executorProvider == null) {
                executorProvider = new AppComponentSwitchingProvider<java.util.concurrent.Executor>(module.component.appComponent, 105);
                module.component.appComponent.executorProvider = executorProvider;
            }
            // Taken from an app-component getter instead of a field, as with the clock provider
            // above.
            Provider<java.util.concurrent.Executor> ioExecutorProvider = module.component.appComponent.getIoExecutorProvider();
            // The six arguments must stay in this order: clock, view base, swipe factory,
            // callbacks, executor, I/O executor.
            return (T) new com.google.android.apps.gmm.photo.gallery.carousel.CarouselViewModelFactory(clockSourceProvider, defaultBaseProvider, swipeListenerFactoryProvider, galleryCallbacksProvider, executorProvider, ioExecutorProvider);
        }
        case 17: {
            // Id 17 needs only the shared EventLogger provider.
            Provider eventLoggerProvider = module.component.appComponent.assistantProvider;
            if (eventLoggerProvider == null) {
                eventLoggerProvider = new AppComponentSwitchingProvider<com.google.android.apps.gmm.ai.events.EventLogger>(module.component.appComponent, 56);
                module.component.appComponent.assistantProvider = eventLoggerProvider;
            }
            return (T) new com.google.android.apps.gmm.photo.gallery.ui.SwipeTouchListenerFactory(eventLoggerProvider);
        }
        default: {
            // Reached only when the id is outside 0 to 17. The boxed id becomes the error message,
            // so a provider made with id 18 throws AssertionError("18") on every call, never at
            // construction.
            throw new AssertionError(id);
        }
        }
    }

    /**
     * No id in this class's own cases is 0, 1, 2, 4, 5, 15 or 16, so those branches run only for
     * providers constructed by callers outside this class. The constructor does not check the id
     * range, and any check happens only inside a().
     */
    SwitchProvider(GalleryFragmentMembersInjector module, int providerId) {
        this.module = module;
        this.providerId = providerId;
    }
}
