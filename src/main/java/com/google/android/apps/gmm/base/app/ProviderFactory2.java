/*
 * Builds one of eleven values for the location-history screens, picked by the integer id fixed at
 * construction, each time a() is called. Before constructing anything, a case fetches the
 * providers it needs from cache fields on three levels: the module component it was given, that
 * component's activity component, and the activity component's app component. A missing provider
 * is created and stored back, so later cases and later calls reuse the same provider object.
 * Several cases hand out new instances of this class with other ids, so one factory supplies
 * providers for its siblings. Only providers are made while wiring; the objects they stand for are
 * built later, when their consumers call them.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityHost;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityService;
import com.google.android.apps.gmm.mapsactivity.data.DataManager;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.HistoryController;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.HistoryPreferences;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.MapsActivityAdapter;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.MapsActivityConfig;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.Timeline;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.TimelineSource;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.ReceiptsCache;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.ReceiptsListener;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.ReceiptsStore;
import com.google.android.apps.gmm.mapsactivity.locationhistory.storage.LocationHistoryStore;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesHolder;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import dagger.internal.g_2;
import f.b.b_2;

/**
 * The (T) casts below are unchecked, so nothing at compile time or at construction ties an id to
 * T. A caller that pairs an id with the wrong type fails only when it uses the result as T.
 */
@SuppressWarnings("unchecked")
final class ProviderFactory2<T> implements f.b.b_2<T> {

    /**
     * Root of every lookup in a(). Its provider fields, and those of its activity and app
     * components, are read and filled in by the cases below. All factories that should share
     * providers must be built on this same instance.
     */
    private final ModuleComponent component;

    /**
     * Valid values are 0 to 10. The value picks the case in a() and never changes after
     * construction.
     */
    private final int providerId;

    /**
     * The id is not checked here. An unknown id shows up only as an AssertionError from the first
     * call to a().
     */
    ProviderFactory2(ModuleComponent component, int id) {
       this.component = component;
       this.providerId = id;
    }

