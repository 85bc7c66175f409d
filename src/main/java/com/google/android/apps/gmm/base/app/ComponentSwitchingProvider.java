/*
 * Builds the objects bound under a CategoricalMembersInjector, choosing what to construct from an
 * integer id fixed when the provider is made. Each call to a() runs one switch case: it reads each
 * needed provider from a cache field on the shared AppComponentImpl, ActivityComponentImpl or
 * CategoricalMembersInjector, creates and stores it if that field is still null, then constructs
 * and returns a new object. Because the caches are shared, every case that needs a binding hands
 * over the same provider object. Cases 1, 4 and 6 create further providers of this class on the
 * same component with ids 2, 3, 4, 5, 7 and 8. Any other id ends in an AssertionError.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;
import android.content.res.Resources;

/**
 * Switching provider for the bindings of {@link CategoricalMembersInjector}.
 */
final class ComponentSwitchingProvider<T> implements f.b.b_2<T> {
  /**
   * Injector whose fields cache the providers this class creates with ids 2, 3, 4, 5, 7 and 8; its
   * component field leads to the activity-level and app-level caches.
   */
  private final CategoricalMembersInjector component;
  /**
   * Selects the switch case in a(); the values 0 through 9 are handled, and any other value
   * reaches the default branch, which throws AssertionError carrying the id.
   */
  private final int switchId;

  /**
   * Stores both arguments without checks, so an out-of-range id only fails once a() is called.
   */
  ComponentSwitchingProvider(CategoricalMembersInjector component, int switchId) {
    this.component = component;
    this.switchId = switchId;
  }

