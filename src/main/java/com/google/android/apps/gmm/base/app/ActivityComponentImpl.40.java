package com.google.android.apps.gmm.base.app;

import android.app.Application;
import android.support.v7.app.AppCompatActivity;
import com.google.android.apps.gmm.map.MarkerManager;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import java.util.concurrent.Executor;
import javax.inject.Provider;

// Activity-scoped component that builds and caches the objects wired to one activity.
final class ActivityComponentImpl implements com.google.android.apps.gmm.base.components2.PageComponent {
    public volatile com.google.android.apps.gmm.directions.state.DirectionsState directionsState;
    public volatile Provider<com.google.android.apps.gmm.base.lifecycle.api.LifecycleController> lifecycleControllerProvider;
    public volatile Provider<com.google.android.apps.gmm.personalplaces.api.PersonalPlacesLoader> personalPlacesProvider;
    public volatile Provider<com.google.android.apps.gmm.photo.api.PhotoService> photoProvider2;
    public volatile Provider<com.google.android.apps.gmm.place.api.PlacePageOpener> placeProvider;
    public volatile Provider<MarkerManager> markerManagerProvider;
    public volatile Provider<com.google.android.apps.gmm.personalplaces.planning.api.PlanningManager> planningManagerProvider;
    public volatile Provider<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity> fragmentProvider;
    public volatile Provider<com.google.android.apps.gmm.layers.api.LayersManager> layerProvider;
    public volatile Provider<com.google.android.apps.gmm.base.layout.api.LayoutController> layoutProvider3;
    public volatile Provider activityContextProvider;
    public volatile Provider<com.google.android.apps.gmm.place.heroimage.controller.HeroImageFactory> heroImageFactoryProvider;
    public volatile Provider<com.google.android.apps.gmm.place.info.cards.InfoCardController> infoCardControllerProvider;
    public volatile Provider<com.google.android.apps.gmm.home.header.api.HomeHeaderController> homeHeaderControllerProvider;
    private volatile com.google.android.apps.gmm.explore.library.ui.ExploreLibraryUi exploreLibraryUi;
    private volatile Provider<com.google.android.apps.gmm.locationsharing.ui.LocationSharingPage> locationSharingPageProvider;
    private volatile Provider fragmentManagerProvider;
    private volatile Provider<com.google.android.apps.gmm.place.extras.PlaceExtrasController> placeExtrasControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.mapsactivity.entry.EntryController> mapsActivityEntryProvider;
    private volatile Provider<com.google.android.apps.gmm.cardui.CardUiController> cardUiControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.cardui.CardUiRenderer> cardUiRendererProvider;
    private volatile Provider<com.google.android.apps.gmm.base.keyboard.KeyboardController> keyboardControllerProvider;
    public volatile Provider<com.google.android.apps.gmm.home.cards.places.PlacesCardFactory> placesCardFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.directions.commute.setup.CommuteSetupController> commuteSetupProvider;
    private volatile Provider<com.google.android.apps.gmm.settings.SettingsPage> settingsPageProvider;
    private volatile Provider layoutInflaterProvider;
    private volatile Provider<com.google.android.apps.gmm.mapsactivity.journal.JournalController> journalControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.navigation.ui.common.api.NavigationUiController> navigationUiControllerProvider;
    public volatile Provider contextProvider;
    private volatile Provider<com.google.android.apps.gmm.prefetch.data.PrefetchManager> prefetchManagerProvider;
    private volatile Provider<com.google.android.apps.gmm.busyness.ui.api.BusynessPage> busynessPageProvider;
    private volatile Provider<com.google.android.apps.gmm.place.personal.notes.PersonalNotesPageFactory> notesProvider;
    private volatile Provider<com.google.android.apps.gmm.place.personal.constellations.ConstellationsPresenter> constellationsCache;
    private volatile Provider<com.google.android.apps.gmm.place.actions.ActionsCardPresenter> placeRProvider;
    private volatile Provider<com.google.android.apps.gmm.place.personal.contacts.ContactsPage> contactsProvider;
    private volatile Provider<com.google.android.apps.gmm.place.personal.intelligence.IntelligenceCardFactory> intelligenceProvider;
    private volatile Provider<com.google.android.apps.gmm.place.alert.PlaceAlertController> placeAlertProvider;
    private volatile Provider<com.google.android.apps.gmm.n.b.busyness.BusynessPresenter> nbProvider;
    private volatile Provider<com.google.android.apps.gmm.place.actions.UploadPhotoCardPresenter> placeRbProvider;
    private volatile Provider<com.google.android.apps.gmm.ugc.thanks.views.ThanksPageController> thanksPageProvider;

