package com.google.android.apps.gmm.base.app;
import android.app.Application;
import com.google.android.apps.gmm.base.components2.PageComponent;
import com.google.android.apps.gmm.directions.DirectionsModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import java.util.concurrent.Executor;

/**
 * Page-level component that builds activity-scoped objects. Everything it cannot build itself
 * comes from parentComponent, either through parentComponent.dependencies or through the parent's
 * own lazily filled provider fields. Two caching schemes are used here. Provider fields start null
 * and are filled on first access. Instance fields of type Object are memoized under a lock.
 */
final class ActivityComponentImpl implements PageComponent {

  public volatile f.b.b_2<com.google.android.apps.gmm.personalplaces.planning.api.PlanningController> planningControllerProvider;
  public volatile f.b.b_2<com.google.android.apps.gmm.queries.api.QueryHandler> queryHandlerProvider;
  public volatile f.b.b_2<com.google.android.apps.gmm.layers.api.LayersManager> layersManagerProvider;
  public volatile f.b.b_2<com.google.android.apps.gmm.place.review.editor.ReviewEditorController> reviewEditorProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.reportmapissue.ReportMapIssueInjector> reportMapIssueInjectorProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.clearcut.ClearcutLogger> clearcutLoggerProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.base.theme.ThemeHelper> themeHelperProvider;
  public volatile f.b.b_2<com.google.android.apps.gmm.home.cards.places.PlacesCardFactory> placesCardFactoryProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.reportmapissue.ReportMapIssueMenuInjector> reportMapIssueMenuInjectorProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.search.SearchListInjector> searchListInjectorProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.util.metrics.MetricsRecorder> metricsRecorderProvider;
  public volatile f.b.b_2 homeCardsProvider;
  private volatile f.b.b_2 directionsServiceProvider;
  private volatile f.b.b_2<DirectionsModelFactory> directionsModelFactoryProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.shared.net.NetworkServiceFactory> networkServiceFactoryProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.directions.views.TransitTripViewFactory> transitTripViewFactoryProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.directions.station.departures.DeparturesViewFactory> departuresViewFactoryProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.settings.NotificationSettingsInjector> notificationSettingsInjectorProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.notification.ui.api.NotificationUiController> notificationUiControllerProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.settings.PrivacySettingsInjector> privacySettingsInjectorProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.settings.DistanceUnitsInjector> distanceUnitsInjectorProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.suggest.SuggestInjector> suggestInjectorProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.gsashared.module.localposts.data.LocalPostsLoader> localPostsLoaderProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.ugc.api.ContributeInjector> contributeInjectorProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.ugc.offerings.OfferingsInjector> offeringsInjectorProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.ugc.offerings.OfferingEditorInjector> offeringEditorInjectorProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.ugc.api.EditsInjector> editsInjectorProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.ugc.api.PhotosInjector> photosInjectorProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.ugc.api.ReviewsInjector> reviewsInjectorProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.ugc.api.QuestionsInjector> questionsInjectorProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.reportmapissue.AddressCorrectionInjector> addressCorrectionInjectorProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.reportmapissue.PlaceCorrectionInjector> placeCorrectionInjectorProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.reportmissingroad.MissingRoadInjector> missingRoadInjectorProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.reportmissingroad.MissingRoadDetailsInjector> missingRoadDetailsInjectorProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.reportmapissue.MarkerEditInjector> markerEditInjectorProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.reportmapissue.RoadCorrectionInjector> roadCorrectionInjectorProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.shared.net.v2.services.FeedbackService> feedbackServiceProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.reportmapissue.PhotoAttachInjector> photoAttachInjectorProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.reportmapissue.CommentInjector> commentInjectorProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.reportmapissue.IssueDetailsInjector> issueDetailsInjectorProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.reportmapissue.ConfirmationInjector> confirmationInjectorProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.reportmapissue.LocationPickerInjector> locationPickerInjectorProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.reportmapissue.CategoryPickerInjector> categoryPickerInjectorProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.reportmapissue.HoursEditInjector> hoursEditInjectorProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.search.SearchPlacesheetInjector> searchPlacesheetInjectorProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.reportmapissue.NameEditInjector> nameEditInjectorProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.ugc.thanks.display.ThanksPageInjector> thanksPageInjectorProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.search.SearchCarouselInjector> searchCarouselInjectorProvider;
  /**
   * This class writes some of the parent's provider fields directly (see
   * createReportProblemInputs). The parent's cache is therefore shared: a provider created here is
   * the one the parent and every later caller get.
   */
  public final ApplicationComponentImpl parentComponent;
  private volatile Object offeringsInstance;
  private volatile Object contributionsInstance;
  private volatile Object ugcEditsInstance;
  private volatile Object clearcutInstance;
  private volatile Object layoutInstance;
  private volatile Object themeInstance;
  private volatile Object controlsPresenter;
  private volatile Object localPostsInstance;
  public final android.support.v7.app.p activity;
  /**
   * Handed to the report-a-problem helpers as a provider rather than as the activity field. Those
   * helpers only resolve it when they ask for it.
   */
  public final f.b.b_2<android.support.v7.app.p> activityProvider;

