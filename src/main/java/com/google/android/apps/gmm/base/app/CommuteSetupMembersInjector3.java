/*
 * Fills the fields of a CommuteSetupFragment handed to a(Object). It takes an event reporter, map
 * container, UI executor and two helpers from the ActivityComponent, then builds a
 * CommuteSetupController from fourteen providers, and sets the setup flow last. Most of those
 * providers live on the shared ApplicationComponent or ActivityComponent and are created only when
 * their field is still null. Whichever code fills such a field first decides the instance that
 * every later reader gets. The providers for the setup step and the setup service are instead
 * cached in this injector's own volatile fields, as CommuteProvider instances that point back to
 * this injector.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.commute.options.CommuteOptions;
import com.google.android.apps.gmm.directions.commute.services.CommuteSetupService;
import com.google.android.apps.gmm.directions.commute.setup.CommuteSetupFragment;
import com.google.android.apps.gmm.directions.commute.setup.viewmodels.CommuteSetupController;
import com.google.android.apps.gmm.directions.commute.setup.viewmodels.CommuteSetupStep;
import com.google.android.apps.gmm.logging.api.EventReporter;
import com.google.android.apps.gmm.map.MapContainer;

import java.util.concurrent.Executor;

final class CommuteSetupMembersInjector3 implements dagger.a.b_2 {
 /**
  * Cached per injector and filled with CommuteProvider id 0 on the first injection. It is passed
  * to the controller unwrapped.
  */
 private volatile f.b.b_2<CommuteSetupStep> commuteSetupProvider;
 public volatile f.b.b_2<CommuteOptions> commuteOptionsProvider;
 /**
  * Holds CommuteProvider id 1 once a(Object) has run. Unlike the step provider, it is wrapped
  * before it reaches the controller.
  */
 private volatile f.b.b_2<CommuteSetupService> commuteSetupServiceProvider;
 public final ActivityComponent appComponent;

 @Override
 public final void a(Object receiver) {
  // The cast throws ClassCastException for any receiver that is not a CommuteSetupFragment.
  CommuteSetupFragment commuteSetup = (CommuteSetupFragment) receiver;
  EventReporter eventReporter = appComponent.applicationComponent.coreComponent.eventReporter();
  if (eventReporter == null) {
   throw new NullPointerException("Cannot return null from a non-@Nullable component method");
  }
  commuteSetup.eventReporter = eventReporter;
  MapContainer mapContainer = appComponent.mapComponent().mapContainer();
  // Failing here leaves eventReporter already set on the fragment while every later field stays
  // unset.
  if (mapContainer == null) {
   throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
  if (mapContainer == null) {
   throw new NullPointerException();
  }
  // Optional.of wraps the container as a present value, so after injection the fragment's Optional
  // is never empty.
  commuteSetup.optionalMapContainer = com.google.common.base.Optional.of(mapContainer);
  Executor uiExecutor = appComponent.applicationComponent.coreComponent.uiExecutor();
  if (uiExecutor == null) {
   throw new NullPointerException("Cannot return null from a non-@Nullable component method");
  }
  commuteSetup.uiExecutor = uiExecutor;
  commuteSetup.activityFragmentHelper = appComponent.activityFragmentHelper();
  commuteSetup.fragmentViewHelper = appComponent.fragmentViewHelper();
  ApplicationComponent applicationComponent = appComponent.applicationComponent;
  // A shared provider is stored on the ApplicationComponent the first time it is needed. The id
  // given to SwitchingProvider32 only matters for that first fill, so other code filling the same
  // field uses the same id, as with viewFactoryProvider (22) and backgroundExecutorProvider (105)
  // elsewhere.
  if (applicationComponent.applicationProvider == null) {
   applicationComponent.applicationProvider = new SwitchingProvider32(applicationComponent, 0);
  }
  f.b.b_2 applicationProvider = applicationComponent.applicationProvider;
  ApplicationComponent applicationComponent1 = appComponent.applicationComponent;
  if (applicationComponent1.networkSettingsProvider == null) {
   applicationComponent1.networkSettingsProvider = new SwitchingProvider32(applicationComponent1, 72);
  }
  f.b.b_2 networkSettingsProvider = applicationComponent1.networkSettingsProvider;
  f.b.b_2 commuteSettingsProvider = appComponent.applicationComponent.commuteSettingsProvider();
  ApplicationComponent applicationComponent2 = appComponent.applicationComponent;
  if (applicationComponent2.personalPlacesStoreProvider == null) {
   applicationComponent2.personalPlacesStoreProvider = new SwitchingProvider32(applicationComponent2, 11);
  }
  f.b.b_2 personalPlacesStoreProvider = applicationComponent2.personalPlacesStoreProvider;
  // viewFactoryProvider is kept on the ActivityComponent rather than the ApplicationComponent, so
  // it is shared by users of this activity component instance.
  ActivityComponent fragmentComponent = appComponent;
  if (fragmentComponent.viewFactoryProvider == null) {
   fragmentComponent.viewFactoryProvider = new ActivitySwitchingProvider(fragmentComponent, 22);
  }
  f.b.b_2 viewFactoryProvider = fragmentComponent.viewFactoryProvider;
  ApplicationComponent applicationComponent3 = appComponent.applicationComponent;
  if (applicationComponent3.commuteDirectionsServiceProvider == null) {
   applicationComponent3.commuteDirectionsServiceProvider = new SwitchingProvider32(applicationComponent3, 441);
  }
  f.b.b_2 commuteDirectionsServiceProvider = applicationComponent3.commuteDirectionsServiceProvider;
  ActivityComponent fragmentComponent2 = appComponent;
  if (fragmentComponent2.commuteLogEndpointProvider == null) {
   fragmentComponent2.commuteLogEndpointProvider = new ActivitySwitchingProvider(fragmentComponent2, 872);
  }
  f.b.b_2 commuteLogEndpointProvider = fragmentComponent2.commuteLogEndpointProvider;
  f.b.b_2 commuteSetupRouterProvider = appComponent.commuteSetupRouterProvider();
  // The volatile field is read once into a local, so the null check and the later use see the same
  // reference.
  f.b.b_2 provider = commuteSetupProvider;
  if (provider == null) {
   provider = new CommuteProvider(this, 0);
   commuteSetupProvider = provider;
  }
  f.b.b_2 provider2 = commuteSetupServiceProvider;
  if (provider2 == null) {
   provider2 = new CommuteProvider(this, 1);
   commuteSetupServiceProvider = provider2;
  }
  if (provider2 == null) {
   throw new NullPointerException();
  }
  // The service provider is wrapped in dagger.internal.g_2 before it goes to the controller, while
  // the step provider is passed bare.
  dagger.internal.g_2 commuteSetupService = new dagger.internal.g_2(provider2);
  f.b.b_2 executorProvider = appComponent.applicationComponent.executorProvider();
  ApplicationComponent applicationComponent4 = appComponent.applicationComponent;
  // These last three providers are filled on the component here and read back from it inside the
  // constructor call, not through locals.
  if (applicationComponent4.backgroundExecutorProvider == null) {
   applicationComponent4.backgroundExecutorProvider = new SwitchingProvider32(applicationComponent4, 105);
  }
  ApplicationComponent applicationComponent5 = appComponent.applicationComponent;
  if (applicationComponent5.eventBusProvider == null) {
   applicationComponent5.eventBusProvider = new SwitchingProvider32(applicationComponent5, 19);
  }
  ApplicationComponent applicationComponent6 = appComponent.applicationComponent;
  if (applicationComponent6.personalPlacesServiceProvider == null) {
   applicationComponent6.personalPlacesServiceProvider = new SwitchingProvider32(applicationComponent6, 59);
  }
  // Most arguments are raw provider locals, so a swapped pair could still compile. The order has
  // to follow the constructor's parameter order exactly.
  commuteSetup.controller = new CommuteSetupController(applicationProvider, networkSettingsProvider, commuteSettingsProvider, personalPlacesStoreProvider, viewFactoryProvider, commuteDirectionsServiceProvider, commuteLogEndpointProvider, commuteSetupRouterProvider, provider, commuteSetupService, executorProvider, applicationComponent4.backgroundExecutorProvider, applicationComponent5.eventBusProvider, applicationComponent6.personalPlacesServiceProvider);
  // The setup flow comes straight from the ActivityComponent and is assigned only after the
  // controller exists.
  commuteSetup.setupFlow = appComponent.commuteSetupFlow();
 }

 /**
  * Only the activity component is stored here; every lookup happens when a(Object) runs.
  */
 CommuteSetupMembersInjector3(ActivityComponent appComponent) {
  this.appComponent = appComponent;
 }
}
