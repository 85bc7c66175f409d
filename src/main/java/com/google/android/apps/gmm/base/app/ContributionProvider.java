/*
 * Supplies each object bound in a contributions scope on demand, picking what to build from the
 * integer index fixed when the provider is created. a() switches on that index and, in most cases,
 * constructs a fresh factory or dependency holder whose constructor receives Provider objects
 * rather than built values, so nested bindings are built only when a consumer later asks for them.
 * Those providers come from fields on the ContributionScope, on its ActivityComponent and on that
 * component's AppComponent; each field is filled on first use and reused afterwards, so every
 * ContributionProvider on the same scope shares them. Indices 15 and 17 also keep the built object
 * in a ContributionScope field and return that same instance on later calls.
 */
package com.google.android.apps.gmm.base.app;

import android.content.res.Resources;

import com.google.android.apps.gmm.badges.detail.BadgeViewFactory;
import com.google.android.apps.gmm.badges.detail.BadgesSectionModelFactory;
import com.google.android.apps.gmm.base.support.ActionPopupMenuFactory;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.permission.ApplicationPermissionChecker;
import com.google.android.apps.gmm.place.placeqa.api.QuestionRequester;
import com.google.android.apps.gmm.place.riddler.a.RiddlerController;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.placeqa.PlaceQaContributionRpc;
import com.google.android.apps.gmm.shared.net.v2.placeqa.PlaceQaContributionRpcFactory;
import com.google.android.apps.gmm.shared.net.v2.placeqa.PlaceQaContributionRpcImpl;
import com.google.android.apps.gmm.shared.net.v2.placeqa.PlaceQaFeedbackRpc;
import com.google.android.apps.gmm.shared.net.v2.placeqa.QuestionWriteRequestFactory;
import com.google.android.apps.gmm.shared.net.v2.placeqa.QuestionWriteRpcStub;
import com.google.android.apps.gmm.shared.net.v2.placeqa.QuestionWriteRpcStubFactory;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.ugc.common.factory.LocalGuideOptInViewModelFactory;
import com.google.android.apps.gmm.ugc.contributions.BannerFactory;
import com.google.android.apps.gmm.ugc.contributions.ContributionsCardFactory;
import com.google.android.apps.gmm.ugc.contributions.ContributionsDependencies;
import com.google.android.apps.gmm.ugc.contributions.ContributionsEventsFactory;
import com.google.android.apps.gmm.ugc.contributions.ContributionsEventsModerationDataSourceFactory;
import com.google.android.apps.gmm.ugc.contributions.ContributionsFactory3;
import com.google.android.apps.gmm.ugc.contributions.ContributionsHelper;
import com.google.android.apps.gmm.ugc.contributions.PhotoEntryPointDependencies;
import com.google.android.apps.gmm.ugc.contributions.QaCardViewModelFactory;
import com.google.android.apps.gmm.ugc.contributions.TaskDependencies;
import com.google.android.apps.gmm.ugc.contributions.TasksCardDependencies;
import com.google.android.apps.gmm.ugc.contributions.edits.EditBannerCardFactory;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionsParams;
import com.google.android.apps.gmm.ugc.contributions.placeqa.ContributionsDataSourceFactory;
import com.google.android.apps.gmm.ugc.contributions.placeqa.PlaceQaDependencies;
import com.google.android.apps.gmm.ugc.contributions.placeqa.PlaceQaPresenterFactory;
import com.google.android.apps.gmm.ugc.contributions.sort.FourOptionSortFactory;
import com.google.android.apps.gmm.ugc.contributions.sort.TwoOptionSortFactory;
import com.google.android.apps.gmm.ugc.events.editor.EventsEntryPointFactory;
import com.google.android.apps.gmm.ugc.events.network.EventsNetworkParams;
import com.google.android.apps.gmm.ugc.photo.api.PhotoModel;
import com.google.android.apps.gmm.ugc.tasks.api2.TaskRequestSink;
import com.google.android.apps.gmm.util.help.HelpContext;
import f.provide.Provider;

import java.util.concurrent.Executor;

/**
 * One class serves every binding of the scope, and the generic type T is set only by whoever
 * creates the instance. Because a() casts its result to T without a check, pairing an index with
 * the wrong T raises no error here. Under erasure, a ClassCastException appears only where the
 * caller uses the result as the type it expected.
 */
final class ContributionProvider<T> implements Provider<T>, f.b.b_2<T> {

  /**
   * Scope whose provider and instance fields a() reads and fills. Several ContributionProvider
   * instances built on one scope therefore see one shared set of cached providers and memoized
   * objects.
   */
  private final ContributionScope component;

  /**
   * Selects the binding, from 0 to 23. The constructor does not check it, so an unknown value
   * fails only when a() runs and reaches the default branch.
   */
  private final int index;

  /**
   * Stores both arguments as given and builds nothing; all construction happens in a().
   */
  ContributionProvider(ContributionScope component, int index) {
    this.component = component;
    this.index = index;
  }