    @Override
    public final T a() {
        // For every id except 1, each call constructs a new object. The cache fields only ever
        // receive providers, never the objects built here, so any sharing of instances depends on
        // the providers passed along.
        switch(providerId){
            // Id 0 has no dependencies. Case 2 reaches it through the mapsActivityProvider field
            // of the module component.
            case 0: return (T) new MapsActivityConfig();
            // Id 1 hands the request to the module component and adds no caching of its own.
            case 1: return (T) this.component.provide();
            // Id 2 builds a HistoryController from twelve providers. Each provider is taken from
            // its cache field, or created and stored there when the field is still null.
            case 2: {
                ModuleComponent mainComp = this.component;
                ActivityComponentImpl subComp = mainComp.component;
                // This is the activity component's fragmentProvider, backed by ModuleProvider 21.
                // It is a different field from the module component's fragmentProvider, which
                // cases 6 and 7 read.
                b_2 bfaProvider = subComp.fragmentProvider;
                if (bfaProvider==null) {
                    bfaProvider = new ModuleProvider(subComp, 21);
                    subComp.fragmentProvider = bfaProvider;
                }
                b_2 dmmProvider;
                // Cached on the module component as a factory with id 0, so the HistoryController
                // reaches MapsActivityConfig through it.
                dmmProvider = this.component.mapsActivityProvider;
                if (dmmProvider == null) {
                    dmmProvider = new ProviderFactory2(this.component, 0);
                    this.component.mapsActivityProvider = dmmProvider;
                }
                AppComponentImpl appComp = this.component.component.appComponent;
                b_2 clockProvider = appComp.clockProvider2;
                if (clockProvider == null) {
                    clockProvider = new ScopedProvider(appComp, 1);
                    appComp.clockProvider2 = clockProvider;
                }

                // Taken from a getter on the app component rather than from a cache field here.
                // Whatever caching applies to it belongs to that getter.
                b_2<MapsActivityHost> mapsActivity = this.component.component.appComponent.getMapsActivityProvider();

                ActivityComponentImpl subCompDup = this.component.component;
                // Same field and ModuleProvider 52 that cases 6, 7 and 9 fill. Whichever case runs
                // first creates the provider, and the rest reuse it.
                b_2 mapsActivityManagerProvider = subCompDup.mapsActivityProvider;
                if (mapsActivityManagerProvider == null) {
                    mapsActivityManagerProvider = new ModuleProvider(subCompDup, 52);
                    subCompDup.mapsActivityProvider = mapsActivityManagerProvider;
                }

                subCompDup = this.component.component;
                b_2 photoProvider = subCompDup.photoProvider2;
                if (photoProvider == null) {
                    photoProvider = new ModuleProvider(subCompDup, 55);
                    subCompDup.photoProvider2 = photoProvider;
                }

                // The next four fields map to sibling ids: 3 gives HistoryPreferences, 4 a
                // Timeline, 5 a ReceiptsCache and 7 a ReceiptsListener. Case 9 reads the same
                // fields, so HistoryController and TimelineSource share these provider objects.
                b_2 historyPrefsProvider = this.component.historyPrefsProvider;
                if (historyPrefsProvider == null) {
                    historyPrefsProvider = new ProviderFactory2(this.component, 3);
                    this.component.historyPrefsProvider = historyPrefsProvider;
                }

                b_2 timelineProvider = this.component.timelineProvider;
                if (timelineProvider == null) {
                    timelineProvider = new ProviderFactory2(this.component, 4);
                    this.component.timelineProvider = timelineProvider;
                }

                b_2 receiptsCacheProvider = this.component.receiptsCacheProvider;
                if (receiptsCacheProvider == null) {
                    receiptsCacheProvider = new ProviderFactory2(this.component, 5);
                    this.component.receiptsCacheProvider = receiptsCacheProvider;
                }

                b_2 receiptsListenerProvider = this.component.receiptsListenerProvider;
                if (receiptsListenerProvider == null) {
                    receiptsListenerProvider = new ProviderFactory2(this.component, 7);
                    this.component.receiptsListenerProvider = receiptsListenerProvider;
                }

                AppComponentImpl appCompDup = this.component.component.appComponent;
                b_2 providerProvider = appCompDup.providerProvider;
                if (providerProvider == null) {
                    // ScopedProvider 72 is cached in the app component's providerProvider field.
                    // Case 9 uses the same field, so both consumers get one provider object.
                    providerProvider = new ScopedProvider(appCompDup, 72);
                    appCompDup.providerProvider = providerProvider;
                }
                b_2<LocationHistoryStore> secondLocationHistoryStore = this.component.component.appComponent.getLocationHistoryStore();
                // The locals are raw b_2, so the compiler cannot catch two providers passed in
                // swapped positions. The argument order must match the HistoryController
                // constructor by hand.
                return (T)new HistoryController(bfaProvider, dmmProvider, clockProvider,
                        mapsActivity,
                        mapsActivityManagerProvider, photoProvider,
                        historyPrefsProvider, timelineProvider,
                        receiptsCacheProvider, receiptsListenerProvider,
                        providerProvider, secondLocationHistoryStore);
            }
            case 3: {
                // The Application comes from the app component's parent component. A null value
                // throws here at once instead of reaching HistoryPreferences.
                Application application = this.component.component.appComponent.parentComponent.provide();
                if (application == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return (T)new HistoryPreferences(application);
            }
            case 4: {
                // No dependencies: each call to a() with id 4 returns a new Timeline.
                return (T)new Timeline();
            }
            case 5: {
                // ReceiptsCache gets a provider for id 6, cached on the module component, rather
                // than a ReceiptsStore. No store is built at this point.
                b_2<ReceiptsStore> storeProvider = this.component.receiptsStoreProvider;
                if (storeProvider==null) {
                    storeProvider = new ProviderFactory2(this.component, 6);
                    this.component.receiptsStoreProvider = storeProvider;
                }
                return (T)new ReceiptsCache(storeProvider);
            }
            // Ids 6 and 7 read and fill the same fields and pass the same five providers. They
            // differ only in whether a ReceiptsStore or a ReceiptsListener is constructed.
            case 6: {
                ModuleComponent module = this.component;
                // Unlike cases 2 and 9, this reads the module component's own fragmentProvider
                // field and passes its current value on unchanged, with no create-and-store step.
                b_2 bfaProvider = module.fragmentProvider;
                ActivityComponentImpl activityComp = module.component;
                b_2 photoProvider = activityComp.photoProvider2;
                if (photoProvider==null) {
                    photoProvider = new ModuleProvider(activityComp, 55);
                    activityComp.photoProvider2 = photoProvider;
                }

                AppComponentImpl appComp = this.component.component.appComponent;
                b_2 applicationProvider = appComp.receiptsStoreProvider2;
                if (applicationProvider == null) {
                    // ScopedProvider 0 is stored in the app component's receiptsStoreProvider2
                    // field. Case 7 reuses the same provider object from there.
                    applicationProvider = new ScopedProvider(appComp, 0);
                    appComp.receiptsStoreProvider2 = applicationProvider;
                }

                ActivityComponentImpl activityCompDup = this.component.component;
                b_2 mapsActivityProvider = activityCompDup.mapsActivityProvider;
                if (mapsActivityProvider == null) {
                    mapsActivityProvider = new ModuleProvider(activityCompDup, 52);
                    activityCompDup.mapsActivityProvider = mapsActivityProvider;
                }

                AppComponentImpl appCompDup = this.component.component.appComponent;
                b_2 locationHistoryCommon = appCompDup.locationHistoryCommon2;
                if (locationHistoryCommon == null) {
                    // ScopedProvider 445 is cached on the app component and shared by ids 6 and 7.
                    locationHistoryCommon = new ScopedProvider(appCompDup, 445);
                    appCompDup.locationHistoryCommon2 = locationHistoryCommon;
                }

                return (T)new ReceiptsStore(bfaProvider, photoProvider, applicationProvider, mapsActivityProvider, locationHistoryCommon);
            }
            // Wiring is identical to id 6, so a change to one dependency list normally needs the
            // same change here.
            case 7: {
                ModuleComponent module = this.component;
                b_2 bfaProvider = module.fragmentProvider;
                ActivityComponentImpl activityComp = module.component;
                b_2 photoProvider = activityComp.photoProvider2;
                if (photoProvider==null) {
                    photoProvider = new ModuleProvider(activityComp, 55);
                    activityComp.photoProvider2 = photoProvider;
                }

                AppComponentImpl appComp = this.component.component.appComponent;
                b_2 applicationProvider = appComp.receiptsStoreProvider2;
                if (applicationProvider == null) {
                    applicationProvider = new ScopedProvider(appComp, 0);
                    appComp.receiptsStoreProvider2 = applicationProvider;
                }

                ActivityComponentImpl activityCompDup = this.component.component;
                b_2 mapsActivityProvider = activityCompDup.mapsActivityProvider;
                if (mapsActivityProvider == null) {
                    mapsActivityProvider = new ModuleProvider(activityCompDup, 52);
                    activityCompDup.mapsActivityProvider = mapsActivityProvider;
                }

                AppComponentImpl appCompDup = this.component.component.appComponent;
                b_2 locationHistoryCommon = appCompDup.locationHistoryCommon2;
                if (locationHistoryCommon == null) {
                    locationHistoryCommon = new ScopedProvider(appCompDup, 445);
                    appCompDup.locationHistoryCommon2 = locationHistoryCommon;
                }

                return (T)new ReceiptsListener(bfaProvider, photoProvider, applicationProvider, mapsActivityProvider, locationHistoryCommon);
            }
            case 8: {
                // Id 8 asks the app component for the MapsActivityService on every call and wraps
                // it in a new adapter; nothing is cached.
                MapsActivityService mapsActivity = this.component.component.appComponent.mapsActivity();
                return (T)new MapsActivityAdapter(mapsActivity);
            }
            // Id 9 builds a TimelineSource from sixteen arguments. Most of them are the same
            // cached providers that case 2 uses.
            case 9: {
                ModuleComponent module = this.component;
                ActivityComponentImpl activityComp = module.component;
                b_2 bfaProvider = activityComp.fragmentProvider;
                if (bfaProvider==null) {
                    bfaProvider = new ModuleProvider(activityComp, 21);
                    activityComp.fragmentProvider = bfaProvider;
                }

                AppComponentImpl appComp = this.component.component.appComponent;
                b_2 clockProvider = appComp.clockProvider2;
                if (clockProvider==null) {
                    clockProvider = new ScopedProvider(appComp, 1);
                    appComp.clockProvider2 = clockProvider;
                }

                b_2<MapsActivityHost> mapsActivity = this.component.component.appComponent.getMapsActivityProvider();
                b_2 mapsActivityManagerProvider = this.component.component.mapsActivityProvider;
                if (mapsActivityManagerProvider == null) {
                    mapsActivityManagerProvider = new ModuleProvider(this.component.component, 52);
                    this.component.component.mapsActivityProvider = mapsActivityManagerProvider;
                }

                b_2 photoProvider = this.component.component.photoProvider2;
                if (photoProvider == null) {
                    photoProvider = new ModuleProvider(this.component.component, 55);
                    this.component.component.photoProvider2 = photoProvider;
                }

                b_2 historyPrefsProvider = this.component.historyPrefsProvider;
                if (historyPrefsProvider == null) {
                    historyPrefsProvider = new ProviderFactory2(this.component, 3);
                    this.component.historyPrefsProvider = historyPrefsProvider;
                }

                b_2 eventLoggerProvider = this.component.component.appComponent.assistantProvider;
                if (eventLoggerProvider == null) {
                    // ScopedProvider 56 is cached in the app component's assistantProvider field.
                    eventLoggerProvider = new ScopedProvider(this.component.component.appComponent, 56);
                    this.component.component.appComponent.assistantProvider = eventLoggerProvider;
                }

                b_2 dataManagerProvider2 = this.component.dataManagerProvider;
                if (dataManagerProvider2 == null) {
                    // Id 10, cached on the module component, yields the DataManager built in the
                    // last case.
                    dataManagerProvider2 = new ProviderFactory2(this.component, 10);
                    this.component.dataManagerProvider = dataManagerProvider2;
                }

                b_2 timeline = this.component.timelineProvider;
                if (timeline == null) {
                    timeline = new ProviderFactory2(this.component, 4);
                    this.component.timelineProvider = timeline;
                }

                b_2 timelineSourceProvider = this.component.timelineSourceProvider;
                if (timelineSourceProvider == null) {
                    // Among the arguments is a provider for id 9 itself, cached in
                    // timelineSourceProvider. This does not recurse, because only a new factory
                    // object is made here. Another TimelineSource is built only if that provider
                    // is called.
                    timelineSourceProvider = new ProviderFactory2(this.component, 9);
                    this.component.timelineSourceProvider = timelineSourceProvider;
                }

                b_2 historyOptionsProvider = this.component.component.historyOptionsProvider;
                if (historyOptionsProvider == null) {
                    // ModuleProvider 835 is cached on the activity component in
                    // historyOptionsProvider.
                    historyOptionsProvider = new ModuleProvider(this.component.component, 835);
                    this.component.component.historyOptionsProvider = historyOptionsProvider;
                }

                b_2 receiptsCacheProvider = this.component.receiptsCacheProvider;
                if (receiptsCacheProvider == null) {
                    receiptsCacheProvider = new ProviderFactory2(this.component, 5);
                    this.component.receiptsCacheProvider = receiptsCacheProvider;
                }

                b_2 receiptsListenerProvider = this.component.receiptsListenerProvider;
                if (receiptsListenerProvider == null) {
                    receiptsListenerProvider = new ProviderFactory2(this.component, 7);
                    this.component.receiptsListenerProvider = receiptsListenerProvider;
                }

                b_2 placeProviderLazy = this.component.component.placeProvider;
                if (placeProviderLazy == null) {
                    placeProviderLazy = new ModuleProvider(this.component.component, 17);
                    this.component.component.placeProvider = placeProviderLazy;
                }
                if (placeProviderLazy == null) {
                    throw new NullPointerException();
                } else {
                    // The place provider, ModuleProvider 17, reaches TimelineSource wrapped in g_2
                    // rather than directly. A new wrapper is made on every call of a(), while the
                    // wrapped provider stays cached on the activity component.
                    g_2 placeLazy = new g_2(placeProviderLazy);
                    AppComponentImpl appCompDup = this.component.component.appComponent;
                    b_2 providerProvider = appCompDup.providerProvider;
                    if (providerProvider == null) {
                        providerProvider = new ScopedProvider(appCompDup, 72);
                        appCompDup.providerProvider = providerProvider;
                    }
                    b_2<LocationHistoryStore> locationHistoryStore = this.component.component.appComponent.getLocationHistoryStore();

                    // As in case 2, the argument order must match the constructor by hand, because
                    // most locals are raw b_2.
                    return (T) new TimelineSource(bfaProvider, clockProvider, mapsActivity, mapsActivityManagerProvider,
                            photoProvider, historyPrefsProvider, eventLoggerProvider,
                            dataManagerProvider2, timeline, timelineSourceProvider,
                            historyOptionsProvider, receiptsCacheProvider, receiptsListenerProvider,
                            placeLazy, providerProvider, locationHistoryStore);
                }
            }
            case 10: {
                ModuleComponent module = this.component;
                ActivityComponentImpl activityComp = module.component;
                // Each call builds a new DataManager from the activity component's current
                // activity field, plus two objects fetched from the app component during this
                // call.
                android.support.v7.app.p activity = activityComp.activity;
                PersonalPlacesHolder placesHolder = activityComp.appComponent.personalPlacesHolder();
                PersonalPlacesManager placesManager = this.component.component.appComponent.personalPlacesAeProvider();
                return (T)new DataManager(activity, placesHolder, placesManager);
            }
            default: {
                // Any id outside 0 to 10 ends here, with the id as the error's message.
                throw new AssertionError(this.providerId);
            }
        }
    }
}