  /**
   * Every case builds a fresh object on each call; only the providers fed to its constructor are
   * cached. The unchecked casts to T hold only when the caller chose T to match the case, as case
   * 1 does by creating id 2 as a provider of FeedbackReporterFactory.
   */
  @Override
  public final T a() {
    switch (switchId) {
      // Builds an OverlayControllerFactory from five providers. Example: if
      // appComponentImpl.executors is null, a SwitchingProvider32 with id 5 is made and stored
      // there, so the next case 0 call, and any other code reading that field, gets the very same
      // provider.
      case 0: {
        CategoricalMembersInjector component =
        this.component;

        AppComponentImpl appComponentImpl =
        component.component.appComponent;

        Object executors =
        appComponentImpl.executors;

        if (executors == null) {
          executors = 
        new SwitchingProvider32<com.google.android.apps.gmm.shared.util.threading.ExecutorProvider>(appComponentImpl, 5);

          appComponentImpl.executors = 
        (f.b.b_2<com.google.android.apps.gmm.shared.util.threading.ExecutorProvider>) executors;
        }

        // The EventBus provider (SwitchingProvider32 id 2) is kept in clockProvider4, a different
        // field from clockProvider2, which case 6 fills with the Clock provider.
        Object eventBusProvider =
        appComponentImpl.clockProvider4;

        if (eventBusProvider == null) {
          eventBusProvider = 
        new SwitchingProvider32<com.google.android.apps.gmm.shared.events.EventBus>(appComponentImpl, 2);

          appComponentImpl.clockProvider4 = 
        (f.b.b_2<com.google.android.apps.gmm.shared.events.EventBus>) eventBusProvider;
        }

        // mapProvider3 and curvularProvider are cached on the ActivityComponentImpl rather than on
        // the app component, so they are built as SwitchingProvider27 with ids 36 and 99.
        ActivityComponentImpl activityComponentImpl =
        component.component;

        Object mapProvider =
        activityComponentImpl.mapProvider3;

        if (mapProvider == null) {
          mapProvider = 
        new SwitchingProvider27<com.google.android.apps.gmm.map.MapController>(activityComponentImpl, 36);

          activityComponentImpl.mapProvider3 = 
        (f.b.b_2<com.google.android.apps.gmm.map.MapController>) mapProvider;
        }

        AppComponentImpl appComponentImpl0 =
        component.component.appComponent;

        // networkConfigProvider2 holds the ServerParameters provider (SwitchingProvider32 id 72);
        // cases 4 and 5 read and fill the same field, so whichever case runs first creates it and
        // the others reuse it.
        Object serverParametersProvider =
        appComponentImpl0.networkConfigProvider2;

        if (serverParametersProvider == null) {
          serverParametersProvider = 
        new SwitchingProvider32<com.google.android.apps.gmm.shared.net.parameters.ServerParameters>(appComponentImpl0, 72);

          appComponentImpl0.networkConfigProvider2 = 
        (f.b.b_2<com.google.android.apps.gmm.shared.net.parameters.ServerParameters>) serverParametersProvider;
        }

        ActivityComponentImpl activityComponentImpl1 =
        component.component;

        Object curvularProvider =
        activityComponentImpl1.curvularProvider;

        if (curvularProvider == null) {
          curvularProvider = 
        new SwitchingProvider27<com.google.android.libraries.curvular.Binder2>(activityComponentImpl1, 99);

          activityComponentImpl1.curvularProvider = 
        (f.b.b_2<com.google.android.libraries.curvular.Binder2>) curvularProvider;
        }

        return (T) 
        new com.google.android.apps.gmm.search.session.OverlayControllerFactory((f.b.b_2<com.google.android.apps.gmm.shared.util.threading.ExecutorProvider>) executors, 
        (f.b.b_2<com.google.android.apps.gmm.shared.events.EventBus>) eventBusProvider, 
        (f.b.b_2<com.google.android.apps.gmm.map.MapController>) mapProvider, 
        (f.b.b_2<com.google.android.apps.gmm.shared.net.parameters.ServerParameters>) serverParametersProvider, 
        (f.b.b_2<com.google.android.libraries.curvular.Binder2>) curvularProvider);
      }

      // Builds CategoricalDependencies from seven providers. Three of them are providers of this
      // class on the same component with ids 2, 3 and 4, cached on the injector so repeated calls
      // hand over the same objects; calling a() on those later runs cases 2, 3 and 4 below.
      case 1: {
        CategoricalMembersInjector component =
        this.component;

        AppComponentImpl appComponentImpl =
        component.component.appComponent;

        Object callbackProvider =
        appComponentImpl.callbackProvider;

        if (callbackProvider == null) {
          callbackProvider = 
        new SwitchingProvider32<com.google.android.apps.gmm.cache.ClockProvider>(appComponentImpl, 101);

          appComponentImpl.callbackProvider = 
        (f.b.b_2<com.google.android.apps.gmm.cache.ClockProvider>) callbackProvider;
        }

        ActivityComponentImpl activityComponentImpl =
        component.component;

        Object majorEventsProvider =
        activityComponentImpl.majorEventsProvider;

        if (majorEventsProvider == null) {
          majorEventsProvider = 
        new SwitchingProvider27<com.google.android.apps.gmm.majorevents.cards.model.CardsProvider>(activityComponentImpl, 826);

          activityComponentImpl.majorEventsProvider = 
        (f.b.b_2<com.google.android.apps.gmm.majorevents.cards.model.CardsProvider>) majorEventsProvider;
        }

        Object feedbackReporterFactoryProvider =
        component.feedbackReporterFactoryProvider;

        if (feedbackReporterFactoryProvider == null) {
          feedbackReporterFactoryProvider = 
        new ComponentSwitchingProvider<com.google.android.apps.gmm.experiences.categorical.FeedbackReporterFactory>(component, 2);

          component.feedbackReporterFactoryProvider = 
        (f.b.b_2<com.google.android.apps.gmm.experiences.categorical.FeedbackReporterFactory>) feedbackReporterFactoryProvider;
        }

        // Taken straight from the activity component's getter each time, with no cache field or
        // null check here.
        f.b.b_2<com.google.android.apps.gmm.ugc.events.editor.EventsEntryPointFactory> eventsEntryPointFactoryProvider =
        component.component.getEventsEntryPointFactoryProvider();

        AppComponentImpl appComponentImpl0 =
        component.component.appComponent;

        // ugcEventsProvider holds the EventsNetworkParams provider (SwitchingProvider32 id 363);
        // FeedbackInjector fills the same app-wide field, so whichever runs first creates it.
        Object ugcEventsProvider =
        appComponentImpl0.ugcEventsProvider;

        if (ugcEventsProvider == null) {
          ugcEventsProvider = 
        new SwitchingProvider32<com.google.android.apps.gmm.ugc.events.network.EventsNetworkParams>(appComponentImpl0, 363);

          appComponentImpl0.ugcEventsProvider = 
        (f.b.b_2<com.google.android.apps.gmm.ugc.events.network.EventsNetworkParams>) ugcEventsProvider;
        }

        Object ugcEventsStateProvider =
        component.ugcEventsStateProvider;

        if (ugcEventsStateProvider == null) {
          ugcEventsStateProvider = 
        new ComponentSwitchingProvider<com.google.android.apps.gmm.experiences.categorical.UgcEventsState>(component, 3);

          component.ugcEventsStateProvider = 
        (f.b.b_2<com.google.android.apps.gmm.experiences.categorical.UgcEventsState>) ugcEventsStateProvider;
        }

        Object searchSetsFactoryProvider =
        component.searchSetsFactoryProvider;

        if (searchSetsFactoryProvider == null) {
          searchSetsFactoryProvider = 
        new ComponentSwitchingProvider<com.google.android.apps.gmm.search.sets.SearchSetsFactory>(component, 4);

          component.searchSetsFactoryProvider = 
        (f.b.b_2<com.google.android.apps.gmm.search.sets.SearchSetsFactory>) searchSetsFactoryProvider;
        }

        // Of the seven arguments, only eventsEntryPointFactoryProvider bypasses the
        // cache-or-create steps above.
        return (T) 
        new com.google.android.apps.gmm.experiences.categorical.CategoricalDependencies((f.b.b_2<com.google.android.apps.gmm.cache.ClockProvider>) callbackProvider, 
        (f.b.b_2<com.google.android.apps.gmm.majorevents.cards.model.CardsProvider>) majorEventsProvider, 
        (f.b.b_2<com.google.android.apps.gmm.experiences.categorical.FeedbackReporterFactory>) feedbackReporterFactoryProvider, 
        eventsEntryPointFactoryProvider, 
        (f.b.b_2<com.google.android.apps.gmm.ugc.events.network.EventsNetworkParams>) ugcEventsProvider, 
        (f.b.b_2<com.google.android.apps.gmm.experiences.categorical.UgcEventsState>) ugcEventsStateProvider, 
        (f.b.b_2<com.google.android.apps.gmm.search.sets.SearchSetsFactory>) searchSetsFactoryProvider);
      }

      // Builds a FeedbackReporterFactory around the activity's feedback provider
      // (SwitchingProvider27 id 56), which FeedbackInjector also reads from and stores into the
      // same feedbackProvider field.
      case 2: {
        ActivityComponentImpl activityComponentImpl =
        component.component;

        Object feedbackProvider =
        activityComponentImpl.feedbackProvider;

        if (feedbackProvider == null) {
          feedbackProvider = 
        new SwitchingProvider27<>(activityComponentImpl, 56);

          activityComponentImpl.feedbackProvider = 
        (f.b.b_2) feedbackProvider;
        }

        if (feedbackProvider == null) { throw new NullPointerException(); }

        // The provider itself is bound as an instance.
        dagger.internal.g_2 instanceFactory =
        new dagger.internal.g_2<>(feedbackProvider);

        return (T) 
        new com.google.android.apps.gmm.experiences.categorical.FeedbackReporterFactory(instanceFactory);
      }

      // Builds UgcEventsState from the activity component's getUgcEventsProvider() passed through
      // dagger.internal.a_2.a, plus the app component's getUgcEventsHandler(); both are fetched on
      // every call without a cache field.
      case 3: {
        CategoricalMembersInjector component =
        this.component;

        dagger.b_2 ugcEventsLazy =
        dagger.internal.a_2.a(component.component.getUgcEventsProvider());

        com.google.android.apps.gmm.ugc.events.network.EventsNetworkParams ugcEventsHandler =
        component.component.appComponent.getUgcEventsHandler();

        return (T) 
        new com.google.android.apps.gmm.experiences.categorical.UgcEventsState(ugcEventsLazy, 
        ugcEventsHandler);
      }

      // Builds SearchSetsFactory from the shared ServerParameters provider and a provider of this
      // class with id 5, whose a() runs case 5 to construct a SuggestedSetViewModelFactory.
      case 4: {
        CategoricalMembersInjector component =
        this.component;

        AppComponentImpl appComponentImpl =
        component.component.appComponent;

        Object serverParametersProvider =
        appComponentImpl.networkConfigProvider2;

        if (serverParametersProvider == null) {
          serverParametersProvider = 
        new SwitchingProvider32<com.google.android.apps.gmm.shared.net.parameters.ServerParameters>(appComponentImpl, 72);

          appComponentImpl.networkConfigProvider2 = 
        (f.b.b_2<com.google.android.apps.gmm.shared.net.parameters.ServerParameters>) serverParametersProvider;
        }

        Object suggestedSetViewModelFactoryProvider =
        component.suggestedSetViewModelFactoryProvider;

        if (suggestedSetViewModelFactoryProvider == null) {
          suggestedSetViewModelFactoryProvider = 
        new ComponentSwitchingProvider<com.google.android.apps.gmm.search.sets.SuggestedSetViewModelFactory>(component, 5);

          component.suggestedSetViewModelFactoryProvider = 
        (f.b.b_2<com.google.android.apps.gmm.search.sets.SuggestedSetViewModelFactory>) suggestedSetViewModelFactoryProvider;
        }

        return (T) 
        new com.google.android.apps.gmm.search.sets.SearchSetsFactory((f.b.b_2<com.google.android.apps.gmm.shared.net.parameters.ServerParameters>) serverParametersProvider, 
        (f.b.b_2<com.google.android.apps.gmm.search.sets.SuggestedSetViewModelFactory>) suggestedSetViewModelFactoryProvider);
      }

      // Builds SuggestedSetViewModelFactory; ServerParameters comes through the same
      // networkConfigProvider2 cache as cases 0 and 4, while the Resources and
      // SetPageLauncherFactory providers come directly from component getters.
      case 5: {
        CategoricalMembersInjector component =
        this.component;

        AppComponentImpl appComponentImpl =
        component.component.appComponent;

        Object serverParametersProvider =
        appComponentImpl.networkConfigProvider2;

        if (serverParametersProvider == null) {
          serverParametersProvider = 
        new SwitchingProvider32<com.google.android.apps.gmm.shared.net.parameters.ServerParameters>(appComponentImpl, 72);

          appComponentImpl.networkConfigProvider2 = 
        (f.b.b_2<com.google.android.apps.gmm.shared.net.parameters.ServerParameters>) serverParametersProvider;
        }

        f.b.b_2<Resources> resourcesProvider =
        component.component.appComponent.getResources();

        f.b.b_2<com.google.android.apps.gmm.search.sets.SetPageLauncherFactory> searchSetsProvider =
        component.component.getSearchSetsProvider();

        return (T) 
        new com.google.android.apps.gmm.search.sets.SuggestedSetViewModelFactory((f.b.b_2<com.google.android.apps.gmm.shared.net.parameters.ServerParameters>) serverParametersProvider, 
        resourcesProvider, 
        searchSetsProvider);
      }

      // Builds a RefinementsController from a profile presenter provider (id 7), a
      // PivotRefinementsManager made from five filters plus a provider with id 8, a FilterFactory
      // and the PreferenceStore. Each value taken from parentComponent is checked, and a null
      // becomes a NullPointerException with a message, so a missing binding fails here rather than
      // inside the constructed objects.
      case 6: {
        CategoricalMembersInjector component =
        this.component;

        Object evProfileProvider =
        component.evProfileProvider;

        if (evProfileProvider == null) {
          evProfileProvider = 
        new ComponentSwitchingProvider<com.google.android.apps.gmm.search.evprofile.presenter.ProfilePresenterImpl>(component, 7);

          component.evProfileProvider = 
        (f.b.b_2<com.google.android.apps.gmm.search.evprofile.presenter.ProfilePresenterImpl>) evProfileProvider;
        }

        // The evProfileProvider created just above (id 7) is what reaches RefinementsController,
        // so its ProfilePresenterImpl comes from case 7.
        dagger.b_2 profilePresenterLazy =
        dagger.internal.a_2.a((f.b.b_2) evProfileProvider);

        ActivityComponentImpl activityComponentImpl =
        component.component;

        // The activity is passed to CuisineFilter as it is, without the null check that the
        // BaseFragmentActivity cast gets further down.
        android.support.v7.app.p activity =
        activityComponentImpl.activity;

        com.google.android.apps.gmm.ai.events.EventLogger eventLogger =
        activityComponentImpl.appComponent.parentComponent.getEventLogger();

        if (eventLogger == null) {
          throw new NullPointerException(
        "Cannot return null from a non-@Nullable component method");
        }

        com.google.android.apps.gmm.search.refinements.filters.hotel.CuisineFilter cuisineFilter =
        new com.google.android.apps.gmm.search.refinements.filters.hotel.CuisineFilter(
        activity, 
        eventLogger);

        // Resources is fetched and checked again for each filter rather than reused, so resources,
        // resources0, resources1 and resources2 each come from a separate getter call.
        Resources resources =
        component.component.appComponent.parentComponent.getResources();

        if (resources == null) {
          throw new NullPointerException(
        "Cannot return null from a non-@Nullable component method");
        }

        com.google.android.apps.gmm.search.refinements.filters.hotel.PriceLevelFilter costFilter =
        new com.google.android.apps.gmm.search.refinements.filters.hotel.PriceLevelFilter(
        resources);

        Resources resources0 =
        component.component.appComponent.parentComponent.getResources();

        if (resources0 == null) {
          throw new NullPointerException(
        "Cannot return null from a non-@Nullable component method");
        }

        // HotelPriceFilter and SortFilter each get their own new DefaultBase; hotelPriceBase and
        // sortBase are separate objects.
        com.google.android.libraries.curvular.DefaultBase hotelPriceBase =
        new com.google.android.libraries.curvular.DefaultBase();

        com.google.android.apps.gmm.ai.events.EventLogger eventLogger0 =
        component.component.appComponent.parentComponent.getEventLogger();

        if (eventLogger0 == null) {
          throw new NullPointerException(
        "Cannot return null from a non-@Nullable component method");
        }

        com.google.android.apps.gmm.search.refinements.filters.hotel.HotelPriceFilter hotelCostFilter =
        new com.google.android.apps.gmm.search.refinements.filters.hotel.HotelPriceFilter(
        resources0, 
        hotelPriceBase, 
        eventLogger0);

        Resources resources1 =
        component.component.appComponent.parentComponent.getResources();

        if (resources1 == null) {
          throw new NullPointerException(
        "Cannot return null from a non-@Nullable component method");
        }

        com.google.android.libraries.curvular.DefaultBase sortBase =
        new com.google.android.libraries.curvular.DefaultBase();

        com.google.android.apps.gmm.search.refinements.filters.hotel.SortFilter sortFilter =
        new com.google.android.apps.gmm.search.refinements.filters.hotel.SortFilter(
        resources1, 
        sortBase);

        Object filterSetProviderProvider =
        component.filterSetProviderProvider;

        if (filterSetProviderProvider == null) {
          filterSetProviderProvider = 
        new ComponentSwitchingProvider<com.google.android.apps.gmm.search.refinements.filters.hotel.FilterSetProvider>(component, 8);

          component.filterSetProviderProvider = 
        (f.b.b_2<com.google.android.apps.gmm.search.refinements.filters.hotel.FilterSetProvider>) filterSetProviderProvider;
        }

        dagger.b_2 filterLazy =
        dagger.internal.a_2.a((f.b.b_2) filterSetProviderProvider);

        // The activity field is cast to BaseFragmentActivity, so an activity of another type
        // throws ClassCastException here, and a null throws the @Provides message below.
        com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity baseFragmentActivity =
        (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) component.component.activity;

        if (baseFragmentActivity == null) {
          throw new NullPointerException(
        "Cannot return null from a non-@Nullable @Provides method");
        }

        com.google.android.libraries.clock.Clock clock =
        component.component.appComponent.parentComponent.getClock();

        if (clock == null) {
          throw new NullPointerException(
        "Cannot return null from a non-@Nullable component method");
        }

        com.google.android.apps.gmm.search.refinements.filters.hotel.DateFilter dateFilter =
        new com.google.android.apps.gmm.search.refinements.filters.hotel.DateFilter(
        baseFragmentActivity, 
        clock);

        com.google.android.apps.gmm.ai.events.EventLogger eventLogger1 =
        component.component.appComponent.parentComponent.getEventLogger();

        if (eventLogger1 == null) {
          throw new NullPointerException(
        "Cannot return null from a non-@Nullable component method");
        }

        Resources resources2 =
        component.component.appComponent.parentComponent.getResources();

        if (resources2 == null) {
          throw new NullPointerException(
        "Cannot return null from a non-@Nullable component method");
        }

        com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters =
        component.component.appComponent.parentComponent.getServerParameters();

        if (serverParameters == null) {
          throw new NullPointerException(
        "Cannot return null from a non-@Nullable component method");
        }

        com.google.android.apps.gmm.search.refinements.pivots.PivotRefinementsManager pivotRefinementsManager =
        new com.google.android.apps.gmm.search.refinements.pivots.PivotRefinementsManager(
        cuisineFilter, 
        costFilter, 
        hotelCostFilter, 
        sortFilter, 
        filterLazy, 
        dateFilter, 
        eventLogger1, 
        resources2, 
        serverParameters);

        // applicationProvider (SwitchingProvider32 id 0) and clockProvider2 (id 1) are app-wide
        // caches; FilterFactory receives these providers, whereas DateFilter above was handed the
        // Clock itself.
        AppComponentImpl appComponentImpl =
        component.component.appComponent;

        Object applicationProvider =
        appComponentImpl.applicationProvider;

        if (applicationProvider == null) {
          applicationProvider = 
        new SwitchingProvider32<Application>(appComponentImpl, 0);

          appComponentImpl.applicationProvider = 
        (f.b.b_2<Application>) applicationProvider;
        }

        f.b.b_2<com.google.android.apps.gmm.hotels.datepicker.dialog.DatepickerDialogControllerFactory> datepickerDialogControllerFactoryProvider =
        component.component.getDatepickerDialogControllerFactory();

        AppComponentImpl appComponentImpl0 =
        component.component.appComponent;

        Object clockProvider =
        appComponentImpl0.clockProvider2;

        if (clockProvider == null) {
          clockProvider = 
        new SwitchingProvider32<com.google.android.libraries.clock.Clock>(appComponentImpl0, 1);

          appComponentImpl0.clockProvider2 = 
        (f.b.b_2<com.google.android.libraries.clock.Clock>) clockProvider;
        }

        com.google.android.apps.gmm.search.refinements.filters.hotel.FilterFactory filterFactory =
        new com.google.android.apps.gmm.search.refinements.filters.hotel.FilterFactory(
        (f.b.b_2<Application>) applicationProvider, 
        datepickerDialogControllerFactoryProvider, 
        (f.b.b_2<com.google.android.libraries.clock.Clock>) clockProvider);

        com.google.android.apps.gmm.shared.settings.PreferenceStore preferenceStore =
        component.component.appComponent.parentComponent.getPreferenceStore();

        if (preferenceStore == null) {
          throw new NullPointerException(
        "Cannot return null from a non-@Nullable component method");
        }

        // Each id 6 call builds a new RefinementsController together with new filters, a new
        // PivotRefinementsManager and a new FilterFactory.
        return (T) 
        new com.google.android.apps.gmm.search.refinements.RefinementsController(profilePresenterLazy, 
        pivotRefinementsManager, 
        filterFactory, 
        preferenceStore);
      }

      // Builds ProfilePresenterImpl from the PreferenceStore; this case is reached through the
      // evProfileProvider that case 6 creates.
      case 7: {
        com.google.android.apps.gmm.shared.settings.PreferenceStore preferenceStore =
        component.component.appComponent.parentComponent.getPreferenceStore();

        if (preferenceStore == null) {
          throw new NullPointerException(
        "Cannot return null from a non-@Nullable component method");
        }

        return (T) 
        new com.google.android.apps.gmm.search.evprofile.presenter.ProfilePresenterImpl(preferenceStore);
      }

      // Builds FilterSetProvider from the activity component's activityProvider field, passed
      // without a null check; reached through the filterSetProviderProvider created in case 6.
      case 8: {
        f.b.b_2 activityProvider =
        component.component.activityProvider;

        return (T) 
        new com.google.android.apps.gmm.search.refinements.filters.hotel.FilterSetProvider(activityProvider);
      }

      // Builds ErrorCardModel from the Application. No case in this class creates a provider with
      // id 9, so this case runs only for providers constructed outside it with that id.
      case 9: {
        Application application =
        component.component.appComponent.parentComponent.getApplication();

        if (application == null) {
          throw new NullPointerException(
        "Cannot return null from a non-@Nullable component method");
        }

        return (T) 
        new com.google.android.apps.gmm.experiences.categorical.ErrorCardModel(application);
      }

      default: {
        throw new AssertionError(switchId);
      }
    }
  }
}
