package com.google.android.apps.gmm.base.app;

import android.app.Application;
import android.support.v7.app.AppCompatActivity;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.components2.PageComponent;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.transition.popup.BottomPopupManager;
import com.google.android.apps.gmm.clock.Clock;
import com.google.android.apps.gmm.directions.agencyinfo.AgencyInfoViewModelFactory;
import com.google.android.apps.gmm.directions.transitsystem.alerts.TransitAlertsPageView;
import com.google.android.apps.gmm.directions.transitsystem.api.module.TransitSystemModule;
import com.google.android.apps.gmm.gsashared.module.localposts.presenter.LocalPostActionFactory;
import com.google.android.apps.gmm.home.cards.places.HomePlacesCardFactory;
import com.google.android.apps.gmm.layers.state.LayerPanel;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.login.AccountNameResolver;
import com.google.android.apps.gmm.login.LoginManager;
import com.google.android.apps.gmm.login.api.AccountManager;
import com.google.android.apps.gmm.messaging.MessagingController;
import com.google.android.apps.gmm.messaging.common.MessagingFeatureGate;
import com.google.android.apps.gmm.messaging.common.MessagingRegistrationManager;
import com.google.android.apps.gmm.notification.api.NotificationReceiver;
import com.google.android.apps.gmm.notification.ui.actions.OptOutFragmentFactory;
import com.google.android.apps.gmm.permission.ApplicationChecker;
import com.google.android.apps.gmm.permission.ApplicationPermissionChecker;
import com.google.android.apps.gmm.permission.PermissionCallback;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningItemsView;
import com.google.android.apps.gmm.personalplaces.sync.PersonalPlacesSync;
import com.google.android.apps.gmm.place.personal.intelligence.reservation.LearnMoreAction;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.review.ReviewNavigatorImpl;
import com.google.android.apps.gmm.place.review.event.PlaceReviewListener;
import com.google.android.apps.gmm.platform.PlatformService;
import com.google.android.apps.gmm.review.impl.ReviewFlowController;
import com.google.android.apps.gmm.review.flow.ReviewSubmitter;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.prefs.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingsStore;
import com.google.android.apps.gmm.shared.phenotype.ConnectivityReceiver;
import com.google.android.apps.gmm.shared.phenotype.StartupActivity;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.suggest.list.OfflinePromoModel;
import com.google.android.apps.gmm.ugc.events.editor.DateTextFormatter;
import com.google.android.apps.gmm.ugc.tasks.store.TaskHistory;
import com.google.android.apps.gmm.ugc.thanks.page.ThanksCardFactory;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksProtoFactoryBuilder;
import com.google.android.apps.gmm.util.ActivityHelper;
import com.google.android.apps.gmm.util.actions.ActionQueue;
import com.google.android.apps.gmm.util.analytics.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.help.HelpContextFactory;
import com.google.android.apps.gmm.util.image.ImageLoader;
import com.google.android.apps.gmm.views.ViewTrackerImpl;
import com.google.android.apps.gmm.views.api.ViewTracker;
import com.google.android.libraries.view.toast.ToastManager;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import javax.inject.Provider;

/**
 * Activity-level component. Each cachedValue field and activityHelperInstance holds a
 * MemoizedSentinel until its getter first builds the object, then holds that one instance for as
 * long as this component lives. The Provider fields are filled on first use and reused afterwards.
 */
