/*
 * Fills the injectable fields of a LocationHistorySettingsFragment from an activity-level
 * component and the application component it holds. The single method a() casts its argument, then
 * assigns the fields one after another. Some come straight from component accessors, some are
 * controllers built on the spot, and some are providers that create their objects later. Providers
 * are made on first need and cached, either on the activity or application component, where other
 * code can reuse them, or in this injector's own volatile fields. Those fields hold
 * SwitchingProvider24 instances that call back through appComponent. A null from a non-nullable
 * accessor stops injection with NullPointerException.
 */
package com.google.android.apps.gmm.base.app;

import android.content.Context;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.helpers.HelperRegistry;
import com.google.android.apps.gmm.helpers.api.LocationHelper;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.mapsactivity.api.CardUiManager;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.optin.OptInPromptHolder;
import com.google.android.apps.gmm.mapsactivity.locationhistory.settings.ActivityHelper;
import com.google.android.apps.gmm.mapsactivity.locationhistory.settings.DeleteHistoryPreferenceController;
import com.google.android.apps.gmm.mapsactivity.locationhistory.settings.DetectedParkingPreference;
import com.google.android.apps.gmm.mapsactivity.locationhistory.settings.EmailOptOutPreferenceController;
import com.google.android.apps.gmm.mapsactivity.locationhistory.settings.GoogleContactsPreference;
import com.google.android.apps.gmm.mapsactivity.locationhistory.settings.GooglePhotosPreferenceFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.settings.LocalFollowPreferenceController;
import com.google.android.apps.gmm.mapsactivity.locationhistory.settings.LocationAccuracyPreferenceController;
import com.google.android.apps.gmm.mapsactivity.locationhistory.settings.LocationHistoryPreferenceController;
import com.google.android.apps.gmm.mapsactivity.locationhistory.settings.LocationHistoryRangePreference;
import com.google.android.apps.gmm.mapsactivity.locationhistory.settings.LocationHistorySettingsFragment;
import com.google.android.apps.gmm.mapsactivity.locationhistory.settings.LocationReportingPreferenceController;
import com.google.android.apps.gmm.mapsactivity.locationhistory.settings.PreferenceHelper;
import com.google.android.apps.gmm.mapsactivity.locationhistory.settings.RangeDialogLauncher;
import com.google.android.apps.gmm.mapsactivity.locationhistory.settings.ReceiptProcessingPreferenceControllerFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.settings.RegularRoutesPreferenceController;
import com.google.android.apps.gmm.mapsactivity.locationhistory.settings.RemovePurchasesPreferenceController;
import com.google.android.apps.gmm.mapsactivity.locationhistory.settings.SettingsDialogLauncher;
import com.google.android.apps.gmm.mapsactivity.locationhistory.settings.SettingsHelper;
import com.google.android.apps.gmm.mapsactivity.locationhistory.settings.WebAndAppActivityPreferenceController;
import com.google.android.apps.gmm.mapsactivity.timeline.TimelineDependencies;
import com.google.android.apps.gmm.mapsactivity.timeline.TimelineNavigator;
import com.google.android.apps.gmm.mylocation.api.MyLocationStateController;
import com.google.android.apps.gmm.settings.SettingsSyncer;
import com.google.android.apps.gmm.settings.api.SettingsController;
import com.google.android.apps.gmm.settings.fragments.BaseSettingsFragment;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.config.NetworkParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.TaskExecutor;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;

final class SettingsMembersInjector6 implements dagger.a.b_2
{

  /**
   * Source of every dependency, read both by a() and by the SwitchingProvider24 instances this
   * injector creates.
   */
  public final ActivityComponentImpl appComponent;

  /**
   * Each volatile provider field starts null, is filled by a() on first use with a
   * SwitchingProvider24 of a fixed id, and is reused on later injections; this one uses id 8.
   */
  private volatile f.b.b_2<DetectedParkingPreference> detectedParkingProvider;

