package com.google.android.apps.gmm.base.app;

import android.app.Application;
import com.google.android.apps.gmm.ads.whythisad.menu.AdBlockingPopupMenuFactory;
import com.google.android.apps.gmm.ads.whythisad.menu.WhyThisAdDialogFactory;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.defaults.ReviewCardFactory;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.support.ActionPopupMenuFactory;
import com.google.android.apps.gmm.directions.agencyinfo.AgencyInfoFactory;
import com.google.android.apps.gmm.directions.agencyinfo.AgencyInfoViewModelFactory;
import com.google.android.apps.gmm.directions.station.departures.DirectionsStationPicker;
import com.google.android.apps.gmm.directions.station.departures.StationCardFactory;
import com.google.android.apps.gmm.directions.station.departures.StationInfoFactory;
import com.google.android.apps.gmm.directions.station.departures.TransitItemFactory;
import com.google.android.apps.gmm.directions.station.departures.TransitLineFactory;
import com.google.android.apps.gmm.directions.views.DepartureViewParams;
import com.google.android.apps.gmm.module.ModuleEntry;
import com.google.android.apps.gmm.module.api.ModuleApi;
import com.google.android.apps.gmm.place.details.PlaceAssistantFactory;
import com.google.android.apps.gmm.place.actions2.TimeAgoFormatter;
import com.google.android.apps.gmm.place.placecard.PlaceSheetEntryFactory;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.ContributionThanksRpc;
import com.google.android.apps.gmm.shared.net.v2.rpc.ContributionThanksRpcClient;
import com.google.android.apps.gmm.shared.net.v2.rpc.ContributionThanksRpcImpl;
import com.google.android.apps.gmm.shared.net.v2.rpc.ThumbsVoteRpc;
import com.google.android.apps.gmm.shared.net.v2.rpc.ThumbsVoteRpcClient;
import com.google.android.apps.gmm.shared.net.v2.rpc.ThumbsVoteRpcImpl;
import com.google.android.apps.gmm.shared.preferences.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.android.libraries.time.Clock;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/** Provider implementation. */
final class ModuleProvider<T> implements Provider<T> {
  /**
   * Selects the binding get() returns. It is fixed at construction, and each ModuleProvider serves
   * exactly one binding.
   */
  private final int providerId;
  /**
   * Owner of the cached providers and scoped instances read and filled below. Every provider this
   * class creates is bound to this same component.
   */
  private final ActivityComponentImpl component;