final class ActivityComponentImpl implements PageComponent {
  public volatile Provider<PlacePresenter> placeProvider;
  public volatile Provider<PlaceReviewListener> placeReviewProvider;
  public volatile Provider<PlanningItemsView> planningProvider;
  public volatile Provider<LayersController> layerControllerProvider;
  public volatile Provider<LayerPanel> layersProvider;
  public volatile Provider<TaskHistory> ugcTasksProvider;
  public volatile Provider<LearnMoreAction> personalIntelligenceProvider;
  public volatile Provider<OfflinePromoModel> suggestProvider;
  public volatile Provider<ReviewSubmitter> reviewProvider;
  private volatile Provider<AgencyInfoViewModelFactory> agencyInfoProvider2;
  public volatile Provider<HomePlacesCardFactory> placeCardsProvider;
  public volatile Provider<DateTextFormatter> ugcEventsProvider;
  public volatile Provider<ActionQueue> actionQueueProvider;
  public volatile Provider genericProvider;
  public volatile Provider<BottomPopupManager> baseCardProvider;
  public volatile Provider<PlatformService> platformServiceProvider;
  public volatile Provider<LocalPostActionFactory> localPostsController;
  public volatile Provider<MessagingFeatureGate> messagingProvider;
  private volatile Provider<ThanksCardFactory> thanksProvider;
  public final AppComponentImpl appComponent;
  /**
   * Volatile so a thread that reads a built instance outside the lock also sees its fully
   * constructed state.
   */
  private volatile Object cachedValue07;
  private volatile Object cachedValue08;
  private volatile Object activityHelperInstance;
  private volatile Object cachedValue10;
  private volatile Object cachedValue11;
  private volatile Object cachedValue12;
  private volatile Object cachedValue13;
  private volatile Object cachedValue14;
  /**
   * Cast to BaseFragmentActivity by several getters, so it must be one; a different activity type
   * makes those getters throw ClassCastException.
   */
  public final AppCompatActivity activity;

  /**
   * Built once per component. The first call takes the lock; later calls return the cached
   * instance without locking.
   */
  final StartupActivity getRequestScheduler() {
    // Fast path: one volatile read, and no lock once the value is no longer the sentinel.
    Object cachedDependency = this.cachedValue07;
    if (cachedDependency instanceof MemoizedSentinel) {
      // The lock is the sentinel itself, so only callers racing for this one value wait on each
      // other.
      synchronized (cachedDependency) {
        // Read again under the lock, since another thread may have finished the build while this
        // one waited.
        cachedDependency = this.cachedValue07;
        if (cachedDependency instanceof MemoizedSentinel) {
          // Shared provider fields on appComponent are created on first use and stored back, so
          // later getters reuse the same wrapper.
          Provider connectivityProvider = appComponent.cacheStoreProvider;
          if (connectivityProvider == null) {
            connectivityProvider = new ScopedProvider<ConnectivityReceiver>(appComponent, 250);
            appComponent.cacheStoreProvider = connectivityProvider;
          }
          Provider<ServerParameters> serverParametersProvider = appComponent.networkConfigProvider2;
          if (serverParametersProvider == null) {
            serverParametersProvider = new ScopedProvider<>(appComponent, 72);
            appComponent.networkConfigProvider2 = serverParametersProvider;
          }
          StartupActivity startupActivity =
              new StartupActivity(activity, connectivityProvider, serverParametersProvider);
          // reentrantCheck throws IllegalStateException if the field was already set to a
          // different instance during this build, which happens when construction calls back into
          // this getter. Otherwise it returns the instance to cache.
          cachedDependency = this.cachedValue07 =
              DoubleCheck.reentrantCheck(this.cachedValue07, startupActivity);
        }
      }
    }
    return ((StartupActivity) (cachedDependency));
  }

  /**
   * Same locking pattern as getRequestScheduler. One ActivityHelper per component, shared with
   * getReviewController.
   */
  final ActivityHelper getActivityHelper() {
    Object cachedDependency = this.activityHelperInstance;
    if (cachedDependency instanceof MemoizedSentinel) {
      synchronized (cachedDependency) {
        cachedDependency = this.activityHelperInstance;
        if (cachedDependency instanceof MemoizedSentinel) {
          // The component method is declared non-null. Failing here surfaces a bad binding when
          // the object is built, not later when it is first used.
          ExecutorProvider executorProvider = appComponent.baseComponent.executorProvider();
          if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          ActivityHelper activityHelper = new ActivityHelper(activity, executorProvider);
          cachedDependency = this.activityHelperInstance =
              DoubleCheck.reentrantCheck(this.activityHelperInstance, activityHelper);
        }
      }
    }
    return ((ActivityHelper) (cachedDependency));
  }