  /**
   * Id 6; handed to the fragment as the provider itself.
   */
  private volatile f.b.b_2<GoogleContactsPreference> googleContactsProvider;

  /**
   * Id 2.
   */
  private volatile f.b.b_2<EmailOptOutPreferenceController> emailOptOutProvider;

  /**
   * Id 4.
   */
  private volatile f.b.b_2<RemovePurchasesPreferenceController> removePurchasesProvider;

  /**
   * Id 5; used only in wrapped form for the receipt-processing factory.
   */
  private volatile f.b.b_2<OptInPromptHolder> optinProvider;

  /**
   * Id 0, which builds a SettingsDialogLauncher.
   */
  private volatile f.b.b_2<SettingsDialogLauncher> settingsHelperProvider;

  /**
   * Id 1, which builds a SettingsHelper.
   */
  private volatile f.b.b_2<SettingsHelper> syncedSettingsProvider;

  /**
   * Id 3.
   */
  private volatile f.b.b_2<LocalFollowPreferenceController> localFollowProvider;

  /**
   * Id 7; handed to the fragment as the provider itself.
   */
  private volatile f.b.b_2<RegularRoutesPreferenceController> regularRoutesProvider;

  SettingsMembersInjector6(ActivityComponentImpl paramActivityComponentImpl)
  {
    appComponent = paramActivityComponentImpl;
  }