  /** Creates the bindings with ids 300 to 399. */
  private final T getFrom300To399() {
    int id = providerId;
    Object result;
    switch (id) {
      case 300:
        result = component.provideBinding300();
        break;
      case 301:
        {
          // Dependencies are passed as Providers, not instances. PlacePresenter and EventLogger
          // are built only when the factory calls get(), not when the factory is created.
          ActivityComponentImpl activityComponent = component;
          Provider<PlacePresenter> placePresenterProvider = activityComponent.placePresenterProvider;
          // The provider is created on first use and stored on the component. Later bindings that
          // need PlacePresenter then share this one provider object. The id passed selects which
          // binding the new provider serves.
          if (placePresenterProvider == null) {
            placePresenterProvider = new ModuleProvider<>(activityComponent, 17);
            activityComponent.placePresenterProvider = placePresenterProvider;
          }
          ApplicationComponentImpl appComponent = activityComponent.appComponent;
          Provider<EventLogger> eventLoggerProvider = appComponent.eventLoggerProvider;
          if (eventLoggerProvider == null) {
            // Application-scoped dependencies come from the application component, which holds the
            // same lazy-create-and-store provider fields.
            eventLoggerProvider = new ApplicationModuleProvider<>(appComponent, 56);
            appComponent.eventLoggerProvider = eventLoggerProvider;
          }
          result = new PlaceAssistantFactory(placePresenterProvider, eventLoggerProvider);
          break;
        }
      case 302:
        {
          ActivityComponentImpl activityComponent = component;
          Provider<BaseFragmentActivity> baseFragmentActivityProvider =
              activityComponent.baseFragmentActivityProvider;
          if (baseFragmentActivityProvider == null) {
            baseFragmentActivityProvider = new ModuleProvider<>(activityComponent, 21);
            activityComponent.baseFragmentActivityProvider = baseFragmentActivityProvider;
          }
          Provider whyThisAdDependencyProvider = activityComponent.whyThisAdDependencyProvider();
          Provider<ActionPopupMenuFactory> actionPopupMenuFactoryProvider =
              activityComponent.actionPopupMenuFactoryProvider();
          result =
              new WhyThisAdDialogFactory(
                  baseFragmentActivityProvider,
                  whyThisAdDependencyProvider,
                  actionPopupMenuFactoryProvider);
          break;
        }
      case 303:
        result = new AdBlockingPopupMenuFactory();
        break;
      case 304:
        result = component.provideBinding304();
        break;
      case 305:
        result = component.provideBinding305();
        break;
      case 306:
        {
          ActivityComponentImpl activityComponent = component;
          // Read as is, without the null check and lazy creation the other provider fields go
          // through.
          Provider activityProvider = activityComponent.activityProvider;
          ApplicationComponentImpl appComponent = activityComponent.appComponent;
          Provider<Clock> clockProvider = appComponent.clockProvider;
          if (clockProvider == null) {
            clockProvider = new ApplicationModuleProvider<>(appComponent, 1);
            appComponent.clockProvider = clockProvider;
          }
          // All three appComponent reads return the same field of the same activity component. The
          // separate locals hold no distinct components.
          ApplicationComponentImpl appComponent2 = activityComponent.appComponent;
          Provider<TimeAgoFormatter> timeAgoFormatterProvider =
              appComponent2.timeAgoFormatterProvider;
          if (timeAgoFormatterProvider == null) {
            timeAgoFormatterProvider = new ApplicationModuleProvider<>(appComponent2, 334);
            appComponent2.timeAgoFormatterProvider = timeAgoFormatterProvider;
          }
          ApplicationComponentImpl appComponent3 = activityComponent.appComponent;
          Provider placeSheetDependencyProvider = appComponent3.placeSheetDependencyProvider;
          if (placeSheetDependencyProvider == null) {
            placeSheetDependencyProvider = new ApplicationModuleProvider<>(appComponent3, 86);
            appComponent3.placeSheetDependencyProvider = placeSheetDependencyProvider;
          }
          result =
              new PlaceSheetEntryFactory(
                  activityProvider,
                  clockProvider,
                  timeAgoFormatterProvider,
                  placeSheetDependencyProvider);
          break;
        }
      case 307:
        {
          ActivityComponentImpl activityComponent = component;
          Provider transitDependencyProvider =
              activityComponent.appComponent.transitDependencyProvider();
          Provider<AgencyInfoViewModelFactory> agencyInfoViewModelFactoryProvider =
              activityComponent.agencyInfoViewModelFactoryProvider();
          Provider<TransitLineFactory> transitLineFactoryProvider =
              activityComponent.transitLineFactoryProvider();
          Provider<TransitItemFactory> transitItemFactoryProvider =
              activityComponent.transitItemFactoryProvider();
          result =
              new StationCardFactory(
                  transitDependencyProvider,
                  agencyInfoViewModelFactoryProvider,
                  transitLineFactoryProvider,
                  transitItemFactoryProvider);
          break;
        }
      case 308:
        {
          Provider<AgencyInfoFactory> agencyInfoFactoryProvider =
              component.agencyInfoFactoryProvider();
          result = new AgencyInfoViewModelFactory(agencyInfoFactoryProvider);
          break;
        }
      case 309:
        {
          ApplicationComponentImpl appComponent = component.appComponent;
          Provider<PreferenceStore> preferenceStoreProvider = appComponent.preferenceStoreProvider;
          if (preferenceStoreProvider == null) {
            preferenceStoreProvider = new ApplicationModuleProvider<>(appComponent, 100);
            appComponent.preferenceStoreProvider = preferenceStoreProvider;
          }
          result = new AgencyInfoFactory(preferenceStoreProvider);
          break;
        }
      case 310:
        {
          ActivityComponentImpl activityComponent = component;
          ApplicationComponentImpl appComponent = activityComponent.appComponent;
          Provider<Application> applicationProvider = appComponent.applicationProvider;
          if (applicationProvider == null) {
            applicationProvider = new ApplicationModuleProvider<>(appComponent, 0);
            appComponent.applicationProvider = applicationProvider;
          }
          ApplicationComponentImpl appComponent2 = activityComponent.appComponent;
          Provider<ServerParameters> serverParametersProvider =
              appComponent2.serverParametersProvider;
          if (serverParametersProvider == null) {
            serverParametersProvider = new ApplicationModuleProvider<>(appComponent2, 72);
            appComponent2.serverParametersProvider = serverParametersProvider;
          }
          ApplicationComponentImpl appComponent3 = activityComponent.appComponent;
          Provider<Clock> clockProvider = appComponent3.clockProvider;
          if (clockProvider == null) {
            clockProvider = new ApplicationModuleProvider<>(appComponent3, 1);
            appComponent3.clockProvider = clockProvider;
          }
          Provider<DepartureViewParams> departureViewParamsProvider =
              activityComponent.departureViewParamsProvider();
          // Binding 311 is served by this same method. Handing TransitLineFactory a Provider means
          // no StationInfoFactory is built until it is asked for. Building StationInfoFactory in
          // turn pulls in the agency-info and station-picker bindings.
          Provider<StationInfoFactory> stationInfoFactoryProvider =
              activityComponent.stationInfoFactoryProvider;
          if (stationInfoFactoryProvider == null) {
            stationInfoFactoryProvider = new ModuleProvider<>(activityComponent, 311);
            activityComponent.stationInfoFactoryProvider = stationInfoFactoryProvider;
          }
          result =
              new TransitLineFactory(
                  applicationProvider,
                  serverParametersProvider,
                  clockProvider,
                  departureViewParamsProvider,
                  stationInfoFactoryProvider);
          break;
        }
      case 311:
        {
          ActivityComponentImpl activityComponent = component;
          Provider transitDependencyProvider =
              activityComponent.appComponent.transitDependencyProvider();
          Provider<AgencyInfoFactory> agencyInfoFactoryProvider =
              activityComponent.agencyInfoFactoryProvider();
          Provider<DirectionsStationPicker> directionsStationPickerProvider =
              activityComponent.directionsStationPickerProvider();
          ApplicationComponentImpl appComponent = activityComponent.appComponent;
          Provider<ServerParameters> serverParametersProvider =
              appComponent.serverParametersProvider;
          if (serverParametersProvider == null) {
            serverParametersProvider = new ApplicationModuleProvider<>(appComponent, 72);
            appComponent.serverParametersProvider = serverParametersProvider;
          }
          result =
              new StationInfoFactory(
                  transitDependencyProvider,
                  agencyInfoFactoryProvider,
                  directionsStationPickerProvider,
                  serverParametersProvider);
          break;
        }
      case 312:
        {
          ActivityComponentImpl activityComponent = component;
          Provider activityProvider = activityComponent.activityProvider;
          Provider transitDependencyProvider =
              activityComponent.appComponent.transitDependencyProvider();
          result = new DirectionsStationPicker(activityProvider, transitDependencyProvider);
          break;
        }
      case 313:
        {
          ActivityComponentImpl activityComponent = component;
          Provider transitDependencyProvider =
              activityComponent.appComponent.transitDependencyProvider();
          Provider<TransitLineFactory> transitLineFactoryProvider =
              activityComponent.transitLineFactoryProvider();
          result = new TransitItemFactory(transitDependencyProvider, transitLineFactoryProvider);
          break;
        }
      case 314:
        {
          ActivityComponentImpl activityComponent = component;
          // Created once and cached on the component.
          result = activityComponent.thumbsVoteRpc;
          // A null field means nothing has been built yet. The check and the store are not
          // synchronized. Two calls that overlap could each build an instance, and the last store
          // wins.
          if (result == null) {
            ApplicationComponentImpl appComponent = activityComponent.appComponent;
            Provider rpcDependencyProvider = appComponent.rpcDependencyProvider;
            if (rpcDependencyProvider == null) {
              rpcDependencyProvider = new ApplicationModuleProvider<>(appComponent, 6);
              appComponent.rpcDependencyProvider = rpcDependencyProvider;
            }
            // DoubleCheck.lazy defers the first get() on the rpc dependency until the client first
            // needs it. After that first get(), this Lazy always returns the same value, even if
            // the underlying provider would build new ones.
            Lazy lazyRpcDependency = DoubleCheck.lazy(rpcDependencyProvider);
            ExecutorProvider executorProvider =
                activityComponent.appComponent.sharedComponent.executorProvider();
            // A null executor provider breaks the non-null contract of the component method. The
            // check fails here, before any client is built, so the cached field stays null and a
            // later call tries again.
            if (executorProvider == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            ThumbsVoteRpcClient thumbsVoteRpcClient =
                new ThumbsVoteRpcClient(lazyRpcDependency, executorProvider);
            // The cache field is typed as the ThumbsVoteRpc interface. The cast makes sure the
            // cached object is always usable through that interface.
            ThumbsVoteRpc thumbsVoteRpc = (ThumbsVoteRpc) new ThumbsVoteRpcImpl(thumbsVoteRpcClient);
            result = thumbsVoteRpc;
            // Stored only after construction has fully succeeded. If any step above throws,
            // nothing is cached and the next request rebuilds from scratch.
            activityComponent.thumbsVoteRpc = thumbsVoteRpc;
          }
          break;
        }
      case 315:
        result = component.provideBinding315();
        break;
      case 316:
        {
          ActivityComponentImpl activityComponent = component;
          Provider activityProvider = activityComponent.activityProvider;
          Provider reviewCardDependencyProvider = activityComponent.reviewCardDependencyProvider();
          ApplicationComponentImpl appComponent = activityComponent.appComponent;
          Provider<AnalyticsLogger> analyticsLoggerProvider = appComponent.analyticsLoggerProvider;
          if (analyticsLoggerProvider == null) {
            analyticsLoggerProvider = new ApplicationModuleProvider<>(appComponent, 14);
            appComponent.analyticsLoggerProvider = analyticsLoggerProvider;
          }
          result =
              new ReviewCardFactory(
                  activityProvider, reviewCardDependencyProvider, analyticsLoggerProvider);
          break;
        }
      case 317:
        {
          ActivityComponentImpl activityComponent = component;
          // Created once and cached on the component.
          result = activityComponent.moduleApi;
          if (result == null) {
            ModuleEntry moduleEntry =
                new ModuleEntryComponent(activityComponent).module().provideEntry();
            // provideEntry() must not return null. A null fails here, and the cache stays empty.
            if (moduleEntry == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable @Provides method");
            }
            // If the entry is not a ModuleApi, this throws ClassCastException, and nothing is
            // cached.
            ModuleApi moduleApi = (ModuleApi) moduleEntry;
            result = moduleApi;
            activityComponent.moduleApi = moduleApi;
          }
          break;
        }
      case 318:
        {
          ActivityComponentImpl activityComponent = component;
          // Created once and cached on the component.
          result = activityComponent.contributionThanksRpc;
          if (result == null) {
            ApplicationComponentImpl appComponent = activityComponent.appComponent;
            // Same once-per-component pattern as 314. Both bindings share the application
            // component's rpc dependency provider, but each one wraps it in its own Lazy. The two
            // clients therefore fetch the dependency independently.
            Provider rpcDependencyProvider = appComponent.rpcDependencyProvider;
            if (rpcDependencyProvider == null) {
              rpcDependencyProvider = new ApplicationModuleProvider<>(appComponent, 6);
              appComponent.rpcDependencyProvider = rpcDependencyProvider;
            }
            Lazy lazyRpcDependency = DoubleCheck.lazy(rpcDependencyProvider);
            ExecutorProvider executorProvider =
                activityComponent.appComponent.sharedComponent.executorProvider();
            // Same fail-fast check as in 314. On failure the contribution-thanks cache stays null.
            if (executorProvider == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            ContributionThanksRpcClient contributionThanksRpcClient =
                new ContributionThanksRpcClient(lazyRpcDependency, executorProvider);
            ContributionThanksRpc contributionThanksRpc =
                (ContributionThanksRpc) new ContributionThanksRpcImpl(contributionThanksRpcClient);
            result = contributionThanksRpc;
            // Cached only after the whole chain above has been built without error.
            activityComponent.contributionThanksRpc = contributionThanksRpc;
          }
          break;
        }
      case 319:
        result = component.provideBinding319();
        break;
      case 320:
        // Each call returns a new factory that holds this component. Nothing from 320 to 399 is
        // cached.
        result = new SubcomponentFactory320(component);
        break;
      case 321:
        result = new SubcomponentFactory321(component);
        break;
      case 322:
        result = new SubcomponentFactory322(component);
        break;
      case 323:
        result = new SubcomponentFactory323(component);
        break;
      case 324:
        result = new SubcomponentFactory324(component);
        break;
      case 325:
        result = new SubcomponentFactory325(component);
        break;
      case 326:
        result = new SubcomponentFactory326(component);
        break;
      case 327:
        result = new SubcomponentFactory327(component);
        break;
      case 328:
        result = new SubcomponentFactory328(component);
        break;
      case 329:
        result = new SubcomponentFactory329(component);
        break;
      case 330:
        result = new SubcomponentFactory330(component);
        break;
      case 331:
        result = new SubcomponentFactory331(component);
        break;
      case 332:
        result = new SubcomponentFactory332(component);
        break;
      case 333:
        result = new SubcomponentFactory333(component);
        break;
      case 334:
        result = new SubcomponentFactory334(component);
        break;
      case 335:
        result = new SubcomponentFactory335(component);
        break;
      case 336:
        result = new SubcomponentFactory336(component);
        break;
      case 337:
        result = new SubcomponentFactory337(component);
        break;
      case 338:
        result = new SubcomponentFactory338(component);
        break;
      case 339:
        result = new SubcomponentFactory339(component);
        break;
      case 340:
        result = new SubcomponentFactory340(component);
        break;
      case 341:
        result = new SubcomponentFactory341(component);
        break;
      case 342:
        result = new SubcomponentFactory342(component);
        break;
      case 343:
        result = new SubcomponentFactory343(component);
        break;
      case 344:
        result = new SubcomponentFactory344(component);
        break;
      case 345:
        result = new SubcomponentFactory345(component);
        break;
      case 346:
        result = new SubcomponentFactory346(component);
        break;
      case 347:
        result = new SubcomponentFactory347(component);
        break;
      case 348:
        result = new SubcomponentFactory348(component);
        break;
      case 349:
        result = new SubcomponentFactory349(component);
        break;
      case 350:
        result = new SubcomponentFactory350(component);
        break;
      case 351:
        result = new SubcomponentFactory351(component);
        break;
      case 352:
        result = new SubcomponentFactory352(component);
        break;
      case 353:
        result = new SubcomponentFactory353(component);
        break;
      case 354:
        result = new SubcomponentFactory354(component);
        break;
      case 355:
        result = new SubcomponentFactory355(component);
        break;
      case 356:
        result = new SubcomponentFactory356(component);
        break;
      case 357:
        result = new SubcomponentFactory357(component);
        break;
      case 358:
        result = new SubcomponentFactory358(component);
        break;
      case 359:
        result = new SubcomponentFactory359(component);
        break;
      case 360:
        result = new SubcomponentFactory360(component);
        break;
      case 361:
        result = new SubcomponentFactory361(component);
        break;
      case 362:
        result = new SubcomponentFactory362(component);
        break;
      case 363:
        result = new SubcomponentFactory363(component);
        break;
      case 364:
        result = new SubcomponentFactory364(component);
        break;
      case 365:
        result = new SubcomponentFactory365(component);
        break;
      case 366:
        result = new SubcomponentFactory366(component);
        break;
      case 367:
        result = new SubcomponentFactory367(component);
        break;
      case 368:
        result = new SubcomponentFactory368(component);
        break;
      case 369:
        result = new SubcomponentFactory369(component);
        break;
      case 370:
        result = new SubcomponentFactory370(component);
        break;
      case 371:
        result = new SubcomponentFactory371(component);
        break;
      case 372:
        result = new SubcomponentFactory372(component);
        break;
      case 373:
        result = new SubcomponentFactory373(component);
        break;
      case 374:
        result = new SubcomponentFactory374(component);
        break;
      case 375:
        result = new SubcomponentFactory375(component);
        break;
      case 376:
        result = new SubcomponentFactory376(component);
        break;
      case 377:
        result = new SubcomponentFactory377(component);
        break;
      case 378:
        result = new SubcomponentFactory378(component);
        break;
      case 379:
        result = new SubcomponentFactory379(component);
        break;
      case 380:
        result = new SubcomponentFactory380(component);
        break;
      case 381:
        result = new SubcomponentFactory381(component);
        break;
      case 382:
        result = new SubcomponentFactory382(component);
        break;
      case 383:
        result = new SubcomponentFactory383(component);
        break;
      case 384:
        result = new SubcomponentFactory384(component);
        break;
      case 385:
        result = new SubcomponentFactory385(component);
        break;
      case 386:
        result = new SubcomponentFactory386(component);
        break;
      case 387:
        result = new SubcomponentFactory387(component);
        break;
      case 388:
        result = new SubcomponentFactory388(component);
        break;
      case 389:
        result = new SubcomponentFactory389(component);
        break;
      case 390:
        result = new SubcomponentFactory390(component);
        break;
      case 391:
        result = new SubcomponentFactory391(component);
        break;
      case 392:
        result = new SubcomponentFactory392(component);
        break;
      case 393:
        result = new SubcomponentFactory393(component);
        break;
      case 394:
        result = new SubcomponentFactory394(component);
        break;
      case 395:
        result = new SubcomponentFactory395(component);
        break;
      case 396:
        result = new SubcomponentFactory396(component);
        break;
      case 397:
        result = new SubcomponentFactory397(component);
        break;
      case 398:
        result = new SubcomponentFactory398(component);
        break;
      case 399:
        result = new SubcomponentFactory399(component);
        break;
      default:
        // Reached only when a provider with an id outside 300 to 399 is routed here. The id is
        // carried in the error so the stray binding can be found.
        throw new AssertionError(id);
    }
    // Unchecked cast. The id alone decides the runtime type, so a wrong id-to-type pairing fails
    // at the caller, not here.
    return (T) result;
  }
}
