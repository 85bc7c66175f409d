/*
 * Fills the fields of a FeedbackFragment from the activity and app components. a(Object) fetches
 * each dependency, turns a null from any parentComponent getter into a NullPointerException, and
 * builds a new FeedbackFactory and FeedbackStateFactory on each call. The providers it needs come
 * from cache fields on ActivityComponentImpl, AppComponentImpl or this injector and are created
 * only when the field is null, so repeated injections share them. The volatile fields here are
 * also read and written by FeedbackSwitchingProvider, which this injector creates with id 0 for
 * the sheet presenter.
 */
package com.google.android.apps.gmm.base.app;

import java.util.concurrent.Executor;

final class FeedbackInjector implements dagger.a.b_2 {
  /**
   * FeedbackSwitchingProvider reaches the activity and app caches through this field.
   */
  public final ActivityComponentImpl component;

  /**
   * Cache for the NotificationsByKeyCaller provider; filled by FeedbackSwitchingProvider case 0
   * with a provider of id 2.
   */
  public volatile f.b.b_2<com.google.android.apps.gmm.shared.net.v2.rpc.NotificationsByKeyCaller> fetcherProvider;

  /**
   * The single NotificationsByKeyCaller built by FeedbackSwitchingProvider case 2 on its first
   * call and returned by later calls; null until then.
   */
  public volatile com.google.android.apps.gmm.shared.net.v2.rpc.NotificationsByKeyCaller fetcher;

  /**
   * Cache for the FeedbackSheetFactory provider (FeedbackSwitchingProvider id 0); only a(Object)
   * fills it.
   */
  private volatile f.b.b_2<com.google.android.apps.gmm.experiences.details.modules.feedback.factory.FeedbackSheetFactory> presenterProvider;

  /**
   * Cache for the FeedbackDataProvider provider; filled by FeedbackSwitchingProvider case 0 with a
   * provider of id 1.
   */
  public volatile f.b.b_2<com.google.android.apps.gmm.experiences.details.modules.feedback.factory.FeedbackDataProvider> feedbackDataProvider;

