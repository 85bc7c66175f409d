/*
 * Builds, for one CommuteImmersiveFragmentInjector, the object picked by a fixed index from 0 to
 * 10, so one class serves eleven bindings. Each call to a() runs the case for its index and reads
 * providers from the owner's activity and application components. Where such a field is still
 * null, the case creates the provider and stores it there, so later calls and other injectors
 * share it. Case 2 hands out SwitchingProvider5 instances with indices 3 and 4, and cases 5 and 8
 * both call the owner's createCommuteModel().
 */
package com.google.android.apps.gmm.base.app;

import android.content.res.Resources;

import com.google.android.apps.gmm.base.defaults.ScheduledRefresherFactory;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.layouts.prompt.LocationPrompterFactory;
import com.google.android.apps.gmm.base.views.bubble.BubbleManager;
import com.google.android.apps.gmm.directions.commute.immersive.impl.ImmersiveModelFactory;
import com.google.android.apps.gmm.directions.commute.immersive.impl.ImmersiveRouteModule;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.LicensePlateRestrictionsFactory;
import com.google.android.apps.gmm.directions.menu.DirectionsCardFactory;
import com.google.android.apps.gmm.directions.menu.DirectionsDialogCreator;
import com.google.android.apps.gmm.directions.avoidance.DirectionsItemFactory;
import com.google.android.apps.gmm.directions.menu.avoidance.NavigationHelper;
import com.google.android.apps.gmm.mylocation.api.MyLocationStateController;
import com.google.android.apps.gmm.shared.util.time.TimeAgoFormatter;

import java.util.concurrent.Executor;

/**
 * Supplies the binding selected by {@code index} for a {@link CommuteImmersiveFragmentInjector}.
 *
 * @param <T> type of the supplied object
 */
final class SwitchingProvider5<T> implements f.b.b_2<T> {

  /**
   * Chooses the case in a(); it is fixed at construction, and only 0 to 10 are handled.
   */
  private final int index;
  /**
   * The injector whose component and cached fields every case reads or fills.
   */
  private final CommuteImmersiveFragmentInjector owner;

  SwitchingProvider5(CommuteImmersiveFragmentInjector owner, int index) {
    super();
    this.owner = owner;
    this.index = index;
  }

