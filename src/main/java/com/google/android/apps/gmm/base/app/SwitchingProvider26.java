/*
 * Supplies the objects of a segments-level injection scope on demand: a() switches on the integer
 * id fixed at construction and builds one type per id, 0 through 16. Dependencies are mostly
 * handed over as providers rather than values, read from fields of the SegmentsMembersInjector,
 * its ActivityComponentImpl or the AppComponentImpl. An empty field is filled with a new
 * SwitchingProvider, ActivitySwitchingProvider or AppSwitchingProvider and written back, so later
 * lookups reuse that object. The providers are only created and passed, not called, so ids can
 * refer to each other, and even to themselves, without recursion in a().
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityBackend;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityManager;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityNavigator;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityService;
import com.google.android.apps.gmm.mapsactivity.cache.TimelineCache;
import com.google.android.apps.gmm.mapsactivity.calendar.CalendarAutoFactory;
import com.google.android.apps.gmm.mapsactivity.calendar.CalendarModelCreator;
import com.google.android.apps.gmm.mapsactivity.calendar.DateBoundsProvider;
import com.google.android.apps.gmm.mapsactivity.controller.ActivityController;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.ActionButtonFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.LocationHistoryRequests;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.SegmentFactoryHolder;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.SegmentRequestFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.SegmentViewModelFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.TimelinePolylineFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.appbar.AppBarTitleProvider;
import com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.appbar.DayDetailsAppBar;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.PhotoReceiptDependencies;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.ReceiptCardModelFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.ReceiptViewModelsFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.segments.AddPlaceSegmentFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.segments.VisitSegmentFactory;
import com.google.android.apps.gmm.mapsactivity.support.PersonalPlaceEditor;
import com.google.android.apps.gmm.mapsactivity.support.TimeZoneProvider;
import com.google.android.apps.gmm.mapsactivity.timeline.TimelineDependencies;
import com.google.android.apps.gmm.navigation.Navigator;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.api.PlacesService;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.libraries.clock.Clock;
import f.provide.b_2;

/**
 * Implements f.b.b_2 by mapping one id to one construction recipe. a() keeps no cache of its own,
 * so each call creates a new object, except for id 16, which returns whatever
 * getActivityController() gives.
 */
final class SwitchingProvider<T> implements f.b.b_2<T> {

    /**
     * Scope that owns the lazily filled provider fields. Its component field links to the activity
     * component, and from there to the app component, which the cases walk to reach wider-scoped
     * dependencies.
     */
    private final SegmentsMembersInjector component;

    /**
     * Selects the case in a(). Valid values are 0 to 16; any other value is not rejected here and
     * fails only when a() runs.
     */
    private final int providerId;

    /**
     * Creating a provider only stores these two values. That is why the lazy branches in a() can
     * make one cheaply without building anything.
     */
    SwitchingProvider(SegmentsMembersInjector component, int providerId) {
        this.component = component;
        this.providerId = providerId;
    }

