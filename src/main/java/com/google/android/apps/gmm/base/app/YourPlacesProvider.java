/*
 * Returns one of ten Your Places overview objects each time a() is called, with the fixed index
 * choosing which one. Each case takes its dependencies from the YourPlacesOverviewInjector, its
 * ActivityComponentImpl and that component's AppComponentImpl. Some arrive as objects resolved at
 * once. Others arrive as provider fields that are created on first use and written back to the
 * component that holds them, so later cases and callers share them. Cases 4 and 6 create more
 * YourPlacesProvider instances on the same injector with indexes 5, 7 and 8, so those bindings
 * come back through this same switch.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.account.AccountManager;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.features.FeatureSet;
import com.google.android.apps.gmm.intents.IntentDispatcher;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceManager;
import com.google.android.apps.gmm.mapsactivity.api.LocationHistoryManager;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityManager;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.personalplaces.api.SavedPlacesService;
import com.google.android.apps.gmm.personalplaces.constellations.details.format.ListTextFormatter;
import com.google.android.apps.gmm.personalplaces.constellations.listactions.ListActionsPresenter;
import com.google.android.apps.gmm.personalplaces.lists.SavedListsManager;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningManager;
import com.google.android.apps.gmm.personalplaces.planning.data.PlanningRepository;
import com.google.android.apps.gmm.personalplaces.planning.ui.PlanningViewBinder;
import com.google.android.apps.gmm.personalplaces.store.PersonalPlacesCache;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.ContactCardFactory;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.ListItemFactory;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.OverviewItemFactory;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.PlaceItemFactory;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.PlaceholderItemFactory;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.PlanningSection;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.PlanningSectionFactory;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.SavedPlacesSection;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.StarredPlacesItem;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.VisitedPlacesFactory;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.VisitedPlacesPresenter;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.YourPlacesPageModel;
import com.google.android.apps.gmm.place.visits.VisitSummaryFormatter;
import com.google.android.apps.gmm.shared.settings.Settings;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.format.TimeAgoFormatter;

final class YourPlacesProvider<T>
  implements f.b.b_2<T>
{
  /**
   * The injector whose component field reaches the activity and app components. The cases read and
   * fill its clockProvider, clock, detailsPresenterProvider and constellationsPresenterProvider
   * fields, so every instance built on one injector shares them.
   */
  private final YourPlacesOverviewInjector component;
  /**
   * Selects the switch case on every a() call. Only 0 through 9 have cases; any other value is
   * accepted here and fails with AssertionError only when a() runs.
   */
  private final int index;
  
  /**
   * Stores both arguments without checks. One injector can therefore back many instances, such as
   * those that cases 4 and 6 create with indexes 5, 7 and 8.
   */
  YourPlacesProvider(YourPlacesOverviewInjector injector, int index)
  {
    component = injector;
    this.index = index;
  }
  
  // Builds the binding selected by index, creating the shared providers lazily.
  @Override
  public final T a()
  {
    int bindingIndex = index;
    Object result;
    // Every case either assigns result or throws, so the cast at the end only ever sees a built
    // object or the cached formatter. Cases 0 to 4, 6, 7 and 9 construct a new top-level object on
    // each call.
    switch (bindingIndex)
    {
    // PlaceItemFactory receives providers, not instances. This case only makes sure the seven
    // provider fields exist and passes them on; it calls none of them.
    case 0: 
    {
      YourPlacesOverviewInjector injector = component;
      ActivityComponentImpl activityComponent = injector.component;
      // Read-then-store: the first case to find the field null creates the provider and writes it
      // back to activityComponent. After that, cases 0, 1, 2, 3, 6 and 9 all pass the same
      // provider object.
      f.b.b_2<BaseFragmentActivity> activityProvider = activityComponent.activityProvider;
      if (activityProvider == null) {
        activityProvider = new ActivitySwitchingProvider<>(activityComponent, 21);
        activityComponent.activityProvider = activityProvider;
      }
      // Providers kept on the app component are cached on appComponent, which is reached through
      // the activity component. The personal places manager, cache, saved-lists, planning and
      // timeline provider fields stay on activityComponent.
      AppComponentImpl appComponent = injector.component.appComponent;
      f.b.b_2<PersonalPlacesStore> personalPlacesStoreProvider = appComponent.personalPlacesStoreProvider;
      if (personalPlacesStoreProvider == null) {
        personalPlacesStoreProvider = new ApplicationSwitchingProvider<>(appComponent, 59);
        appComponent.personalPlacesStoreProvider = personalPlacesStoreProvider;
      }
      f.b.b_2<AccountManager> accountManagerProvider = appComponent.accountManagerProvider;
      if (accountManagerProvider == null) {
        accountManagerProvider = new ApplicationSwitchingProvider<>(appComponent, 101);
        appComponent.accountManagerProvider = accountManagerProvider;
      }
      f.b.b_2<MapsActivityManager> mapsActivityManagerProvider = appComponent.mapsActivityManagerProvider;
      if (mapsActivityManagerProvider == null) {
        mapsActivityManagerProvider = new ApplicationSwitchingProvider<>(appComponent, 90);
        appComponent.mapsActivityManagerProvider = mapsActivityManagerProvider;
      }
      f.b.b_2<ResourceManager> resourceManagerProvider = appComponent.resourceManagerProvider;
      if (resourceManagerProvider == null) {
        resourceManagerProvider = new ApplicationSwitchingProvider<>(appComponent, 54);
        appComponent.resourceManagerProvider = resourceManagerProvider;
      }
      // This provider field lives on the activity component, unlike its app-level neighbours. Its
      // cache is therefore per activity component, while the others are shared across activity
      // components that use the same appComponent.
      f.b.b_2<PersonalPlacesManager> personalPlacesManagerProvider = activityComponent.personalPlacesManagerProvider;
      if (personalPlacesManagerProvider == null) {
        personalPlacesManagerProvider = new ActivitySwitchingProvider<>(activityComponent, 48);
        activityComponent.personalPlacesManagerProvider = personalPlacesManagerProvider;
      }
      f.b.b_2<DistanceFormatter> distanceFormatterProvider = appComponent.distanceFormatterProvider;
      if (distanceFormatterProvider == null) {
        distanceFormatterProvider = new ApplicationSwitchingProvider<>(appComponent, 332);
        appComponent.distanceFormatterProvider = distanceFormatterProvider;
      }
      result = new PlaceItemFactory(activityProvider, personalPlacesStoreProvider, accountManagerProvider, mapsActivityManagerProvider, resourceManagerProvider, personalPlacesManagerProvider, distanceFormatterProvider);
      break;
    }
    // Uses the same lazy lookups as case 0, minus the store, resource manager and distance
    // formatter. It adds the personal places cache, location provider and saved-lists manager
    // provider fields.
    case 1: 
    {
      YourPlacesOverviewInjector injector = component;
      ActivityComponentImpl activityComponent = injector.component;
      f.b.b_2<BaseFragmentActivity> activityProvider = activityComponent.activityProvider;
      if (activityProvider == null) {
        activityProvider = new ActivitySwitchingProvider<>(activityComponent, 21);
        activityComponent.activityProvider = activityProvider;
      }
      AppComponentImpl appComponent = injector.component.appComponent;
      f.b.b_2<AccountManager> accountManagerProvider = appComponent.accountManagerProvider;
      if (accountManagerProvider == null) {
        accountManagerProvider = new ApplicationSwitchingProvider<>(appComponent, 101);
        appComponent.accountManagerProvider = accountManagerProvider;
      }
      f.b.b_2<MapsActivityManager> mapsActivityManagerProvider = appComponent.mapsActivityManagerProvider;
      if (mapsActivityManagerProvider == null) {
        mapsActivityManagerProvider = new ApplicationSwitchingProvider<>(appComponent, 90);
        appComponent.mapsActivityManagerProvider = mapsActivityManagerProvider;
      }
      f.b.b_2<PersonalPlacesManager> personalPlacesManagerProvider = activityComponent.personalPlacesManagerProvider;
      if (personalPlacesManagerProvider == null) {
        personalPlacesManagerProvider = new ActivitySwitchingProvider<>(activityComponent, 48);
        activityComponent.personalPlacesManagerProvider = personalPlacesManagerProvider;
      }
      f.b.b_2<PersonalPlacesCache> personalPlacesCacheProvider = activityComponent.personalPlacesCacheProvider;
      if (personalPlacesCacheProvider == null) {
        personalPlacesCacheProvider = new ActivitySwitchingProvider<>(activityComponent, 104);
        activityComponent.personalPlacesCacheProvider = personalPlacesCacheProvider;
      }
      f.b.b_2<LocationProvider> locationProviderProvider = appComponent.locationProviderProvider;
      if (locationProviderProvider == null) {
        locationProviderProvider = new ApplicationSwitchingProvider<>(appComponent, 3);
        appComponent.locationProviderProvider = locationProviderProvider;
      }
      f.b.b_2<SavedListsManager> savedListsManagerProvider = activityComponent.savedListsManagerProvider;
      if (savedListsManagerProvider == null) {
        savedListsManagerProvider = new ActivitySwitchingProvider<>(activityComponent, 841);
        activityComponent.savedListsManagerProvider = savedListsManagerProvider;
      }
      result = new PlaceholderItemFactory(activityProvider, accountManagerProvider, mapsActivityManagerProvider, personalPlacesManagerProvider, personalPlacesCacheProvider, locationProviderProvider, savedListsManagerProvider);
      break;
    }
    // ContactCardFactory takes six providers. Compared with case 0, it adds the executor provider
    // field and leaves out the resource manager and personal places manager providers.
    case 2: 
    {
      YourPlacesOverviewInjector injector = component;
      ActivityComponentImpl activityComponent = injector.component;
      f.b.b_2<BaseFragmentActivity> activityProvider = activityComponent.activityProvider;
      if (activityProvider == null) {
        activityProvider = new ActivitySwitchingProvider<>(activityComponent, 21);
        activityComponent.activityProvider = activityProvider;
      }
      AppComponentImpl appComponent = injector.component.appComponent;
      f.b.b_2<PersonalPlacesStore> personalPlacesStoreProvider = appComponent.personalPlacesStoreProvider;
      if (personalPlacesStoreProvider == null) {
        personalPlacesStoreProvider = new ApplicationSwitchingProvider<>(appComponent, 59);
        appComponent.personalPlacesStoreProvider = personalPlacesStoreProvider;
      }
      f.b.b_2<AccountManager> accountManagerProvider = appComponent.accountManagerProvider;
      if (accountManagerProvider == null) {
        accountManagerProvider = new ApplicationSwitchingProvider<>(appComponent, 101);
        appComponent.accountManagerProvider = accountManagerProvider;
      }
      f.b.b_2<MapsActivityManager> mapsActivityManagerProvider = appComponent.mapsActivityManagerProvider;
      if (mapsActivityManagerProvider == null) {
        mapsActivityManagerProvider = new ApplicationSwitchingProvider<>(appComponent, 90);
        appComponent.mapsActivityManagerProvider = mapsActivityManagerProvider;
      }
      f.b.b_2<DistanceFormatter> distanceFormatterProvider = appComponent.distanceFormatterProvider;
      if (distanceFormatterProvider == null) {
        distanceFormatterProvider = new ApplicationSwitchingProvider<>(appComponent, 332);
        appComponent.distanceFormatterProvider = distanceFormatterProvider;
      }
      f.b.b_2<ExecutorProvider> executorProviderProvider = appComponent.executorProviderProvider;
      if (executorProviderProvider == null) {
        executorProviderProvider = new ApplicationSwitchingProvider<>(appComponent, 5);
        appComponent.executorProviderProvider = executorProviderProvider;
      }
      result = new ContactCardFactory(activityProvider, personalPlacesStoreProvider, accountManagerProvider, mapsActivityManagerProvider, distanceFormatterProvider, executorProviderProvider);
      break;
    }
    // Mixes direct objects and providers. The activity and the LocationProvider are resolved now
    // and given to SavedPlacesSection, while OverviewItemFactory receives five provider fields.
    case 3: 
    {
      YourPlacesOverviewInjector injector = component;
      // The activity field is cast to BaseFragmentActivity, so an activity of another class fails
      // here with ClassCastException. A null one fails with the NullPointerException below, before
      // any provider field is created or cached.
      BaseFragmentActivity activity = (BaseFragmentActivity)injector.component.activity;
      if (activity == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
      LocationProvider locationProvider = injector.component.appComponent.getLocationProvider();
      ActivityComponentImpl activityComponent = injector.component;
      f.b.b_2<BaseFragmentActivity> activityProvider = activityComponent.activityProvider;
      if (activityProvider == null) {
        activityProvider = new ActivitySwitchingProvider<>(activityComponent, 21);
        activityComponent.activityProvider = activityProvider;
      }
      AppComponentImpl appComponent = injector.component.appComponent;
      f.b.b_2<AccountManager> accountManagerProvider = appComponent.accountManagerProvider;
      if (accountManagerProvider == null) {
        accountManagerProvider = new ApplicationSwitchingProvider<>(appComponent, 101);
        appComponent.accountManagerProvider = accountManagerProvider;
      }
      f.b.b_2<MapsActivityManager> mapsActivityManagerProvider = appComponent.mapsActivityManagerProvider;
      if (mapsActivityManagerProvider == null) {
        mapsActivityManagerProvider = new ApplicationSwitchingProvider<>(appComponent, 90);
        appComponent.mapsActivityManagerProvider = mapsActivityManagerProvider;
      }
      f.b.b_2<PersonalPlacesManager> personalPlacesManagerProvider = activityComponent.personalPlacesManagerProvider;
      if (personalPlacesManagerProvider == null) {
        personalPlacesManagerProvider = new ActivitySwitchingProvider<>(activityComponent, 48);
        activityComponent.personalPlacesManagerProvider = personalPlacesManagerProvider;
      }
      f.b.b_2<DistanceFormatter> distanceFormatterProvider = appComponent.distanceFormatterProvider;
      if (distanceFormatterProvider == null) {
        distanceFormatterProvider = new ApplicationSwitchingProvider<>(appComponent, 332);
        appComponent.distanceFormatterProvider = distanceFormatterProvider;
      }
      // The item factory is built from the same five providers that case 0 uses, minus the store
      // and resource manager, and it is wrapped inside the section rather than returned.
      OverviewItemFactory itemFactory = new OverviewItemFactory(activityProvider, accountManagerProvider, mapsActivityManagerProvider, personalPlacesManagerProvider, distanceFormatterProvider);
      result = new SavedPlacesSection(activity, locationProvider, itemFactory);
      break;
    }
    // Returns a PlanningSection around a PlanningSectionFactory whose seven providers come from
    // three places: the activity component's getter, the injector's clockProvider field, and the
    // cached component fields.
    case 4: 
    {
      YourPlacesOverviewInjector injector = component;
      BaseFragmentActivity activity = (BaseFragmentActivity)injector.component.activity;
      if (activity == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
      // Taken from the activity component's getter on every call rather than read from a field and
      // created here.
      f.b.b_2<PlanningManager> planningManagerProvider = injector.component.getPlanningManagerProvider();
      // The clock provider is a YourPlacesProvider on this same injector with index 5. Any call to
      // its a() therefore runs case 5 below, which hands back the formatter cached in
      // injector.clock.
      f.b.b_2<TimeAgoFormatter> clockProvider = injector.clockProvider;
      if (clockProvider == null) {
        clockProvider = new YourPlacesProvider<>(injector, 5);
        injector.clockProvider = clockProvider;
      }
      ActivityComponentImpl activityComponent = injector.component;
      // The planning view binder and planning repository providers are cached on the activity
      // component, while the settings and executor service providers are cached on appComponent.
      f.b.b_2<PlanningViewBinder> planningViewBinderProvider = activityComponent.planningViewBinderProvider;
      if (planningViewBinderProvider == null) {
        planningViewBinderProvider = new ActivitySwitchingProvider<>(activityComponent, 842);
        activityComponent.planningViewBinderProvider = planningViewBinderProvider;
      }
      AppComponentImpl appComponent = injector.component.appComponent;
      f.b.b_2<Settings> settingsProvider = appComponent.settingsProvider;
      if (settingsProvider == null) {
        settingsProvider = new ApplicationSwitchingProvider<>(appComponent, 458);
        appComponent.settingsProvider = settingsProvider;
      }
      f.b.b_2<PlanningRepository> planningRepositoryProvider = activityComponent.planningRepositoryProvider;
      if (planningRepositoryProvider == null) {
        planningRepositoryProvider = new ActivitySwitchingProvider<>(activityComponent, 843);
        activityComponent.planningRepositoryProvider = planningRepositoryProvider;
      }
      f.b.b_2<com.google.common.util.a.cg> executorServiceProvider = appComponent.executorServiceProvider;
      if (executorServiceProvider == null) {
        executorServiceProvider = new ApplicationSwitchingProvider<>(appComponent, 318);
        appComponent.executorServiceProvider = executorServiceProvider;
      }
      f.b.b_2<com.google.android.libraries.curvular.az> curvularProvider = activityComponent.curvularProvider;
      if (curvularProvider == null) {
        curvularProvider = new ActivitySwitchingProvider<>(activityComponent, 22);
        activityComponent.curvularProvider = curvularProvider;
      }
      // All seven arguments are providers, so nothing planning-related is resolved while the
      // section is built; only the activity is resolved eagerly.
      PlanningSectionFactory sectionFactory = new PlanningSectionFactory(planningManagerProvider, clockProvider, planningViewBinderProvider, settingsProvider, planningRepositoryProvider, executorServiceProvider, curvularProvider);
      result = new PlanningSection(activity, sectionFactory);
      break;
    }
    case 5: 
    {
      YourPlacesOverviewInjector injector = component;
      // The formatter is created once and then reused.
      result = injector.clock;
      // Only the first call, or a call after a failed attempt, reaches this block. Later calls
      // skip the time source lookup entirely.
      if (result == null)
      {
        ActivityComponentImpl activityComponent = injector.component;
        // The activity is passed as the raw field type, without the cast or null check used in
        // cases 3, 4, 6 and 9.
        android.support.v7.app.p activity = activityComponent.activity;
        com.google.android.libraries.d.a_2 timeSource = activityComponent.appComponent.parentComponent.getTimeSource();
        // A null time source aborts before injector.clock is assigned. The cache stays empty, so
        // the next call with index 5 tries the whole lookup again.
        if (timeSource == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        TimeAgoFormatter formatter = new TimeAgoFormatter(activity, timeSource);
        result = formatter;
        // The formatter is stored on the injector, not on this provider. Every index-5
        // YourPlacesProvider on the same injector, including the one case 4 caches in
        // clockProvider, therefore returns this one object.
        injector.clock = formatter;
      }
      break;
    }
    // Builds the page model from two kinds of parts. A ListItemFactory receives providers, and a
    // StarredPlacesItem receives objects resolved during this call.
    case 6: 
    {
      YourPlacesOverviewInjector injector = component;
      BaseFragmentActivity activity = (BaseFragmentActivity)injector.component.activity;
      if (activity == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
      // Fetched from the parent component. A null result aborts the case before any provider field
      // is created.
      AccountManager accountManager = injector.component.appComponent.parentComponent.getAccountManager();
      if (accountManager == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      // A new instance is constructed on every call with this index rather than read from a
      // component field.
      com.google.android.libraries.curvular.az curvular = new com.google.android.libraries.curvular.az();
      SavedPlacesService savedPlacesService = injector.component.appComponent.getSavedPlacesService();
      ActivityComponentImpl activityComponent = injector.component;
      f.b.b_2<BaseFragmentActivity> activityProvider = activityComponent.activityProvider;
      if (activityProvider == null) {
        activityProvider = new ActivitySwitchingProvider<>(activityComponent, 21);
        activityComponent.activityProvider = activityProvider;
      }
      AppComponentImpl appComponent = injector.component.appComponent;
      f.b.b_2<AccountManager> accountManagerProvider = appComponent.accountManagerProvider;
      if (accountManagerProvider == null) {
        accountManagerProvider = new ApplicationSwitchingProvider<>(appComponent, 101);
        appComponent.accountManagerProvider = accountManagerProvider;
      }
      f.b.b_2<MapsActivityManager> mapsActivityManagerProvider = appComponent.mapsActivityManagerProvider;
      if (mapsActivityManagerProvider == null) {
        mapsActivityManagerProvider = new ApplicationSwitchingProvider<>(appComponent, 90);
        appComponent.mapsActivityManagerProvider = mapsActivityManagerProvider;
      }
      // With indexes 7 and 8, these providers route back into this switch. Case 7 builds a new
      // ListTextFormatter and case 8 calls createConstellationsPresenter. Both provider objects
      // are cached on the injector, so later page models share them.
      f.b.b_2<ListTextFormatter> detailsPresenterProvider = injector.detailsPresenterProvider;
      if (detailsPresenterProvider == null) {
        detailsPresenterProvider = new YourPlacesProvider<>(injector, 7);
        injector.detailsPresenterProvider = detailsPresenterProvider;
      }
      f.b.b_2<ListActionsPresenter> constellationsPresenterProvider = injector.constellationsPresenterProvider;
      if (constellationsPresenterProvider == null) {
        constellationsPresenterProvider = new YourPlacesProvider<>(injector, 8);
        injector.constellationsPresenterProvider = constellationsPresenterProvider;
      }
      ListItemFactory listItemFactory = new ListItemFactory(activityProvider, accountManagerProvider, mapsActivityManagerProvider, detailsPresenterProvider, constellationsPresenterProvider);
      // Unlike ListItemFactory, StarredPlacesItem is given objects resolved now: the activity,
      // task scheduler, store, account manager, maps activity manager, a formatter and a
      // presenter.
      BaseFragmentActivity starredActivity = (BaseFragmentActivity)injector.component.activity;
      if (starredActivity == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
      // A null task scheduler from the parent component aborts the whole case, so neither the page
      // model nor its starred item is returned.
      ExecutorProvider executorProvider = injector.component.appComponent.parentComponent.getTaskScheduler();
      if (executorProvider == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      PersonalPlacesStore personalPlacesStore = injector.component.appComponent.getPersonalPlacesStore();
      AccountManager starredAccountManager = injector.component.appComponent.parentComponent.getAccountManager();
      if (starredAccountManager == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      MapsActivityManager mapsActivityManager = injector.component.appComponent.getMapsActivityManager();
      android.support.v7.app.p formatterActivity = injector.component.activity;
      // These two lines produce the same kinds of objects as cases 7 and 8, but directly. The
      // starred item therefore gets its own formatter and presenter instead of going through the
      // provider fields stored above.
      ListTextFormatter listTextFormatter = new ListTextFormatter(formatterActivity);
      ListActionsPresenter listActionsPresenter = injector.createConstellationsPresenter();
      StarredPlacesItem starredPlacesItem = new StarredPlacesItem(starredActivity, executorProvider, personalPlacesStore, starredAccountManager, mapsActivityManager, listTextFormatter, listActionsPresenter);
      // The page model combines both halves: the factory for list entries and the starred item
      // built above, plus the activity, account manager, the fresh instance and the saved places
      // service.
      result = new YourPlacesPageModel(activity, accountManager, curvular, savedPlacesService, listItemFactory, starredPlacesItem);
      break;
    }
    case 7: 
    {
      // Reads the activity without the cast or null check used elsewhere, and returns a new
      // formatter on every call. This is the value behind injector.detailsPresenterProvider.
      android.support.v7.app.p activity = component.component.activity;
      result = new ListTextFormatter(activity);
      break;
    }
    case 8: 
      // Delegates to the injector, so each call with index 8 calls createConstellationsPresenter
      // once more.
      result = component.createConstellationsPresenter();
      break;
    // Returns a VisitedPlacesPresenter built from objects resolved now, plus a
    // VisitedPlacesFactory of seven providers. The timeline listener is resolved both ways: once
    // from the component map and once as a provider field.
    case 9: 
    {
      YourPlacesOverviewInjector injector = component;
      BaseFragmentActivity activity = (BaseFragmentActivity)injector.component.activity;
      if (activity == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
      // The listener is looked up in the component map by its class key. A null result throws
      // below, so this binding can only be built once that entry is present.
      TimelineActionListener timelineActionListener = injector.component.getComponentMap()
          .get(TimelineActionListener.class);
      if (timelineActionListener == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
      FeatureSet featureSet = injector.component.createFeatureSet();
      IntentDispatcher intentDispatcher = injector.component.appComponent.getIntentDispatcher();
      // A null event logger from the parent component aborts the case. The eventLoggerProvider
      // field created further down is a separate route to the logger for the factory.
      EventLogger eventLogger = injector.component.appComponent.parentComponent.getEventLogger();
      if (eventLogger == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      MapsActivityManager mapsActivityManager = injector.component.appComponent.getMapsActivityManager();
      ActivityComponentImpl activityComponent = injector.component;
      f.b.b_2<BaseFragmentActivity> activityProvider = activityComponent.activityProvider;
      if (activityProvider == null) {
        activityProvider = new ActivitySwitchingProvider<>(activityComponent, 21);
        activityComponent.activityProvider = activityProvider;
      }
      AppComponentImpl appComponent = injector.component.appComponent;
      f.b.b_2<AccountManager> accountManagerProvider = appComponent.accountManagerProvider;
      if (accountManagerProvider == null) {
        accountManagerProvider = new ApplicationSwitchingProvider<>(appComponent, 101);
        appComponent.accountManagerProvider = accountManagerProvider;
      }
      f.b.b_2<MapsActivityManager> mapsActivityManagerProvider = appComponent.mapsActivityManagerProvider;
      if (mapsActivityManagerProvider == null) {
        mapsActivityManagerProvider = new ApplicationSwitchingProvider<>(appComponent, 90);
        appComponent.mapsActivityManagerProvider = mapsActivityManagerProvider;
      }
      f.b.b_2<VisitSummaryFormatter> visitSummaryFormatterProvider = appComponent.visitSummaryFormatterProvider;
      if (visitSummaryFormatterProvider == null) {
        visitSummaryFormatterProvider = new ApplicationSwitchingProvider<>(appComponent, 334);
        appComponent.visitSummaryFormatterProvider = visitSummaryFormatterProvider;
      }
      // Obtained from the app component's getter on each call rather than cached in a field here.
      f.b.b_2<LocationHistoryManager> locationHistoryManagerProvider = injector.component.appComponent.getLocationHistoryManagerProvider();
      f.b.b_2<TimelineActionListener> timelineActionListenerProvider = activityComponent.timelineActionListenerProvider;
      if (timelineActionListenerProvider == null) {
        timelineActionListenerProvider = new ActivitySwitchingProvider<>(activityComponent, 52);
        activityComponent.timelineActionListenerProvider = timelineActionListenerProvider;
      }
      f.b.b_2<EventLogger> eventLoggerProvider = appComponent.eventLoggerProvider;
      if (eventLoggerProvider == null) {
        eventLoggerProvider = new ApplicationSwitchingProvider<>(appComponent, 56);
        appComponent.eventLoggerProvider = eventLoggerProvider;
      }
      VisitedPlacesFactory visitedPlacesFactory = new VisitedPlacesFactory(activityProvider, accountManagerProvider, mapsActivityManagerProvider, visitSummaryFormatterProvider, locationHistoryManagerProvider, timelineActionListenerProvider, eventLoggerProvider);
      result = new VisitedPlacesPresenter(activity, timelineActionListener, featureSet, intentDispatcher, eventLogger, mapsActivityManager, visitedPlacesFactory);
      break;
    }
    default: 
      // Only indexes outside 0 to 9 reach this branch. The AssertionError carries the index, for
      // example 10, and it is raised on each a() call, not at construction.
      throw new AssertionError(bindingIndex);
    }
    // The cast is unchecked: T is whatever the creator declared, not something derived from index.
    // For example, case 4's new YourPlacesProvider<>(injector, 5) is inferred as TimeAgoFormatter
    // because of the field it is assigned to. A T that does not match the index surfaces as
    // ClassCastException where the caller uses the value.
    return (T) result;
  }
}
