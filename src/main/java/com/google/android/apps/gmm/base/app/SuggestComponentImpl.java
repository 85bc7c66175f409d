/*
 * Builds and injects the objects a SuggestFragment needs, drawing shared services from an
 * ActivityComponentImpl and its app and parent components. The constructor only captures the
 * fragment and seeds three caches with MemoizedSentinel markers. a(Object) then fills the
 * fragment's fields in order, ending with the ZeroSuggestCards graph from getZeroSuggestCards,
 * which in turn pulls in the HomeworkSuggestProvider from getHomeworkHelper. Those scoped objects
 * are built at most once per component under double-checked locking. Providers on this class and
 * on the activity and app components are created on first need and written back to their fields,
 * so later callers reuse them.
 */
package com.google.android.apps.gmm.base.app;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.layout.CurrentAction;
import com.google.android.apps.gmm.base.layout.api.PanelListener;
import com.google.android.apps.gmm.base.transition.impl.MainMapState;
import com.google.android.apps.gmm.base.model.api.PlaceModel;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.layers.state.LayerPanel;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityBackend;
import com.google.android.apps.gmm.offline.api.OfflineManager;
import com.google.android.apps.gmm.offline.api.OfflineRegionState;
import com.google.android.apps.gmm.parkinglocation.ParkingLocationManager;
import com.google.android.apps.gmm.parkinglocation.model.ParkingLocation;
import com.google.android.apps.gmm.passiveassist.model.PassiveAssistModelLoader;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.refinement.RefinementControllerImpl;
import com.google.android.apps.gmm.refinement.api.RefinementController;
import com.google.android.apps.gmm.settings.prefs.api.Settings;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.preferences.PreferenceStore;
import com.google.android.apps.gmm.suggest.SuggestFragment;
import com.google.android.apps.gmm.suggest.api.SuggestHistoryProvider;
import com.google.android.apps.gmm.suggest.list.SearchSuggestionsFactory;
import com.google.android.apps.gmm.suggest.list.SuggestCardFactory2;
import com.google.android.apps.gmm.suggest.model.SuggestItem;
import com.google.android.apps.gmm.suggest.model.SuggestListFactory;
import com.google.android.apps.gmm.suggest.model.SuggestionActionViewModel;
import com.google.android.apps.gmm.suggest.model.SuggestionChipViewModel;
import com.google.android.apps.gmm.suggest.model.SuggestionFooterViewModel;
import com.google.android.apps.gmm.suggest.model.SuggestionHeaderViewModel;
import com.google.android.apps.gmm.suggest.model.SuggestionListViewModel;
import com.google.android.apps.gmm.suggest.list.SuggestionPageModelFactory;
import com.google.android.apps.gmm.suggest.model.SuggestionRowViewModel;
import com.google.android.apps.gmm.suggest.zerosuggest.HistoryRecorder;
import com.google.android.apps.gmm.suggest.zerosuggest.RecentHistoryStore;
import com.google.android.apps.gmm.suggest.zerosuggest.ZeroSuggestService;
import com.google.android.apps.gmm.suggest.zerosuggest.actioncards.promo.ConnectivityCardFactory;
import com.google.android.apps.gmm.suggest.zerosuggest.actioncards.impl.SignInPromoActionCardFactory;
import com.google.android.apps.gmm.suggest.zerosuggest.actioncards.impl.SignInPromoCardFactory;
import com.google.android.apps.gmm.suggest.zerosuggest.actioncards.promo.SignInPromoCardsParams;
import com.google.android.apps.gmm.suggest.zerosuggest.actioncards.impl.WaaPromoActionCardFactory;
import com.google.android.apps.gmm.suggest.zerosuggest.actioncards.impl.WaaPromoCardFactory;
import com.google.android.apps.gmm.suggest.zerosuggest.actioncards.promo.WaaPromoCardsParams;
import com.google.android.apps.gmm.suggest.zerosuggest.recent.RecentSearchesProvider;
import com.google.android.apps.gmm.suggest.zerosuggest.recent.RecentSuggestionsBuilder;
import com.google.android.apps.gmm.suggest.zerosuggest.recent.ZeroSuggestCards;
import com.google.android.apps.gmm.suggest.zerosuggest.provider.ZeroSuggestFlags;
import com.google.android.apps.gmm.suggest.zerosuggest.homework.impl.HomeworkItemListImpl;
import com.google.android.apps.gmm.suggest.zerosuggest.homework.impl.HomeworkSuggestProvider;
import com.google.android.apps.gmm.suggest.zerosuggest.offlinemaps.impl.OfflineMapsCardProvider;
import com.google.android.apps.gmm.suggest.zerosuggest.parkinglocation.impl.ParkingLocationCardFactory;
import com.google.android.apps.gmm.util.analytics.api.AnalyticsLogger;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.time.Clock;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MemoizedSentinel;
import dagger.internal.ProviderOfLazy;

/**
 * Component tied to one SuggestFragment. It keeps that fragment, a link to its parent
 * ActivityComponentImpl, three scoped caches and a set of lazily created providers, all of which
 * live as long as this object.
 */
final class SuggestComponentImpl implements dagger.a.b_2 {
    /**
     * Parent component. Every dependency this class does not construct itself is read through it,
     * and this class fills several of its provider fields lazily, so those fields are shared state
     * between this class and every other reader of the parent.
     */
    public final ActivityComponentImpl component;
    /**
     * Holds a MemoizedSentinel until getZeroSuggestCards first completes, then the
     * ZeroSuggestCards it built. It is volatile so the unlocked first read in the double-checked
     * pattern sees the fully published object rather than a stale sentinel.
     */
    private volatile Object zeroSuggestPresenterCache;
    /**
     * Holds a MemoizedSentinel until getHomeworkHelper first completes, then the
     * HomeworkSuggestProvider it built; volatile for the same double-checked read as the other
     * caches.
     */
    private volatile Object homeworkHelperCache;
    /**
     * Holds a MemoizedSentinel until getHomeworkSuggestHelper first completes, then the
     * HomeworkItemListImpl it built.
     */
    private volatile Object homeworkSuggestHelperCache;
    public volatile Provider<SuggestionListViewModel> suggestProviderA;
    public volatile Provider<SuggestionRowViewModel> suggestProviderC;
    /**
     * Created on first use in a(Object) as a SuggestComponentProvider2 over this component with
     * key 1, then reused by every later injection.
     */
    private volatile Provider<SuggestionHeaderViewModel> suggestProviderE;
    /**
     * Created in getHomeworkHelper as a SuggestComponentProvider2 with key 11 and reused
     * afterwards; HomeworkSuggestProvider reaches it only through a Lazy.
     */
    private volatile Provider<HomeworkItemListImpl> homeworkProviderG;
    /**
     * Created in a(Object) with key 4 and wrapped in ProviderOfLazy before it reaches
     * SearchSuggestionsFactory.
     */
    private volatile Provider<SuggestItem> suggestProviderI;
    /**
     * Created in getZeroSuggestCards with key 8; its Lazy goes into SignInPromoCardsParams.
     */
    private volatile Provider<SignInPromoActionCardFactory> actionCardsProviderJ;
    /**
     * Created in getZeroSuggestCards with key 10; its Lazy goes into WaaPromoCardsParams.
     */
    private volatile Provider<SignInPromoCardFactory> actionCardsProviderK;
    /**
     * Created in getZeroSuggestCards with key 7; its Lazy goes into SignInPromoCardsParams.
     */
    private volatile Provider<WaaPromoActionCardFactory> actionCardsProviderM;
    /**
     * Created in a(Object) with key 6 and passed unwrapped to SearchSuggestionsFactory.
     */
    private volatile Provider<SuggestionChipViewModel> suggestProviderN;
    /**
     * Created in a(Object) with key 5 and passed unwrapped to SearchSuggestionsFactory.
     */
    private volatile Provider<SuggestionActionViewModel> suggestProviderO;
    /**
     * Created in a(Object) with key 0; SuggestListFactory receives it wrapped in ProviderOfLazy.
     */
    private volatile Provider<SuggestionFooterViewModel> suggestProviderP;
    /**
     * Created in getZeroSuggestCards with key 9; its Lazy goes into WaaPromoCardsParams.
     */
    private volatile Provider<WaaPromoCardFactory> actionCardsProviderQ;
    /**
     * Always yields the SuggestFragment passed in through the builder. SuggestListFactory receives
     * it so it can reach the fragment through a Provider instead of a direct reference.
     */
    public final Provider<SuggestFragment> instanceProvider;
    /**
     * The fragment this component serves, handed to HomeworkItemListImpl when that object is
     * built.
     */
    private final SuggestFragment instance;