    /**
     * The unchecked cast to T relies on the caller pairing each id with its matching type. Because
     * of erasure, a wrong pairing is not caught here but wherever the result is later used as T.
     */
    @Override
    @SuppressWarnings({"unchecked"})
    public final T a() {
        switch (providerId) {

            // The segment request, action button and photo module providers are shared field
            // values created on first use under ids 1, 8 and 9. segmentsInstance is read as-is,
            // with no creation fallback, and the async view provider comes from a getter on the
            // activity component.
            case 0: // com.google.android.apps.gmm.mapsactivity.locationhistory.segments.AddPlaceSegmentFactory
            {
                SegmentsMembersInjector segmentsMembersInjector0 = component;
                b_2 segmentRequestFactoryProvider1 = segmentsMembersInjector0.segmentRequestFactoryProvider;
                // Read the scope's field first and create a provider only while it is still null.
                // This check-then-store pattern recurs for every shared dependency below.
                if (segmentRequestFactoryProvider1 == null) {

                    // Id 1 is the SegmentRequestFactory case. Only its provider is made here, so
                    // no request factory is built until something calls that provider.
                    segmentRequestFactoryProvider1 = new SwitchingProvider(segmentsMembersInjector0, 1);
                    segmentsMembersInjector0.segmentRequestFactoryProvider = segmentRequestFactoryProvider1;
                }
                b_2 segmentsProvider2 = segmentsMembersInjector0.segmentsInstance;
                ActivityComponentImpl activityComponentImpl3 = segmentsMembersInjector0.component;
                b_2 asyncViewProvider4 = activityComponentImpl3.getAsyncViewProvider();
                b_2 actionButtonFactoryProvider5 = segmentsMembersInjector0.actionButtonFactoryProvider;
                if (actionButtonFactoryProvider5 == null) {

                    // Storing the new provider in the field makes later lookups from any case
                    // reuse it. For example, cases 0 and 13 both read actionButtonFactoryProvider
                    // and so share one provider for id 8.
                    actionButtonFactoryProvider5 = new SwitchingProvider(segmentsMembersInjector0, 8);
                    segmentsMembersInjector0.actionButtonFactoryProvider = actionButtonFactoryProvider5;
                }
                b_2 photoModuleFactoryProvider6 = segmentsMembersInjector0.photosProvider;
                if (photoModuleFactoryProvider6 == null) {

                    photoModuleFactoryProvider6 = new SwitchingProvider(segmentsMembersInjector0, 9);
                    segmentsMembersInjector0.photosProvider = photoModuleFactoryProvider6;
                }
                return (T) new AddPlaceSegmentFactory(segmentRequestFactoryProvider1, segmentsProvider2, asyncViewProvider4, actionButtonFactoryProvider5, photoModuleFactoryProvider6);
            }
            // Gathers twelve constructor arguments from three scopes. The fragment, maps activity
            // and photo cache providers come from the activity component. The clock, maps activity
            // backend, server parameters and location history store come from the app component.
            // The holder, polyline, requests, receipt and photo receipt providers come from this
            // scope under ids 2, 3, 4, 5 and 7.
            case 1: // com.google.android.apps.gmm.mapsactivity.locationhistory.common.SegmentRequestFactory
            {
                SegmentsMembersInjector segmentsMembersInjector0 = component;
                ActivityComponentImpl activityComponentImpl1 = segmentsMembersInjector0.component;
                b_2 fragmentProvider2 = activityComponentImpl1.fragmentProvider;
                // The fragment provider belongs to the activity component, so it is created as an
                // ActivitySwitchingProvider and cached on that component, where anything else
                // reading the field sees the same object.
                if (fragmentProvider2 == null) {

                    fragmentProvider2 = new ActivitySwitchingProvider(activityComponentImpl1, 21);
                    activityComponentImpl1.fragmentProvider = fragmentProvider2;
                }
                b_2 segmentFactoryHolderProvider3 = segmentsMembersInjector0.segmentFactoryHolderProvider;
                if (segmentFactoryHolderProvider3 == null) {

                    segmentFactoryHolderProvider3 = new SwitchingProvider(segmentsMembersInjector0, 2);
                    segmentsMembersInjector0.segmentFactoryHolderProvider = segmentFactoryHolderProvider3;
                }
                // Goes through component.component directly. This reaches the same app component
                // as segmentsMembersInjector0.component.appComponent, because
                // segmentsMembersInjector0 was copied from component.
                AppComponentImpl appComponentImpl4 = component.component.appComponent;
                b_2 clockProvider5 = appComponentImpl4.clockProvider2;
                if (clockProvider5 == null) {

                    // App-level providers are cached on the AppComponentImpl the same way, as an
                    // AppSwitchingProvider with that component's own id.
                    clockProvider5 = new AppSwitchingProvider(appComponentImpl4, 1);
                    appComponentImpl4.clockProvider2 = clockProvider5;
                }
                // Unlike the field lookups around it, this provider comes from a getter on the app
                // component each time the case runs and is not stored in any field here.
                b_2<MapsActivityBackend> mapsActivityProvider6 = component.component.appComponent.getMapsActivityProvider();
                {
                    SegmentsMembersInjector segmentsMembersInjector7 = component;
                    ActivityComponentImpl activityComponentImpl8 = segmentsMembersInjector7.component;
                    b_2 mapsActivityProvider9 = activityComponentImpl8.mapsActivityProvider;
                    if (mapsActivityProvider9 == null) {

                        mapsActivityProvider9 = new ActivitySwitchingProvider(activityComponentImpl8, 52);
                        activityComponentImpl8.mapsActivityProvider = mapsActivityProvider9;
                    }
                    ActivityComponentImpl activityComponentImpl10 = segmentsMembersInjector7.component;
                    b_2 photoCacheProvider11 = activityComponentImpl10.photoProvider2;
                    if (photoCacheProvider11 == null) {

                        photoCacheProvider11 = new ActivitySwitchingProvider(activityComponentImpl10, 55);
                        activityComponentImpl10.photoProvider2 = photoCacheProvider11;
                    }
                    b_2 timelinePolylineFactoryProvider12 = segmentsMembersInjector7.timelinePolylineFactoryProvider;
                    if (timelinePolylineFactoryProvider12 == null) {

                        timelinePolylineFactoryProvider12 = new SwitchingProvider(segmentsMembersInjector7, 3);
                        segmentsMembersInjector7.timelinePolylineFactoryProvider = timelinePolylineFactoryProvider12;
                    }
                    b_2 requestsProvider13 = segmentsMembersInjector7.locationHistoryRequestsProvider;
                    if (requestsProvider13 == null) {

                        requestsProvider13 = new SwitchingProvider(segmentsMembersInjector7, 4);
                        segmentsMembersInjector7.locationHistoryRequestsProvider = requestsProvider13;
                    }
                    b_2 receiptViewModelsFactoryProvider14 = segmentsMembersInjector7.receiptsProvider;
                    if (receiptViewModelsFactoryProvider14 == null) {

                        receiptViewModelsFactoryProvider14 = new SwitchingProvider(segmentsMembersInjector7, 5);
                        segmentsMembersInjector7.receiptsProvider = receiptViewModelsFactoryProvider14;
                    }
                    b_2 photoReceiptDependenciesProvider15 = segmentsMembersInjector7.photoReceiptDependenciesProvider;
                    if (photoReceiptDependenciesProvider15 == null) {

                        photoReceiptDependenciesProvider15 = new SwitchingProvider(segmentsMembersInjector7, 7);
                        segmentsMembersInjector7.photoReceiptDependenciesProvider = photoReceiptDependenciesProvider15;
                    }
                    AppComponentImpl appComponentImpl16 = segmentsMembersInjector7.component.appComponent;
                    b_2 serverParametersProvider17 = appComponentImpl16.networkConfigProvider2;
                    if (serverParametersProvider17 == null) {

                        serverParametersProvider17 = new AppSwitchingProvider(appComponentImpl16, 72);
                        appComponentImpl16.networkConfigProvider2 = serverParametersProvider17;
                    }
                    // The location history store is passed as an instance rather than a provider,
                    // so it is fetched at the moment this factory is constructed.
                    return (T) new SegmentRequestFactory(fragmentProvider2, segmentFactoryHolderProvider3, clockProvider5, mapsActivityProvider6, mapsActivityProvider9, photoCacheProvider11, timelinePolylineFactoryProvider12, requestsProvider13, receiptViewModelsFactoryProvider14, photoReceiptDependenciesProvider15, serverParametersProvider17, component.component.appComponent.getLocationHistoryStore()); 
                }
            }
            // Takes no dependencies, and each call creates a separate holder.
            case 2: // com.google.android.apps.gmm.mapsactivity.locationhistory.common.SegmentFactoryHolder
            {
                return (T) new SegmentFactoryHolder();
            }
            case 3: // com.google.android.apps.gmm.mapsactivity.locationhistory.common.TimelinePolylineFactory
            {
                // The Application comes straight from the parent component. A null result is
                // rejected when the polyline factory is built, not when cases 1 and 14 merely
                // create the id 3 provider.
                AppComponentImpl appComponentImpl0 = component.component.appComponent;
                Application application1 = appComponentImpl0.parentComponent.application();
                if (application1 == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return (T) new TimelinePolylineFactory(application1);
            }
            // No dependencies; each call creates a new requests object.
            case 4: // com.google.android.apps.gmm.mapsactivity.locationhistory.common.LocationHistoryRequests
            {
                return (T) new LocationHistoryRequests();
            }
            // Depends only on the receipt card model factory provider, id 6, kept in this scope's
            // receiptCardModelFactoryProvider field.
            case 5: // com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.ReceiptViewModelsFactory
            {
                SegmentsMembersInjector segmentsMembersInjector0 = component;
                b_2 receiptCardModelFactoryProvider1 = segmentsMembersInjector0.receiptCardModelFactoryProvider;
                if (receiptCardModelFactoryProvider1 == null) {

                    receiptCardModelFactoryProvider1 = new SwitchingProvider(segmentsMembersInjector0, 6);
                    segmentsMembersInjector0.receiptCardModelFactoryProvider = receiptCardModelFactoryProvider1;
                }
                return (T) new ReceiptViewModelsFactory(receiptCardModelFactoryProvider1);
            }
            // Cases 6 and 7 collect the same five providers in the same order: segments instance,
            // photo cache, application, maps activity and a Boolean provider. They differ only in
            // the type they construct.
            case 6: // com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.ReceiptCardModelFactory
            {
                SegmentsMembersInjector segmentsMembersInjector0 = component;
                b_2 segmentsProvider1 = segmentsMembersInjector0.segmentsInstance;
                ActivityComponentImpl activityComponentImpl2 = segmentsMembersInjector0.component;
                b_2 photoCacheProvider3 = activityComponentImpl2.photoProvider2;
                if (photoCacheProvider3 == null) {

                    photoCacheProvider3 = new ActivitySwitchingProvider(activityComponentImpl2, 55);
                    activityComponentImpl2.photoProvider2 = photoCacheProvider3;
                }
                AppComponentImpl appComponentImpl4 = segmentsMembersInjector0.component.appComponent;
                // The application is passed here as a provider from the app component's
                // applicationProvider field. Case 3 instead fetches the Application itself and
                // null-checks it.
                b_2<Application> applicationProvider5 = appComponentImpl4.applicationProvider;
                if (applicationProvider5 == null) {

                    applicationProvider5 = new AppSwitchingProvider(appComponentImpl4, 0);
                    appComponentImpl4.applicationProvider = applicationProvider5;
                }
                {
                    SegmentsMembersInjector segmentsMembersInjector7 = component;
                    ActivityComponentImpl activityComponentImpl8 = segmentsMembersInjector7.component;
                    b_2 mapsActivityProvider9 = activityComponentImpl8.mapsActivityProvider;
                    if (mapsActivityProvider9 == null) {

                        mapsActivityProvider9 = new ActivitySwitchingProvider(activityComponentImpl8, 52);
                        activityComponentImpl8.mapsActivityProvider = mapsActivityProvider9;
                    }
                    AppComponentImpl appComponentImpl10 = segmentsMembersInjector7.component.appComponent;
                    // Passed on as a Boolean provider, not as a resolved value.
                    b_2<Boolean> booleanProvider11 = appComponentImpl10.booleanProvider2;
                    if (booleanProvider11 == null) {

                        booleanProvider11 = new AppSwitchingProvider(appComponentImpl10, 445);
                        appComponentImpl10.booleanProvider2 = booleanProvider11;
                    }
                    return (T) new ReceiptCardModelFactory(segmentsProvider1, photoCacheProvider3, applicationProvider5, mapsActivityProvider9, booleanProvider11); 
                }
            }
            // Same dependency set and order as case 6.
            case 7: // com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.PhotoReceiptDependencies
            {
                SegmentsMembersInjector segmentsMembersInjector0 = component;
                b_2 segmentsProvider1 = segmentsMembersInjector0.segmentsInstance;
                ActivityComponentImpl activityComponentImpl2 = segmentsMembersInjector0.component;
                b_2 photoCacheProvider3 = activityComponentImpl2.photoProvider2;
                if (photoCacheProvider3 == null) {

                    photoCacheProvider3 = new ActivitySwitchingProvider(activityComponentImpl2, 55);
                    activityComponentImpl2.photoProvider2 = photoCacheProvider3;
                }
                AppComponentImpl appComponentImpl4 = segmentsMembersInjector0.component.appComponent;
                b_2<Application> applicationProvider5 = appComponentImpl4.applicationProvider;
                if (applicationProvider5 == null) {

                    applicationProvider5 = new AppSwitchingProvider(appComponentImpl4, 0);
                    appComponentImpl4.applicationProvider = applicationProvider5;
                }
                {
                    SegmentsMembersInjector segmentsMembersInjector7 = component;
                    ActivityComponentImpl activityComponentImpl8 = segmentsMembersInjector7.component;
                    b_2 mapsActivityProvider9 = activityComponentImpl8.mapsActivityProvider;
                    if (mapsActivityProvider9 == null) {

                        mapsActivityProvider9 = new ActivitySwitchingProvider(activityComponentImpl8, 52);
                        activityComponentImpl8.mapsActivityProvider = mapsActivityProvider9;
                    }
                    AppComponentImpl appComponentImpl10 = segmentsMembersInjector7.component.appComponent;
                    b_2<Boolean> booleanProvider11 = appComponentImpl10.booleanProvider2;
                    if (booleanProvider11 == null) {

                        booleanProvider11 = new AppSwitchingProvider(appComponentImpl10, 445);
                        appComponentImpl10.booleanProvider2 = booleanProvider11;
                    }
                    return (T) new PhotoReceiptDependencies(segmentsProvider1, photoCacheProvider3, applicationProvider5, mapsActivityProvider9, booleanProvider11); 
                }
            }
            // Built without providers. The activity, the value returned by
            // getMapsActivityBackend() and the activity component's Navigator are resolved now and
            // wrapped in a new TimelineDependencies, so each action button factory gets its own
            // dependencies object.
            case 8: // com.google.android.apps.gmm.mapsactivity.locationhistory.common.ActionButtonFactory
            {
                ActivityComponentImpl activityComponentImpl0 = component.component;
                android.support.v7.app.p activity1 = activityComponentImpl0.activity;
                MapsActivityNavigator mapsActivityNavigator2 = activityComponentImpl0.appComponent.getMapsActivityBackend();
                Navigator navigator3 = activityComponentImpl0.getNavigator();
                TimelineDependencies timelineDependencies4 = new TimelineDependencies(activity1, mapsActivityNavigator2, navigator3);
                return (T) new ActionButtonFactory(timelineDependencies4);
            }
            // The photo cache and gallery layout providers come from the activity component and
            // the application provider from the app component. They are passed in that order.
            case 9: // com.google.android.apps.gmm.mapsactivity.locationhistory.photos.PhotoModuleFactory
            {
                SegmentsMembersInjector segmentsMembersInjector0 = component;
                ActivityComponentImpl activityComponentImpl1 = segmentsMembersInjector0.component;
                b_2 photoCacheProvider2 = activityComponentImpl1.photoProvider2;
                if (photoCacheProvider2 == null) {

                    photoCacheProvider2 = new ActivitySwitchingProvider(activityComponentImpl1, 55);
                    activityComponentImpl1.photoProvider2 = photoCacheProvider2;
                }
                ActivityComponentImpl activityComponentImpl3 = segmentsMembersInjector0.component;
                b_2 galleryLayoutCalculatorProvider4 = activityComponentImpl3.photoGalleryProvider;
                if (galleryLayoutCalculatorProvider4 == null) {

                    galleryLayoutCalculatorProvider4 = new ActivitySwitchingProvider(activityComponentImpl3, 837);
                    activityComponentImpl3.photoGalleryProvider = galleryLayoutCalculatorProvider4;
                }
                AppComponentImpl appComponentImpl5 = segmentsMembersInjector0.component.appComponent;
                b_2<Application> applicationProvider6 = appComponentImpl5.applicationProvider;
                if (applicationProvider6 == null) {

                    applicationProvider6 = new AppSwitchingProvider(appComponentImpl5, 0);
                    appComponentImpl5.applicationProvider = applicationProvider6;
                }
                return (T) new com.google.android.apps.gmm.mapsactivity.locationhistory.photos.PhotoModuleFactory(photoCacheProvider2, galleryLayoutCalculatorProvider4, applicationProvider6);
            }
            // Mixes both styles. The calendar pieces stay providers inside a CalendarAutoFactory
            // built here. The time zone provider, title provider, MapsActivityService and
            // EventLogger are resolved now, so a null among the checked ones fails when the app
            // bar is built.
            case 10: // com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.appbar.DayDetailsAppBar
            {
                SegmentsMembersInjector segmentsMembersInjector0 = component;
                ActivityComponentImpl activityComponentImpl1 = segmentsMembersInjector0.component;
                android.support.v7.app.p activity2 = activityComponentImpl1.activity;
                b_2 actionQueueProvider3 = activityComponentImpl1.utilProvider2;
                if (actionQueueProvider3 == null) {

                    actionQueueProvider3 = new ActivitySwitchingProvider(activityComponentImpl1, 753);
                    activityComponentImpl1.utilProvider2 = actionQueueProvider3;
                }
                // The CalendarModelCreator provider, id 11, is stored in the cachedDataService
                // field; any other reader of that field gets this same provider.
                b_2 calendarModelCreatorProvider4 = segmentsMembersInjector0.cachedDataService;
                if (calendarModelCreatorProvider4 == null) {

                    calendarModelCreatorProvider4 = new SwitchingProvider(segmentsMembersInjector0, 11);
                    segmentsMembersInjector0.cachedDataService = calendarModelCreatorProvider4;
                }
                b_2 dateBoundsProviderProvider5 = segmentsMembersInjector0.dateBoundsProviderProvider;
                if (dateBoundsProviderProvider5 == null) {

                    dateBoundsProviderProvider5 = new SwitchingProvider(segmentsMembersInjector0, 12);
                    segmentsMembersInjector0.dateBoundsProviderProvider = dateBoundsProviderProvider5;
                }
                AppComponentImpl appComponentImpl6 = segmentsMembersInjector0.component.appComponent;
                b_2<EventLogger> eventLoggerProvider7 = appComponentImpl6.assistantProvider;
                if (eventLoggerProvider7 == null) {

                    eventLoggerProvider7 = new AppSwitchingProvider(appComponentImpl6, 56);
                    appComponentImpl6.assistantProvider = eventLoggerProvider7;
                }
                // Each app bar gets its own CalendarAutoFactory, built from the four providers
                // above in this order: action queue, calendar model creator, date bounds, event
                // logger.
                CalendarAutoFactory calendarAuto8 = new CalendarAutoFactory(actionQueueProvider3, calendarModelCreatorProvider4, dateBoundsProviderProvider5, eventLoggerProvider7);
                TimeZoneProvider timeZone9 = segmentsMembersInjector0.component.appComponent.activityRecognition();
                Application application10 = segmentsMembersInjector0.component.appComponent.parentComponent.application();
                if (application10 == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                // Uses the same getActivityController() that case 16 returns, so the title
                // provider and id 16 see whatever instance that method yields.
                ActivityController activityController11 = segmentsMembersInjector0.getActivityController();
                AppBarTitleProvider appBarTitleProvider12 = new AppBarTitleProvider(application10, activityController11);
                // The service is looked up by class in the activity component's service map, and a
                // null from that lookup becomes a NullPointerException here.
                MapsActivityService mapsActivityService13 = segmentsMembersInjector0.component.getServiceMap().get(MapsActivityService.class);
                if (mapsActivityService13 == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                EventLogger eventLogger14 = segmentsMembersInjector0.component.appComponent.parentComponent.eventLogger();
                if (eventLogger14 == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return (T) new DayDetailsAppBar(activity2, calendarAuto8, timeZone9, appBarTitleProvider12, mapsActivityService13, eventLogger14);
            }
            // Resolves the clock, maps activity manager, timeline cache and event logger
            // immediately. The clock and event logger come from the parent component and are
            // null-checked; the manager and cache come from getters with no check here.
            case 11: // com.google.android.apps.gmm.mapsactivity.calendar.CalendarModelCreator
            {
                SegmentsMembersInjector segmentsMembersInjector0 = component;
                Clock clock1 = segmentsMembersInjector0.component.appComponent.parentComponent.clock();
                if (clock1 == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                MapsActivityManager mapsActivityManager2 = segmentsMembersInjector0.component.appComponent.getMapsActivityManager();
                TimelineCache timelineCache3 = segmentsMembersInjector0.getTimelineCache();
                EventLogger eventLogger4 = segmentsMembersInjector0.component.appComponent.parentComponent.eventLogger();
                if (eventLogger4 == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return (T) new CalendarModelCreator(clock1, mapsActivityManager2, timelineCache3, eventLogger4); 
            }
            // Needs only the parent component's clock, null-checked the same way as in case 11.
            case 12: // com.google.android.apps.gmm.mapsactivity.calendar.DateBoundsProvider
            {
                Clock clock0 = component.component.appComponent.parentComponent.clock();
                if (clock0 == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return (T) new DateBoundsProvider(clock0); 
            }
            // Shares the action button (8) and photo module (9) providers with case 0 through the
            // same fields. It adds the segment view model factory provider (14) and a
            // ClockProvider provider kept in the app component's callbackProvider field.
            case 13: // com.google.android.apps.gmm.mapsactivity.locationhistory.segments.VisitSegmentFactory
            {
                SegmentsMembersInjector segmentsMembersInjector0 = component;
                ActivityComponentImpl activityComponentImpl1 = segmentsMembersInjector0.component;
                b_2 asyncViewProvider2 = activityComponentImpl1.getAsyncViewProvider();
                b_2 actionButtonFactoryProvider3 = segmentsMembersInjector0.actionButtonFactoryProvider;
                if (actionButtonFactoryProvider3 == null) {

                    actionButtonFactoryProvider3 = new SwitchingProvider(segmentsMembersInjector0, 8);
                    segmentsMembersInjector0.actionButtonFactoryProvider = actionButtonFactoryProvider3;
                }
                b_2 segmentViewModelFactoryProvider4 = segmentsMembersInjector0.segmentViewModelFactoryProvider;
                if (segmentViewModelFactoryProvider4 == null) {

                    segmentViewModelFactoryProvider4 = new SwitchingProvider(segmentsMembersInjector0, 14);
                    segmentsMembersInjector0.segmentViewModelFactoryProvider = segmentViewModelFactoryProvider4;
                }
                b_2 photoModuleFactoryProvider5 = segmentsMembersInjector0.photosProvider;
                if (photoModuleFactoryProvider5 == null) {

                    photoModuleFactoryProvider5 = new SwitchingProvider(segmentsMembersInjector0, 9);
                    segmentsMembersInjector0.photosProvider = photoModuleFactoryProvider5;
                }
                b_2 segmentsProvider6 = segmentsMembersInjector0.segmentsInstance;
                AppComponentImpl appComponentImpl7 = segmentsMembersInjector0.component.appComponent;
                b_2<ClockProvider> clockProviderProvider8 = appComponentImpl7.callbackProvider;
                if (clockProviderProvider8 == null) {

                    clockProviderProvider8 = new AppSwitchingProvider(appComponentImpl7, 101);
                    appComponentImpl7.callbackProvider = clockProviderProvider8;
                }
                return (T) new VisitSegmentFactory(asyncViewProvider2, actionButtonFactoryProvider3, segmentViewModelFactoryProvider4, photoModuleFactoryProvider5, segmentsProvider6, clockProviderProvider8);
            }
            // The largest recipe, with sixteen constructor arguments. It passes a provider for id
            // 14 into the SegmentViewModelFactory it builds. That provider is only fetched or
            // created and never invoked here, so the self-reference causes no recursion in a().
            case 14: // com.google.android.apps.gmm.mapsactivity.locationhistory.common.SegmentViewModelFactory
            {
                SegmentsMembersInjector segmentsMembersInjector0 = component;
                ActivityComponentImpl activityComponentImpl1 = segmentsMembersInjector0.component;
                b_2 fragmentProvider2 = activityComponentImpl1.fragmentProvider;
                if (fragmentProvider2 == null) {

                    fragmentProvider2 = new ActivitySwitchingProvider(activityComponentImpl1, 21);
                    activityComponentImpl1.fragmentProvider = fragmentProvider2;
                }
                AppComponentImpl appComponentImpl3 = segmentsMembersInjector0.component.appComponent;
                b_2 clockProvider4 = appComponentImpl3.clockProvider2;
                if (clockProvider4 == null) {

                    clockProvider4 = new AppSwitchingProvider(appComponentImpl3, 1);
                    appComponentImpl3.clockProvider2 = clockProvider4;
                }
                b_2<MapsActivityBackend> mapsActivityProvider5 = segmentsMembersInjector0.component.appComponent.getMapsActivityProvider();
                {
                    SegmentsMembersInjector segmentsMembersInjector6 = component;
                    ActivityComponentImpl activityComponentImpl7 = segmentsMembersInjector6.component;
                    b_2 mapsActivityProvider8 = activityComponentImpl7.mapsActivityProvider;
                    if (mapsActivityProvider8 == null) {

                        mapsActivityProvider8 = new ActivitySwitchingProvider(activityComponentImpl7, 52);
                        activityComponentImpl7.mapsActivityProvider = mapsActivityProvider8;
                    }
                    ActivityComponentImpl activityComponentImpl9 = segmentsMembersInjector6.component;
                    b_2 photoCacheProvider10 = activityComponentImpl9.photoProvider2;
                    if (photoCacheProvider10 == null) {

                        photoCacheProvider10 = new ActivitySwitchingProvider(activityComponentImpl9, 55);
                        activityComponentImpl9.photoProvider2 = photoCacheProvider10;
                    }
                    b_2 timelinePolylineFactoryProvider11 = segmentsMembersInjector6.timelinePolylineFactoryProvider;
                    if (timelinePolylineFactoryProvider11 == null) {

                        timelinePolylineFactoryProvider11 = new SwitchingProvider(segmentsMembersInjector6, 3);
                        segmentsMembersInjector6.timelinePolylineFactoryProvider = timelinePolylineFactoryProvider11;
                    }
                    AppComponentImpl appComponentImpl12 = segmentsMembersInjector6.component.appComponent;
                    b_2<EventLogger> eventLoggerProvider13 = appComponentImpl12.assistantProvider;
                    if (eventLoggerProvider13 == null) {

                        eventLoggerProvider13 = new AppSwitchingProvider(appComponentImpl12, 56);
                        appComponentImpl12.assistantProvider = eventLoggerProvider13;
                    }
                    // Id 15's provider is kept in the field named activityProvider, so any case
                    // reading that field shares this PersonalPlaceEditor provider.
                    b_2<PersonalPlaceEditor> personalPlaceEditorProvider14 = segmentsMembersInjector6.activityProvider;
                    if (personalPlaceEditorProvider14 == null) {

                        personalPlaceEditorProvider14 = new SwitchingProvider(segmentsMembersInjector6, 15);
                        segmentsMembersInjector6.activityProvider = personalPlaceEditorProvider14;
                    }
                    b_2 requestsProvider15 = segmentsMembersInjector6.locationHistoryRequestsProvider;
                    if (requestsProvider15 == null) {

                        requestsProvider15 = new SwitchingProvider(segmentsMembersInjector6, 4);
                        segmentsMembersInjector6.locationHistoryRequestsProvider = requestsProvider15;
                    }
                    // Same field and id as the enclosing case. If case 13 has already filled
                    // segmentViewModelFactoryProvider, the factory receives that provider;
                    // otherwise a new one is created and stored here.
                    b_2 segmentViewModelFactoryProvider16 = segmentsMembersInjector6.segmentViewModelFactoryProvider;
                    if (segmentViewModelFactoryProvider16 == null) {

                        segmentViewModelFactoryProvider16 = new SwitchingProvider(segmentsMembersInjector6, 14);
                        segmentsMembersInjector6.segmentViewModelFactoryProvider = segmentViewModelFactoryProvider16;
                    }
                    ActivityComponentImpl activityComponentImpl17 = segmentsMembersInjector6.component;
                    b_2 historyRequesterProvider18 = activityComponentImpl17.locationHistoryCommon;
                    if (historyRequesterProvider18 == null) {

                        historyRequesterProvider18 = new ActivitySwitchingProvider(activityComponentImpl17, 835);
                        activityComponentImpl17.locationHistoryCommon = historyRequesterProvider18;
                    }
                    b_2 receiptViewModelsFactoryProvider19 = segmentsMembersInjector6.receiptsProvider;
                    if (receiptViewModelsFactoryProvider19 == null) {

                        receiptViewModelsFactoryProvider19 = new SwitchingProvider(segmentsMembersInjector6, 5);
                        segmentsMembersInjector6.receiptsProvider = receiptViewModelsFactoryProvider19;
                    }
                    b_2 photoReceiptDependenciesProvider20 = segmentsMembersInjector6.photoReceiptDependenciesProvider;
                    if (photoReceiptDependenciesProvider20 == null) {

                        photoReceiptDependenciesProvider20 = new SwitchingProvider(segmentsMembersInjector6, 7);
                        segmentsMembersInjector6.photoReceiptDependenciesProvider = photoReceiptDependenciesProvider20;
                    }
                    ActivityComponentImpl activityComponentImpl21 = segmentsMembersInjector6.component;
                    b_2 placeProvider22 = activityComponentImpl21.placeProvider;
                    if (placeProvider22 == null) {

                        placeProvider22 = new ActivitySwitchingProvider(activityComponentImpl21, 17);
                        activityComponentImpl21.placeProvider = placeProvider22;
                    }
                    if (placeProvider22 == null) {
                        throw new NullPointerException();
                    } else {

                        // The place provider is wrapped in a dagger.internal.g_2 and passed in
                        // that wrapped form rather than as the provider itself.
                        dagger.internal.g_2 placeLazy23 = new dagger.internal.g_2(placeProvider22);

                        AppComponentImpl appComponentImpl24 = segmentsMembersInjector6.component.appComponent;
                        b_2<ServerParameters> serverParametersProvider25 = appComponentImpl24.networkConfigProvider2;
                        if (serverParametersProvider25 == null) {

                            serverParametersProvider25 = new AppSwitchingProvider(appComponentImpl24, 72);
                            appComponentImpl24.networkConfigProvider2 = serverParametersProvider25;
                        }
                        return (T) new SegmentViewModelFactory(fragmentProvider2, clockProvider4, mapsActivityProvider5, mapsActivityProvider8, photoCacheProvider10, timelinePolylineFactoryProvider11, eventLoggerProvider13, personalPlaceEditorProvider14, requestsProvider15, segmentViewModelFactoryProvider16, historyRequesterProvider18, receiptViewModelsFactoryProvider19, photoReceiptDependenciesProvider20, placeLazy23, serverParametersProvider25, component.component.appComponent.getLocationHistoryStore()); 
                    } 
                }
            }
            // Resolves the activity, places service and personal places manager now. Only the
            // activity is read from a field; the other two come from app component getters.
            case 15: // com.google.android.apps.gmm.mapsactivity.support.PersonalPlaceEditor
            {
                SegmentsMembersInjector segmentsMembersInjector0 = component;
                ActivityComponentImpl activityComponentImpl1 = segmentsMembersInjector0.component;
                android.support.v7.app.p activity2 = activityComponentImpl1.activity;
                PlacesService placesService3 = activityComponentImpl1.appComponent.getPlacesService();
                PersonalPlacesManager personalPlacesManager4 = segmentsMembersInjector0.component.appComponent.getPersonalPlacesManager();
                return (T) new PersonalPlaceEditor(activity2, placesService3, personalPlacesManager4);
            }
            // Delegates entirely to the injector's getActivityController(), so this id inherits
            // whatever instance policy that method has rather than creating a new object.
            case 16: // com.google.android.apps.gmm.mapsactivity.controller.ActivityController
            {
                return (T) component.getActivityController();
            }

            // Reached only when the id is outside 0 to 16. The AssertionError carries the bad id
            // as its message.
            default: {
                throw new AssertionError(providerId);
            }
        }
    }
}