  /**
   * Built once per component and also injected into the MessagingController. Most inputs are
   * passed as Lazy, so nothing behind them is built until the manager first calls get().
   * imageLoader, uiExecutor and analyticsLogger are resolved now, and each must be non-null.
   */
  final MessagingRegistrationManager getMessagingManager() {
    Object cachedDependency = this.cachedValue10;
    if (cachedDependency instanceof MemoizedSentinel) {
      synchronized (cachedDependency) {
        cachedDependency = this.cachedValue10;
        if (cachedDependency instanceof MemoizedSentinel) {
          Provider loginProvider = appComponent.loginProvider;
          if (loginProvider == null) {
            loginProvider = new ScopedProvider<>(appComponent, 9);
            appComponent.loginProvider = loginProvider;
          }
          // DoubleCheck.lazy resolves the provider on the first get() and returns that same value
          // from every later get() on this Lazy.
          Lazy loginLazy = DoubleCheck.lazy(loginProvider);
          Lazy preferenceSyncLazy = DoubleCheck.lazy(appComponent.getPreferenceSync());
          Provider clockProvider = appComponent.clockProvider6;
          if (clockProvider == null) {
            clockProvider = new ScopedProvider<>(appComponent, 95);
            appComponent.clockProvider6 = clockProvider;
          }
          Lazy clockLazy = DoubleCheck.lazy(clockProvider);
          // Shared with getMessagingController, so both consumers draw from the same provider
          // object.
          Provider featureGateProvider = this.messagingProvider;
          if (featureGateProvider == null) {
            featureGateProvider = new ModuleProvider<>(this, 11);
            this.messagingProvider = featureGateProvider;
          }
          Lazy featureGateLazy = DoubleCheck.lazy(featureGateProvider);
          Provider clientConfigProvider = appComponent.clientConfigProvider2;
          if (clientConfigProvider == null) {
            clientConfigProvider = new ScopedProvider<>(appComponent, 7);
            appComponent.clientConfigProvider2 = clientConfigProvider;
          }
          Lazy clientConfigLazy = DoubleCheck.lazy(clientConfigProvider);
          Lazy messagingStoreLazy = DoubleCheck.lazy(appComponent.getMessagingStoreProvider());
          Lazy messagingListenerLazy = DoubleCheck.lazy(appComponent.getMessagingListenerProvider());
          Lazy messagingSettingsLazy = DoubleCheck.lazy(appComponent.getMessagingSettingsProvider());
          ImageLoader imageLoader = appComponent.baseComponent.imageLoader();
          if (imageLoader == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          Executor uiExecutor = appComponent.baseComponent.uiExecutor();
          if (uiExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          AnalyticsLogger analyticsLogger = appComponent.baseComponent.analyticsLogger();
          if (analyticsLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          MessagingRegistrationManager services = new MessagingRegistrationManager(
              loginLazy,
              preferenceSyncLazy,
              clockLazy,
              featureGateLazy,
              clientConfigLazy,
              messagingStoreLazy,
              messagingListenerLazy,
              messagingSettingsLazy,
              imageLoader,
              uiExecutor,
              analyticsLogger);
          cachedDependency = this.cachedValue10 = DoubleCheck.reentrantCheck(this.cachedValue10, services);
        }
      }
    }
    return ((MessagingRegistrationManager) (cachedDependency));
  }

  /**
   * Built once per component. Its registrationManager field is set from getMessagingManager before
   * the controller is published.
   */
  final MessagingController getMessagingController() {
    Object cachedDependency = this.cachedValue08;
    if (cachedDependency instanceof MemoizedSentinel) {
      synchronized (cachedDependency) {
        cachedDependency = this.cachedValue08;
        if (cachedDependency instanceof MemoizedSentinel) {
          // A null activity throws here. Casting a non-null activity that is not a
          // BaseFragmentActivity throws ClassCastException before this check.
          BaseFragmentActivity fragmentActivity = ((BaseFragmentActivity) (activity));
          if (fragmentActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          Provider loginProvider = appComponent.loginProvider;
          if (loginProvider == null) {
            loginProvider = new ScopedProvider<>(appComponent, 9);
            appComponent.loginProvider = loginProvider;
          }
          Lazy loginLazy = DoubleCheck.lazy(loginProvider);
          // The controller receives a Clock from baseComponent directly and a second, lazy one
          // from clockProvider6. These are separate sources.
          Clock clock = appComponent.baseComponent.clock();
          if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          Provider clockProvider = appComponent.clockProvider6;
          if (clockProvider == null) {
            clockProvider = new ScopedProvider<>(appComponent, 95);
            appComponent.clockProvider6 = clockProvider;
          }
          Lazy clockLazy = DoubleCheck.lazy(clockProvider);
          Provider featureGateProvider = this.messagingProvider;
          if (featureGateProvider == null) {
            featureGateProvider = new ModuleProvider<>(this, 11);
            this.messagingProvider = featureGateProvider;
          }
          Lazy featureGateLazy = DoubleCheck.lazy(featureGateProvider);
          Lazy identityLazy = DoubleCheck.lazy(appComponent.getMessagingIdentityProvider());
          Lazy preferenceSyncLazy = DoubleCheck.lazy(appComponent.getPreferenceSync());
          ImageLoader imageLoader = appComponent.baseComponent.imageLoader();
          if (imageLoader == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          AnalyticsLogger analyticsLogger = appComponent.baseComponent.analyticsLogger();
          if (analyticsLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          MessagingController messaging = new MessagingController(
              fragmentActivity,
              loginLazy,
              clock,
              clockLazy,
              featureGateLazy,
              identityLazy,
              preferenceSyncLazy,
              imageLoader,
              analyticsLogger);
          // Held in a local rather than the field, so no other thread can see the controller
          // before registrationManager is set.
          cachedDependency = messaging;
          // Calls getMessagingManager while still holding this getter's lock. That getter takes
          // its own lock, so the first call here may also build the manager.
          messaging.registrationManager = getMessagingManager();
          // Published only after field injection. If getMessagingManager re-entered this getter
          // and cached another instance, reentrantCheck throws.
          this.cachedValue08 = DoubleCheck.reentrantCheck(this.cachedValue08, cachedDependency);
        }
      }
    }
    return ((MessagingController) (cachedDependency));
  }

  /**
   * One ViewTracker per component. getLoginManager passes it into every LoginManager it creates.
   */
  final ViewTracker getViewTracker() {
    Object cachedDependency = this.cachedValue12;
    if (cachedDependency instanceof MemoizedSentinel) {
      synchronized (cachedDependency) {
        cachedDependency = this.cachedValue12;
        if (cachedDependency instanceof MemoizedSentinel) {
          Clock clock = appComponent.baseComponent.clock();
          if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          ViewTracker viewTracker = (ViewTracker) new ViewTrackerImpl(activity, clock);
          cachedDependency = this.cachedValue12 = DoubleCheck.reentrantCheck(this.cachedValue12, viewTracker);
        }
      }
    }
    return ((ViewTracker) (cachedDependency));
  }

  /**
   * Not cached. Each call builds a new LoginManager, along with a new AccountNameResolver,
   * ApplicationChecker and PersonalPlacesSync. The ViewTracker and the shared provider fields are
   * the only parts reused across calls.
   */
  final LoginManager getLoginManager() {
    ViewTracker viewTracker = getViewTracker();
    Application application = appComponent.baseComponent.application();
    if (application == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // Fetched a second time for the resolver. Both calls must return non-null.
    Application resolverApplication = appComponent.baseComponent.application();
    if (resolverApplication == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    SettingsStore settingsStore = appComponent.baseComponent.settingsStore();
    if (settingsStore == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    AccountNameResolver accountNameResolver = new AccountNameResolver(resolverApplication, settingsStore);
    Executor backgroundExecutor = appComponent.baseComponent.backgroundExecutor();
    if (backgroundExecutor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    Executor uiExecutor = appComponent.baseComponent.uiExecutor();
    if (uiExecutor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    Provider permissionProvider = appComponent.permissionManagerProvider;
    if (permissionProvider == null) {
      permissionProvider = new ScopedProvider<ApplicationPermissionChecker>(appComponent, 4);
      appComponent.permissionManagerProvider = permissionProvider;
    }
    // Checked without a message, unlike the component-method checks above. A null still stops
    // construction here.
    Provider toastPresenterProvider = appComponent.getToastPresenterProvider();
    if (toastPresenterProvider == null) {
      throw new NullPointerException();
    }
    dagger.internal.g_2 toastPresenterFactory = new dagger.internal.g_2<>(toastPresenterProvider);
    Provider eventLoggerProvider = appComponent.assistantProvider;
    if (eventLoggerProvider == null) {
      eventLoggerProvider = new ScopedProvider<EventLogger>(appComponent, 56);
      appComponent.assistantProvider = eventLoggerProvider;
    }
    Provider helpContextProvider = appComponent.networkMonitorProvider;
    if (helpContextProvider == null) {
      helpContextProvider = new ScopedProvider<HelpContextFactory>(appComponent, 259);
      appComponent.networkMonitorProvider = helpContextProvider;
    }
    Provider runnableProvider = appComponent.runnableProvider;
    if (runnableProvider == null) {
      runnableProvider = new ScopedProvider<Runnable>(appComponent, 261);
      appComponent.runnableProvider = runnableProvider;
    }
    Provider permissionQueueProvider = appComponent.permissionQueueProvider;
    if (permissionQueueProvider == null) {
      permissionQueueProvider = new ScopedProvider<Queue<PermissionCallback>>(appComponent, 262);
      appComponent.permissionQueueProvider = permissionQueueProvider;
    }
    Provider atomicBooleanProvider = appComponent.atomicBooleanProvider;
    if (atomicBooleanProvider == null) {
      atomicBooleanProvider = new ScopedProvider<AtomicBoolean>(appComponent, 263);
      appComponent.atomicBooleanProvider = atomicBooleanProvider;
    }
    // Receives providers only, so nothing behind them is resolved while the LoginManager is built.
    ApplicationChecker applicationChecker = new ApplicationChecker(
        permissionProvider,
        toastPresenterFactory,
        eventLoggerProvider,
        helpContextProvider,
        runnableProvider,
        permissionQueueProvider,
        atomicBooleanProvider);
    // Used as returned, with no null check at this point.
    ApplicationPermissionChecker permissionChecker = appComponent.getPermissionChecker();
    PreferenceStore preferenceStore = appComponent.baseComponent.preferenceStore();
    if (preferenceStore == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    ToastManager toastManager = appComponent.baseComponent.toastManager();
    if (toastManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    AccountManager accountManager = appComponent.baseComponent.accountManager();
    if (accountManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    EventLogger eventLogger = appComponent.baseComponent.eventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // Same cast-and-check as the other getters that need BaseFragmentActivity.
    BaseFragmentActivity fragmentActivity = ((BaseFragmentActivity) (activity));
    if (fragmentActivity == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    Provider personalPlacesProvider = appComponent.personalPlacesProvider2;
    if (personalPlacesProvider == null) {
      personalPlacesProvider = new ScopedProvider<>(appComponent, 59);
      appComponent.personalPlacesProvider2 = personalPlacesProvider;
    }
    // Kept lazy, so personal places are not resolved until PersonalPlacesSync asks for them.
    Lazy personalPlacesLazy = DoubleCheck.lazy(personalPlacesProvider);
    Provider layerPanelProvider = this.layersProvider;
    if (layerPanelProvider == null) {
      layerPanelProvider = new ModuleProvider<>(this, 13);
      this.layersProvider = layerPanelProvider;
    }
    Lazy layerPanelLazy = DoubleCheck.lazy(layerPanelProvider);
    // Same source as backgroundExecutor above, fetched again for the sync object. It too must be
    // non-null.
    Executor syncExecutor = appComponent.baseComponent.backgroundExecutor();
    if (syncExecutor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    PersonalPlacesSync personalPlacesSync =
        new PersonalPlacesSync(fragmentActivity, personalPlacesLazy, layerPanelLazy, syncExecutor);
    com.google.common.a.bv personalPlacesSyncHolder = new com.google.common.a.bv<>(personalPlacesSync);
    // Required non-null before it is handed to the LoginManager constructor.
    Boolean loginFlag = appComponent.baseComponent.loginFlag();
    if (loginFlag == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return new LoginManager(
        activity,
        viewTracker,
        application,
        accountNameResolver,
        backgroundExecutor,
        uiExecutor,
        applicationChecker,
        permissionChecker,
        preferenceStore,
        toastManager,
        accountManager,
        eventLogger,
        personalPlacesSyncHolder,
        loginFlag);
  }

  /**
   * Not cached. Each call returns a new builder over the shared application provider.
   */
  final ThanksProtoFactoryBuilder getThanksController() {
    Provider<Application> applicationProvider = appComponent.applicationProvider;
    if (applicationProvider == null) {
      // Stored on appComponent so every later caller gets this same provider object.
      applicationProvider = new ScopedProvider<>(appComponent, 0);
      appComponent.applicationProvider = applicationProvider;
    }
    Provider unitTaskProvider = appComponent.getUnitTaskProvider();
    // A null unit-task provider stops construction here, before the wrapper is made.
    if (unitTaskProvider == null) {
      throw new NullPointerException();
    }
    dagger.internal.g_2 unitTaskFactory = new dagger.internal.g_2<>(unitTaskProvider);
    return new ThanksProtoFactoryBuilder(applicationProvider, unitTaskFactory);
  }

  /**
   * One ReviewNavigatorImpl per component, cached in cachedValue13 under the same locking pattern.
   */
  final PlaceReviewListener getReviewCardFactory() {
    Object cachedDependency = this.cachedValue13;
    if (cachedDependency instanceof MemoizedSentinel) {
      synchronized (cachedDependency) {
        cachedDependency = this.cachedValue13;
        if (cachedDependency instanceof MemoizedSentinel) {
          BaseFragmentActivity fragmentActivity = ((BaseFragmentActivity) (activity));
          if (fragmentActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          Clock clock = appComponent.baseComponent.clock();
          if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // Component-local provider, created once and reused. It is wrapped in Lazy, so the
          // PlacePresenter is only built when the navigator first needs it.
          Provider presenterProvider = this.placeProvider;
          if (presenterProvider == null) {
            presenterProvider = new ModuleProvider<>(this, 17);
            this.placeProvider = presenterProvider;
          }
          Lazy presenterLazy = DoubleCheck.lazy(presenterProvider);
          PlaceReviewListener reviewNavigator =
              (PlaceReviewListener) new ReviewNavigatorImpl(fragmentActivity, clock, presenterLazy);
          cachedDependency = this.cachedValue13 = DoubleCheck.reentrantCheck(this.cachedValue13, reviewNavigator);
        }
      }
    }
    return ((PlaceReviewListener) (cachedDependency));
  }

  /**
   * Built once per component. It takes the shared ActivityHelper and one LoginManager, made on the
   * first call and kept for as long as this controller lives.
   */
  final ReviewFlowController getReviewController() {
    Object cachedDependency = this.cachedValue11;
    if (cachedDependency instanceof MemoizedSentinel) {
      synchronized (cachedDependency) {
        cachedDependency = this.cachedValue11;
        if (cachedDependency instanceof MemoizedSentinel) {
          BaseFragmentActivity fragmentActivity = ((BaseFragmentActivity) (activity));
          if (fragmentActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          EventBus eventBus = appComponent.baseComponent.eventBus();
          if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          Clock clock = appComponent.baseComponent.clock();
          if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // Called while holding this getter's lock. getActivityHelper locks on its own sentinel,
          // so there is no wait on this one.
          ActivityHelper activityHelper = getActivityHelper();
          Provider loginProvider = appComponent.loginProvider;
          if (loginProvider == null) {
            loginProvider = new ScopedProvider<>(appComponent, 9);
            appComponent.loginProvider = loginProvider;
          }
          Lazy loginLazy = DoubleCheck.lazy(loginProvider);
          // getLoginManager is not cached. Calling it here, inside the single build, gives this
          // controller exactly one LoginManager.
          LoginManager loginManager = getLoginManager();
          Provider submitterProvider = this.reviewProvider;
          if (submitterProvider == null) {
            submitterProvider = new ModuleProvider<>(this, 14);
            this.reviewProvider = submitterProvider;
          }
          // Lazy, so the review submitter is not built until the controller first uses it.
          Lazy submitterLazy = DoubleCheck.lazy(submitterProvider);
          // Passed as returned, with no null check at this point.
          NotificationReceiver notificationReceiver = appComponent.provideNotificationReceiver();
          SettingsStore settingsStore = appComponent.baseComponent.settingsStore();
          if (settingsStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          ExecutorProvider executorProvider = appComponent.baseComponent.executorProvider();
          if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // A new factory per controller. It is not shared with anything else in this component.
          OptOutFragmentFactory optOutFragmentFactory = new OptOutFragmentFactory();
          // Lazy access to the listener that getReviewCardFactory caches. This avoids building it
          // while the controller itself is being built.
          Provider reviewListenerProvider = this.placeReviewProvider;
          if (reviewListenerProvider == null) {
            reviewListenerProvider = new ModuleProvider<>(this, 16);
            this.placeReviewProvider = reviewListenerProvider;
          }
          Lazy reviewListenerLazy = DoubleCheck.lazy(reviewListenerProvider);
          ReviewFlowController util =
              new ReviewFlowController(
                  fragmentActivity,
                  eventBus,
                  clock,
                  activityHelper,
                  loginLazy,
                  loginManager,
                  submitterLazy,
                  notificationReceiver,
                  settingsStore,
                  executorProvider,
                  optOutFragmentFactory,
                  reviewListenerLazy);
          cachedDependency = this.cachedValue11 = DoubleCheck.reentrantCheck(this.cachedValue11, util);
        }
      }
    }
    return ((ReviewFlowController) (cachedDependency));
  }

  /**
   * One TransitAlertsPageView per component, cached in cachedValue14.
   */
  final TransitAlertsPageView getTransitSystemRegistry() {
    Object cachedDependency = this.cachedValue14;
    if (cachedDependency instanceof MemoizedSentinel) {
      synchronized (cachedDependency) {
        cachedDependency = this.cachedValue14;
        if (cachedDependency instanceof MemoizedSentinel) {
          // The shared transit agency provider is created and stored on appComponent if still
          // missing, even though this getter does not pass it on.
          Provider transitAgencyProvider = appComponent.transitAgencyProvider;
          if (transitAgencyProvider == null) {
            transitAgencyProvider = new ScopedProvider<>(appComponent, 24);
            appComponent.transitAgencyProvider = transitAgencyProvider;
          }
          // The agency provider is initialized here although its lazy wrapper and the module are not used.
          DoubleCheck.lazy(transitAgencyProvider);
          new TransitSystemModule();
          // Built with no arguments. It is the only object this getter caches.
          TransitAlertsPageView transitAlertsPresenter = new TransitAlertsPageView();
          cachedDependency = this.cachedValue14 =
              DoubleCheck.reentrantCheck(this.cachedValue14, transitAlertsPresenter);
        }
      }
    }
    return ((TransitAlertsPageView) (cachedDependency));
  }
}