  // Double-checked memoization: the field holds a MemoizedSentinel until the first call.
  final com.google.android.apps.gmm.base.window.controls.ControlsPresenter getControlsPresenter() {
    // Read the volatile field once. Once it no longer holds a MemoizedSentinel, the fast path
    // returns without taking the lock.
    Object local = controlsPresenter;
    if (local instanceof MemoizedSentinel) {
      // The lock is the sentinel object that was read from the field. Every thread racing on the
      // first call therefore contends on that same object.
      synchronized (local) {
        // Re-read under the lock. Another thread may have finished building while this one waited.
        // Without the re-check a second ControlsPresenter would be created.
        local = controlsPresenter;
        if (local instanceof MemoizedSentinel) {
          android.support.v7.app.p currentActivity = activity;
          // controlsState() runs while the lock is held. Java monitors are reentrant, so if this
          // call leads back into getControlsPresenter on the same thread, the inner call will not
          // block. It will build its own instance, which the reentrantCheck below catches.
          com.google.android.apps.gmm.base.window.controls.ControlsState state = controlsState();
          com.google.android.apps.gmm.analytics.api.AnalyticsLogger analyticsLogger = parentComponent.dependencies.analyticsLogger();
          // The dependency methods are declared non-nullable. A null here fails at once with this
          // message rather than later inside ControlsPresenter.
          if (analyticsLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.shared.storage.SettingsStore settingsStore = parentComponent.dependencies.settingsStore();
          if (settingsStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // Argument order must match the ControlsPresenter constructor: activity, state,
          // analytics logger, settings store.
          local = new com.google.android.apps.gmm.base.window.controls.ControlsPresenter(currentActivity, state, analyticsLogger, settingsStore);
          // Dagger's reentrantCheck stores local only if the field still holds the sentinel. If a
          // recursive call already stored an instance, the same instance is kept. A different one
          // throws IllegalStateException. In every case that does not throw, the stored value and
          // local are the same object, so returning local is consistent.
          controlsPresenter = DoubleCheck.reentrantCheck(controlsPresenter, local);
        }
      }
    }
    // Only ControlsPresenter instances are ever written to this field, so the cast holds once the
    // sentinel is gone.
    return (com.google.android.apps.gmm.base.window.controls.ControlsPresenter) local;
  }

  /**
   * Not memoized: each call builds a new PlatformServices around the application. A null
   * application throws NullPointerException before construction.
   */
  final com.google.android.apps.gmm.platform.services.PlatformServices createPlatformServices() {
    Application application = parentComponent.dependencies.application();
    if (application == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return new com.google.android.apps.gmm.platform.services.PlatformServices(application);
  }

  // Provider getters below create their switching provider lazily on first use.
  final f.b.b_2<com.google.android.apps.gmm.shared.net.v2.services.FeedbackService> getFeedbackServiceProvider() {
    // Reading into a local means the null test and the return use the same read of the volatile
    // field.
    f.b.b_2<com.google.android.apps.gmm.shared.net.v2.services.FeedbackService> provider = feedbackServiceProvider;
    // There is no lock here. Concurrent first calls may each create a provider; the last write is
    // the one kept. Callers of such a race can end up holding different provider objects. The same
    // holds for every getter of this shape below.
    if (provider == null) {
      // SwitchingProvider receives only this component and an integer. The integer is therefore
      // all that tells one provider from another. Each getter must keep its own id, and ids must
      // not be reused across getters.
      provider = new SwitchingProvider<>(this, 318);
      feedbackServiceProvider = provider;
    }
    return provider;
  }

  /**
   * Passes providers, not instances. None of the six dependencies is built when
   * ReportProblemInputs is created; they are built only when it asks for them.
   */
  private final com.google.android.apps.gmm.reportaproblem.common.ReportProblemInputs createReportProblemInputs() {
    f.b.b_2<android.support.v7.app.p> currentActivityProvider = activityProvider;
    ApplicationComponentImpl parent = parentComponent;
    // Fills the parent's executor provider if it is still unset. The id passed to
    // AppSwitchingProvider is interpreted by the parent, not by this component's
    // SwitchingProvider. Ids 105, 5 and 72 below belong to that numbering.
    f.b.b_2 executorProvider = parent.executorProvider;
    if (executorProvider == null) {
      executorProvider = new AppSwitchingProvider<Executor>(parent, 105);
      parent.executorProvider = executorProvider;
    }
    // These two go through this component's getters, so they share the cached provider fields with
    // any other caller here.
    f.b.b_2<com.google.android.apps.gmm.shared.net.v2.services.FeedbackService> feedbackProvider = getFeedbackServiceProvider();
    f.b.b_2<com.google.android.apps.gmm.ugc.thanks.content.ThanksContent> thanksContentProvider = getThanksContentProvider();
    f.b.b_2 threadingHelperProvider = parent.threadingHelperProvider;
    if (threadingHelperProvider == null) {
      threadingHelperProvider = new AppSwitchingProvider<com.google.android.apps.gmm.shared.util.threading.ThreadingHelper>(parent, 5);
      parent.threadingHelperProvider = threadingHelperProvider;
    }
    f.b.b_2 netConfigProvider = parent.netConfigProvider;
    if (netConfigProvider == null) {
      netConfigProvider = new AppSwitchingProvider<com.google.android.apps.gmm.shared.net.config.NetConfig>(parent, 72);
      parent.netConfigProvider = netConfigProvider;
    }
    // Argument order must match the ReportProblemInputs constructor: activity, executor, feedback
    // service, thanks content, threading helper, net config.
    return new com.google.android.apps.gmm.reportaproblem.common.ReportProblemInputs(currentActivityProvider, executorProvider, feedbackProvider, thanksContentProvider, threadingHelperProvider, netConfigProvider);
  }

  final f.b.b_2<com.google.android.apps.gmm.util.metrics.MetricsRecorder> getMetricsRecorderProvider() {
    f.b.b_2<com.google.android.apps.gmm.util.metrics.MetricsRecorder> provider = metricsRecorderProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 319);
      metricsRecorderProvider = provider;
    }
    return provider;
  }

  /**
   * Like createReportProblemInputs, this passes only providers. The photo service, login service
   * and report context are resolved later by PhotoAttachmentController.
   */
  private final com.google.android.apps.gmm.reportaproblem.common.PhotoAttachmentController createPhotoAttachmentController() {
    f.b.b_2<android.support.v7.app.p> currentActivityProvider = activityProvider;
    f.b.b_2<com.google.android.apps.gmm.photo.api.PhotoService> photoServiceProvider = parentComponent.getPhotoServiceProvider();
    ApplicationComponentImpl parent = parentComponent;
    // The login provider is read and filled directly on the parent, while the photo service and
    // report context go through parent getters. Either way the parent's cached provider is reused.
    f.b.b_2<com.google.android.apps.gmm.login.api.LoginService> loginServiceProvider = parent.loginServiceProvider;
    if (loginServiceProvider == null) {
      loginServiceProvider = new AppSwitchingProvider<>(parent, 9);
      parent.loginServiceProvider = loginServiceProvider;
    }
    f.b.b_2 reportContextProvider = parentComponent.getReportContextProvider();
    return new com.google.android.apps.gmm.reportaproblem.common.PhotoAttachmentController(currentActivityProvider, photoServiceProvider, loginServiceProvider, reportContextProvider);
  }

  /**
   * Unlike its sibling factories, this resolves the report controller, the thanks content and the
   * net config eagerly, at the moment it is called. Any failure in building them surfaces here
   * rather than when a report is submitted.
   */
  private final com.google.android.apps.gmm.reportaproblem.common.ReportSubmitter createReportSubmitter() {
    com.google.android.apps.gmm.reportmapissue.api.ReportMapIssueController controller = reportMapIssueController();
    com.google.android.apps.gmm.ugc.thanks.content.ThanksContent content = thanksContent();
    // The net config comes straight from the parent's dependencies, not through the parent's
    // netConfigProvider field. A null result throws NullPointerException before ReportSubmitter is
    // built.
    com.google.android.apps.gmm.shared.net.config.NetConfig netConfig = parentComponent.dependencies.netConfig();
    if (netConfig == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return new com.google.android.apps.gmm.reportaproblem.common.ReportSubmitter(controller, content, netConfig);
  }

  /**
   * From here on, every getter follows the same pattern as getFeedbackServiceProvider. Only the
   * cached field and the id differ, running 445 to 483 in order of appearance. A getter added to
   * this run needs an id no other getter uses.
   */
  private final f.b.b_2<com.google.android.apps.gmm.reportmapissue.AddressCorrectionInjector> getAddressCorrectionInjectorProvider() {
    f.b.b_2<com.google.android.apps.gmm.reportmapissue.AddressCorrectionInjector> provider = addressCorrectionInjectorProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 445);
      addressCorrectionInjectorProvider = provider;
    }
    return provider;
  }