  @Override
  public final T a() {
    switch (index) {
      // Builds a new ScheduledRefresherFactory on each call from the component's feature provider
      // and three application-level providers.
      case 0:
        {
          CommuteImmersiveFragmentInjector commuteImmersiveFragmentInjector = owner;
          f.b.b_2 provider0 = commuteImmersiveFragmentInjector.component.getFeatureProvider();
          f.b.b_2 provider1 = commuteImmersiveFragmentInjector.component.appComponent.listeningExecutorProvider;
          // The first caller to find the field null creates the ScopedProvider and stores it on
          // the application component, and any later reader of that field reuses the same
          // instance.
          if (provider1 == null) {
            provider1 = new ScopedProvider(
                commuteImmersiveFragmentInjector.component.appComponent, 318);
            commuteImmersiveFragmentInjector.component.appComponent.listeningExecutorProvider =
                provider1;
          }
          f.b.b_2 provider2 = commuteImmersiveFragmentInjector.component.appComponent.executorProvider;
          if (provider2 == null) {
            provider2 = new ScopedProvider(
                commuteImmersiveFragmentInjector.component.appComponent, 105);
            commuteImmersiveFragmentInjector.component.appComponent.executorProvider = provider2;
          }
          f.b.b_2 provider3 = commuteImmersiveFragmentInjector.component.appComponent.clockProvider2;
          if (provider3 == null) {
            provider3 = new ScopedProvider(
                commuteImmersiveFragmentInjector.component.appComponent, 1);
            commuteImmersiveFragmentInjector.component.appComponent.clockProvider2 = provider3;
          }
          return (T) new ScheduledRefresherFactory(provider0,
              provider1,
              provider2,
              provider3);
        }

      // Builds a new LocationPrompterFactory on each call; the activity provider is passed as
      // stored, with no creation step.
      case 1:
        {
          CommuteImmersiveFragmentInjector commuteImmersiveFragmentInjector = owner;
          f.b.b_2 provider = commuteImmersiveFragmentInjector.component.activityProvider;
          // The IO executor provider comes from an application component getter rather than a
          // cached field.
          f.b.b_2<Executor> provider0 = commuteImmersiveFragmentInjector.component.appComponent.getIoExecutorProvider();
          f.b.b_2 provider1 = commuteImmersiveFragmentInjector.component.appComponent.assistantProvider;
          if (provider1 == null) {
            provider1 = new ScopedProvider(
                commuteImmersiveFragmentInjector.component.appComponent, 56);
            commuteImmersiveFragmentInjector.component.appComponent.assistantProvider = provider1;
          }
          // permissionProvider() and provideMyLocationStore() are component calls; this case does
          // not store their results anywhere.
          f.b.b_2 provider2 = commuteImmersiveFragmentInjector.component.permissionProvider();
          f.b.b_2<MyLocationStateController> provider3 = commuteImmersiveFragmentInjector.component.provideMyLocationStore();
          f.b.b_2 provider4 = commuteImmersiveFragmentInjector.component.appComponent.permissionManagerProvider;
          if (provider4 == null) {
            provider4 = new ScopedProvider(
                commuteImmersiveFragmentInjector.component.appComponent, 4);
            commuteImmersiveFragmentInjector.component.appComponent.permissionManagerProvider = provider4;
          }
          return (T) new LocationPrompterFactory(provider,
              provider0,
              provider1,
              provider2,
              provider3,
              provider4);
        }

      // Builds a new ImmersiveModelFactory on each call from ten providers passed by position.
      case 2:
        {
          CommuteImmersiveFragmentInjector commuteImmersiveFragmentInjector = owner;
          f.b.b_2 provider = commuteImmersiveFragmentInjector.component.activityProvider;
          f.b.b_2 provider0 = commuteImmersiveFragmentInjector.component.viewFactoryProvider;
          // ImmersiveMembersInjector also uses index 22 and this component field, so both share
          // this provider.
          if (provider0 == null) {
            provider0 = new ModuleProvider(commuteImmersiveFragmentInjector.component, 22);
            commuteImmersiveFragmentInjector.component.viewFactoryProvider = provider0;
          }
          f.b.b_2 provider1 =
              commuteImmersiveFragmentInjector.component.appComponent.getDirectionsController();
          f.b.b_2 provider2 = commuteImmersiveFragmentInjector.component.directionsApiProvider;
          if (provider2 == null) {
            provider2 = new ModuleProvider(commuteImmersiveFragmentInjector.component, 46);
            commuteImmersiveFragmentInjector.component.directionsApiProvider = provider2;
          }
          if (provider2 == null) {
            throw new NullPointerException();
          }
          // Three of the arguments, for directions, navigation UI and personal places, are handed
          // over wrapped in dagger.internal.g_2.
          dagger.internal.g_2 directionsApiLazyProvider = new dagger.internal.g_2<>(provider2);
          f.b.b_2 provider3 = commuteImmersiveFragmentInjector.component.navigationUiProvider;
          if (provider3 == null) {
            provider3 = new ModuleProvider(commuteImmersiveFragmentInjector.component, 84);
            commuteImmersiveFragmentInjector.component.navigationUiProvider = provider3;
          }
          if (provider3 == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 navigationUiLazyProvider = new dagger.internal.g_2<>(provider3);
          // The factory receives a provider for index 3, not its result: the TimeAgoFormatter is
          // built by that provider's a(), not here.
          f.b.b_2 provider4 = commuteImmersiveFragmentInjector.utilProvider;
          if (provider4 == null) {
            provider4 = new SwitchingProvider5(commuteImmersiveFragmentInjector, 3);
            commuteImmersiveFragmentInjector.utilProvider = provider4;
          }
          // The support and utility providers come from component getters, unlike the fields
          // checked for null around them.
          f.b.b_2 provider5 = commuteImmersiveFragmentInjector.component.getSupportProvider();
          f.b.b_2 provider6 = commuteImmersiveFragmentInjector.component.appComponent.personalPlacesEpProvider;
          if (provider6 == null) {
            provider6 = new ScopedProvider(
                commuteImmersiveFragmentInjector.component.appComponent, 11);
            commuteImmersiveFragmentInjector.component.appComponent.personalPlacesEpProvider =
                provider6;
          }
          if (provider6 == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 personalPlacesLazyProvider = new dagger.internal.g_2<>(provider6);
          f.b.b_2 provider7 = commuteImmersiveFragmentInjector.component.getUtilityProvider();
          // Index 4 is likewise supplied as a provider and cached on adProvider; cases 3 and 4
          // never ask for index 2, so this creates no cycle.
          f.b.b_2 provider8 = commuteImmersiveFragmentInjector.adProvider;
          if (provider8 == null) {
            provider8 = new SwitchingProvider5(commuteImmersiveFragmentInjector, 4);
            commuteImmersiveFragmentInjector.adProvider = provider8;
          }
          return (T) new ImmersiveModelFactory(provider,
              provider0,
              provider1,
              directionsApiLazyProvider,
              navigationUiLazyProvider,
              provider4,
              provider5,
              personalPlacesLazyProvider,
              provider7,
              provider8);
        }

      // Unlike the cases that build with new, this case returns one TimeAgoFormatter per owner,
      // kept in the owner field named uiExecutorProvider.
      case 3:
        {
          CommuteImmersiveFragmentInjector commuteImmersiveFragmentInjector = owner;
          // Created once and cached on the injector.
          Object obj = commuteImmersiveFragmentInjector.uiExecutorProvider;
          if (obj == null) {
            android.support.v7.app.p activity = commuteImmersiveFragmentInjector.component.activity;
            // A null time source throws before anything is stored, so the next call tries again
            // from scratch.
            com.google.android.libraries.d.a_2 clock0 = commuteImmersiveFragmentInjector.component.appComponent.parentComponent.getTimeSource();
            if (clock0 == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            TimeAgoFormatter timeAgoFormatter = new TimeAgoFormatter(activity, clock0);
            obj = timeAgoFormatter;
            commuteImmersiveFragmentInjector.uiExecutorProvider = timeAgoFormatter;
          }
          return (T) obj;
        }

      // Same construction as ImmersiveMembersInjector.newNavigationHelper(), sharing the same two
      // application-level fields, but it builds a new NavigationHelper on each call.
      case 4:
        {
          CommuteImmersiveFragmentInjector commuteImmersiveFragmentInjector = owner;
          f.b.b_2 provider = commuteImmersiveFragmentInjector.component.appComponent.applicationProvider;
          if (provider == null) {
            provider = new ScopedProvider(commuteImmersiveFragmentInjector.component.appComponent, 0);
            commuteImmersiveFragmentInjector.component.appComponent.applicationProvider = provider;
          }
          f.b.b_2 provider0 = commuteImmersiveFragmentInjector.component.appComponent.assistantProvider;
          if (provider0 == null) {
            provider0 = new ScopedProvider(
                commuteImmersiveFragmentInjector.component.appComponent, 56);
            commuteImmersiveFragmentInjector.component.appComponent.assistantProvider = provider0;
          }
          return (T) new NavigationHelper(provider, provider0);
        }

      case 5:
        {
          CommuteImmersiveFragmentInjector commuteImmersiveFragmentInjector = owner;
          android.support.v7.app.p activity = commuteImmersiveFragmentInjector.component.activity;
          // The activity must be a BaseFragmentActivity; another type fails here with
          // ClassCastException, and a null activity passes the cast and is caught by the check
          // below.
          BaseFragmentActivity baseFragmentActivity = (BaseFragmentActivity) activity;
          if (baseFragmentActivity == null) {
            throw new NullPointerException(
                "Cannot return null from a non-@Nullable @Provides method");
          }
          com.google.android.libraries.curvular.dh baseBinder2 = commuteImmersiveFragmentInjector.component.getViewBinder();
          // The commute model comes from the owner's createCommuteModel(), the same call that case
          // 8 returns directly.
          DirectionsItemFactory commuteModel = commuteImmersiveFragmentInjector.createCommuteModel();
          return (T) new DirectionsDialogCreator(baseFragmentActivity, baseBinder2, commuteModel);
        }

      // Builds a new LicensePlateRestrictionsFactory on each call over the activity provider as
      // stored.
      case 6:
        {
          f.b.b_2 provider = owner.component.activityProvider;
          return (T) new LicensePlateRestrictionsFactory(provider);
        }

      // Builds a new DirectionsCardFactory on each call; the base card and curvular providers are
      // cached on the activity component like the others.
      case 7:
        {
          CommuteImmersiveFragmentInjector commuteImmersiveFragmentInjector = owner;
          f.b.b_2 provider = commuteImmersiveFragmentInjector.component.baseCardProvider;
          if (provider == null) {
            provider = new ModuleProvider(commuteImmersiveFragmentInjector.component, 93);
            commuteImmersiveFragmentInjector.component.baseCardProvider = provider;
          }
          // Resources come through an application component getter, not a cached field.
          f.b.b_2<Resources> provider0 = commuteImmersiveFragmentInjector.component.appComponent.getResources();
          f.b.b_2 provider1 = commuteImmersiveFragmentInjector.component.curvularProvider;
          if (provider1 == null) {
            provider1 = new ModuleProvider(commuteImmersiveFragmentInjector.component, 99);
            commuteImmersiveFragmentInjector.component.curvularProvider = provider1;
          }
          return (T) new DirectionsCardFactory(provider, provider0, provider1);
        }

      // Returns whatever createCommuteModel() gives, with no check beyond the unchecked (T) cast.
      case 8:
        {
          CommuteImmersiveFragmentInjector commuteImmersiveFragmentInjector = owner;
          Object obj = commuteImmersiveFragmentInjector.createCommuteModel();
          return (T) obj;
        }

      // Builds a new BubbleManager on every call, with no dependencies.
      case 9:
        {
          Object obj = new BubbleManager();
          return (T) obj;
        }

      // Builds a new ImmersiveRouteModule on each call, given the personal places provider from
      // the activity component wrapped in dagger.internal.g_2.
      case 10:
        {
          CommuteImmersiveFragmentInjector commuteImmersiveFragmentInjector = owner;
          f.b.b_2 personalPlacesRepositoryProvider =
              commuteImmersiveFragmentInjector.component.personalPlacesProvider;
          if (personalPlacesRepositoryProvider == null) {
            personalPlacesRepositoryProvider = new ModuleProvider(
                commuteImmersiveFragmentInjector.component, 48);
            commuteImmersiveFragmentInjector.component.personalPlacesProvider =
                personalPlacesRepositoryProvider;
          }
          if (personalPlacesRepositoryProvider == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 providerLazyPlacesRepository = new dagger.internal.g_2<>(
              personalPlacesRepositoryProvider);
          return (T) new ImmersiveRouteModule(providerLazyPlacesRepository);
        }

      // Any index outside 0 to 10 fails here, on the first a() call rather than at construction;
      // index 11, for example, throws AssertionError(11).
      default:
        throw new AssertionError(index);
    }
  }
}