    public final AppComponentImpl appComponent;

    private volatile Object mapComponentCache;

    private volatile Object pageStateCache;

    private volatile Object heroImageCache;

    private volatile Object mapModuleCache;

    /** @see #provideTimelineHelper2 */
    private volatile Object timelineHelperMemo;

    /**
     * Holds a MemoizedSentinel until provideTimelineManager stores its instance. The sentinel is
     * also the lock object, so any other value is returned as the instance without locking.
     */
    private volatile Object timelineMemo;

    /**
     * Holds a MemoizedSentinel until provideAppTracker stores its Ue3ElementLogger, in the same
     * way as timelineMemo.
     */
    private volatile Object appTrackerInstance;

    private volatile Object viewStateCache;

    public final AppCompatActivity activity;

    /**
     * Handed to HeroImageFactory as its context provider, so the factory can resolve the activity
     * at a later point.
     */
    public final Provider<AppCompatActivity> activityProvider;

    private final com.google.android.apps.gmm.place.timeline.api.TimelineManager provideTimelineManager() {
      // Double-checked initialization of the activity-scoped instance.
      Object localObject1 = timelineMemo;
      Object localObject2;
      // Only the sentinel is locked. Two threads arriving together both block on it, and the
      // second one finds the stored instance when it re-reads. After the first build, callers take
      // the unlocked else branch.
      if (localObject1 instanceof MemoizedSentinel) {
        synchronized (localObject1) {
          localObject2 = timelineMemo;
          if (localObject2 instanceof MemoizedSentinel)
          {
            // Application-scoped providers are created on first use and written back to
            // appComponent, so later callers reuse them. This block locks only this component's
            // sentinel, so these writes to appComponent are not serialized against other callers.
            // The integer is passed to ScopedProvider unchanged.
            Provider networkProvider = appComponent.networkConfigProvider2;
            if (networkProvider == null) {
                networkProvider = new ScopedProvider(appComponent, 72);
                appComponent.networkConfigProvider2 = networkProvider;
            }
            
            Provider applicationProvider = appComponent.applicationProvider;
            if (applicationProvider == null) {
                applicationProvider = new ScopedProvider(appComponent, 0);
                appComponent.applicationProvider = applicationProvider;
            }
            
            Provider clockProvider = appComponent.clockProvider2;
            if (clockProvider == null) {
                clockProvider = new ScopedProvider(appComponent, 1);
                appComponent.clockProvider2 = clockProvider;
            }
            
            Provider analyticsProvider = appComponent.analyticsProvider;
            if (analyticsProvider == null) {
                analyticsProvider = new ScopedProvider(appComponent, 14);
                appComponent.analyticsProvider = analyticsProvider;
            }
            if (analyticsProvider == null) {
                throw new NullPointerException();
            }
            dagger.internal.g_2 analyticsLazyProvider = new dagger.internal.g_2<>(analyticsProvider);

            Provider listeningExecutorProvider = appComponent.listeningExecutorProvider;
            if (listeningExecutorProvider == null) {
                listeningExecutorProvider = new ScopedProvider(appComponent, 318);
                appComponent.listeningExecutorProvider = listeningExecutorProvider;
            }

            // This re-reads the field that was filled just above, so it normally gets the same
            // provider. The factory then receives that provider wrapped twice, as two separate
            // arguments.
            Provider analyticsProvider2 = appComponent.analyticsProvider;
            if (analyticsProvider2 == null) {
                analyticsProvider2 = new ScopedProvider(appComponent, 14);
                appComponent.analyticsProvider = analyticsProvider2;
            }
            if (analyticsProvider2 == null) {
                throw new NullPointerException();
            }
            dagger.internal.g_2 analyticsLazyProvider2 = new dagger.internal.g_2<>(analyticsProvider2);
            
            com.google.android.apps.gmm.place.timeline.visit.TimelineControllerFactory controllerFactory = new com.google.android.apps.gmm.place.timeline.visit.TimelineControllerFactory(networkProvider,
                applicationProvider,
                clockProvider, 
                analyticsLazyProvider,
                listeningExecutorProvider,
                analyticsLazyProvider2);
            
            com.google.android.apps.gmm.place.timeline.TimelineModule timelineModule = new com.google.android.apps.gmm.place.timeline.TimelineModule(activity);
            // The module is built from this component's activity, so the cached manager belongs to
            // this activity component and is not shared app-wide.
            com.google.android.apps.gmm.place.timeline.visit.SurveyScheduler scheduler = controllerFactory.create(timelineModule);
            // A null result throws before anything is stored. The sentinel stays in place, so the
            // next call tries the whole build again.
            if (scheduler == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            // The cast throws ClassCastException if the scheduler does not implement
            // TimelineManager. In that case the sentinel is also left in place.
            localObject2 = (com.google.android.apps.gmm.place.timeline.api.TimelineManager) scheduler;
            // reentrantCheck stores the new instance. If building it recursively stored a
            // different instance, it throws IllegalStateException instead.
            timelineMemo = DoubleCheck.reentrantCheck(timelineMemo, localObject2);
          }
        }
      }
      else
      {
        localObject2 = localObject1;
      }
      return (com.google.android.apps.gmm.place.timeline.api.TimelineManager) localObject2;
    }

    /**
     * Builds one SurveyTrigger per component and exposes it as TimelineConfig. It uses the same
     * sentinel locking as provideTimelineManager.
     */
    final com.google.android.apps.gmm.place.timeline.api.TimelineConfig provideTimelineHelper2() {
      Object localObject = this.timelineHelperMemo;
      Object result;
      if (localObject instanceof MemoizedSentinel) {
        synchronized (localObject) {
          result = this.timelineHelperMemo;
          if (result instanceof MemoizedSentinel) {

            Provider loginProvider = appComponent.loginProvider;
            if (loginProvider == null) {
                loginProvider = new ScopedProvider(appComponent, 9);
                appComponent.loginProvider = loginProvider;
            }
            // DoubleCheck.lazy defers get on the login provider until the trigger first asks for
            // it, and then keeps that value.
            Lazy lazy = DoubleCheck.lazy(loginProvider);
            
            Provider analyticsProvider = appComponent.analyticsProvider;
            if (analyticsProvider == null) {
                analyticsProvider = new ScopedProvider(appComponent, 14);
                appComponent.analyticsProvider = analyticsProvider;
            }
            Lazy lazy1 = DoubleCheck.lazy(analyticsProvider);
            
            // provideTimelineManager is called while this method holds its own sentinel lock. Keep
            // the lock order as timelineHelperMemo first, then timelineMemo;
            // provideTimelineManager does not call back into this method.
            com.google.android.apps.gmm.place.timeline.visit.SurveyTrigger surveyTrigger = new com.google.android.apps.gmm.place.timeline.visit.SurveyTrigger(lazy, lazy1, provideTimelineManager());
            this.timelineHelperMemo = DoubleCheck.reentrantCheck(this.timelineHelperMemo, surveyTrigger);
            result = surveyTrigger;
          }
        }
      } else {
        result = localObject;
      }
  
      return (com.google.android.apps.gmm.place.timeline.api.TimelineConfig) result;
    }
    
    /**
     * This is not memoized, so each call builds a new HistoryRequester. The TimelineConfig it
     * receives is still the single per-component instance.
     */
    final com.google.android.apps.gmm.mapsactivity.locationhistory.common.HistoryRequester provideLocationHistoryHelper() {
        // The cast throws ClassCastException unless the activity is a BaseFragmentActivity. The
        // null check below only covers a null activity.
        com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity fragmentActivity = (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) activity;
        if (fragmentActivity == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        
        com.google.android.libraries.clock.Clock timeSource = appComponent.parentComponent.getTimeSource();
        if (timeSource == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        
        com.google.android.apps.gmm.mapsactivity.api.MapsActivityManager manager = appComponent.getMapsActivityManager2();
        com.google.android.apps.gmm.place.timeline.api.TimelineConfig timeline = provideTimelineHelper2();
        
        Executor executor = appComponent.parentComponent.getBackgroundExecutor2();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
    
        return new com.google.android.apps.gmm.mapsactivity.locationhistory.common.HistoryRequester(fragmentActivity, timeSource, manager, timeline, executor);
    }

    private volatile com.google.android.apps.gmm.shared.net.v2.rpc.EgRpc netConfig;
    /**
     * Single-check caching without a lock. Concurrent first calls can each build an EgRpcImpl; the
     * last write is kept, and earlier callers hold on to the one they built. A null executor
     * provider throws before anything is cached, so a later call retries.
     */
    final com.google.android.apps.gmm.shared.net.v2.rpc.EgRpc provideNetFactory() {
      com.google.android.apps.gmm.shared.net.v2.rpc.EgRpc netFactory = netConfig;
      if (netFactory == null) {

        Provider localProvider = appComponent.netRequestProvider;
        if (localProvider == null) {
            localProvider = new ScopedProvider(appComponent, 6);
            appComponent.netRequestProvider = localProvider;
        }
          
        Lazy requestLazy = DoubleCheck.lazy(localProvider);
        
        com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executorProvider = appComponent.parentComponent.getExecutorProvider();
        if (executorProvider == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }

        com.google.android.apps.gmm.shared.net.v2.rpc.DeleteReceiptsRequestFactory requestFactory = new com.google.android.apps.gmm.shared.net.v2.rpc.DeleteReceiptsRequestFactory(requestLazy, executorProvider);
        Object localObject = new com.google.android.apps.gmm.shared.net.v2.rpc.EgRpcImpl(requestFactory);
        netFactory = ((com.google.android.apps.gmm.shared.net.v2.rpc.EgRpc) localObject);
        netConfig = netFactory;
      }
      return netFactory;
    }

    /**
     * Builds a new HeroImageFactory on every call. Only the layout provider is cached on this
     * component. The other dependencies are passed as providers and are not resolved here.
     */
    final com.google.android.apps.gmm.place.heroimage.controller.HeroImageFactory provideHeroImageHelper() {
        Provider contextProvider = this.activityProvider;
        Provider mainMapStateProvider = getFeatureProvider();
    
        Provider layoutProvider = this.layoutProvider3;
        if (layoutProvider == null) {
            layoutProvider = new ModuleProvider(this, 87);
            this.layoutProvider3 = layoutProvider;
        }
        Provider provideAsyncViewProvider = provideAsyncViewProvider();
        
        return new com.google.android.apps.gmm.place.heroimage.controller.HeroImageFactory(contextProvider, mainMapStateProvider, layoutProvider, provideAsyncViewProvider);
    }

    /**
     * Builds a new presenter on every call. Only the login manager is fetched eagerly; the other
     * dependencies are passed on as providers or lazies.
     */
    final com.google.android.apps.gmm.place.personal.constellations.ConstellationsPresenter provideConstellations() {
      
        com.google.android.apps.gmm.login.api.AccountManager2 loginManager = appComponent.parentComponent.getLoginManager();
        if (loginManager == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        Provider fragmentProvider = this.fragmentProvider;
        if (fragmentProvider == null) {
            fragmentProvider = new ModuleProvider(this, 21);
            this.fragmentProvider = fragmentProvider;
        }
    
        Provider provider = appComponent.callbackProvider;
        if (provider == null) {
            provider = new ScopedProvider(appComponent, 101);
            appComponent.callbackProvider = provider;
        }
    
        Provider persPlacesProvider = appComponent.personalPlacesAeProvider;
        if (persPlacesProvider == null) {
            persPlacesProvider = new ScopedProvider(appComponent, 15);
            appComponent.personalPlacesAeProvider = persPlacesProvider;
        }
        
        Provider provideScheduledExecutorServiceProvider = appComponent.executors;
        if (provideScheduledExecutorServiceProvider == null) {
            provideScheduledExecutorServiceProvider = new ScopedProvider(appComponent, 5);
            appComponent.executors = provideScheduledExecutorServiceProvider;
        }
        Provider protoProvider = personalPlacesManagerProvider();
    
        // A null provider throws NullPointerException before any constellation object is built.
        if (protoProvider == null) {
            throw new NullPointerException();
        }
        else {
            protoProvider = new dagger.internal.g_2<>(protoProvider);
            
            // This local shadows the field of the same name. The field is what keeps the
            // ModuleProvider for later calls.
            Provider personalPlacesProvider = this.personalPlacesProvider;
            if (personalPlacesProvider == null) {
                personalPlacesProvider = new ModuleProvider(this, 48);
                this.personalPlacesProvider = personalPlacesProvider;
            }
            
            if (personalPlacesProvider == null) {
                throw new NullPointerException();
            }
            else {
                personalPlacesProvider = new dagger.internal.g_2<>(personalPlacesProvider);
                
                com.google.android.apps.gmm.place.personal.constellations.impl.ConstellationItemImplFactory constellationFactory =
                  new com.google.android.apps.gmm.place.personal.constellations.impl.ConstellationItemImplFactory(fragmentProvider, provider, persPlacesProvider, provideScheduledExecutorServiceProvider, protoProvider, personalPlacesProvider);
                
                
                Provider cacheProvider = appComponent.cacheProviderN;
                if (cacheProvider == null) {
                    cacheProvider = new ScopedProvider(appComponent, 86);
                    appComponent.cacheProviderN = cacheProvider;
                }
                
                Lazy cacheLazy = DoubleCheck.lazy(cacheProvider);
                
                com.google.android.apps.gmm.place.personal.constellations.impl.ConstellationListImpl impl = new com.google.android.apps.gmm.place.personal.constellations.impl.ConstellationListImpl(loginManager, constellationFactory, cacheLazy);
                return new com.google.android.apps.gmm.place.personal.constellations.ConstellationsPresenter(impl);
                
            }
            
        }
        
    }
  
    /**
     * The provider is created on first call and reused afterwards. Without a lock, concurrent
     * first calls may create two, and the last write is kept. The other provider getters below
     * follow the same rule.
     */
    final Provider<com.google.android.apps.gmm.place.personal.constellations.ConstellationsPresenter> provideConstellationsProvider() {
        Provider constellationsProvider = this.constellationsCache;
        if (constellationsProvider == null) {
            constellationsProvider = new ModuleProvider(this, 563);
            this.constellationsCache = constellationsProvider;
        }
        return constellationsProvider;
    }
    
    /**
     * Built once per component under the sentinel lock. A null event logger or preference store
     * throws, which leaves the sentinel in place for a retry.
     */
    final com.google.android.apps.gmm.modules.ue3.Ue3ElementLogger provideAppTracker() {
        Object appTrackerMemo = this.appTrackerInstance;
        Object appTracker;
        if (appTrackerMemo instanceof MemoizedSentinel) {
            synchronized (appTrackerMemo) {
                appTracker = this.appTrackerInstance;
                if (appTracker instanceof MemoizedSentinel)
                {
                    com.google.android.apps.gmm.ai.events.EventLogger logger = appComponent.parentComponent.getEventLogger();
                    if (logger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    

                    com.google.android.apps.gmm.shared.settings.PreferenceStore prefs = appComponent.parentComponent.getPreferenceStore();
                    if (prefs == null) {
                      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    appTracker = new com.google.android.apps.gmm.modules.ue3.Ue3ElementLogger(logger, prefs);
                    this.appTrackerInstance = DoubleCheck.reentrantCheck(this.appTrackerInstance, appTracker);
                }
            }
        }
        else
        {
            appTracker = appTrackerMemo;
        }
        
        return (com.google.android.apps.gmm.modules.ue3.Ue3ElementLogger) appTracker;
      
    }
  
    /**
     * Builds a new view model and presenter on every call. Only the Ue3ElementLogger from
     * provideAppTracker is shared between calls.
     */
    final com.google.android.apps.gmm.n.b.busyness.BusynessPresenter provideNbHelper() {
      // This result is cast to Binder2 when the view model is built, which throws
      // ClassCastException if it has another type.
      Object localObject = getViewBinder();
      com.google.android.libraries.curvular.DefaultBase defaultBase = new com.google.android.libraries.curvular.DefaultBase();
      Application application = this.appComponent.parentComponent.getApplication();
      
      if (application == null)
      {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      
      com.google.android.libraries.clock.Clock time = this.appComponent.parentComponent.getTimeSource();
      if (time == null)
      {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }

      if (this.appComponent.parentComponent.getEventLogger() == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      
      if (this.appComponent.parentComponent.getPreferenceStore() == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }

      AppCompatActivity activity = this.activity;
      com.google.android.apps.gmm.modules.ue3.Ue3ElementLogger appTracker = provideAppTracker();
      com.google.android.apps.gmm.shared.net.config.NetworkConfig connectivity = this.appComponent.parentComponent.getConnectivityMonitor();
      if (connectivity == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      
      localObject = new com.google.android.apps.gmm.busyness.ui.impl.BusynessViewModel((com.google.android.libraries.curvular.Binder2)localObject, defaultBase, application, time, activity, appTracker, connectivity);
      
      com.google.android.apps.gmm.util.logging.api.AnalyticsLogger analytics = this.appComponent.parentComponent.getLogger();
      if (analytics == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      
      return new com.google.android.apps.gmm.n.b.busyness.BusynessPresenter((com.google.android.apps.gmm.busyness.ui.impl.BusynessViewModel)localObject, analytics);
    }
    
    private final Provider<com.google.android.apps.gmm.n.b.busyness.BusynessPresenter> provideNbProvider()
    {
      Provider nbProvider = this.nbProvider;
      if (nbProvider == null) {
        nbProvider = new ModuleProvider(this, 565);
        this.nbProvider = nbProvider;
      }
      return nbProvider;
    }
    
    /**
     * Builds a new presenter on every call. Place, photo and street view are wrapped with
     * DoubleCheck.lazy, so none of them is built here; each is resolved on its first get and then
     * reused by this presenter.
     */
    final com.google.android.apps.gmm.place.minimap.presenter.MinimapPresenter provideMinimapHelper() {
                
        AppCompatActivity activity = this.activity;
        com.google.android.apps.gmm.base.views.sheet.DelegatingSheetController view = getViewHelper();
        
        Provider placeProvider = this.placeProvider;
        if (placeProvider == null) {
            placeProvider = new ModuleProvider(this, 17);
            this.placeProvider = placeProvider;
        }
        
        Lazy place = DoubleCheck.lazy(placeProvider);
        
        Provider photoProvider = this.photoProvider2;
        if (photoProvider == null) {
            photoProvider = new ModuleProvider(this, 55);
            this.photoProvider2 = photoProvider;
        }
        
        Lazy photo = DoubleCheck.lazy(photoProvider);
        
        
        Lazy streetView = DoubleCheck.lazy(streetViewProvider());
        
        return new com.google.android.apps.gmm.place.minimap.presenter.MinimapPresenter(activity, view, place, photo, streetView);
    }
    
    final Provider<com.google.android.apps.gmm.place.personal.contacts.ContactsPage> providePersonalContactsProvider() {
        Provider contacts = this.contactsProvider;
        if (contacts == null) {
            contacts = new ModuleProvider(this, 568);
            this.contactsProvider = contacts;
        }
        return contacts;
    }

    private volatile com.google.android.apps.gmm.shared.net.v2.rpc.TactilePersonalIntelligenceRpcType httpService;
    /**
     * Uses the same unlocked single-check caching as provideNetFactory. Concurrent first calls may
     * each build a TactilePersonalIntelligenceRpc, and the last write is kept.
     */
    final com.google.android.apps.gmm.shared.net.v2.rpc.TactilePersonalIntelligenceRpcType provideHttpService() {
        com.google.android.apps.gmm.shared.net.v2.rpc.TactilePersonalIntelligenceRpcType httpService = this.httpService;
        if (httpService == null) {
              
            Provider localProvider = appComponent.netRequestProvider;
            if (localProvider == null) {
                localProvider = new ScopedProvider(appComponent, 6);
                appComponent.netRequestProvider = localProvider;
            }
              
            Lazy requestLazy = DoubleCheck.lazy(localProvider);
      
            com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executorProvider = appComponent.parentComponent.getExecutorProvider();
            if (executorProvider == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            
            com.google.android.apps.gmm.shared.net.v2.rpc.TactilePersonalIntelligenceRequestProvider requestProvider = new com.google.android.apps.gmm.shared.net.v2.rpc.TactilePersonalIntelligenceRequestProvider(requestLazy, executorProvider);
            Object localObject = new com.google.android.apps.gmm.shared.net.v2.rpc.TactilePersonalIntelligenceRpc(requestProvider);
            httpService = ((com.google.android.apps.gmm.shared.net.v2.rpc.TactilePersonalIntelligenceRpcType) localObject);
            this.httpService = httpService;
            
        }
        
        return httpService;
        
    }
    
    final Provider<com.google.android.apps.gmm.place.personal.intelligence.IntelligenceCardFactory> providePersonalIntelligenceProvider() {
        Provider intelligence = this.intelligenceProvider;
        if (intelligence == null) {
            intelligence = new ModuleProvider(this, 569);
            this.intelligenceProvider = intelligence;
        }
        return intelligence;
    }
    
    final Provider<com.google.android.apps.gmm.place.personal.notes.PersonalNotesPageFactory> providePersonalNotesProvider() {
        Provider notes = this.notesProvider;
        if (notes == null) {
            notes = new ModuleProvider(this, 571);
            this.notesProvider = notes;
        }
        return notes;
    }
    
    final Provider<com.google.android.apps.gmm.place.actions.ActionsCardPresenter> providePlaceTrackerProvider() {
        Provider placeTracker = this.placeRProvider;
        if (placeTracker == null) {
            placeTracker = new ModuleProvider(this, 572);
            this.placeRProvider = placeTracker;
        }
        return placeTracker;
    }
    
    final Provider<com.google.android.apps.gmm.place.actions.UploadPhotoCardPresenter> providePlaceEventProvider() {
        Provider placeEvent = this.placeRbProvider;
        if (placeEvent == null) {
            placeEvent = new ModuleProvider(this, 573);
            this.placeRbProvider = placeEvent;
        }
        return placeEvent;
    }

    /**
     * Nothing is cached here. Every call builds a new PlaceAttributionModel and repeats the null
     * checks on the map controller and the executor provider.
     */
    final com.google.android.apps.gmm.place.attribution.api.PlaceAttributionModel providePlaceProximityHelper() {
      com.google.android.apps.gmm.map.MapController map = getMapModuleProvider().getMapController();
      if (map == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
      com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executorProvider = this.appComponent.parentComponent.getExecutorProvider();
      if (executorProvider == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      com.google.android.apps.gmm.offline.api.OfflineProvider offline = this.offlineStore();
      return new com.google.android.apps.gmm.place.attribution.api.PlaceAttributionModel(map, executorProvider, offline);
    }
  
}