  private final f.b.b_2<com.google.android.apps.gmm.reportmapissue.PlaceCorrectionInjector> getPlaceCorrectionInjectorProvider() {
    f.b.b_2<com.google.android.apps.gmm.reportmapissue.PlaceCorrectionInjector> provider = placeCorrectionInjectorProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 446);
      placeCorrectionInjectorProvider = provider;
    }
    return provider;
  }

  private final f.b.b_2<com.google.android.apps.gmm.reportmapissue.MarkerEditInjector> getMarkerEditInjectorProvider() {
    f.b.b_2<com.google.android.apps.gmm.reportmapissue.MarkerEditInjector> provider = markerEditInjectorProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 447);
      markerEditInjectorProvider = provider;
    }
    return provider;
  }

  private final f.b.b_2<com.google.android.apps.gmm.reportmapissue.RoadCorrectionInjector> getRoadCorrectionInjectorProvider() {
    f.b.b_2<com.google.android.apps.gmm.reportmapissue.RoadCorrectionInjector> provider = roadCorrectionInjectorProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 448);
      roadCorrectionInjectorProvider = provider;
    }
    return provider;
  }

  private final f.b.b_2<com.google.android.apps.gmm.reportmapissue.PhotoAttachInjector> getPhotoAttachInjectorProvider() {
    f.b.b_2<com.google.android.apps.gmm.reportmapissue.PhotoAttachInjector> provider = photoAttachInjectorProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 449);
      photoAttachInjectorProvider = provider;
    }
    return provider;
  }

  private final f.b.b_2<com.google.android.apps.gmm.reportmapissue.CommentInjector> getCommentInjectorProvider() {
    f.b.b_2<com.google.android.apps.gmm.reportmapissue.CommentInjector> provider = commentInjectorProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 450);
      commentInjectorProvider = provider;
    }
    return provider;
  }

  private final f.b.b_2<com.google.android.apps.gmm.reportmapissue.IssueDetailsInjector> getIssueDetailsInjectorProvider() {
    f.b.b_2<com.google.android.apps.gmm.reportmapissue.IssueDetailsInjector> provider = issueDetailsInjectorProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 451);
      issueDetailsInjectorProvider = provider;
    }
    return provider;
  }

  private final f.b.b_2<com.google.android.apps.gmm.reportmapissue.HoursEditInjector> getHoursEditInjectorProvider() {
    f.b.b_2<com.google.android.apps.gmm.reportmapissue.HoursEditInjector> provider = hoursEditInjectorProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 452);
      hoursEditInjectorProvider = provider;
    }
    return provider;
  }

  private final f.b.b_2<com.google.android.apps.gmm.reportmapissue.ConfirmationInjector> getConfirmationInjectorProvider() {
    f.b.b_2<com.google.android.apps.gmm.reportmapissue.ConfirmationInjector> provider = confirmationInjectorProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 453);
      confirmationInjectorProvider = provider;
    }
    return provider;
  }

  private final f.b.b_2<com.google.android.apps.gmm.reportmapissue.LocationPickerInjector> getLocationPickerInjectorProvider() {
    f.b.b_2<com.google.android.apps.gmm.reportmapissue.LocationPickerInjector> provider = locationPickerInjectorProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 454);
      locationPickerInjectorProvider = provider;
    }
    return provider;
  }

  private final f.b.b_2<com.google.android.apps.gmm.reportmapissue.CategoryPickerInjector> getCategoryPickerInjectorProvider() {
    f.b.b_2<com.google.android.apps.gmm.reportmapissue.CategoryPickerInjector> provider = categoryPickerInjectorProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 455);
      categoryPickerInjectorProvider = provider;
    }
    return provider;
  }

  private final f.b.b_2<com.google.android.apps.gmm.reportmapissue.NameEditInjector> getNameEditInjectorProvider() {
    f.b.b_2<com.google.android.apps.gmm.reportmapissue.NameEditInjector> provider = nameEditInjectorProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 456);
      nameEditInjectorProvider = provider;
    }
    return provider;
  }

  private final f.b.b_2<com.google.android.apps.gmm.reportmapissue.ReportMapIssueMenuInjector> getReportMapIssueMenuInjectorProvider() {
    f.b.b_2<com.google.android.apps.gmm.reportmapissue.ReportMapIssueMenuInjector> provider = reportMapIssueMenuInjectorProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 457);
      reportMapIssueMenuInjectorProvider = provider;
    }
    return provider;
  }

  private final f.b.b_2<com.google.android.apps.gmm.reportmapissue.ReportMapIssueInjector> getReportMapIssueInjectorProvider() {
    f.b.b_2<com.google.android.apps.gmm.reportmapissue.ReportMapIssueInjector> provider = reportMapIssueInjectorProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 458);
      reportMapIssueInjectorProvider = provider;
    }
    return provider;
  }

  private final f.b.b_2<com.google.android.apps.gmm.reportmissingroad.MissingRoadInjector> getMissingRoadInjectorProvider() {
    f.b.b_2<com.google.android.apps.gmm.reportmissingroad.MissingRoadInjector> provider = missingRoadInjectorProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 459);
      missingRoadInjectorProvider = provider;
    }
    return provider;
  }

  private final f.b.b_2<com.google.android.apps.gmm.reportmissingroad.MissingRoadDetailsInjector> getMissingRoadDetailsInjectorProvider() {
    f.b.b_2<com.google.android.apps.gmm.reportmissingroad.MissingRoadDetailsInjector> provider = missingRoadDetailsInjectorProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 460);
      missingRoadDetailsInjectorProvider = provider;
    }
    return provider;
  }

  private final f.b.b_2<com.google.android.apps.gmm.search.SearchPlacesheetInjector> getSearchPlacesheetInjectorProvider() {
    f.b.b_2<com.google.android.apps.gmm.search.SearchPlacesheetInjector> provider = searchPlacesheetInjectorProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 461);
      searchPlacesheetInjectorProvider = provider;
    }
    return provider;
  }

  private final f.b.b_2<com.google.android.apps.gmm.search.SearchListInjector> getSearchListInjectorProvider() {
    f.b.b_2<com.google.android.apps.gmm.search.SearchListInjector> provider = searchListInjectorProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 462);
      searchListInjectorProvider = provider;
    }
    return provider;
  }

  private final f.b.b_2<com.google.android.apps.gmm.search.SearchCarouselInjector> getSearchCarouselInjectorProvider() {
    f.b.b_2<com.google.android.apps.gmm.search.SearchCarouselInjector> provider = searchCarouselInjectorProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 463);
      searchCarouselInjectorProvider = provider;
    }
    return provider;
  }

  private final f.b.b_2<com.google.android.apps.gmm.search.SearchResultsInjector> getSearchResultsInjectorProvider() {
    f.b.b_2<com.google.android.apps.gmm.search.SearchResultsInjector> provider = searchResultsInjectorProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 464);
      searchResultsInjectorProvider = provider;
    }
    return provider;
  }

  private final f.b.b_2<com.google.android.apps.gmm.search.SearchInjector> getSearchInjectorProvider() {
    f.b.b_2<com.google.android.apps.gmm.search.SearchInjector> provider = searchInjectorProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 465);
      searchInjectorProvider = provider;
    }
    return provider;
  }

  private final f.b.b_2<com.google.android.apps.gmm.search.RefinementsInjector> getRefinementsInjectorProvider() {
    f.b.b_2<com.google.android.apps.gmm.search.RefinementsInjector> provider = refinementsInjectorProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 466);
      refinementsInjectorProvider = provider;
    }
    return provider;
  }

  private final f.b.b_2<com.google.android.apps.gmm.search.SearchHistoryInjector> getSearchHistoryInjectorProvider() {
    f.b.b_2<com.google.android.apps.gmm.search.SearchHistoryInjector> provider = searchHistoryInjectorProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 467);
      searchHistoryInjectorProvider = provider;
    }
    return provider;
  }

  private final f.b.b_2<com.google.android.apps.gmm.search.CategorySearchInjector> getCategorySearchInjectorProvider() {
    f.b.b_2<com.google.android.apps.gmm.search.CategorySearchInjector> provider = categorySearchInjectorProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 468);
      categorySearchInjectorProvider = provider;
    }
    return provider;
  }

  private final f.b.b_2<com.google.android.apps.gmm.search.SearchFilterInjector> getSearchFilterInjectorProvider() {
    f.b.b_2<com.google.android.apps.gmm.search.SearchFilterInjector> provider = searchFilterInjectorProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 469);
      searchFilterInjectorProvider = provider;
    }
    return provider;
  }

  private final f.b.b_2<com.google.android.apps.gmm.search.SearchLoadingInjector> getSearchLoadingInjectorProvider() {
    f.b.b_2<com.google.android.apps.gmm.search.SearchLoadingInjector> provider = searchLoadingInjectorProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 470);
      searchLoadingInjectorProvider = provider;
    }
    return provider;
  }

  private final f.b.b_2<com.google.android.apps.gmm.search.SearchOverlayInjector> getSearchOverlayInjectorProvider() {
    f.b.b_2<com.google.android.apps.gmm.search.SearchOverlayInjector> provider = searchOverlayInjectorProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 471);
      searchOverlayInjectorProvider = provider;
    }
    return provider;
  }

  private final f.b.b_2<com.google.android.apps.gmm.settings.navigation.NavigationSettingsInjector> getNavigationSettingsInjectorProvider() {
    f.b.b_2<com.google.android.apps.gmm.settings.navigation.NavigationSettingsInjector> provider = navigationSettingsInjectorProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 472);
      navigationSettingsInjectorProvider = provider;
    }
    return provider;
  }

  private final f.b.b_2<com.google.android.apps.gmm.settings.SettingsInjector> getSettingsInjectorProvider() {
    f.b.b_2<com.google.android.apps.gmm.settings.SettingsInjector> provider = settingsInjectorProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 473);
      settingsInjectorProvider = provider;
    }
    return provider;
  }

  private final f.b.b_2<com.google.android.apps.gmm.settings.AboutSettingsInjector> getAboutSettingsInjectorProvider() {
    f.b.b_2<com.google.android.apps.gmm.settings.AboutSettingsInjector> provider = aboutSettingsInjectorProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 474);
      aboutSettingsInjectorProvider = provider;
    }
    return provider;
  }

  private final f.b.b_2<com.google.android.apps.gmm.settings.AccountSettingsInjector> getAccountSettingsInjectorProvider() {
    f.b.b_2<com.google.android.apps.gmm.settings.AccountSettingsInjector> provider = accountSettingsInjectorProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 475);
      accountSettingsInjectorProvider = provider;
    }
    return provider;
  }

  private final f.b.b_2<com.google.android.apps.gmm.settings.MapSettingsInjector> getMapSettingsInjectorProvider() {
    f.b.b_2<com.google.android.apps.gmm.settings.MapSettingsInjector> provider = mapSettingsInjectorProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 476);
      mapSettingsInjectorProvider = provider;
    }
    return provider;
  }

  private final f.b.b_2<com.google.android.apps.gmm.settings.LocationSettingsInjector> getLocationSettingsInjectorProvider() {
    f.b.b_2<com.google.android.apps.gmm.settings.LocationSettingsInjector> provider = locationSettingsInjectorProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 477);
      locationSettingsInjectorProvider = provider;
    }
    return provider;
  }

  private final f.b.b_2<com.google.android.apps.gmm.settings.NotificationSettingsInjector> getNotificationSettingsInjectorProvider() {
    f.b.b_2<com.google.android.apps.gmm.settings.NotificationSettingsInjector> provider = notificationSettingsInjectorProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 478);
      notificationSettingsInjectorProvider = provider;
    }
    return provider;
  }

  private final f.b.b_2<com.google.android.apps.gmm.settings.PrivacySettingsInjector> getPrivacySettingsInjectorProvider() {
    f.b.b_2<com.google.android.apps.gmm.settings.PrivacySettingsInjector> provider = privacySettingsInjectorProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 479);
      privacySettingsInjectorProvider = provider;
    }
    return provider;
  }

  private final f.b.b_2<com.google.android.apps.gmm.settings.OfflineSettingsInjector> getOfflineSettingsInjectorProvider() {
    f.b.b_2<com.google.android.apps.gmm.settings.OfflineSettingsInjector> provider = offlineSettingsInjectorProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 480);
      offlineSettingsInjectorProvider = provider;
    }
    return provider;
  }

  private final f.b.b_2<com.google.android.apps.gmm.settings.ShortcutSettingsInjector> getShortcutSettingsInjectorProvider() {
    f.b.b_2<com.google.android.apps.gmm.settings.ShortcutSettingsInjector> provider = shortcutSettingsInjectorProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 481);
      shortcutSettingsInjectorProvider = provider;
    }
    return provider;
  }

  private final f.b.b_2<com.google.android.apps.gmm.settings.TermsInjector> getTermsInjectorProvider() {
    f.b.b_2<com.google.android.apps.gmm.settings.TermsInjector> provider = termsInjectorProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 482);
      termsInjectorProvider = provider;
    }
    return provider;
  }

  private final f.b.b_2<com.google.android.apps.gmm.settings.DistanceUnitsInjector> getDistanceUnitsInjectorProvider() {
    f.b.b_2<com.google.android.apps.gmm.settings.DistanceUnitsInjector> provider = distanceUnitsInjectorProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 483);
      distanceUnitsInjectorProvider = provider;
    }
    return provider;
  }
}
