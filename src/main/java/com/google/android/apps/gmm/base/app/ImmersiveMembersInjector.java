/*
 * Fills the dependency fields of an ImmersiveFragment from the activity component and its
 * application component. a(Object) casts its argument, takes the event logger, map controller and
 * executor from getters that must not return null, and then builds an ImmersiveModule from
 * providers. Each provider is read from a field and, if that field is still null, created and
 * stored there so later injections reuse it. Some of these fields live on the shared activity or
 * application component and some live on this injector.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ad.config.AdsConfig;
import com.google.android.apps.gmm.base.defaults.ScheduledRefresherFactory;
import com.google.android.apps.gmm.directions.commute.immersive.ImmersiveFragment;
import com.google.android.apps.gmm.directions.commute.immersive.impl.ImmersiveModelFactory;
import com.google.android.apps.gmm.directions.commute.immersive.impl.ImmersiveModule;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.LicensePlateRestrictionsFactory;
import com.google.android.apps.gmm.directions.menu.DirectionsDialogCreator;
import com.google.android.apps.gmm.directions.menu.DirectionsListBuilder;
import com.google.android.apps.gmm.directions.menu.avoidance.NavigationHelper;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.shared.util.time.TimeAgoFormatter;

import java.util.concurrent.Executor;

/**
 * Injects the members of an {@link ImmersiveFragment}.
 */
final class ImmersiveMembersInjector implements dagger.a.b_2 {

  public final ActivityComponentImpl component;
  public volatile AdsConfig adManager;
  public volatile f.b.b_2<LicensePlateRestrictionsFactory> licenseRestrictionsProvider;
  public volatile f.b.b_2<NavigationHelper> navigatorProvider;
  public volatile f.b.b_2<TimeAgoFormatter> helperProvider;
  public volatile TimeAgoFormatter activityHelper;
  public volatile f.b.b_2<DirectionsDialogCreator> cardsProvider;

  /**
   * Providers kept on this injector: each is a SelectionController bound to this injector with its
   * own index, created on the first a(Object) call and reused on later calls.
   */
  private volatile f.b.b_2<ScheduledRefresherFactory> viewFactoryProvider;
  private volatile f.b.b_2<ImmersiveModelFactory> immersiveProvider;
  private volatile f.b.b_2<DirectionsListBuilder> immersiveStateProvider;

  ImmersiveMembersInjector(ActivityComponentImpl component) {
    super();
    this.component = component;
  }

  /**
   * Builds a new NavigationHelper on each call, but its two providers live on the application
   * component: whichever caller first finds these fields null creates them, and later readers of
   * the same fields, such as SwitchingProvider5 case 4, reuse them.
   */
  final NavigationHelper newNavigationHelper() {
    f.b.b_2 applicationProvider = component.appComponent.applicationProvider;
    if (applicationProvider == null) {
      applicationProvider = new ScopedProvider(component.appComponent, 0);
      component.appComponent.applicationProvider = applicationProvider;
    }
    f.b.b_2 assistantProvider = component.appComponent.assistantProvider;
    if (assistantProvider == null) {
      assistantProvider = new ScopedProvider(component.appComponent, 56);
      component.appComponent.assistantProvider = assistantProvider;
    }
    return new NavigationHelper(applicationProvider, assistantProvider);
  }

  /**
   * Fields are filled in this order; if a required getter returns null the method throws partway,
   * and the fields assigned before that point stay set.
   */
  @Override
  public final void a(Object instance) {
    ImmersiveFragment immersiveFragment = (ImmersiveFragment) instance;

    EventLogger eventLogger = component.appComponent.parentComponent.getAssistantManager();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    immersiveFragment.eventLogger2 = eventLogger;
    MapController mapController = component.getMapComponent().getMapController();
    if (mapController == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    if (mapController == null) {
      throw new NullPointerException();
    }
    immersiveFragment.mapController = com.google.common.base.Optional.of(mapController);
    Executor executor = component.appComponent.parentComponent.getBackgroundExecutor2();
    if (executor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    immersiveFragment.uiExecutor = executor;
    // layerProvider is shared on the activity component; it is created here only if no earlier
    // caller has done so, and it is then passed through dagger.internal.a_2.a.
    f.b.b_2 provider0 = component.layerProvider;
    if (provider0 == null) {
      provider0 = new ModuleProvider(component, 5);
      component.layerProvider = provider0;
    }
    immersiveFragment.layerProvider = dagger.internal.a_2.a(provider0);
    // activityProvider is taken as stored, with no creation step or null check.
    f.b.b_2 activityProvider = component.activityProvider;
    f.b.b_2 scheduledRefresherProvider = viewFactoryProvider;
    if (scheduledRefresherProvider == null) {
      scheduledRefresherProvider = new SelectionController(this, 0);
      viewFactoryProvider = scheduledRefresherProvider;
    }
    // SwitchingProvider5 case 2 uses the same component field and ModuleProvider index 22, so both
    // paths share one provider.
    f.b.b_2 provider3 = component.viewFactoryProvider;
    if (provider3 == null) {
      provider3 = new ModuleProvider(component, 22);
      component.viewFactoryProvider = provider3;
    }
    f.b.b_2 provider4 = component.directionsApiProvider;
    if (provider4 == null) {
      provider4 = new ModuleProvider(component, 46);
      component.directionsApiProvider = provider4;
    }
    if (provider4 == null) {
      throw new NullPointerException();
    }
    // The directions provider is handed over wrapped in dagger.internal.g_2 rather than passed
    // directly.
    dagger.internal.g_2 directionsApiLazyProvider = new dagger.internal.g_2<>(provider4);
    f.b.b_2 provider6 = immersiveStateProvider;
    if (provider6 == null) {
      provider6 = new SelectionController(this, 1);
      immersiveStateProvider = provider6;
    }

    f.b.b_2 provider = immersiveProvider;
    if (provider == null) {
      provider = new SelectionController(this, 4);
      immersiveProvider = provider;
    }

    f.b.b_2 provider8 = component.appComponent.licensePlateProvider;
    if (provider8 == null) {
      provider8 = new ScopedProvider(component.appComponent, 10);
      component.appComponent.licensePlateProvider = provider8;
    }
    // Arguments are positional: the activity provider, SelectionController 0, the component view
    // factory provider, the wrapped directions provider, SelectionControllers 1 and 4, and then
    // the application-level license plate provider. The constructor binds each one by its place,
    // so their order must not change.
    immersiveFragment.immersiveModule = new ImmersiveModule(activityProvider,
        scheduledRefresherProvider, provider3, directionsApiLazyProvider, provider6, provider, provider8);
    // These last three values come straight from component getters, with no null checks here.
    immersiveFragment.appServices = component.appServices();
    immersiveFragment.viewBinder = component.getViewBinder();
    immersiveFragment.directionsHelper = component.appComponent.getDirectionsHelper();
  }
}