    /**
     * Captures the fragment from the builder and puts a separate MemoizedSentinel into each cache.
     * Each sentinel is both the "not built yet" marker and the monitor for that cache's first
     * build, so sharing one sentinel would serialize unrelated builds. Nothing else is built here,
     * so a bad dependency only surfaces when a getter or a(Object) first runs.
     */
    @SuppressWarnings("unchecked")
	SuggestComponentImpl(ActivityComponentImpl component, SuggestControllerBuilder builder) {
        this.component = component;
        this.zeroSuggestPresenterCache = new MemoizedSentinel();
        this.homeworkHelperCache = new MemoizedSentinel();
        this.homeworkSuggestHelperCache = new MemoizedSentinel();
        this.instance = builder.suggestController;
        // instance and instanceProvider both come from builder.suggestController, so the provider
        // hands back exactly the object stored in instance.
        instanceProvider = InstanceFactory.create(builder.suggestController);
    }

    // Scoped instances are created once, guarded by a double-checked sentinel.
    final HomeworkItemListImpl getHomeworkSuggestHelper() {
        // Unlocked first read. Once the cache holds a HomeworkItemListImpl, callers return it at
        // once without taking any lock.
        Object localInstance = this.homeworkSuggestHelperCache;
        if (localInstance instanceof MemoizedSentinel) {
            // Locks on the sentinel object itself. The sentinel is replaced when the build
            // finishes, so only callers that raced on the very first build ever contend for this
            // monitor.
            synchronized (localInstance) {
                // Re-reads under the lock because another thread may have finished the build while
                // this one waited. Without the re-read the object would be built twice and the
                // second copy would overwrite the first.
                localInstance = this.homeworkSuggestHelperCache;
                if (localInstance instanceof MemoizedSentinel) {
                    // The activity must be a BaseFragmentActivity. Any other type fails here with
                    // ClassCastException, and a null activity fails with the NullPointerException
                    // below before any dependency is touched.
                    BaseFragmentActivity activity = (BaseFragmentActivity) this.component.activity;
                    if (activity == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    SuggestFragment suggestController = this.instance;
                    DefaultBase base = new DefaultBase();
                    ActivityComponentImpl activityComponent = this.component;
                    // personalPlacesProvider lives on the activity component and is shared. If no
                    // one has made it yet, a SwitchingProvider27 with key 48 is created and
                    // written back, so every later reader, including a(Object), gets this same
                    // provider object.
                    Provider dxProvider = activityComponent.personalPlacesProvider;
                    if (dxProvider == null) {
                    	dxProvider = new SwitchingProvider27<>(activityComponent, 48);
                        activityComponent.personalPlacesProvider = (f.b.b_2) dxProvider;
                    }
                    // DoubleCheck.lazy defers creation of the personal places dependency until
                    // HomeworkItemListImpl first calls get(), then returns that one value on every
                    // later get().
                    Lazy personalPlacesLazy = DoubleCheck.lazy(dxProvider);
                    ActivityComponentImpl activityComponent2 = this.component;
                    // directionsApiProvider follows the same fill-on-first-need pattern with key
                    // 46, and its Lazy likewise defers the directions dependency.
                    Provider cnProvider = activityComponent2.directionsApiProvider;
                    if (cnProvider == null) {
                        cnProvider = new SwitchingProvider27<>(activityComponent2, 46);
                        activityComponent2.directionsApiProvider = (f.b.b_2) cnProvider;
                    }
                    
                    Lazy directionsLazy = DoubleCheck.lazy(cnProvider);
                    // Server parameters are fetched eagerly. A null result aborts the build with
                    // NullPointerException, and the cache stays at its sentinel, so a later call
                    // retries the whole build.
                    ServerParameters serverParameters = this.component.appComponent.parentComponent.getServerParameters();
                    if (serverParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // A new SuggestHistoryProvider is built here for this object alone rather than
                    // taken from the activity component's shared getSuggestProvider.
                    SuggestHistoryProvider provider = new SuggestHistoryProvider(serverParameters);
                    localInstance = new HomeworkItemListImpl(
                    				activity, suggestController, base, personalPlacesLazy, directionsLazy, provider);
                    // reentrantCheck stores the new object only if the cache still holds the
                    // sentinel or this same object. If building it recursively reached this getter
                    // and stored a different instance, Dagger's check throws IllegalStateException
                    // instead of silently keeping two copies.
                    this.homeworkSuggestHelperCache = DoubleCheck.reentrantCheck(this.homeworkSuggestHelperCache, localInstance);
                }
            }
        }
        // localInstance is either the object read before locking, the one another thread finished
        // while this thread waited, or the one just built.
        return (HomeworkItemListImpl) localInstance;    
    }
    
    /**
     * Builds the HomeworkSuggestProvider once per component with the same double-checked sentinel
     * locking as getHomeworkSuggestHelper. getZeroSuggestCards calls it while holding its own
     * cache lock; the two caches use distinct sentinel objects, so the nested lock is on a
     * different monitor. Every dependency except the context and DefaultBase is passed as a Lazy,
     * so none of them is created while this lock is held.
     */
    private final HomeworkSuggestProvider getHomeworkHelper() {
    	Object drawable = this.homeworkHelperCache;
    	if (drawable instanceof MemoizedSentinel) {
    		synchronized (drawable) {
    			drawable = this.homeworkHelperCache;
    			if (drawable instanceof MemoizedSentinel) {
    				// Here the activity is passed as is, with no cast or null check.
    				android.support.v7.app.p context = this.component.activity;
    				DefaultBase base = new DefaultBase();
    				AppComponentImpl appComponent1 = this.component.appComponent;
    				// personalPlacesProvider2 is the app component's provider, filled once with
    				// key 59. It is a different field from the activity component's
    				// personalPlacesProvider that getHomeworkSuggestHelper uses.
    				Provider personalPlacesProvider = appComponent1.personalPlacesProvider2;
    				if (personalPlacesProvider == null) {
    					personalPlacesProvider = new SwitchingProvider32<>(appComponent1, 59);
    					appComponent1.personalPlacesProvider2 = (Provider) personalPlacesProvider;
    				}
    				Lazy personalPlacesLazy = 
    						DoubleCheck.lazy(personalPlacesProvider);
					AppComponentImpl appComponent = this.component.appComponent;
					// loginProvider on the app component is filled with key 9 on first need and
					// shared with every other reader of that field.
					Provider loginProvider = appComponent.loginProvider;
					if (loginProvider == null) {
						loginProvider = new SwitchingProvider32<>(appComponent, 9);
						appComponent.loginProvider = (Provider) loginProvider;
					}
					Lazy loginLazy = DoubleCheck.lazy(loginProvider);
					// homeworkProviderG is this component's own field, made with key 11 on first
					// need.
					Provider homeworkProviderG = this.homeworkProviderG;
					if (homeworkProviderG == null) {
						homeworkProviderG = new SuggestComponentProvider2<>(this, 11);
						this.homeworkProviderG = (Provider) homeworkProviderG;
					}
					// Wrapping the provider in DoubleCheck.lazy means the homework item dependency
					// is not built until HomeworkSuggestProvider asks for it, which also keeps
					// that build out of this locked section.
					Lazy homeworkLazy = DoubleCheck.lazy(homeworkProviderG);
						
					// The activity component's getSuggestProvider supplies the provider; the Lazy
					// resolves it on first get() and caches the result.
					Lazy<SuggestHistoryProvider> lazy3 = DoubleCheck.lazy(this.component.getSuggestProvider());
					HomeworkSuggestProvider suggestProvider = 
							new HomeworkSuggestProvider(
									context, base, personalPlacesLazy, loginLazy, homeworkLazy, lazy3);
					// Same reentrancy check as the other caches. It returns suggestProvider
					// whenever it does not throw, so the value returned next and the cached value
					// are the same object.
					this.homeworkHelperCache = 
							DoubleCheck.reentrantCheck(this.homeworkHelperCache, suggestProvider);
					// Returns the new object directly while still inside the lock rather than
					// falling through to the cast below.
					return suggestProvider;
    			}
    		}
    	}
    	// Reached on the fast path, or when another thread finished the build while this one
    	// waited for the lock.
    	return (HomeworkSuggestProvider) drawable;
    }
    
    /**
     * Builds the ZeroSuggestCards for the fragment once per component. It assembles card sources
     * for connectivity, sign-in promo, the params in WaaPromoCardsParams, offline maps, parking
     * location, homework and recent searches, then hands them, together with an executor and
     * logging, to ZeroSuggestCards. Concurrent first callers wait on the sentinel lock and then
     * share a single result.
     */
    private final ZeroSuggestCards getZeroSuggestCards() {
    	Object zeroSuggestCards = this.zeroSuggestPresenterCache;
    	if (zeroSuggestCards instanceof MemoizedSentinel) {
    		synchronized (zeroSuggestCards) {
    			zeroSuggestCards = this.zeroSuggestPresenterCache;
    			if (zeroSuggestCards instanceof MemoizedSentinel) {
    				DefaultBase base3 = new DefaultBase();
    				ActivityComponentImpl activityComponent2 = this.component;
    				// layoutProvider3 on the activity component is made with key 87 on first need.
    				// a(Object) reads the same field for the fragment's panelListenerProvider and
    				// for SuggestListFactory, so all of them share one provider object.
    				Provider viewProvider = activityComponent2.layoutProvider3;
    				if (viewProvider == null) {
    					viewProvider = new SwitchingProvider27<>(activityComponent2, 87);
    					activityComponent2.layoutProvider3 = (f.b.b_2) viewProvider;
    				}
    				Lazy viewLazy = DoubleCheck.lazy(viewProvider);
    				// A null from any parent component getter in this method aborts the whole
    				// build with NullPointerException. The cache is left at its sentinel, so the
    				// next call starts over and rebuilds every card source.
    				AnalyticsLogger analyticsLogger = this.component
    						.appComponent.parentComponent.getAnalyticsLogger();
    				if (analyticsLogger == null) {
    					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    				}
    				ActivityComponentImpl activityComponent3 = this.component;
    				// activityProvider is read as is and passed to ConnectivityCardFactory with no
    				// fill-on-first-need fallback, unlike the provider fields around it.
    				Provider activityProvider = activityComponent3.activityProvider;
    				AppComponentImpl appComponent2 = activityComponent3.appComponent;
    				Provider sharedEventProvider = appComponent2.sharedEventProvider;
    				if (sharedEventProvider == null) {
    					// sharedEventProvider on the app component is filled with key 100 on first
    					// need; a(Object) reads the same field for SearchSuggestionsFactory.
    					sharedEventProvider = new SwitchingProvider32<>(appComponent2, 100);
    					appComponent2.sharedEventProvider = (Provider) sharedEventProvider;
    				}
    				// ProviderOfLazy gives ConnectivityCardFactory a Provider whose get() returns
    				// a new Lazy over the shared event provider each time, and each Lazy resolves
    				// its value once.
    				Provider sharedEventLazy = ProviderOfLazy.create(sharedEventProvider);
    				Provider<SuggestHistoryProvider> suggestHistoryProvider = this.component.getSuggestProvider();
    				ConnectivityCardFactory cardFactory = 
    						new ConnectivityCardFactory(activityProvider, sharedEventLazy, suggestHistoryProvider);
    				// The sign-in promo parameters take an eagerly fetched login manager and
    				// preference store, plus the providers from actionCardsProviderM and
    				// actionCardsProviderJ as Lazy values, so neither card factory is built unless
    				// the params call get().
    				AccountManager2 accountManager = this.component.appComponent.parentComponent.getLoginManager();
    				if (accountManager == null) {
    					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    				}
    				PreferenceStore store = this.component.appComponent.parentComponent.getPreferenceStore();
    				if (store == null) {
    					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    				}
    				// actionCardsProviderM is created with key 7 and stored on first need, so
    				// later builds through this component share it.
    				Provider waaProvider = this.actionCardsProviderM;
    				if (waaProvider == null) {
    					waaProvider = new SuggestComponentProvider2<>(this, 7);
    					this.actionCardsProviderM = (Provider) waaProvider;
    				}
    				Lazy cardFactoryLazy = DoubleCheck.lazy(waaProvider);
    				Provider promoProvider = this.actionCardsProviderJ;
    				if (promoProvider == null) {
    					promoProvider = new SuggestComponentProvider2<>(this, 8);
    					this.actionCardsProviderJ = (Provider) promoProvider;
    				}
    				Lazy promoLazy = DoubleCheck.lazy(promoProvider);
    				ServerParameters serverParameters = this.component.
    						appComponent.parentComponent.getServerParameters();
    				if (serverParameters == null) {
    					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    				}
    				// Each card source gets its own SuggestHistoryProvider built from a separately
    				// fetched ServerParameters. This method makes seven: for the sign-in params,
    				// the promo params, offline maps, parking, the recent suggestions builder,
    				// recent searches, and ZeroSuggestCards itself.
    				SuggestHistoryProvider suggestHistoryProvider2 = new SuggestHistoryProvider(serverParameters);
    				SignInPromoCardsParams params = 
    						new SignInPromoCardsParams(
    								accountManager, store, cardFactoryLazy, promoLazy, suggestHistoryProvider2);
    				// The second promo parameters repeat the pattern: their own login manager and
    				// preference store fetch, the maps activity backend, and the providers held in
    				// actionCardsProviderQ and actionCardsProviderK as Lazy values.
    				MapsActivityBackend activityBackend = this.component.appComponent.getMapsActivityBackend();
    				AccountManager2 accountManager2 = this.component.appComponent.parentComponent.getLoginManager();
    				if (accountManager2 == null) {
    					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    				}
    				PreferenceStore preferenceStore = this.component.appComponent.parentComponent.getPreferenceStore();
    				if (preferenceStore == null) {
    					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    				}
    				// actionCardsProviderQ is created with key 9 and actionCardsProviderK with key
    				// 10, each stored on first need.
    				Provider provider3 = this.actionCardsProviderQ;
    				if (provider3 == null) {
    					provider3 = new SuggestComponentProvider2<>(this, 9);
    					this.actionCardsProviderQ = (Provider) provider3;
    				}
    				Lazy lazy2 = DoubleCheck.lazy(provider3);
    				Provider provider4 = this.actionCardsProviderK;
    				if (provider4 == null) {
    					provider4 = new SuggestComponentProvider2<>(this, 10);
    					this.actionCardsProviderK = (Provider) provider4;
    				}
    				Lazy lazy3 = DoubleCheck.lazy(provider4);
    				ServerParameters serverParameters2 = this.component.appComponent.
    						parentComponent.getServerParameters();
    				if (serverParameters2 == null) {
    					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    				}
    				SuggestHistoryProvider suggestHistoryProvider5 = new SuggestHistoryProvider(serverParameters2);
    				WaaPromoCardsParams params2 = new WaaPromoCardsParams(
    								activityBackend, accountManager2, preferenceStore, lazy2, lazy3, suggestHistoryProvider5);
    				
    				// Offline maps card inputs. offlineProvider is handed over as a plain
    				// Provider, so OfflineMapsCardProvider decides when the offline region state
    				// is read.
    				android.support.v7.app.p activity2 = this.component.activity;
    				MainMapState mapState = component.getMainMapState();
    				AccountManager2 accountManager3 = this.component.appComponent.parentComponent.getLoginManager();
    				if (accountManager3 == null) {
    					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    				}
    				PreferenceStore preferenceStore1 = this.component.appComponent.parentComponent.getPreferenceStore();
    				if (preferenceStore1 == null) {
    					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    				}
    				OfflineManager offlineManager = this.component.appComponent.getOfflineManager();
    				ActivityComponentImpl activityComponent4 = this.component;
    				Provider<OfflineRegionState> offlineProvider = activityComponent4.offlineProvider;
    				if (offlineProvider == null) {
    					// The activity component's offlineProvider is filled with key 50 if no one
    					// has made it yet.
    					offlineProvider = new SwitchingProvider27<>(activityComponent4, 50);
    					activityComponent4.offlineProvider = (f.b.b_2) offlineProvider;
    				}
    				ServerParameters serverParameters3 = this.component.appComponent.
    						parentComponent.getServerParameters();
    				if (serverParameters3 == null) {
    					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    				}
    				SuggestHistoryProvider suggestHistoryProvider6 = 
    						new SuggestHistoryProvider(serverParameters3);
    				OfflineMapsCardProvider mapsCardProvider = 
    						new OfflineMapsCardProvider(
    								activity2, mapState, accountManager3, preferenceStore1, offlineManager, offlineProvider, suggestHistoryProvider6);
    				// Parking card inputs: the parking manager, activity, main map state, clock, a
    				// Lazy over the mod manager, the shared ParkingLocation, the background
    				// executor and its own history provider.
    				ParkingLocationManager parkingLocationManager = 
							this.component.appComponent.getParkingLocationManager();
    				android.support.v7.app.p activity3 = this.component.activity;
    				MainMapState mapState2 = component.getMainMapState();
    				Clock clock = this.component.appComponent.parentComponent.getClock();
    				if (clock == null) {
    					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    				}
    				// getModManager's provider is wrapped in DoubleCheck.lazy, so the parking card
    				// factory creates that dependency only on first use.
    				Lazy manager = DoubleCheck.lazy(this.component.getModManager());
    				ActivityComponentImpl acc = this.component;
    				// The activity component keeps a single ParkingLocation. The first builder to
    				// need it creates one with the no-argument constructor and stores it, so later
    				// readers get the same object.
    				ParkingLocation parkingLocation = acc.parkingLocation;
    				if (parkingLocation == null) {
    					parkingLocation = new ParkingLocation();
    					acc.parkingLocation = parkingLocation;
    				}
    				Executor executor = this.component.appComponent.parentComponent.getBackgroundExecutor();
    				if (executor == null) {
    					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    				}
    				ServerParameters serverParameters5 = this.component.appComponent.
    						parentComponent.getServerParameters();
    				if (serverParameters5 == null) {
    					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    				}
    				SuggestHistoryProvider suggestHistoryProvider8 = 
    						new SuggestHistoryProvider(serverParameters5);
    				ParkingLocationCardFactory parkingLocationCardFactory = 
    						new ParkingLocationCardFactory(
    								parkingLocationManager, activity3, mapState2, clock, manager, 
    										parkingLocation, executor, suggestHistoryProvider8);
    				
    				// The homework card source is the cached HomeworkSuggestProvider. This call
    				// may build it, taking that cache's lock while this method's lock is still
    				// held.
    				HomeworkSuggestProvider homeworkSuggestProvider = getHomeworkHelper();
    				ActivityComponentImpl activityComponent5 = this.component;
    				// ZeroSuggestService combines the passive assist loader, the UI executor and
    				// the recent history store. The store is cast from getRecentHistoryStore's
    				// result, so an object of any other runtime type fails with
    				// ClassCastException.
    				PassiveAssistModelLoader loader = 
    						activityComponent5.appComponent.getPassiveAssistService();
    				Executor uiExecutor = activityComponent5.appComponent.parentComponent.getUiExecutor();
    				if (uiExecutor == null) {
    					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    				}
    				RecentHistoryStore store2 = (RecentHistoryStore) activityComponent5.appComponent.getRecentHistoryStore();
    				ZeroSuggestService zeroSuggestService = 
    						new ZeroSuggestService(
    								loader, uiExecutor, store2);
    				Clock clock2 = this.component.appComponent.parentComponent.getClock();
    				if (clock2 == null) {
    					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    				}
    				ActivityComponentImpl activityComponent6 = this.component;
    				android.support.v7.app.p activity4 = activityComponent6.activity;
    				// experiencesProvider on the activity component is filled with key 41 on first
    				// need; a(Object) later wraps the same field for the fragment's experiences.
    				Provider experiencesProvider = activityComponent6.experiencesProvider;
    				if (experiencesProvider == null) {
    					experiencesProvider = new SwitchingProvider27<>(activityComponent6, 41);
    					activityComponent6.experiencesProvider = (Provider) experiencesProvider;
    				}
    				Lazy experiences = DoubleCheck.lazy(experiencesProvider);
    				AppComponentImpl appComponent8 = this.component.appComponent;
    				// suggestConfigProvider on the app component (key 89) and
    				// useSuggestLayoutProvider on the activity component (key 57) are filled the
    				// same way and wrapped in DoubleCheck.lazy for RecentSuggestionsBuilder.
    				Provider suggestConfigProvider = appComponent8.suggestConfigProvider;
    				if (suggestConfigProvider == null) {
    					suggestConfigProvider = new SwitchingProvider32<>(appComponent8, 89);
    					appComponent8.suggestConfigProvider = (Provider) suggestConfigProvider;
    				}
    				Lazy config = DoubleCheck.lazy(suggestConfigProvider);
    				ActivityComponentImpl activityComponent7 = this.component;
    				Provider suggestLayoutProvider = activityComponent7.useSuggestLayoutProvider;
    				if (suggestLayoutProvider == null) {
    					suggestLayoutProvider = new SwitchingProvider27<>(activityComponent7, 57);
    					activityComponent7.useSuggestLayoutProvider = (Provider) suggestLayoutProvider;
    				}
    				Lazy suggestLazy = DoubleCheck.lazy(suggestLayoutProvider);
    				ServerParameters serverParameters6 = this.component.
    						appComponent.parentComponent.getServerParameters();
    				if (serverParameters6 == null) {
    					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    				}
    				// ZeroSuggestFlags and the SuggestHistoryProvider below each take their own
    				// ServerParameters fetch, although both come from the same getter.
    				ZeroSuggestFlags zeroSuggestFlags = new ZeroSuggestFlags(serverParameters6);
    				ServerParameters serverParameters7 = this.component.appComponent.parentComponent.getServerParameters();
    				if (serverParameters7 == null) {
    					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    				}
    				SuggestHistoryProvider suggestHistoryProvider7 = new SuggestHistoryProvider(serverParameters7);
    				RecentSuggestionsBuilder builder = 
    						new RecentSuggestionsBuilder(
    								clock2, activity4, experiences, config, suggestLazy, zeroSuggestFlags, suggestHistoryProvider7);
    				// RecentSearchesProvider needs the activity as a BaseFragmentActivity, so the
    				// cast and the null check apply here just as in getHomeworkSuggestHelper.
    				BaseFragmentActivity activity5 = (BaseFragmentActivity) this.component.activity;
    				if (activity5 == null) {
    					throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    				}
    				MapsActivityBackend activityBackend2 = this.component.appComponent.getMapsActivityBackend();
    				
    				Executor executor2 = this.component.appComponent.
    						parentComponent.getBackgroundExecutor();
    				if (executor2 == null) {
    					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    				}
    				ServerParameters serverParameters8 = this.component.
    						appComponent.parentComponent.getServerParameters();
    				if (serverParameters8 == null) {
    					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    				}
    				SuggestHistoryProvider suggestHistoryProvider3 = new SuggestHistoryProvider(serverParameters8);
    				// RecentSearchesProvider consumes zeroSuggestService and the
    				// RecentSuggestionsBuilder; within this method those two objects are created
    				// only to be passed here.
    				RecentSearchesProvider recentSearchesProvider = 
    						new RecentSearchesProvider(
    								zeroSuggestService, builder, activity5, activityBackend2, executor2, suggestHistoryProvider3);
    				// A separate background executor fetch for ZeroSuggestCards itself.
    				Executor executor3 = this.component.appComponent.
    						parentComponent.getBackgroundExecutor();
    				if (executor3 == null) {
    					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    				}
    				ServerParameters serverParameters9 = this.component.
    						appComponent.parentComponent.getServerParameters();
    				if (serverParameters9 == null) {
    					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    				}
    				SuggestHistoryProvider suggestHistoryProvider4 = new SuggestHistoryProvider(serverParameters9);
    				// Card sources are passed in the order the ZeroSuggestCards constructor takes
    				// them. Most are plain objects rather than providers, so this build constructs
    				// every card source up front, while the Lazy values inside them stay
    				// unresolved until used.
    				zeroSuggestCards = new ZeroSuggestCards(
    												base3, viewLazy, analyticsLogger, cardFactory, params, params2, mapsCardProvider, 
    															parkingLocationCardFactory, homeworkSuggestProvider, 
    																recentSearchesProvider, executor3, suggestHistoryProvider4);
    				// Publishes the result through the same reentrancy check. Only after this
    				// write does the unlocked read at the top of the method return the cached
    				// object.
    				this.zeroSuggestPresenterCache = DoubleCheck.reentrantCheck(this.zeroSuggestPresenterCache, zeroSuggestCards);
    			}
    		}
    	}
    	// Either the object read before locking, the one another thread built, or the one just
    	// built.
    	return (ZeroSuggestCards) zeroSuggestCards;
    }
    
	/**
	 * Injects every field the SuggestFragment needs and expects to be called with that fragment;
	 * any other type fails at the cast with ClassCastException. Fields are filled in order, so if
	 * a parent getter returns null, the NullPointerException leaves the fragment partly injected.
	 * The last step fetches the cached ZeroSuggestCards, which builds the whole zero-suggest graph
	 * on the first injection and reuses it afterwards.
	 */
	@Override
    public final void a(Object obj) {
        SuggestFragment instance = (SuggestFragment) obj;
        EventLogger logger = component.appComponent.
				parentComponent.getEventLogger();
        if (logger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.logger = logger;
        // The map controller is checked for null before Optional.of, which would itself reject
        // null.
        MapController mapController = this.component.getMapComponent().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        // mapHolder wraps the controller from this call; mapController below is filled from a
        // second, separate getMapController call.
        instance.mapHolder = com.google.common.base.Optional.of(mapController);
        Executor executor = component.appComponent.
        		parentComponent.getBackgroundExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        ((BaseFragment) instance).backgroundExecutor = executor;
        // The clock comes from the parent component's getClock; a null result stops injection
        // here.
        Clock clock2 = component.appComponent.parentComponent.getClock();
        if (clock2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.clock = clock2;
        // viewBinder, appServices and several later fields are stored without a null check, so
        // whatever those getters return lands on the fragment as is.
        instance.viewBinder = component.getViewBinder();
        // A fresh DefaultBase for each injected fragment.
        instance.defaultBase = new DefaultBase();
        // uiEventLogger comes from a second getEventLogger call, separate from the one that filled
        // logger.
        EventLogger uiEventLogger = component.appComponent.parentComponent.getEventLogger();
        if (uiEventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.uiEventLogger = uiEventLogger;
        instance.appServices = component.appServices();
        
        ActivityComponentImpl activityComponent12 = this.component;
        // The same layoutProvider3 field that getZeroSuggestCards and SuggestListFactory use, so
        // the fragment's panelListenerProvider is that shared provider object.
        Provider<PanelListener> provider = activityComponent12.layoutProvider3;
        if (provider == null) {
            provider = new SwitchingProvider27<>(activityComponent12, 87);
            activityComponent12.layoutProvider3 = (f.b.b_2) provider;
        }
        instance.panelListenerProvider = provider;
        MapController mapController2 = component.getMapComponent().getMapController();
        if (mapController2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        instance.mapController = mapController2;
        ServerParameters serverParameters2 = component.
				appComponent.parentComponent.getServerParameters();
        if (serverParameters2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.serverParameters = serverParameters2;
        // clockProvider2 receives getPlaceHistoryProvider's result without a null check.
        instance.clockProvider2 = this.component.appComponent.getPlaceHistoryProvider();
        
        ActivityComponentImpl activityComponent13 = this.component;
        // The activity component keeps one FragmentStack. If none exists yet, one is created over
        // the activity and stored, so fragments injected later share it.
        FragmentStack fragmentStack = activityComponent13.fragmentStack;
        if (fragmentStack == null) {
            android.support.v7.app.p activity2 = activityComponent13.activity;
            fragmentStack = new FragmentStack(activity2);
            activityComponent13.fragmentStack = fragmentStack;
        }
        instance.fragmentStack = fragmentStack;
        EventBus eventBus = component.appComponent.
				parentComponent.getEventBus();
        if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.eventBus = eventBus;
        // clockProvider is fetched once here; a separate fetch near the end of this method feeds
        // RefinementControllerImpl.
        ClockProvider clockProvider = component.appComponent.
				parentComponent.getClockProvider();
        if (clockProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.clockProvider = clockProvider;
        
        // SuggestListFactory gets providers rather than values: the fragment through
        // instanceProvider, the panel listener through layoutProvider3, and footer view models
        // through ProviderOfLazy, whose get() yields a new Lazy over suggestProviderP each time.
        Provider<SuggestFragment> suggestFragmentProvider = instanceProvider;
        ActivityComponentImpl activityComponent11 = this.component;
        Provider panelListenerProvider = activityComponent11.layoutProvider3;
        if (panelListenerProvider == null) {
            panelListenerProvider = new SwitchingProvider27<PanelListener>(activityComponent11, 87);
            activityComponent11.layoutProvider3 = (f.b.b_2) panelListenerProvider;
        }
        Provider suggestPProvider = suggestProviderP;
        if (suggestPProvider == null) {
            suggestPProvider = new SuggestComponentProvider2<SuggestionFooterViewModel>(this, 0);
            suggestProviderP = (Provider) suggestPProvider;
        }
        Provider footerLazyProvider = ProviderOfLazy.create(suggestPProvider);
        instance.suggestListFactory = 
        		new SuggestListFactory((Provider) suggestFragmentProvider, panelListenerProvider, footerLazyProvider);
        
        // Inputs for SearchSuggestionsFactory are gathered next. Each provider field on the
        // activity or app component is created on first need and written back, so repeated
        // injections and the factories below reuse the same provider objects.
        ActivityComponentImpl activityComponent9 = component;
        Provider fragmentProvider1 = activityComponent9.fragmentProvider;
        if (fragmentProvider1 == null) {
            // fragmentProvider on the activity component is filled with key 21; this method reads
            // the field three times, once per factory, and all reads see the same object after the
            // first fill.
            fragmentProvider1 = new SwitchingProvider27<BaseFragmentActivity>(activityComponent9, 21);
            activityComponent9.fragmentProvider = (f.b.b_2) fragmentProvider1;
        }
        AppComponentImpl appComponent5 = component.appComponent;
        Provider sharedEventProvider = appComponent5.sharedEventProvider;
        if (sharedEventProvider == null) {
            sharedEventProvider = new SwitchingProvider32<PreferenceStore>(appComponent5, 
            																	100);
            appComponent5.sharedEventProvider = (Provider) sharedEventProvider;
        }
        
        Provider suggestEProvider = suggestProviderE;
        if (suggestEProvider == null) {
            suggestEProvider = new SuggestComponentProvider2<SuggestionHeaderViewModel>(this, 1);
            suggestProviderE = (Provider) suggestEProvider;
        }
        
        ActivityComponentImpl activityComponent6 = component;
        // The activity component's suggestProvider is created with key 823 if absent, then wrapped
        // in ProviderOfLazy so SearchSuggestionsFactory gets a new Lazy per get().
        Provider suggestProvider = activityComponent6.suggestProvider;
        if (suggestProvider == null) {
            suggestProvider = new SwitchingProvider27<>(activityComponent6, 823);
            activityComponent6.suggestProvider = (f.b.b_2) suggestProvider;
        }
        Provider lazy = ProviderOfLazy.create(suggestProvider);
        Provider suggestIProvider = suggestProviderI;
        if (suggestIProvider == null) {
            suggestIProvider = new SuggestComponentProvider2<>(this, 4);
            suggestProviderI = (Provider) suggestIProvider;
        }
        Provider lazy2 = ProviderOfLazy.create(suggestIProvider);
        Provider suggestOProvider = suggestProviderO;
        if (suggestOProvider == null) {
        	suggestOProvider = new SuggestComponentProvider2<SuggestionActionViewModel>(this, 5);
            suggestProviderO = (Provider) suggestOProvider;
        }
        
        Provider suggestNProvider = suggestProviderN;
        if (suggestNProvider == null) {
        	suggestNProvider = new SuggestComponentProvider2<SuggestionChipViewModel>(this, 6);
            suggestProviderN = (Provider) suggestNProvider;
        }
        
        AppComponentImpl appComponent6 = component.appComponent;
        // serverParamsProvider on the app component is filled with key 72; SuggestCardFactory2 and
        // SuggestionPageModelFactory below read the same field.
        Provider serverParamsProvider = appComponent6.serverParamsProvider;
        if (serverParamsProvider == null) {
            serverParamsProvider = new SwitchingProvider32<ServerParameters>(appComponent6, 72);
            appComponent6.serverParamsProvider = (Provider) serverParamsProvider;
        }
        
        ActivityComponentImpl activityComponent7 = component;
        // myLocationProvider is filled with key 78 and wrapped in ProviderOfLazy; the same field
        // is read again for SuggestionPageModelFactory.
        Provider myLocationProvider = activityComponent7.myLocationProvider;
        if (myLocationProvider == null) {
            myLocationProvider = new SwitchingProvider27<>(activityComponent7, 78);
            activityComponent7.myLocationProvider = (f.b.b_2) myLocationProvider;
        }
        Provider lazy5 = ProviderOfLazy.create(myLocationProvider);
        AppComponentImpl appComponent7 = component.appComponent;
        // permissionManagerProvider (app key 4) and settingsProvider (app key 366) follow the same
        // fill-on-first-need pattern; only the first is wrapped in ProviderOfLazy.
        Provider permissionManagerProvider = appComponent7.permissionManagerProvider;
        if (permissionManagerProvider == null) {
            permissionManagerProvider = new SwitchingProvider32<>(appComponent7, 4);
            appComponent7.permissionManagerProvider = (Provider) permissionManagerProvider;
        }
        Provider lazy6 = ProviderOfLazy.create(permissionManagerProvider);
        AppComponentImpl appComponent8 = component.appComponent;
        Provider settingsProvider = appComponent8.settingsProvider;
        if (settingsProvider == null) {
            settingsProvider = new SwitchingProvider32<Settings>(appComponent8, 366);
            appComponent8.settingsProvider = (Provider) settingsProvider;
        }
        
        Provider<SuggestHistoryProvider> suggestProvider2 = component.getSuggestProvider();
        ActivityComponentImpl activityComponent8 = component;
        
        Provider viewFactoryProvider = activityComponent8.viewFactoryProvider;
        if (viewFactoryProvider == null) {
            viewFactoryProvider = new SwitchingProvider27<DefaultBase>(activityComponent8, 22);
            activityComponent8.viewFactoryProvider = (f.b.b_2) viewFactoryProvider;
        }
        
        // getPersonalPlaces and getIoExecutorProvider return providers that are passed straight
        // through to SearchSuggestionsFactory.
        Provider suggestFragmentProvider2 = component.getPersonalPlaces();
        Provider<Executor> dagExecutorSChedulerLazy = component.appComponent.getIoExecutorProvider();
        
        // SearchSuggestionsFactory receives fifteen providers in constructor order. No get() is
        // called on any of them here, so resolving those dependencies is left to the factory.
        instance.searchSuggestionsFactory = 
        		new SearchSuggestionsFactory(
        				fragmentProvider1, sharedEventProvider, suggestEProvider, lazy, lazy2, 
    					suggestOProvider, suggestNProvider, serverParamsProvider, 
    					lazy5, lazy6, settingsProvider, suggestProvider2, viewFactoryProvider, suggestFragmentProvider2, 
    					dagExecutorSChedulerLazy);
        
        // Inputs for SuggestCardFactory2, which is stored in the field named
        // suggestionPageModelFactory, while SuggestionPageModelFactory further down goes into
        // suggestionModelFactory.
        ActivityComponentImpl activityComponent14 = component;
        Provider suggestFragmentProvider3 = activityComponent14.fragmentProvider;
        if (suggestFragmentProvider3 == null) {
            suggestFragmentProvider3 = new SwitchingProvider27<BaseFragmentActivity>(activityComponent14, 21);
            activityComponent14.fragmentProvider = (f.b.b_2) suggestFragmentProvider3;
        }
        
        Provider cardProvider = component.getCardProvider();
        AppComponentImpl appComponent4 = this.component.appComponent;
        Provider clockProvider2 = appComponent4.clockProvider4;
        if (clockProvider2 == null) {
            // clockProvider4 on the app component is filled with key 2 on first need.
            clockProvider2 = new SwitchingProvider32<EventBus>(appComponent4, 2);
            appComponent4.clockProvider4 = (Provider) clockProvider2;
        }
        
        ActivityComponentImpl activityComponent10 = this.component;
        Provider currentActionProvider = activityComponent10.layoutProvider4;
        if (currentActionProvider == null) {
            // layoutProvider4 on the activity component is filled with key 125, a different field
            // from layoutProvider3.
            currentActionProvider = new SwitchingProvider27<CurrentAction>(activityComponent10, 125);
            activityComponent10.layoutProvider4 = (f.b.b_2) currentActionProvider;
        }
        AppComponentImpl appComponent9 = this.component.appComponent;
        Provider serverParamsProvider2 = appComponent9.serverParamsProvider;
        if (serverParamsProvider2 == null) {
            serverParamsProvider2 = new SwitchingProvider32<ServerParameters>(appComponent9, 72);
            appComponent9.serverParamsProvider = (Provider) serverParamsProvider2;
        }
        ActivityComponentImpl activityComponent15 = this.component;
        Provider panelProvider2 = activityComponent15.layoutProvider3;
        if (panelProvider2 == null) {
            panelProvider2 = new SwitchingProvider27<PanelListener>(activityComponent15, 87);
            activityComponent15.layoutProvider3 = (f.b.b_2) panelProvider2;
        }
        ActivityComponentImpl activityComponent16 = this.component;
        Provider layerControllerProvider = activityComponent16.layerControllerProvider;
        if (layerControllerProvider == null) {
            layerControllerProvider = new SwitchingProvider27<LayersController>(activityComponent16, 13);
            activityComponent16.layerControllerProvider = (f.b.b_2) layerControllerProvider;
        }
        AppComponentImpl appComponent10 = this.component.appComponent;
        // Two personal places providers are passed: the app component's key 59 one wrapped in
        // ProviderOfLazy, and the activity component's key 48 one as is, which
        // getHomeworkSuggestHelper also uses.
        Provider personalPlacesProvider2 = appComponent10.personalPlacesProvider2;
        if (personalPlacesProvider2 == null) {
            personalPlacesProvider2 = new SwitchingProvider32<>(appComponent10, 59);
            appComponent10.personalPlacesProvider2 = (Provider) personalPlacesProvider2;
        }
        Provider alertBoxEvent = ProviderOfLazy.create(personalPlacesProvider2);
        ActivityComponentImpl activityComponent17 = this.component;
        Provider personalPlacesProvider = activityComponent17.personalPlacesProvider;
        if (personalPlacesProvider == null) {
            personalPlacesProvider = new SwitchingProvider27<PersonalPlacesStore>(activityComponent17, 48);
            activityComponent17.personalPlacesProvider = (f.b.b_2) personalPlacesProvider;
        }
        Provider<PlaceModel> placeModelProvider = component.getPlaceModelProvider();
        ActivityComponentImpl activityComponent18 = this.component;
        // layersProvider (key 103), eventLoggerProvider (app key 56) and bindingContextProvider
        // (key 108) are filled the same way before use.
        Provider layersProvider = activityComponent18.layersProvider;
        if (layersProvider == null) {
            layersProvider = new SwitchingProvider27<LayerPanel>(activityComponent18, 103);
            activityComponent18.layersProvider = (f.b.b_2) layersProvider;
        }
        Provider cardStateProvider = component.getCardStateProvider();
        AppComponentImpl appComponent11 = this.component.appComponent;
        Provider eventLoggerProvider = appComponent11.eventLoggerProvider;
        if (eventLoggerProvider == null) {
            eventLoggerProvider = new SwitchingProvider32<EventLogger>(appComponent11, 56);
            appComponent11.eventLoggerProvider = (Provider) eventLoggerProvider;
        }
        ActivityComponentImpl activityComponent19 = this.component;
        Provider bindingContextProvider = activityComponent19.bindingContextProvider;
        if (bindingContextProvider == null) {
            bindingContextProvider = new SwitchingProvider27<BindingContext>(activityComponent19, 108);
            activityComponent19.bindingContextProvider = (Provider) bindingContextProvider;
        }
        // SuggestCardFactory2 receives fourteen providers in constructor order; like the other
        // factories it gets no resolved values from this method.
        instance.suggestionPageModelFactory = 
        		new SuggestCardFactory2(
        				suggestFragmentProvider3, cardProvider, clockProvider2, currentActionProvider, serverParamsProvider2, 
        				panelProvider2, layerControllerProvider, alertBoxEvent, personalPlacesProvider, placeModelProvider, 
        				layersProvider, cardStateProvider, eventLoggerProvider, bindingContextProvider);
        // toolbarController is read from the activity component and stored without a null check.
        instance.toolbarController = component.getToolbarController();
        
        ActivityComponentImpl activityComponent20 = this.component;
        Provider fragmentProvider2 = activityComponent20.fragmentProvider;
        if (fragmentProvider2 == null) {
            fragmentProvider2 = new SwitchingProvider27<BaseFragmentActivity>(activityComponent20, 21);
            activityComponent20.fragmentProvider = (f.b.b_2) fragmentProvider2;
        }
        ActivityComponentImpl activityComponent21 = this.component;
        Provider mapProvider3 = activityComponent21.mapProvider3;
        if (mapProvider3 == null) {
            mapProvider3 = new SwitchingProvider27<MapController>(activityComponent21, 36);
            activityComponent21.mapProvider3 = (f.b.b_2) mapProvider3;
        }
        ActivityComponentImpl activityComponent22 = this.component;
        // driveModeVariantResolverProvider reads the same myLocationProvider field as lazy5 above,
        // so both factories wrap one underlying provider.
        Provider driveModeVariantResolverProvider = 
        											activityComponent22.myLocationProvider;
        if (driveModeVariantResolverProvider == null) {
        	driveModeVariantResolverProvider = new SwitchingProvider27<>(activityComponent22, 78);
            activityComponent22.myLocationProvider = (f.b.b_2) driveModeVariantResolverProvider;
        }
        Provider lazy8 = ProviderOfLazy.create(driveModeVariantResolverProvider);
        AppComponentImpl appComponent12 = this.component.appComponent;
        Provider serverParamsProvider3 = appComponent12.serverParamsProvider;
        if (serverParamsProvider3 == null) {
            serverParamsProvider3 = new SwitchingProvider32<ServerParameters>(appComponent12, 72);
            appComponent12.serverParamsProvider = (Provider) serverParamsProvider3;
        }
        
        AppComponentImpl appComponent13 = this.component.appComponent;
        Provider settingsProvider2 = appComponent13.settingsProvider;
        if (settingsProvider2 == null) {
            settingsProvider2 = new SwitchingProvider32<Settings>(appComponent13, 366);
            appComponent13.settingsProvider = (Provider) settingsProvider2;
        }
        
        Provider<SuggestHistoryProvider> suggestProvider3 = this.component.getSuggestProvider();
        // SuggestionPageModelFactory gets six providers: fragment, map controller (key 36), the
        // location Lazy wrapper, server parameters, settings and the suggest history provider.
        instance.suggestionModelFactory = 
        		new SuggestionPageModelFactory(
        				fragmentProvider2, mapProvider3, lazy8, serverParamsProvider3, 
        					settingsProvider2, suggestProvider3);
        
        ActivityComponentImpl activityComponent23 = this.component;
        Provider dxProvider2 = activityComponent23.experiencesProvider;
        if (dxProvider2 == null) {
        	dxProvider2 = new SwitchingProvider27<>(activityComponent23, 41);
            activityComponent23.experiencesProvider = (Provider) dxProvider2;
        }
        
        // experiences, searchQueryController, activityHashtags, hashtags and priceProvider are
        // each a new DoubleCheck.lazy per injection, built over a provider field shared with other
        // readers of the same component.
        instance.experiences = DoubleCheck.lazy(dxProvider2);
        ActivityComponentImpl activityComponent24 = this.component;
        Provider searchProvider = activityComponent24.searchProvider;
        if (searchProvider == null) {
            searchProvider = new SwitchingProvider27<>(activityComponent24, 43);
            activityComponent24.searchProvider = (f.b.b_2) searchProvider;
        }
        
        instance.searchQueryController = DoubleCheck.lazy(searchProvider);
        ActivityComponentImpl activityComponent25 = this.component;
        Provider hashtagsProvider = activityComponent25.hashtagsProvider;
        if (hashtagsProvider == null) {
            hashtagsProvider = new SwitchingProvider27<>(activityComponent25, 44);
            activityComponent25.hashtagsProvider = (f.b.b_2) hashtagsProvider;
        }
        
        // activityHashtags comes from the activity component's hashtagsProvider (key 44) and
        // hashtags from the app component's (key 274); these are two distinct fields.
        instance.activityHashtags = DoubleCheck.lazy(hashtagsProvider);
        AppComponentImpl appComponent14 = this.component.appComponent;
        Provider hashtagsProvider2 = appComponent14.hashtagsProvider;
        if (hashtagsProvider2 == null) {
            hashtagsProvider2 = new SwitchingProvider32<>(appComponent14, 274);
            appComponent14.hashtagsProvider = (Provider) hashtagsProvider2;
        }
        
        instance.hashtags = DoubleCheck.lazy(hashtagsProvider2);
        ActivityComponentImpl activityComponent26 = this.component;
        Provider placeProvider = activityComponent26.placeProvider;
        if (placeProvider == null) {
            placeProvider = new SwitchingProvider27<>(activityComponent26, 17);
            activityComponent26.placeProvider = (f.b.b_2) placeProvider;
        }
        
        // priceProvider is a Lazy over the activity component's placeProvider, filled with key 17
        // on first need.
        instance.priceProvider = DoubleCheck.lazy(placeProvider);
        ClockProvider cManager3 = this.component.appComponent.parentComponent.getClockProvider();
        if (cManager3 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // A new RefinementControllerImpl is made for each injection over the clock provider, so no
        // two injected fragments share one.
        instance.refinementController = (RefinementController) new RefinementControllerImpl(cManager3);
        AnalyticsLogger analyticsLogger = this.component.appComponent.
        		parentComponent.getAnalyticsLogger();
        if (analyticsLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.analyticsLogger = analyticsLogger;
        // The login manager is fetched again here for the fragment itself, separate from the
        // fetches made inside getZeroSuggestCards.
        AccountManager2 loginManager = this.component.appComponent.parentComponent.getLoginManager();
        if (loginManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.loginManager = loginManager;
        
        AppComponentImpl appComponent15 = this.component.appComponent;
        Clock clock3 = appComponent15.parentComponent.getClock();
        if (clock3 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // HistoryRecorder gets a fresh clock fetch and the recent history store, cast to
        // RecentHistoryStore as in getZeroSuggestCards.
        RecentHistoryStore historyStore = (RecentHistoryStore) appComponent15.getRecentHistoryStore();
        instance.historyRecorder = new HistoryRecorder(clock3, 
        				historyStore);
        Executor executor1 = this.component.appComponent
        		.parentComponent.getBackgroundExecutor();
        if (executor1 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // ioExecutor is filled from getBackgroundExecutor, the same getter that supplied
        // backgroundExecutor earlier.
        instance.ioExecutor = executor1;
        // Done last, so every other field is already set if building the cards throws. The first
        // injection through this component builds the full ZeroSuggestCards graph here; later
        // injections reuse the cached object.
        instance.zeroSuggestCards = getZeroSuggestCards();
    }
	
}