  @Override
  public final void a(Object object) {
    // The cast throws ClassCastException for anything other than a FeedbackFragment; a null passes
    // the cast and then fails with NullPointerException on the first field assignment.
    com.google.android.apps.gmm.experiences.details.modules.feedback.FeedbackFragment injectee =
    (com.google.android.apps.gmm.experiences.details.modules.feedback.FeedbackFragment) object;

    com.google.android.apps.gmm.ai.events.EventLogger eventLogger =
    component.appComponent.parentComponent.getEventLogger();

    if (eventLogger == null) {
      throw new NullPointerException(
    "Cannot return null from a non-@Nullable component method");
    }

    injectee.eventLogger = 
    eventLogger;

    com.google.android.apps.gmm.map.MapController mapController =
    component.getMapComponent().getMapController();

    if (mapController == null) {
      throw new NullPointerException(
    "Cannot return null from a non-@Nullable @Provides method");
    }

    if (mapController == null) {
      throw new NullPointerException();
    }

    // The checks above guarantee a non-null MapController, so the fragment receives a present
    // Optional and Optional.of cannot throw.
    injectee.mapControllerOptional = 
    com.google.common.base.Optional.of(mapController);

    Executor executor =
    component.appComponent.parentComponent.getExecutor();

    if (executor == null) {
      throw new NullPointerException(
    "Cannot return null from a non-@Nullable component method");
    }

    injectee.executor = 
    executor;

    // viewBinder and appServices come from the activity component with no null checks here.
    injectee.viewBinder = 
    component.getViewBinder();

    injectee.appServices = component.appServices();

    injectee.feedbackStateFactory = 
    new com.google.android.apps.gmm.experiences.details.modules.feedback.factory.FeedbackStateFactory();

    Object fragmentProvider =
    component.fragmentProvider;

    if (fragmentProvider == null) {
      fragmentProvider = 
    new SwitchingProvider27<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity>(component, 21);

      component.fragmentProvider = 
    (f.b.b_2<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity>) fragmentProvider;
    }

    Object viewFactoryProvider =
    component.viewFactoryProvider;

    if (viewFactoryProvider == null) {
      viewFactoryProvider = 
    new SwitchingProvider27<com.google.android.libraries.curvular.DefaultBase>(component, 22);

      component.viewFactoryProvider = 
    (f.b.b_2<com.google.android.libraries.curvular.DefaultBase>) viewFactoryProvider;
    }

    // This cache sits on the injector rather than the activity component, so each FeedbackInjector
    // has its own FeedbackSheetFactory provider while the fragment and view factory providers are
    // shared.
    Object presenterProvider =
    this.presenterProvider;

    if (presenterProvider == null) {
      presenterProvider = 
    new FeedbackSwitchingProvider<com.google.android.apps.gmm.experiences.details.modules.feedback.factory.FeedbackSheetFactory>(this, 0);

      this.presenterProvider = 
    (f.b.b_2<com.google.android.apps.gmm.experiences.details.modules.feedback.factory.FeedbackSheetFactory>) presenterProvider;
    }

    f.b.b_2<com.google.android.apps.gmm.util.help.HelpContext> helpContextProvider =
    component.getUtilityProvider();

    f.b.b_2 experienceProvider =
    component.getUgcEventsProvider();

    if (experienceProvider == null) { throw new NullPointerException(); }

    // The provider itself is bound as an instance.
    dagger.internal.g_2 experienceInstanceFactory =
    new dagger.internal.g_2<>(experienceProvider);

    // Same app-wide EventsNetworkParams cache (SwitchingProvider32 id 363) that
    // ComponentSwitchingProvider case 1 fills.
    Object eventsNetworkParamsProvider =
    component.appComponent.ugcEventsProvider;

    if (eventsNetworkParamsProvider == null) {
      eventsNetworkParamsProvider = 
    new SwitchingProvider32<com.google.android.apps.gmm.ugc.events.network.EventsNetworkParams>(component.appComponent, 363);

      component.appComponent.ugcEventsProvider = 
    (f.b.b_2<com.google.android.apps.gmm.ugc.events.network.EventsNetworkParams>) eventsNetworkParamsProvider;
    }

    // viewProvider holds a raw SwitchingProvider27 with id 827; it reaches FeedbackFactory only
    // through dagger.internal.g_2, as the last constructor argument.
    Object provider =
    component.viewProvider;

    if (provider == null) {
      provider = 
    new SwitchingProvider27<>(component, 827);

      component.viewProvider = 
    (f.b.b_2) provider;
    }

    if (provider == null) { throw new NullPointerException(); }

    dagger.internal.g_2 instanceFactory =
    new dagger.internal.g_2<>(provider);

    injectee.feedbackFactory = 
    new com.google.android.apps.gmm.experiences.details.modules.feedback.factory.FeedbackFactory((f.b.b_2<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity>) fragmentProvider, 
    (f.b.b_2<com.google.android.libraries.curvular.DefaultBase>) viewFactoryProvider, 
    (f.b.b_2<com.google.android.apps.gmm.experiences.details.modules.feedback.factory.FeedbackSheetFactory>) presenterProvider, 
    helpContextProvider, 
    experienceInstanceFactory, 
    (f.b.b_2<com.google.android.apps.gmm.ugc.events.network.EventsNetworkParams>) eventsNetworkParamsProvider, 
    instanceFactory);

    com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters =
    component.appComponent.parentComponent.getServerParameters();

    if (serverParameters == null) {
      throw new NullPointerException(
    "Cannot return null from a non-@Nullable component method");
    }

    injectee.serverParameters = serverParameters;

    // Same activity-level feedbackProvider cache (SwitchingProvider27 id 56) that
    // ComponentSwitchingProvider case 2 uses.
    Object feedbackProvider =
    component.feedbackProvider;

    if (feedbackProvider == null) {
      feedbackProvider = 
    new SwitchingProvider27<>(component, 56);

      component.feedbackProvider = 
    (f.b.b_2) feedbackProvider;
    }

    injectee.feedbackLazy = 
    dagger.internal.a_2.a((f.b.b_2) feedbackProvider);

    com.google.android.apps.gmm.cache.ClockProvider clockProvider =
    component.appComponent.parentComponent.getClockProvider();

    if (clockProvider == null) {
      throw new NullPointerException(
    "Cannot return null from a non-@Nullable component method");
    }

    injectee.clockProvider = 
    clockProvider;
  }

  FeedbackInjector(ActivityComponentImpl component) {
    this.component = component;
  }
}