  /**
   * Throws ClassCastException unless paramObject is a LocationHistorySettingsFragment. Fields are
   * written in order and nothing is rolled back, so a NullPointerException from a later accessor
   * leaves the earlier fields already set on the fragment.
   */
  @Override
  public final void a(Object paramObject)
  {
    LocationHistorySettingsFragment fragment = (LocationHistorySettingsFragment) paramObject;
    ((BaseSettingsFragment) fragment).context = appComponent.getContext();
    // Accessors on dependencies are treated as non-nullable: each result is checked before it is
    // stored, and a null aborts injection with the message shown.
    AnalyticsLogger localAnalyticsLogger = appComponent.applicationComponent.dependencies.analyticsLogger();
    if (localAnalyticsLogger == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    fragment.analyticsLogger = localAnalyticsLogger;
    EventLogger localEventLogger = appComponent.applicationComponent.dependencies.eventLogger();
    if (localEventLogger == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    fragment.eventLogger = localEventLogger;
    fragment.appServices = appComponent.appServices();
    // Written again through the subclass type; the first write went through the
    // BaseSettingsFragment cast.
    fragment.context = appComponent.getContext();
    NetworkParameters localNetworkParameters = appComponent.applicationComponent.dependencies.networkParameters();
    if (localNetworkParameters == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    fragment.networkParameters = localNetworkParameters;
    ActivityComponentImpl localActivityComponentImpl = appComponent;
    // contextProvider is cached on the activity component under id 836. This check-and-store block
    // recurs below, and whichever copy runs first creates the SwitchingProvider27 that the later
    // copies reuse.
    f.b.b_2 localProvider1 = localActivityComponentImpl.contextProvider;
    if (localProvider1 == null)
    {
      localProvider1 = new SwitchingProvider27<Context>(localActivityComponentImpl, 836);
      localActivityComponentImpl.contextProvider = localProvider1;
    }
    AppComponentImpl localAppComponentImpl = appComponent.applicationComponent;
    f.b.b_2<EventBus> localProvider2 = localAppComponentImpl.eventBusProvider;
    if (localProvider2 == null)
    {
      // Event bus provider, id 2, cached on the application component in the same way.
      localProvider2 = new SwitchingProvider32<>(localAppComponentImpl, 2);
      localAppComponentImpl.eventBusProvider = localProvider2;
    }
    // PreferenceHelper receives the two providers rather than resolved objects.
    fragment.preferenceHelper = new PreferenceHelper(localProvider1, localProvider2);
    fragment.timelineState = appComponent.applicationComponent.timelineState();
    EventBus localEventBus = appComponent.applicationComponent.dependencies.eventBus();
    if (localEventBus == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    fragment.eventBus = localEventBus;
    AccountManager2 localAccountManager = appComponent.applicationComponent.dependencies.accountManager();
    if (localAccountManager == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    fragment.accountManager = localAccountManager;
    TaskExecutor localTaskExecutor = appComponent.applicationComponent.dependencies.taskExecutor();
    if (localTaskExecutor == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    fragment.taskExecutor = localTaskExecutor;
    Context localContext1 = appComponent.getContext();
    // The activity is cast to BaseFragmentActivity, so an activity of another type fails with
    // ClassCastException, and a null activity fails with NullPointerException.
    BaseFragmentActivity localActivity1 = (BaseFragmentActivity) appComponent.activity;
    if (localActivity1 == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    // A new SettingsDialogLauncher is built for this controller alone; it is not the one produced
    // through the id-0 provider.
    SettingsDialogLauncher localSettingsDialogLauncher = new SettingsDialogLauncher(localActivity1);
    // The account manager and event logger are fetched again by separate accessor calls rather
    // than read back from the fragment fields set above.
    AccountManager2 localAccountManager1 = appComponent.applicationComponent.dependencies.accountManager();
    if (localAccountManager1 == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    EventLogger localEventLogger1 = appComponent.applicationComponent.dependencies.eventLogger();
    if (localEventLogger1 == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    fragment.deleteHistoryController = new DeleteHistoryPreferenceController(localContext1, localSettingsDialogLauncher, localAccountManager1, localEventLogger1);
    Context localContext2 = appComponent.getContext();
    BaseFragmentActivity localActivity2 = (BaseFragmentActivity) appComponent.activity;
    if (localActivity2 == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    // Built the same way as the delete-history controller above, with a RangeDialogLauncher in
    // place of the dialog launcher.
    RangeDialogLauncher localRangeDialogLauncher = new RangeDialogLauncher(localActivity2);
    AccountManager2 localAccountManager2 = appComponent.applicationComponent.dependencies.accountManager();
    if (localAccountManager2 == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    EventLogger localEventLogger2 = appComponent.applicationComponent.dependencies.eventLogger();
    if (localEventLogger2 == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    fragment.historyRangePreference = new LocationHistoryRangePreference(localContext2, localRangeDialogLauncher, localAccountManager2, localEventLogger2);
    Context localContext3 = appComponent.getContext();
    // MyLocationStateController is looked up in the activity services by class and must be
    // present.
    MyLocationStateController localMyLocationStateController1 = appComponent.activityServices().get(MyLocationStateController.class);
    if (localMyLocationStateController1 == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    TimelineNavigator localTimelineNavigator1 = appComponent.timelineNavigator();
    android.support.v7.app.p localActivity3 = appComponent.activity;
    // ActivityHelper wraps the raw activity, without the BaseFragmentActivity cast or null check
    // used for the dialog launchers.
    ActivityHelper localActivityHelper1 = new ActivityHelper(localActivity3);
    SettingsController localSettingsController1 = appComponent.settingsController();
    EventLogger localEventLogger3 = appComponent.applicationComponent.dependencies.eventLogger();
    if (localEventLogger3 == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    // The reporting controller also gets a SettingsController, which the accuracy controller below
    // does not; each controller gets its own MyLocationStateController lookup and its own
    // ActivityHelper.
    fragment.locationReportingController = new LocationReportingPreferenceController(localContext3, localMyLocationStateController1, localTimelineNavigator1, localActivityHelper1, localSettingsController1, localEventLogger3);
    Context localContext4 = appComponent.getContext();
    MyLocationStateController localMyLocationStateController2 = appComponent.activityServices().get(MyLocationStateController.class);
    if (localMyLocationStateController2 == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    TimelineNavigator localTimelineNavigator2 = appComponent.timelineNavigator();
    android.support.v7.app.p localActivity4 = appComponent.activity;
    ActivityHelper localActivityHelper2 = new ActivityHelper(localActivity4);
    EventLogger localEventLogger4 = appComponent.applicationComponent.dependencies.eventLogger();
    if (localEventLogger4 == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    fragment.locationAccuracyController = new LocationAccuracyPreferenceController(localContext4, localMyLocationStateController2, localTimelineNavigator2, localActivityHelper2, localEventLogger4);
    Context localContext5 = appComponent.getContext();
    android.support.v7.app.p localActivity5 = appComponent.activity;
    ActivityHelper localActivityHelper3 = new ActivityHelper(localActivity5);
    SettingsController localSettingsController2 = appComponent.settingsController();
    EventLogger localEventLogger5 = appComponent.applicationComponent.dependencies.eventLogger();
    if (localEventLogger5 == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    LocationHelper localLocationHelper1 = appComponent.locationHelper();
    // Unlike the two controllers above, this one takes a LocationHelper and no
    // MyLocationStateController or TimelineNavigator.
    fragment.locationHistoryController = new LocationHistoryPreferenceController(localContext5, localActivityHelper3, localSettingsController2, localEventLogger5, localLocationHelper1);
    ActivityComponentImpl localActivityComponentImpl2 = appComponent;
    // Google Photos factory inputs: the context provider (836 on the activity component) and, from
    // the application component, the preference store (7), event logger (56) and settings syncer
    // (18). Each is created only if its cache field is still null.
    f.b.b_2 localProvider3 = localActivityComponentImpl2.contextProvider;
    if (localProvider3 == null)
    {
      localProvider3 = new SwitchingProvider27<Context>(localActivityComponentImpl2, 836);
      localActivityComponentImpl2.contextProvider = localProvider3;
    }
    AppComponentImpl localAppComponentImpl1 = appComponent.applicationComponent;
    f.b.b_2 localProvider4 = localAppComponentImpl1.preferenceStoreProvider;
    if (localProvider4 == null)
    {
      localProvider4 = new SwitchingProvider32<PreferenceStore>(localAppComponentImpl1, 7);
      localAppComponentImpl1.preferenceStoreProvider = localProvider4;
    }
    AppComponentImpl localAppComponentImpl2 = appComponent.applicationComponent;
    f.b.b_2 localProvider5 = localAppComponentImpl2.eventLoggerProvider;
    if (localProvider5 == null)
    {
      localProvider5 = new SwitchingProvider32<EventLogger>(localAppComponentImpl2, 56);
      localAppComponentImpl2.eventLoggerProvider = localProvider5;
    }
    AppComponentImpl localAppComponentImpl3 = appComponent.applicationComponent;
    f.b.b_2 localProvider6 = localAppComponentImpl3.settingsSyncerProvider;
    if (localProvider6 == null)
    {
      localProvider6 = new SwitchingProvider32<SettingsSyncer>(localAppComponentImpl3, 18);
      localAppComponentImpl3.settingsSyncerProvider = localProvider6;
    }
    // The SettingsDialogLauncher provider (id 0) is cached in this injector and passed to the
    // factory wrapped in dagger.internal.g_2.
    f.b.b_2<SettingsDialogLauncher> localProvider7 = settingsHelperProvider;
    if (localProvider7 == null)
    {
      localProvider7 = new SwitchingProvider24<>(this, 0);
      settingsHelperProvider = localProvider7;
    }
    if (localProvider7 == null) throw new NullPointerException();
    dagger.internal.g_2 localLazyProvider1 = new dagger.internal.g_2<>(localProvider7);
    fragment.googlePhotosFactory = new GooglePhotosPreferenceFactory(localProvider3, localProvider4, localProvider5, localProvider6, localLazyProvider1);
    f.b.b_2<SettingsHelper> localProvider8 = syncedSettingsProvider;
    if (localProvider8 == null)
    {
      localProvider8 = new SwitchingProvider24<>(this, 1);
      syncedSettingsProvider = localProvider8;
    }
    // The SettingsHelper (id 1), email opt-out (2), local follow (3) and remove-purchases (4)
    // providers each go through dagger.internal.a_2.a before being stored on the fragment.
    fragment.settingsHelper = dagger.internal.a_2.a(localProvider8);
    f.b.b_2<EmailOptOutPreferenceController> localProvider9 = emailOptOutProvider;
    if (localProvider9 == null)
    {
      localProvider9 = new SwitchingProvider24<>(this, 2);
      emailOptOutProvider = localProvider9;
    }
    fragment.emailOptOutController = dagger.internal.a_2.a(localProvider9);
    f.b.b_2<LocalFollowPreferenceController> localProvider10 = localFollowProvider;
    if (localProvider10 == null)
    {
      localProvider10 = new SwitchingProvider24<>(this, 3);
      localFollowProvider = localProvider10;
    }
    fragment.localFollowController = dagger.internal.a_2.a(localProvider10);
    AppComponentImpl localAppComponentImpl4 = appComponent.applicationComponent;
    // cardUiManagerProvider (446) is shared with the receipt-processing factory below; whichever
    // block runs first creates it.
    f.b.b_2 localProvider11 = localAppComponentImpl4.cardUiManagerProvider;
    if (localProvider11 == null)
    {
      localProvider11 = new SwitchingProvider32<>(localAppComponentImpl4, 446);
      localAppComponentImpl4.cardUiManagerProvider = localProvider11;
    }
    fragment.cardUiManager = dagger.internal.a_2.a(localProvider11);
    f.b.b_2<RemovePurchasesPreferenceController> localProvider12 = removePurchasesProvider;
    if (localProvider12 == null)
    {
      localProvider12 = new SwitchingProvider24<>(this, 4);
      removePurchasesProvider = localProvider12;
    }
    fragment.removePurchasesController = dagger.internal.a_2.a(localProvider12);
    ActivityComponentImpl localActivityComponentImpl3 = appComponent;
    f.b.b_2 localProvider13 = localActivityComponentImpl3.contextProvider;
    if (localProvider13 == null)
    {
      localProvider13 = new SwitchingProvider27<Context>(localActivityComponentImpl3, 836);
      localActivityComponentImpl3.contextProvider = localProvider13;
    }
    AppComponentImpl localAppComponentImpl5 = appComponent.applicationComponent;
    f.b.b_2 localProvider14 = localAppComponentImpl5.eventLoggerProvider;
    if (localProvider14 == null)
    {
      localProvider14 = new SwitchingProvider32<EventLogger>(localAppComponentImpl5, 56);
      localAppComponentImpl5.eventLoggerProvider = localProvider14;
    }
    // Ids are scoped to each provider class: 5 here selects OptInPromptHolder in
    // SwitchingProvider24, while the 5 used for taskExecutorProvider below is a
    // SwitchingProvider32 id on the application component.
    f.b.b_2<OptInPromptHolder> localProvider15 = optinProvider;
    if (localProvider15 == null)
    {
      localProvider15 = new SwitchingProvider24<>(this, 5);
      optinProvider = localProvider15;
    }
    if (localProvider15 == null) throw new NullPointerException();
    dagger.internal.g_2 localLazyProvider2 = new dagger.internal.g_2<>(localProvider15);
    AppComponentImpl localAppComponentImpl6 = appComponent.applicationComponent;
    f.b.b_2 localProvider16 = localAppComponentImpl6.taskExecutorProvider;
    if (localProvider16 == null)
    {
      localProvider16 = new SwitchingProvider32<TaskExecutor>(localAppComponentImpl6, 5);
      localAppComponentImpl6.taskExecutorProvider = localProvider16;
    }
    AppComponentImpl localAppComponentImpl7 = appComponent.applicationComponent;
    f.b.b_2 localProvider17 = localAppComponentImpl7.cardUiManagerProvider;
    if (localProvider17 == null)
    {
      localProvider17 = new SwitchingProvider32<CardUiManager>(localAppComponentImpl7, 446);
      localAppComponentImpl7.cardUiManagerProvider = localProvider17;
    }
    fragment.receiptProcessingFactory = new ReceiptProcessingPreferenceControllerFactory(localProvider13, localProvider14, localLazyProvider2, localProvider16, localProvider17);
    ActivityComponentImpl localActivityComponentImpl4 = appComponent;
    // contributionsProvider (49) lives on the activity component and reaches the fragment through
    // dagger.internal.a_2.a.
    f.b.b_2 localProvider18 = localActivityComponentImpl4.contributionsProvider;
    if (localProvider18 == null)
    {
      localProvider18 = new SwitchingProvider27<>(localActivityComponentImpl4, 49);
      localActivityComponentImpl4.contributionsProvider = localProvider18;
    }
    fragment.contributions = dagger.internal.a_2.a(localProvider18);
    ActivityComponentImpl localActivityComponentImpl5 = appComponent;
    // The web-and-app controller receives the activity twice, directly and inside
    // TimelineDependencies. It also receives TimelineState twice, each from a separate
    // timelineState() call.
    android.support.v7.app.p localActivity6 = localActivityComponentImpl5.activity;
    Context localContext6 = localActivityComponentImpl5.getContext();
    android.support.v7.app.p localActivity7 = appComponent.activity;
    ActivityHelper localActivityHelper4 = new ActivityHelper(localActivity7);
    LocationHelper localLocationHelper2 = appComponent.locationHelper();
    EventLogger localEventLogger6 = appComponent.applicationComponent.dependencies.eventLogger();
    if (localEventLogger6 == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    TimelineState localTimelineState1 = appComponent.applicationComponent.timelineState();
    ActivityComponentImpl localActivityComponentImpl6 = appComponent;
    android.support.v7.app.p localActivity8 = localActivityComponentImpl6.activity;
    TimelineState localTimelineState2 = localActivityComponentImpl6.applicationComponent.timelineState();
    HelperRegistry localHelperRegistry = localActivityComponentImpl6.helperRegistry();
    TimelineDependencies localTimelineDependencies = new TimelineDependencies(localActivity8, localTimelineState2, localHelperRegistry);
    fragment.webAndAppController = new WebAndAppActivityPreferenceController(localActivity6, localContext6, localActivityHelper4, localLocationHelper2, localEventLogger6, localTimelineState1, localTimelineDependencies);
    f.b.b_2<GoogleContactsPreference> localProvider19 = googleContactsProvider;
    // The last three providers (ids 6, 7 and 8) are stored on the fragment unchanged, so the
    // fragment decides when their objects are built; SwitchingProvider24 builds a new one on every
    // call.
    if (localProvider19 == null)
    {
      localProvider19 = new SwitchingProvider24<>(this, 6);
      googleContactsProvider = localProvider19;
    }
    fragment.googleContactsProvider = localProvider19;
    f.b.b_2<RegularRoutesPreferenceController> localProvider20 = regularRoutesProvider;
    if (localProvider20 == null)
    {
      localProvider20 = new SwitchingProvider24<>(this, 7);
      regularRoutesProvider = localProvider20;
    }
    fragment.regularRoutesProvider = localProvider20;
    // followedPlacesManager() is called directly here, and SwitchingProvider24 case 3 calls it
    // again each time it builds a local-follow controller.
    fragment.followedPlacesManager = appComponent.followedPlacesManager();
    f.b.b_2<DetectedParkingPreference> localProvider21 = detectedParkingProvider;
    if (localProvider21 == null)
    {
      localProvider21 = new SwitchingProvider24<>(this, 8);
      detectedParkingProvider = localProvider21;
    }
    fragment.detectedParkingProvider = localProvider21;
  }
}