  /**
   * Builds the object for index on every call. Apart from indices 15 and 17, two calls return two
   * distinct objects, each wired to the same cached providers. Every branch either assigns t and
   * breaks or throws, so t is always set when the method reaches its return.
   */
  @Override
  public final T a() {
    T t;
    // Each index selects one binding of the contributions scope.
    switch(index) {
      // Assembles ContributionsDependencies from 21 providers. a() itself asks none of them for a
      // value, so running this case creates provider objects but builds no factory. Through the
      // scope fields it reaches indices 1, 4, 5, 7 and 8; index 1 in turn reaches 2 and 3, and
      // index 5 reaches 6.
      case 0: {
        // Each `field == null ? field = new ... : field` expression creates the provider on first
        // use, stores it on the owning component and hands back the stored one on every later
        // call. The index used at creation is what all later readers get. For example,
        // serverParametersProvider is created with 72 in cases 0, 1, 4, 9 and 23, and whichever of
        // those runs first sets the field. Any such index must therefore stay identical at every
        // site, or the result would depend on which case ran first.
        Provider contributionsFactoryProvider = component.contributionsFactoryProvider == null ? component.contributionsFactoryProvider = new ContributionProvider<>(component, 1) : component.contributionsFactoryProvider;
        Provider photoEntryPointProvider = component.photoEntryPointDependenciesProvider == null ? component.photoEntryPointDependenciesProvider = new ContributionProvider<>(component, 4) : component.photoEntryPointDependenciesProvider;
        Provider taskDependenciesProvider = component.taskDependenciesProvider == null ? component.taskDependenciesProvider = new ContributionProvider<>(component, 5) : component.taskDependenciesProvider;
        Provider bannerFactoryProvider = component.bannerFactoryProvider == null ? component.bannerFactoryProvider = new ContributionProvider<>(component, 7) : component.bannerFactoryProvider;
        // component.appComponent is typed ActivityComponent, and its own appComponent field is the
        // AppComponent. Bindings are thus read from three levels: this scope, the activity
        // component and the app component.
        ActivityComponent activityComponent = component.appComponent;
        AppComponent appComponent = activityComponent.appComponent;
        // Providers obtained through component getters, like this one, are requested each time the
        // case runs instead of being cached in a field here. Whether the getter caches is up to
        // ActivityComponent.
        Provider<RiddlerController> riddlerControllerProvider = activityComponent.getRiddlerController();
        Provider locationReportingProvider = appComponent.locationReportingProvider == null ? appComponent.locationReportingProvider = new ScopedProvider<>(appComponent, 19) : appComponent.locationReportingProvider;
        Provider settingsProvider = activityComponent.settingsProvider == null ? activityComponent.settingsProvider = new ModuleProvider<>(activityComponent, 51) : activityComponent.settingsProvider;
        Provider loginProvider = appComponent.loginProvider == null ? appComponent.loginProvider = new ScopedProvider<>(appComponent, 9) : appComponent.loginProvider;
        Provider ugcEventsProvider = activityComponent.getUgcEventsProvider();
        Provider ugcProvider = activityComponent.ugcProvider == null ? activityComponent.ugcProvider = new ModuleProvider<>(activityComponent, 806) : activityComponent.ugcProvider;
        Provider<Resources> resourcesProvider = appComponent.getResources();
        Provider eventBusProvider = appComponent.eventBusProvider == null ? appComponent.eventBusProvider = new ScopedProvider<>(appComponent, 2) : appComponent.eventBusProvider;
        Provider executorsProvider = appComponent.executorsProvider == null ? appComponent.executorsProvider = new ScopedProvider<>(appComponent, 5) : appComponent.executorsProvider;
        Provider preferenceStoreProvider = appComponent.preferenceStoreProvider == null ? appComponent.preferenceStoreProvider = new ScopedProvider<>(appComponent, 7) : appComponent.preferenceStoreProvider;
        // Index 8 hands construction to component.createContributionsHelper() and is held in
        // contributionsHelperFactoryProvider. That is a different field and index from
        // contributionsHelperProvider (index 3), which case 1 uses, so the two paths do not share
        // a provider.
        Provider helperFactoryProvider = component.contributionsHelperFactoryProvider == null ? component.contributionsHelperFactoryProvider = new ContributionProvider<>(component, 8) : component.contributionsHelperFactoryProvider;
        Provider serverParametersProvider = appComponent.serverParametersProvider == null ? appComponent.serverParametersProvider = new ScopedProvider<>(appComponent, 72) : appComponent.serverParametersProvider;
        Provider imageLoaderProvider = appComponent.imageLoaderProvider == null ? appComponent.imageLoaderProvider = new ScopedProvider<>(appComponent, 271) : appComponent.imageLoaderProvider;
        Provider analyticsProvider = appComponent.analyticsProvider == null ? appComponent.analyticsProvider = new ScopedProvider<>(appComponent, 14) : appComponent.analyticsProvider;
        Provider eventsNetworkParamsProvider = appComponent.eventsNetworkParamsProvider == null ? appComponent.eventsNetworkParamsProvider = new ScopedProvider<>(appComponent, 363) : appComponent.eventsNetworkParamsProvider;
        Provider fragmentProvider = activityComponent.fragmentProvider == null ? activityComponent.fragmentProvider = new ModuleProvider<>(activityComponent, 21) : activityComponent.fragmentProvider;
        Provider contributionControllerProvider = activityComponent.contributionControllerProvider == null ? activityComponent.contributionControllerProvider = new ModuleProvider<>(activityComponent, 49) : activityComponent.contributionControllerProvider;
        // The arguments are positional and must follow the ContributionsDependencies constructor
        // order. Most locals are raw Provider, so the compiler cannot catch two entries that have
        // been swapped.
        t = (T) new ContributionsDependencies(contributionsFactoryProvider, photoEntryPointProvider, taskDependenciesProvider, bannerFactoryProvider, riddlerControllerProvider, locationReportingProvider, settingsProvider, loginProvider, ugcEventsProvider, ugcProvider, resourcesProvider, eventBusProvider, executorsProvider, preferenceStoreProvider, helperFactoryProvider, serverParametersProvider, imageLoaderProvider, analyticsProvider, eventsNetworkParamsProvider, fragmentProvider, contributionControllerProvider);
        break;
      }
      // Builds ContributionsFactory3 from 24 providers. activityProvider is read straight from the
      // ActivityComponent field with no creation fallback, so whatever that field holds at this
      // moment, null included, is what the factory receives.
      case 1: {
        ActivityComponent activityComponent = component.appComponent;
        Provider activityProvider = activityComponent.activityProvider;
        AppComponent appComponent = activityComponent.appComponent;
        Provider loginProvider = appComponent.loginProvider == null ? appComponent.loginProvider = new ScopedProvider<>(appComponent, 9) : appComponent.loginProvider;
        Provider executorsProvider = appComponent.executorsProvider == null ? appComponent.executorsProvider = new ScopedProvider<>(appComponent, 5) : appComponent.executorsProvider;
        Provider placeProvider = activityComponent.placeProvider == null ? activityComponent.placeProvider = new ModuleProvider<>(activityComponent, 17) : activityComponent.placeProvider;
        Provider mapsActivityProvider = activityComponent.mapsActivityProvider == null ? activityComponent.mapsActivityProvider = new ModuleProvider<>(activityComponent, 52) : activityComponent.mapsActivityProvider;
        Provider photoCacheProvider = activityComponent.photoCacheProvider == null ? activityComponent.photoCacheProvider = new ModuleProvider<>(activityComponent, 55) : activityComponent.photoCacheProvider;
        Provider reviewProvider = activityComponent.reviewProvider == null ? activityComponent.reviewProvider = new ModuleProvider<>(activityComponent, 42) : activityComponent.reviewProvider;
        Provider placeCards = appComponent.getPlaceCardsProvider();
        // The result of getPlaceCardsProvider() is checked before it is wrapped in
        // dagger.internal.g_2. A null from the app component stops this case with a
        // NullPointerException before ContributionsFactory3 is built.
        if (placeCards == null) {
          throw new NullPointerException();
        }
        dagger.internal.g_2 placeCardsProvider = new dagger.internal.g_2<>(placeCards);
        Provider timelineStateProvider = appComponent.timelineStateProvider == null ? appComponent.timelineStateProvider = new ScopedProvider<>(appComponent, 357) : appComponent.timelineStateProvider;
        Provider<Resources> resourcesProvider = appComponent.getResources();
        Provider contributionsSupportProvider = activityComponent.contributionsSupportProvider == null ? activityComponent.contributionsSupportProvider = new ModuleProvider<>(activityComponent, 804) : activityComponent.contributionsSupportProvider;
        Provider preferenceStoreProvider = appComponent.preferenceStoreProvider == null ? appComponent.preferenceStoreProvider = new ScopedProvider<>(appComponent, 7) : appComponent.preferenceStoreProvider;
        Provider activityPreferencesProvider = activityComponent.getActivityPreferencesProvider();
        Provider timelineActionListenerProvider = appComponent.timelineActionListenerProvider == null ? appComponent.timelineActionListenerProvider = new ScopedProvider<>(appComponent, 90) : appComponent.timelineActionListenerProvider;
        Provider timeAgoFormatterProvider = appComponent.timeAgoFormatterProvider == null ? appComponent.timeAgoFormatterProvider = new ScopedProvider<>(appComponent, 334) : appComponent.timeAgoFormatterProvider;
        Provider eventLoggerProvider = appComponent.eventLoggerProvider == null ? appComponent.eventLoggerProvider = new ScopedProvider<>(appComponent, 56) : appComponent.eventLoggerProvider;
        Provider serverParametersProvider = appComponent.serverParametersProvider == null ? appComponent.serverParametersProvider = new ScopedProvider<>(appComponent, 72) : appComponent.serverParametersProvider;
        Provider viewFactoryProvider = activityComponent.viewFactoryProvider == null ? activityComponent.viewFactoryProvider = new ModuleProvider<>(activityComponent, 22) : activityComponent.viewFactoryProvider;
        Provider contributionsListenerProvider = activityComponent.contributionsListenerProvider == null ? activityComponent.contributionsListenerProvider = new ModuleProvider<>(activityComponent, 805) : activityComponent.contributionsListenerProvider;
        Provider notificationProvider = appComponent.notificationProvider == null ? appComponent.notificationProvider = new ScopedProvider<>(appComponent, 17) : appComponent.notificationProvider;
        Provider notificationChannelProvider = appComponent.getNotificationChannelProvider();
        // Indices 2 and 3 are created in this switch from here, through
        // contributionsParamsProvider and contributionsHelperProvider. Changing these two indices
        // changes what ContributionsFactory3 receives.
        Provider contributionsParamsProvider = component.contributionsParamsProvider == null ? component.contributionsParamsProvider = new ContributionProvider<>(component, 2) : component.contributionsParamsProvider;
        Provider photoHelperProvider = appComponent.getPhotoHelperProvider();
        Provider contributionsHelperProvider = component.contributionsHelperProvider == null ? component.contributionsHelperProvider = new ContributionProvider<>(component, 3) : component.contributionsHelperProvider;
        t = (T) new ContributionsFactory3(activityProvider, loginProvider, executorsProvider, placeProvider, mapsActivityProvider, photoCacheProvider, reviewProvider, placeCardsProvider, timelineStateProvider, resourcesProvider, contributionsSupportProvider, preferenceStoreProvider, activityPreferencesProvider, timelineActionListenerProvider, timeAgoFormatterProvider, eventLoggerProvider, serverParametersProvider, viewFactoryProvider, contributionsListenerProvider, notificationProvider, notificationChannelProvider, contributionsParamsProvider, photoHelperProvider, contributionsHelperProvider);
        break;
      }
      // ServerParameters is fetched from the parent component on every call, so each
      // ContributionsParams holds whatever instance the parent returns at that moment. A null from
      // getServerParameters() ends the call with the NullPointerException below.
      case 2: {
        ServerParameters serverParameters = component.appComponent.appComponent.parentComponent.getServerParameters();
        if (serverParameters == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        t = (T) new ContributionsParams(serverParameters);
        break;
      }
      // Null-checks the resources provider, wraps it and builds a new ContributionsHelper from it.
      // Nothing is stored, so every call through index 3 yields a separate helper.
      case 3: {
        Provider<Resources> resources = component.appComponent.appComponent.getResources();
        if (resources == null) {
          throw new NullPointerException();
        }
        dagger.internal.g_2 resourcesProvider = new dagger.internal.g_2<>(resources);
        t = (T) new ContributionsHelper(resourcesProvider);
        break;
      }
      // Combines ActivityComponent sources (the activity and the photo model) with AppComponent
      // sources. component.appComponent.appComponent is the same AppComponent that other cases
      // reach through activityComponent.appComponent.
      case 4: {
        ActivityComponent activityComponent = component.appComponent;
        Provider activityProvider = activityComponent.activityProvider;
        Provider<PhotoModel> photoModelProvider = activityComponent.getPhotoModelProvider();
        AppComponent appComponent = component.appComponent.appComponent;
        Provider<Resources> resourcesProvider = appComponent.getResources();
        Provider serverParametersProvider = appComponent.serverParametersProvider == null ? appComponent.serverParametersProvider = new ScopedProvider<>(appComponent, 72) : appComponent.serverParametersProvider;
        Provider todoPhotoIntentFactoryProvider = appComponent.todoPhotoIntentFactoryProvider == null ? appComponent.todoPhotoIntentFactoryProvider = new ScopedProvider<>(appComponent, 424) : appComponent.todoPhotoIntentFactoryProvider;
        t = (T) new PhotoEntryPointDependencies(activityProvider, photoModelProvider, resourcesProvider, serverParametersProvider, todoPhotoIntentFactoryProvider);
        break;
      }
      // TaskDependencies receives the index 6 provider rather than a built TasksCardDependencies.
      // A TasksCardDependencies is therefore created only when that provider's a() is called, not
      // when TaskDependencies is built.
      case 5: {
        Provider<TasksCardDependencies> tasksCardDependenciesProvider = component.tasksCardDependenciesProvider == null ? component.tasksCardDependenciesProvider = new ContributionProvider<>(component, 6) : component.tasksCardDependenciesProvider;
        Provider activityProvider = component.appComponent.activityProvider;
        t = (T) new TaskDependencies(tasksCardDependenciesProvider, activityProvider);
        break;
      }
      // The task request sink provider is passed to TasksCardDependencies exactly as the
      // ActivityComponent getter returns it, without the null check and wrapping used for some
      // getters in cases 1, 3 and 9.
      case 6: {
        Provider<TaskRequestSink> taskRequestSinkProvider = component.appComponent.getTaskRequestSinkProvider();
        t = (T) new TasksCardDependencies(taskRequestSinkProvider);
        break;
      }
      // BannerFactory is reachable from three parents, indices 0, 9 and 13, through the shared
      // bannerFactoryProvider field. This case stores nothing, so each a() call on that one
      // provider still yields a new BannerFactory.
      case 7: {
        AppComponent appComponent = component.appComponent.appComponent;
        // resourceCacheProvider is created with 54 here and in cases 10 and 20. Whichever of the
        // three runs first fixes the provider that the other two receive.
        Provider<ResourceStore> resourceCacheProvider = appComponent.resourceCacheProvider == null ? appComponent.resourceCacheProvider = new ScopedProvider<>(appComponent, 54) : appComponent.resourceCacheProvider;
        Provider activityProvider = component.appComponent.activityProvider;
        t = (T) new BannerFactory(resourceCacheProvider, activityProvider);
        break;
      }
      // Construction is left entirely to ContributionScope.createContributionsHelper(); its return
      // value is cast to T without a check.
      case 8:
        t = (T) component.createContributionsHelper();
        break;
      // Builds ContributionsCardFactory. Its edit banner, sort and banner parts come from indices
      // 10, 11, 12 and 7, all through cached scope fields, so repeated calls share those four
      // providers.
      case 9: {
        ActivityComponent activityComponent = component.appComponent;
        AppComponent appComponent = activityComponent.appComponent;
        Provider preferenceStoreProvider = appComponent.preferenceStoreProvider == null ? appComponent.preferenceStoreProvider = new ScopedProvider<>(appComponent, 7) : appComponent.preferenceStoreProvider;
        Provider contributionControllerProvider = activityComponent.contributionControllerProvider == null ? activityComponent.contributionControllerProvider = new ModuleProvider<>(activityComponent, 49) : activityComponent.contributionControllerProvider;
        Provider login = appComponent.loginProvider == null ? appComponent.loginProvider = new ScopedProvider<>(appComponent, 9) : appComponent.loginProvider;
        if (login == null) {
          throw new NullPointerException();
        }
        dagger.internal.g_2 loginProvider = new dagger.internal.g_2<>(login);
        Provider editBannerCardFactoryProvider = component.editBannerCardFactoryProvider == null ? component.editBannerCardFactoryProvider = new ContributionProvider<>(component, 10) : component.editBannerCardFactoryProvider;
        Provider fourOptionSortFactoryProvider = component.fourOptionSortFactoryProvider == null ? component.fourOptionSortFactoryProvider = new ContributionProvider<>(component, 11) : component.fourOptionSortFactoryProvider;
        Provider twoOptionSortFactoryProvider = component.twoOptionSortFactoryProvider == null ? component.twoOptionSortFactoryProvider = new ContributionProvider<>(component, 12) : component.twoOptionSortFactoryProvider;
        Provider bannerFactoryProvider = component.bannerFactoryProvider == null ? component.bannerFactoryProvider = new ContributionProvider<>(component, 7) : component.bannerFactoryProvider;
        // The UGC events provider is fetched from the getter on each call and checked before being
        // wrapped. A null aborts this binding with a NullPointerException before
        // ContributionsCardFactory is built.
        Provider ugcEvents = activityComponent.getUgcEventsProvider();
        if (ugcEvents == null) {
          throw new NullPointerException();
        }
        dagger.internal.g_2 ugcEventsProvider = new dagger.internal.g_2<>(ugcEvents);
        Provider serverParametersProvider = appComponent.serverParametersProvider == null ? appComponent.serverParametersProvider = new ScopedProvider<>(appComponent, 72) : appComponent.serverParametersProvider;
        Provider eventsNetworkParamsProvider = appComponent.eventsNetworkParamsProvider == null ? appComponent.eventsNetworkParamsProvider = new ScopedProvider<>(appComponent, 363) : appComponent.eventsNetworkParamsProvider;
        Provider fragmentProvider = activityComponent.fragmentProvider == null ? activityComponent.fragmentProvider = new ModuleProvider<>(activityComponent, 21) : activityComponent.fragmentProvider;
        // The events entry point provider is passed on exactly as the getter returns it, unwrapped
        // and without a null check.
        Provider<EventsEntryPointFactory> eventsEntryPointProvider = activityComponent.getEventsEntryPointProvider();
        t = (T) new ContributionsCardFactory(preferenceStoreProvider, contributionControllerProvider, loginProvider, editBannerCardFactoryProvider, fourOptionSortFactoryProvider, twoOptionSortFactoryProvider, bannerFactoryProvider, ugcEventsProvider, serverParametersProvider, eventsNetworkParamsProvider, fragmentProvider, eventsEntryPointProvider);
        break;
      }
      // EditBannerCardFactory shares the app-level resource cache provider with cases 7 and 20.
      // Its help context comes from an ActivityComponent getter that is called each time this case
      // runs.
      case 10: {
        AppComponent appComponent = component.appComponent.appComponent;
        Provider<ResourceStore> resourceCacheProvider = appComponent.resourceCacheProvider == null ? appComponent.resourceCacheProvider = new ScopedProvider<>(appComponent, 54) : appComponent.resourceCacheProvider;
        ActivityComponent activityComponent = component.appComponent;
        Provider activityProvider = activityComponent.activityProvider;
        Provider<HelpContext> helpContextProvider = activityComponent.getHelpContext();
        t = (T) new EditBannerCardFactory(resourceCacheProvider, activityProvider, helpContextProvider);
        break;
      }
      // Cases 11 and 12 take identical inputs: the activity provider and the
      // ActionPopupMenuFactory provider from getSupportProvider(). They differ only in the class
      // built, which here is FourOptionSortFactory.
      case 11: {
        ActivityComponent activityComponent = component.appComponent;
        Provider activityProvider = activityComponent.activityProvider;
        Provider<ActionPopupMenuFactory> actionPopupMenuFactoryProvider = activityComponent.getSupportProvider();
        t = (T) new FourOptionSortFactory(activityProvider, actionPopupMenuFactoryProvider);
        break;
      }
      // Reached from case 9 through twoOptionSortFactoryProvider, with the same inputs as case 11
      // but building TwoOptionSortFactory.
      case 12: {
        ActivityComponent activityComponent = component.appComponent;
        Provider activityProvider = activityComponent.activityProvider;
        Provider<ActionPopupMenuFactory> actionPopupMenuFactoryProvider = activityComponent.getSupportProvider();
        t = (T) new TwoOptionSortFactory(activityProvider, actionPopupMenuFactoryProvider);
        break;
      }
      // QaCardViewModelFactory reaches the question-and-answer chain through index 14. Index 14
      // depends on 15 (the RPC) and 16 (the presenter factory), and 16 depends in turn on 17 and
      // 18. Only provider entries are created here; none of those objects is built by this case.
      case 13: {
        ActivityComponent activityComponent = component.appComponent;
        Provider fragmentProvider = activityComponent.fragmentProvider == null ? activityComponent.fragmentProvider = new ModuleProvider<>(activityComponent, 21) : activityComponent.fragmentProvider;
        Provider contributionControllerProvider = activityComponent.contributionControllerProvider == null ? activityComponent.contributionControllerProvider = new ModuleProvider<>(activityComponent, 49) : activityComponent.contributionControllerProvider;
        Provider viewFactoryProvider = activityComponent.viewFactoryProvider == null ? activityComponent.viewFactoryProvider = new ModuleProvider<>(activityComponent, 22) : activityComponent.viewFactoryProvider;
        AppComponent appComponent = activityComponent.appComponent;
        Provider eventLoggerProvider = appComponent.eventLoggerProvider == null ? appComponent.eventLoggerProvider = new ScopedProvider<>(appComponent, 56) : appComponent.eventLoggerProvider;
        Provider dataSourceFactoryProvider = component.dataSourceFactoryProvider == null ? component.dataSourceFactoryProvider = new ContributionProvider<>(component, 14) : component.dataSourceFactoryProvider;
        Provider bannerFactoryProvider = component.bannerFactoryProvider == null ? component.bannerFactoryProvider = new ContributionProvider<>(component, 7) : component.bannerFactoryProvider;
        t = (T) new QaCardViewModelFactory(fragmentProvider, contributionControllerProvider, viewFactoryProvider, eventLoggerProvider, dataSourceFactoryProvider, bannerFactoryProvider);
        break;
      }
      // The RPC and presenter factory providers are cached in scope fields. The background
      // executor provider comes from an AppComponent getter that is called again each time this
      // case runs.
      case 14: {
        Provider placeQaContributionRpcProvider = component.placeQaContributionRpcProvider == null ? component.placeQaContributionRpcProvider = new ContributionProvider<>(component, 15) : component.placeQaContributionRpcProvider;
        Provider<Executor> executorProvider = component.appComponent.appComponent.getBackgroundExecutorProvider();
        Provider<PlaceQaPresenterFactory> presenterFactoryProvider = component.presenterFactoryProvider == null ? component.presenterFactoryProvider = new ContributionProvider<>(component, 16) : component.presenterFactoryProvider;
        t = (T) new ContributionsDataSourceFactory(placeQaContributionRpcProvider, executorProvider, presenterFactoryProvider);
        break;
      }
      // Memoized: the first call finds component.placeQaContributionRpc null, builds a
      // PlaceQaContributionRpcFactory and a PlaceQaContributionRpcImpl, and stores the latter.
      // Every later call, from any ContributionProvider with index 15 on this scope, skips the
      // branch and returns that same instance.
      case 15: {
        t = (T) component.placeQaContributionRpc;
        if (t == null) {
          AppComponent appComponent = component.appComponent.appComponent;
          Provider netRequestProvider = appComponent.netRequestProvider == null ? appComponent.netRequestProvider = new ScopedProvider<>(appComponent, 6) : appComponent.netRequestProvider;
          // netRequestProvider is filled first, so the wrapped value refers to the same cached
          // provider, created with 6, that case 17 also uses.
          dagger.b_2 netRequestLazy = dagger.internal.a_2.a(netRequestProvider);
          // The executor provider is a plain instance from the parent component and is read only
          // while the RPC is being built. Once the RPC is stored, later calls do not fetch it
          // again.
          ExecutorProvider executorProvider = component.appComponent.appComponent.parentComponent.getExecutorProvider();
          if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          PlaceQaContributionRpcFactory rpcFactory = new PlaceQaContributionRpcFactory(netRequestLazy, executorProvider);
          PlaceQaContributionRpc rpc = new PlaceQaContributionRpcImpl(rpcFactory);
          t = (T) rpc;
          // The field is written only after every step above has succeeded. If the executor null
          // check throws, the field stays null and the next call starts the whole build again.
          component.placeQaContributionRpc = rpc;
        }
        break;
      }
      // PlaceQaPresenterFactory takes 11 providers, including the index 17 provider (in
      // questionWriteProvider) and the index 18 provider. The 17 given to ModuleProvider for
      // placeProvider goes to that class, not to this one, so it selects nothing in this switch.
      case 16: {
        ActivityComponent activityComponent = component.appComponent;
        Provider fragmentProvider = activityComponent.fragmentProvider == null ? activityComponent.fragmentProvider = new ModuleProvider<>(activityComponent, 21) : activityComponent.fragmentProvider;
        AppComponent appComponent = activityComponent.appComponent;
        Provider<Resources> resourcesProvider = appComponent.getResources();
        Provider placeProvider = activityComponent.placeProvider == null ? activityComponent.placeProvider = new ModuleProvider<>(activityComponent, 17) : activityComponent.placeProvider;
        // Shares timelineStateProvider, created with 357, and placeProvider with case 1, so both
        // factories draw on one provider each.
        Provider timelineStateProvider = appComponent.timelineStateProvider == null ? appComponent.timelineStateProvider = new ScopedProvider<>(appComponent, 357) : appComponent.timelineStateProvider;
        Provider<PlaceQaFeedbackRpc> placeQaFeedbackProvider = activityComponent.getPlaceQaFeedbackProvider();
        Provider questionWriteProvider = component.questionWriteProvider == null ? component.questionWriteProvider = new ContributionProvider<>(component, 17) : component.questionWriteProvider;
        Provider viewFactoryProvider = activityComponent.viewFactoryProvider == null ? activityComponent.viewFactoryProvider = new ModuleProvider<>(activityComponent, 22) : activityComponent.viewFactoryProvider;
        Provider eventLoggerProvider = appComponent.eventLoggerProvider == null ? appComponent.eventLoggerProvider = new ScopedProvider<>(appComponent, 56) : appComponent.eventLoggerProvider;
        Provider placeQaAdditionalProvider = activityComponent.getPlaceQaAdditionalProvider();
        Provider<QuestionRequester> placeQaProvider = activityComponent.getPlaceQaProvider();
        Provider placeQaDependenciesProvider = component.placeQaDependenciesProvider == null ? component.placeQaDependenciesProvider = new ContributionProvider<>(component, 18) : component.placeQaDependenciesProvider;
        t = (T) new PlaceQaPresenterFactory(fragmentProvider, resourcesProvider, placeProvider, timelineStateProvider, placeQaFeedbackProvider, questionWriteProvider, viewFactoryProvider, eventLoggerProvider, placeQaAdditionalProvider, placeQaProvider, placeQaDependenciesProvider);
        break;
      }
      // Memoized like index 15, but in component.questionWriteRpcStubFactory. The stored object is
      // a QuestionWriteRpcStub held as a QuestionWriteRpcStubFactory, so T for index 17 must be
      // QuestionWriteRpcStubFactory or one of its supertypes.
      case 17: {
        t = (T) component.questionWriteRpcStubFactory;
        if (t == null) {
          AppComponent appComponent = component.appComponent.appComponent;
          Provider netRequestProvider = appComponent.netRequestProvider == null ? appComponent.netRequestProvider = new ScopedProvider<>(appComponent, 6) : appComponent.netRequestProvider;
          dagger.b_2 netRequestLazy = dagger.internal.a_2.a(netRequestProvider);
          // Uses the same parent-component executor source and null rule as case 15. When both 15
          // and 17 are built, getExecutorProvider() is called once for each of them.
          ExecutorProvider executorProvider = component.appComponent.appComponent.parentComponent.getExecutorProvider();
          if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          QuestionWriteRequestFactory requestFactory = new QuestionWriteRequestFactory(netRequestLazy, executorProvider);
          QuestionWriteRpcStubFactory stubFactory = new QuestionWriteRpcStub(requestFactory);
          t = (T) stubFactory;
          // As in case 15, the object is stored only once construction has succeeded, so a thrown
          // exception leaves the field null for a later retry.
          component.questionWriteRpcStubFactory = stubFactory;
        }
        break;
      }
      // PlaceQaDependencies receives the provider exactly as getResources() returns it, without
      // the null check and wrapping applied in case 3.
      case 18: {
        Provider<Resources> resourcesProvider = component.appComponent.appComponent.getResources();
        t = (T) new PlaceQaDependencies(resourcesProvider);
        break;
      }
      // ContributionsEventsFactory needs only the events network params provider. It is created
      // with 363, the same field that cases 0 and 9 fill.
      case 19: {
        AppComponent appComponent = component.appComponent.appComponent;
        Provider<EventsNetworkParams> eventsNetworkParamsProvider = appComponent.eventsNetworkParamsProvider == null ? appComponent.eventsNetworkParamsProvider = new ScopedProvider<>(appComponent, 363) : appComponent.eventsNetworkParamsProvider;
        t = (T) new ContributionsEventsFactory(eventsNetworkParamsProvider);
        break;
      }
      // LocalGuideOptInViewModelFactory combines the app-level resource cache provider with
      // localGuidesSettingsProvider, which is created with 53 on the ActivityComponent.
      case 20: {
        AppComponent appComponent = component.appComponent.appComponent;
        Provider resourceCacheProvider = appComponent.resourceCacheProvider == null ? appComponent.resourceCacheProvider = new ScopedProvider<>(appComponent, 54) : appComponent.resourceCacheProvider;
        ActivityComponent activityComponent = component.appComponent;
        Provider localGuidesSettingsProvider = activityComponent.localGuidesSettingsProvider == null ? activityComponent.localGuidesSettingsProvider = new ModuleProvider<>(activityComponent, 53) : activityComponent.localGuidesSettingsProvider;
        t = (T) new LocalGuideOptInViewModelFactory(resourceCacheProvider, localGuidesSettingsProvider);
        break;
      }
      case 21: {
        Provider<Resources> resourcesProvider = component.appComponent.appComponent.getResources();
        // The badgeManagerProvider field holds the index 22 provider, which builds a
        // BadgeViewFactory. The second constructor argument is therefore a provider of new
        // BadgeViewFactory objects.
        Provider badgeViewFactoryProvider = component.badgeManagerProvider == null ? component.badgeManagerProvider = new ContributionProvider<>(component, 22) : component.badgeManagerProvider;
        ActivityComponent activityComponent = component.appComponent;
        // This is the same contributionControllerProvider field, created with 49, that cases 0, 9
        // and 13 use.
        Provider<ContributionController> contributionControllerProvider = activityComponent.contributionControllerProvider == null ? activityComponent.contributionControllerProvider = new ModuleProvider<>(activityComponent, 49) : activityComponent.contributionControllerProvider;
        t = (T) new BadgesSectionModelFactory(resourcesProvider, badgeViewFactoryProvider, contributionControllerProvider);
        break;
      }
      // BadgeViewFactory shares the fragment and view factory provider fields with cases 13 and
      // 16. The badges provider comes from a getter, and the app executors provider, created with
      // 5, is also used by cases 0 and 1.
      case 22: {
        ActivityComponent activityComponent = component.appComponent;
        Provider fragmentProvider = activityComponent.fragmentProvider == null ? activityComponent.fragmentProvider = new ModuleProvider<>(activityComponent, 21) : activityComponent.fragmentProvider;
        Provider viewFactoryProvider = activityComponent.viewFactoryProvider == null ? activityComponent.viewFactoryProvider = new ModuleProvider<>(activityComponent, 22) : activityComponent.viewFactoryProvider;
        Provider badgesProvider = activityComponent.getBadgesProvider();
        AppComponent appComponent = activityComponent.appComponent;
        Provider<ExecutorProvider> executorsProvider = appComponent.executorsProvider == null ? appComponent.executorsProvider = new ScopedProvider<>(appComponent, 5) : appComponent.executorsProvider;
        t = (T) new BadgeViewFactory(fragmentProvider, viewFactoryProvider, badgesProvider, executorsProvider);
        break;
      }
      // Here most dependencies reach the constructor through dagger.internal.a_2.a rather than as
      // plain providers. Two values are taken as instances when a() runs: the
      // ApplicationPermissionChecker from getPermissionChecker() and the activity field. The built
      // factory keeps what those two held at that moment.
      case 23: {
        ActivityComponent activityComponent = component.appComponent;
        // The permission and showtimes loader providers come from getters on each call. The
        // preference, login, analytics and server parameter providers come from cached
        // AppComponent fields.
        dagger.b_2 permissionLazy = dagger.internal.a_2.a(activityComponent.getPermissionProvider());
        AppComponent appComponent = activityComponent.appComponent;
        ApplicationPermissionChecker permissionChecker = appComponent.getPermissionChecker();
        Provider preferenceStoreProvider = appComponent.preferenceStoreProvider == null ? appComponent.preferenceStoreProvider = new ScopedProvider<>(appComponent, 7) : appComponent.preferenceStoreProvider;
        dagger.b_2 preferenceStoreLazy = dagger.internal.a_2.a(preferenceStoreProvider);
        Provider loginProvider = appComponent.loginProvider == null ? appComponent.loginProvider = new ScopedProvider<>(appComponent, 9) : appComponent.loginProvider;
        dagger.b_2 loginLazy = dagger.internal.a_2.a(loginProvider);
        Provider analyticsProvider = appComponent.analyticsProvider == null ? appComponent.analyticsProvider = new ScopedProvider<>(appComponent, 14) : appComponent.analyticsProvider;
        dagger.b_2 analyticsLazy = dagger.internal.a_2.a(analyticsProvider);
        Provider serverParametersProvider = appComponent.serverParametersProvider == null ? appComponent.serverParametersProvider = new ScopedProvider<>(appComponent, 72) : appComponent.serverParametersProvider;
        dagger.b_2 serverParametersLazy = dagger.internal.a_2.a(serverParametersProvider);
        dagger.b_2 showtimesLoaderLazy = dagger.internal.a_2.a(activityComponent.getShowtimesLoaderProvider());
        // Read from the field at call time and passed through unchanged, so a null activity here
        // reaches the constructor as null.
        android.support.v7.app.p activity = activityComponent.activity;
        t = (T) new ContributionsEventsModerationDataSourceFactory(permissionLazy, permissionChecker, preferenceStoreLazy, loginLazy, analyticsLazy, serverParametersLazy, showtimesLoaderLazy, activity);
        break;
      }
      // An index outside 0 to 23 fails here with an AssertionError carrying that index. No scope
      // field is touched for it, because every cached field is written only inside a matching
      // case.
      default:
        throw new AssertionError(index);
    }
    // Returned without a null check. For indices 15 and 17 this is the stored field value; for
    // index 8 it is whatever createContributionsHelper() returned; for every other index it is a
    // newly built object.
    return t;
  }
}
