/*
 * Drives the guided-navigation screen: it restores its NavigationParams from a bundle, builds
 * main-layout states from the GuidedNavState held by navigationStateHolder, and applies them
 * through mainLayoutManager. Nearly every decision reads that state the same way: currentState
 * when one is cached, otherwise a fresh build from stateBuilder; the current step is the progress
 * step at the route's selected index. Callbacks from the data listener and presenters (guidance,
 * steps, refreshes, arrival, prompts) become runnables posted to the UI thread through
 * uiThreadRunner, most wrapped in GuardedRunnable with this fragment. Runnables given to
 * postWhenGuided wait in pendingRunnableHolder while a layout is pending and are handed to
 * runPending from onSheetChanged. b() registers on the event bus and starts the session tracker,
 * and t() stops both, unbinds the view holders and restores the screen orientation.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.df;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.PageFragment;
import com.google.android.apps.gmm.base.fragments.SheetStateHolder;
import com.google.android.apps.gmm.base.fragments.host.FragmentCloser;
import com.google.android.apps.gmm.base.fragments.host.GmmActivity;
import com.google.android.apps.gmm.base.layout.api.CardLayoutManager;
import com.google.android.apps.gmm.base.mainlayout.api.MainLayoutManager;
import com.google.android.apps.gmm.base.mainlayout.api.ScreenLockManager;
import com.google.android.apps.gmm.base.mainlayout.state.LayoutAppliedListener;
import com.google.android.apps.gmm.base.mainlayout.state.LayoutState;
import com.google.android.apps.gmm.base.mainlayout.state.LayoutStateBuilder;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.mainlayout.state.SheetHeader;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.sheet.ExpandingState;
import com.google.android.apps.gmm.base.views.sheet.MovementPolicy;
import com.google.android.apps.gmm.context.ContextManager;
import com.google.android.apps.gmm.directions.api.DirectionsLauncher;
import com.google.android.apps.gmm.directions.helpers.modes.TravelModeUtil;
import com.google.android.apps.gmm.feedback.report.FeedbackSource;
import com.google.android.apps.gmm.locationsharing.api.JourneySharingManager;
import com.google.android.apps.gmm.locationsharing.api.SharingEntryPoint;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.map.util.MapDeviceConfig;
import com.google.android.apps.gmm.mylocation.chevron.ChevronType;
import com.google.android.apps.gmm.navigation.guidance.model.NavigationStep;
import com.google.android.apps.gmm.car.base.NavigationMode;
import com.google.android.apps.gmm.navigation.service.api.NavigationServiceController;
import com.google.android.apps.gmm.navigation.service.events.EndNavigationEvent;
import com.google.android.apps.gmm.navigation.service.events.RecenterEvent;
import com.google.android.apps.gmm.navigation.service.model.ReportIncidentWithoutLocationEvent;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;
import com.google.android.apps.gmm.navigation.service.state.NavigationSessionState;
import com.google.android.apps.gmm.navigation.ui.freenav2.NavigationUiController;
import com.google.android.apps.gmm.navigation.ui.arrival.fragment.ArrivalFragmentFactory;
import com.google.android.apps.gmm.navigation.ui.arrival.fragment.ArrivalFragmentSupplier;
import com.google.android.apps.gmm.navigation.ui.assistant.api.AssistantController;
import com.google.android.apps.gmm.navigation.ui.auto.api.StateProvider;
import com.google.android.apps.gmm.navigation.ui.auto.promo.VanagonPromoNotifier;
import com.google.android.apps.gmm.navigation.ui.camera.GuidedNavOverviewCamera;
import com.google.android.apps.gmm.navigation.ui.camera.api.CameraMode;
import com.google.android.apps.gmm.navigation.ui.common.NavigationSessionTracker;
import com.google.android.apps.gmm.navigation.ui.common.NavigationStateController;
import com.google.android.apps.gmm.navigation.ui.common.NavigationUiState;
import com.google.android.apps.gmm.navigation.ui.common.PendingActionHolder;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationStateProvider;
import com.google.android.apps.gmm.navigation.ui.common.layouts.BottomBarLayout;
import com.google.android.apps.gmm.navigation.ui.common.state.SelectableItem;
import com.google.android.apps.gmm.navigation.ui.common.state.UiStateSnapshot;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.NavigationBannerViewModel;
import com.google.android.apps.gmm.navigation.ui.events.SharingStoppedEvent;
import com.google.android.apps.gmm.navigation.ui.freenav.shortcut.AfterNavShortcutTutorial;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.GuidedNavHost;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.NavigationActions;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.callbacks.GuidedNavCallbacks;
import com.google.android.apps.gmm.navigation.ui.guidednav.layouts.GuidedNavLayout;
import com.google.android.apps.gmm.navigation.ui.guidednav.layouts.GuidedNavViewIds;
import com.google.android.apps.gmm.navigation.ui.guidednav.layouts.PictureInPictureTutorialLayout;
import com.google.android.apps.gmm.navigation.ui.guidednav.layouts.SummaryLayout;
import com.google.android.apps.gmm.navigation.ui.guidednav.model.GuidedNavState;
import com.google.android.apps.gmm.navigation.ui.guidednav.model.GuidedNavStateBuilder;
import com.google.android.apps.gmm.navigation.ui.guidednav.model.NavigationStateObserver;
import com.google.android.apps.gmm.navigation.ui.guidednav.params.NavigationParams;
import com.google.android.apps.gmm.navigation.ui.guidednav.params.NavigationParamsBuilder;
import com.google.android.apps.gmm.navigation.ui.guidednav.banner.DirectionsDialogPresenter;
import com.google.android.apps.gmm.navigation.ui.guidednav.banner.GuidedNavCardPresenter;
import com.google.android.apps.gmm.navigation.ui.guidednav.presenters.GuidedNavPresenterBase;
import com.google.android.apps.gmm.navigation.ui.guidednav.state.DataListenerProvider;
import com.google.android.apps.gmm.navigation.ui.guidednav.state.GuidedNavDataListener;
import com.google.android.apps.gmm.navigation.ui.guidednav.state.GuidedNavStateController;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.NavigationViewModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.SummaryViewModel;
import com.google.android.apps.gmm.navigation.ui.prompts.PromptManager;
import com.google.android.apps.gmm.navigation.ui.prompts.model.NavPrompt;
import com.google.android.apps.gmm.nfc.provider.NfcProviderRegistry;
import com.google.android.apps.gmm.nfc.provider.NfcUriProvider;
import com.google.android.apps.gmm.notification.api.GmmNotificationManager;
import com.google.android.apps.gmm.notification.api.NotificationBuilderFactory;
import com.google.android.apps.gmm.settings.api.SettingsController;
import com.google.android.apps.gmm.share.source.ShareSource;
import com.google.android.apps.gmm.share.uri.ShareUriBuilder;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ParameterDefaults;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.tracing.Tracer;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.shared.util.threading.TaskExecutor;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.gmm.tutorial.contract.TutorialVisibility;
import com.google.android.apps.gmm.util.ButtonSize;
import com.google.android.apps.gmm.util.OrientationLock;
import com.google.android.apps.gmm.voice.promo.api.VoicePromoController;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.bg;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.ed;
import com.google.common.a.ba;
import com.google.common.base.Optional;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import com.google.common.logging.proto.PathRequest;
import com.google.gmmproto.client.config.ArrivalParams;
import com.google.gmmproto.client.config.NavigationIconConfig;
import com.google.maps.proto.directions.common.CustomChevron;
import com.google.maps.proto.directions.common.TravelMode;

import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

/**
 * Fragment hosting the guided navigation UI: the step list, the bottom bar, the summary card and
 * the prompts shown while guidance is running.
 */
public class GuidedNavFragment extends BaseFragment implements LayoutAppliedListener,
    GuidedNavHost, GuidedNavCallbacks, NavigationActions, DataListenerProvider,
    NavigationStateObserver, NfcUriProvider {

  /**
   * Delay before ProgressCheckRunnable runs once the picture-in-picture tutorial is shown in
   * updateLayout; TimeUnit turns 6 seconds into 6000 ms.
   */
  private static final long UI_DELAY_MS = TimeUnit.SECONDS.toMillis(6L);

  @f.b.a_2 public NavigationUiState sharedNavigationHelper;
  @f.b.a_2 public NavigationServiceController navigationService;
  @f.b.a_2 public NavigationUiController navigationUiController;
  /**
   * Resolved on each use: e() registers this fragment with it as an NFC URI provider and f()
   * unregisters it again.
   */
  @f.b.a_2 public dagger.b_2<NfcProviderRegistry> activityTrackerProvider;
  @f.b.a_2 public AfterNavShortcutTutorial freeNavShortcut;
  @f.b.a_2 public ArrivalFragmentSupplier arrivalController;
  /**
   * Consulted in updateLayout only when the guidance view holder is first created; if it is
   * eligible and VISIBLE, the tutorial overlay is inflated and this object is handed to the
   * tutorial manager to show.
   */
  @f.b.a_2 public PictureInPictureTutorial tutorialState;
  @f.b.a_2 public PictureInPictureSupport pictureInPictureSupport;
  /**
   * Bound to navigationViewModel while the tutorial overlay is in use; updateLayout unbinds and
   * drops it when the overlay goes away or the route stops being active, and t() unbinds it.
   */
  @f.a.a_2 public dg<di> tutorialViewHolder;
  /**
   * Created lazily in updateLayout the first time a layout is built for an active route, then
   * unbound and set back to null when a layout is built for an inactive route, so the next
   * activation creates or reuses a holder again.
   */
  @f.a.a_2 public dg<NavigationViewModel> guidedNavViewHolder;
  @f.b.a_2 public PromptManager promptManager;
  @f.b.a_2 public NavigationSessionTracker navigationSessionTracker;
  @f.b.a_2 public OrientationLock orientationLock;
  /**
   * While true, updateLayout shows the tutorial as a modal overlay instead of setting the guidance
   * view as content; it is set when the tutorial is shown and cleared whenever a layout is built
   * for an inactive route.
   */
  public boolean tutorialVisible;
  /**
   * Holds the header, footer, arrival and secondary panels, the current panel and the expanding
   * sheet; updateLayout derives the sheet's movement policies from its current panel, and t()
   * detaches its listeners.
   */
  @f.b.a_2 public GuidedNavStateManager bottomSheetLayout;
  /**
   * Owner of the GuidedNavState read throughout this class; selection and camera changes are
   * written into its builder and take effect through publishState.
   */
  @f.b.a_2 public GuidedNavStateController navigationStateHolder;
  @f.b.a_2 public ContextManager contextManager;
  @f.b.a_2 public TaskExecutor uiThreadRunner;
  @f.b.a_2 public dagger.b_2<TutorialManager> tutorialManagerProvider;
  @f.b.a_2 public MainLayoutManager mainLayoutManager;
  @f.a.a_2 public dg<NavigationViewModel> secondaryGuidedNavViewHolder;
  /**
   * Null until d() obtains it from navigationPresenterProvider; e(Bundle) and t() check for null,
   * while the resume, pause and configuration handlers dereference it directly and so need d() to
   * have run first.
   */
  @f.a.a_2 public CompositeGuidedNavListener navigationPresenter;
  @f.b.a_2 public f.b.b_2<CompositeGuidedNavListener> navigationPresenterProvider;
  @f.b.a_2 public az viewFactory;
  @f.b.a_2 public ArrivalFragmentFactory summaryViewFactory;
  @f.b.a_2 public f.b.b_2<DirectionsLauncher> directionsProvider;
  @f.b.a_2 public EventBus eventBus;
  /**
   * Created in b(); its view becomes the bottom view of layouts built for an inactive route.
   */
  @f.a.a_2 public dg<NavigationBannerViewModel> bottomBarViewHolder;
  @f.b.a_2 public FragmentCloser fragmentCloser;
  @f.b.a_2 public SheetStateHolder sheetState;
  @f.b.a_2 public f.b.b_2<NotificationBuilderFactory> notificationHelperProvider;
  @f.b.a_2 public f.b.b_2<GmmNotificationManager> notificationManagerProvider;
  @f.b.a_2 public PreferenceStore preferences;
  /**
   * Created in b(); its view is the card view, with card mode 6, of layouts built for an inactive
   * route.
   */
  @f.a.a_2 public dg<SummaryViewModel> mainLayoutViewHolder;
  @f.b.a_2 public JourneySharingTutorial routeOverviewController;
  /**
   * Copied from the current step's route in updateLayout; until then it keeps its initial null,
   * which onArrived and onNavigationEnd treat as neither DRIVE nor TWO_WHEELER.
   */
  @f.a.a_2 public TravelMode travelMode;
  @f.b.a_2 public dagger.b_2<SettingsController> settingsProvider;
  @f.b.a_2 public dagger.b_2<JourneySharingManager> locationSharingProvider;
  @f.b.a_2 public dagger.b_2<CardLayoutManager> cardLayoutProvider;
  /**
   * Holds one deferred runnable plus the layoutPending flag: updateLayout sets the flag after
   * applying a layout, postWhenGuided stores into it while the flag is set, and onSheetChanged
   * passes the applied layout to runPending.
   */
  @f.b.a_2 public PendingActionHolder pendingRunnableHolder;
  @f.b.a_2 public StateProvider carModeChecker;
  @f.b.a_2 public dh viewManager;
  @f.b.a_2 public GuidedNavCardPresenter navigationViewModel;
  @f.b.a_2 public VoicePromoController voicePromoController;
  @f.b.a_2 public f.b.b_2<VoiceRecognizer> voiceProvider;
  public boolean shouldRestoreState;
  /**
   * Parsed in b() from saved state or arguments; e() may replace it with a copy whose
   * refreshOnResume is cleared, and e(Bundle) writes it back under "constructionParams".
   */
  @f.a.a_2 private NavigationParams guidedNavParams;
  /**
   * The bundle b() received, kept until d() runs; if e(Bundle) is called first it copies this
   * bundle forward as-is instead of asking the presenter, then clears it.
   */
  @f.a.a_2 private Bundle savedState;
  @f.b.a_2 public ScreenLockManager screenLockManager;
  @f.b.a_2 public GuidedNavDependencies eventHandler;
  @f.b.a_2 public AssistantController assistantController;
  @f.b.a_2 public f.b.b_2<GuidedNavOverviewCamera> navigationStateProvider;
  @f.b.a_2 public ServerParameters gmmParameters;
  public final bg layoutRegistry = new bg();
  /**
   * One listener for the fragment's whole life, created with this fragment and handed out by
   * getDataListener.
   */
  private final GuidedNavDataListener dataListener = new NavigationStateListener(this);

  public GuidedNavFragment() {
    // The hook receives this fragment while every injected field is still unset.
    new GuidedNavLifecycleHook(this);
  }

  /** Returns an arguments bundle for the given params. */
  public static Bundle newArguments(NavigationParams params) {
    // The bytes from params.G() go under "constructionParams", the key b() reads when it has no
    // saved state and e(Bundle) rewrites on every save.
    Bundle bundle = new Bundle();
    bundle.putByteArray("constructionParams", params.G());
    return bundle;
  }

  @Override
  public final NavigationParams getNavigationParams() {
    // Null until b() has run; b() falls back to NavigationParams.DEFAULT_INSTANCE when it has no
    // bundle at all.
    return guidedNavParams;
  }

  @Override
  public final void e(Bundle bundle) {
    super.e(bundle);
    // A bundle received by b() but not yet consumed by d() means the presenter may not have been
    // created from it yet, so that earlier bundle is saved again unchanged.
    Bundle pendingState = this.savedState;
    if (pendingState != null) {
      bundle.putAll(pendingState);
      this.savedState = null;
    } else {
      CompositeGuidedNavListener presenter = navigationPresenter;
      if (presenter != null) {
        presenter.saveInstanceState(bundle);
      }
    }
    // Written after the copy, so the current params replace any "constructionParams" entry carried
    // over from the pending bundle.
    df params = guidedNavParams;
    if (params != null) {
      bundle.putByteArray("constructionParams", params.G());
    }
  }

  @Override
  public final void b(@f.a.a_2 Bundle savedInstanceState) {
    super.b(savedInstanceState);
    Bundle source;
    // Saved state wins over k, so params that e() replaced and e(Bundle) saved are the ones
    // restored after recreation.
    if (savedInstanceState == null) {
      source = k;
    } else {
      source = savedInstanceState;
    }
    if (source != null) {
      // Reads the bytes under "constructionParams", the same key newArguments and e(Bundle) write,
      // with DEFAULT_INSTANCE passed as the parser's fallback value.
      guidedNavParams = ProtoParsers.parseFromBundle(source, "constructionParams",
          (dp) NavigationParams.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), NavigationParams.DEFAULT_INSTANCE);
    } else {
      guidedNavParams = NavigationParams.DEFAULT_INSTANCE;
    }
    AfterNavShortcutTutorial shortcut = this.freeNavShortcut;
    // Captures the counter's value into startCount each time this runs.
    shortcut.startCount = shortcut.counter.getCount();
    if (MapDeviceConfig.isLargeScreen) {
      OrientationLock lock = this.orientationLock;
      // The guard saves the activity's requested orientation only on the first lock, so a repeated
      // call cannot overwrite it with 13; t() restores the saved value and clears the flag.
      if (!lock.locked) {
        lock.savedOrientation = lock.activity.getRequestedOrientation();
        lock.locked = true;
      }
      // ActivityInfo.SCREEN_ORIENTATION_FULL_USER
      lock.activity.setRequestedOrientation(13);
    }
    locationSharingProvider.a().onNavigationStarted();
    // Kept so that e(Bundle) can save it again if state is saved before d() consumes it.
    this.savedState = savedInstanceState;
    // Resetting drops any runnable left over and marks no layout as pending, so postWhenGuided
    // runs runnables at once while resumed until updateLayout applies a layout.
    PendingActionHolder pending = pendingRunnableHolder;
    pending.pendingRunnable = null;
    pending.layoutPending = false;
    navigationSessionTracker.start();

    // Reuse a cached summary view if one exists, otherwise inflate a new one.
    dh summaryInflater = this.viewManager;
    SummaryLayout summaryLayout = new SummaryLayout();
    // The holder is looked up through d.a first; a found holder's view goes through c.a before
    // reuse, and only on a miss is a new one made by b.a and wrapped in a fresh holder.
    // updateLayout repeats this sequence for the guidance and tutorial layouts.
    dg summaryHolder = summaryInflater.d.a(summaryLayout);
    if (summaryHolder != null) {
      summaryInflater.c.a(null, summaryHolder.a.g, true);
    }
    if (summaryHolder == null) {
      cy created = summaryInflater.b.a(summaryLayout, null, true, true, null);
      summaryHolder = new dg<>(created);
      created.a(summaryHolder);
    }
    mainLayoutViewHolder = summaryHolder;

    // The bottom bar goes through the same lookup-or-create sequence; shouldHideBottomView later
    // decides whether its view is shown.
    dh bottomBarInflater = this.viewManager;
    BottomBarLayout bottomBarLayout = new BottomBarLayout();
    dg bottomBarHolder = bottomBarInflater.d.a(bottomBarLayout);
    if (bottomBarHolder != null) {
      bottomBarInflater.c.a(null, bottomBarHolder.a.g, true);
    }
    if (bottomBarHolder == null) {
      cy created = bottomBarInflater.b.a(bottomBarLayout, null, true, true, null);
      bottomBarHolder = new dg<>(created);
      created.a(bottomBarHolder);
    }
    bottomBarViewHolder = bottomBarHolder;
    // The subscription lasts until t() unregisters it.
    eventBus.register(this);
  }

  @Override
  public final void d(Bundle bundle) {
    super.d(bundle);
    // The null check limits presenter setup, including the state restore and listener
    // registration, to the first call on this instance; later calls only clear savedState.
    if (navigationPresenter == null) {
      navigationPresenter = navigationPresenterProvider.a();
      navigationStateHolder.restoreState(bundle);
      PresenterChangeListener listener = new PresenterChangeListener(this);
      GuidedNavPresenterBase presenter = navigationViewModel;
      if (!presenter.listeners.contains(listener)) {
        presenter.listeners.add(listener);
      }
      navigationPresenter.create(bundle);
    }
    // From here on, e(Bundle) asks the presenter to save state instead of reusing the bundle from
    // b().
    savedState = null;
  }

  @Override
  public final void t() {
    super.t();
    // Restores the orientation only if b() locked it on a large screen, and clears the flag so a
    // second call does nothing.
    OrientationLock lock = this.orientationLock;
    if (lock.locked) {
      lock.locked = false;
      lock.activity.setRequestedOrientation(lock.savedOrientation);
    }
    // The state manager can be null here, so its panels are unbound only when it exists, and the
    // arrival and secondary holders are null-checked on their own.
    GuidedNavStateManager stateManager = this.bottomSheetLayout;
    if (stateManager != null) {
      stateManager.headerPanel.contentHolder.a((NavigationViewModel) null);
      dg<NavigationViewModel> arrivalHolder = stateManager.arrivalPanel.viewHolder;
      if (arrivalHolder != null) {
        arrivalHolder.a((NavigationViewModel) null);
      }
      dg<NavigationViewModel> secondaryHolder = stateManager.secondaryPanel.viewHolder;
      if (secondaryHolder != null) {
        secondaryHolder.a((NavigationViewModel) null);
      }
      // The footer's layout change listener is removed from its view before that holder is
      // unbound, and the sheet listener is removed last.
      stateManager.footerPanel.contentHolder.a.g
          .removeOnLayoutChangeListener(stateManager.layoutChangeListener);
      stateManager.footerPanel.contentHolder.a((NavigationViewModel) null);
      stateManager.sheet.removeListener(stateManager.sheetListener);
    }
    // Each remaining view holder is unbound by passing null; holders that were never created are
    // skipped.
    dg<SummaryViewModel> summaryHolder = mainLayoutViewHolder;
    if (summaryHolder != null) {
      summaryHolder.a((SummaryViewModel) null);
    }
    dg<NavigationViewModel> navHolder = this.guidedNavViewHolder;
    if (navHolder != null) {
      navHolder.a((NavigationViewModel) null);
    }
    dg<di> tutorialHolder = this.tutorialViewHolder;
    if (tutorialHolder != null) {
      tutorialHolder.a((di) null);
    }
    dg<NavigationBannerViewModel> bannerHolder = this.bottomBarViewHolder;
    if (bannerHolder != null) {
      bannerHolder.a((NavigationBannerViewModel) null);
    }
    CompositeGuidedNavListener presenter = navigationPresenter;
    if (presenter != null) {
      presenter.destroy();
    }
    // Mirrors b(): the session tracker and bus subscription started there are stopped here.
    navigationSessionTracker.stop();
    eventBus.unregister(this);
  }

  @Override
  public final void e() {
    // Requires d() to have created navigationPresenter, which is used here without a null check.
    Tracer.mark();
    super.e();
    navigationPresenter.resume();
    assistantController.enable();
    // The NFC registration and the card layout listener added here are removed again in f().
    activityTrackerProvider.a().register(this);
    cardLayoutProvider.a().addListener(navigationViewModel.cardLayoutListener);
    NavigationParams params = guidedNavParams;
    boolean resumedFromBackground = params.resumedFromBackground;
    // Done at most once per params: once a current step is found, the params are replaced by a
    // copy whose refreshOnResume is false. With no current step the flag stays set and the next
    // resume tries again.
    if (params.refreshOnResume) {
      NavigationStateController stateController = this.navigationStateHolder;
      UiStateSnapshot cachedState = stateController.currentState;
      GuidedNavState state =
          (GuidedNavState) (cachedState == null ? stateController.stateBuilder.build() : cachedState);
      NavigationStep currentStep;
      if (state != null) {
        NavigationSessionState session = state.guidanceState;
        if (session != null) {
          NavigationProgress progress = session.progress;
          // The current step is the progress entry at the route's selected index, the same lookup
          // getCurrentStep uses.
          currentStep = progress.steps[progress.routeDetails.getSelectedIndex()];
        } else {
          currentStep = null;
        }
      } else {
        currentStep = null;
      }
      if (currentStep != null) {
        // Rebuild the params with the refresh flag cleared.
        bk original = guidedNavParams;
        bl builder = (bl) original.a(com.google.ag.br.e, null);
        builder.G();
        bk instance = builder.b_3;
        ds.a.a(instance.getClass()).b(instance, original);
        NavigationParamsBuilder paramsBuilder = (NavigationParamsBuilder) builder;
        paramsBuilder.G();
        NavigationParams copy = (NavigationParams) paramsBuilder.b_3;
        // Only refreshOnResume and its bit in bitField0_ are written on the builder's instance
        // before L() produces the replacement params.
        copy.bitField0_ |= 0x20;
        copy.refreshOnResume = false;
        guidedNavParams = (NavigationParams) (bk) paramsBuilder.L();
        // The controller is told after guidedNavParams already holds the new copy.
        navigationUiController.onParamsUpdated();
      }
    }
  }

  @Override
  public final void r() {
    super.r();
  }

  @Override
  public final void f() {
    // Reverses e() in order: presenter, assistant, NFC registration, card listener, with super.f()
    // last.
    navigationPresenter.pause();
    assistantController.disable();
    activityTrackerProvider.a().unregister(this);
    cardLayoutProvider.a().removeListener(navigationViewModel.cardLayoutListener);
    super.f();
  }

  @Override
  protected final void onUserLeaveHint() {
    // The overview camera is switched off as the user leaves only when picture-in-picture is
    // supported.
    if (pictureInPictureSupport.isEnabled()) {
      navigationStateProvider.a().setEnabled(false);
    }
  }

  @Override
  public final boolean onBackPressed() {
    // Back is offered to the card layout first and then to the voice recognizer; stopListening is
    // called only when the card layout did not handle it, and a true from either ends handling
    // here.
    if (!cardLayoutProvider.a().handleBack() && !voiceProvider.a().stopListening()) {
      // The fallback order is: the open prompt gets the back press; else a selected item is
      // cleared; else a non-following camera returns to following; else navigation ends. Example:
      // with an item selected and the camera in overview, the first back clears the item, the
      // second restores following and the third ends guidance.
      NavPrompt promptModel = promptManager.currentPrompt;
      if (promptModel == null) {
        NavigationStateController stateController = this.navigationStateHolder;
        UiStateSnapshot cachedState = stateController.currentState;
        if (((GuidedNavState) (cachedState == null ? stateController.stateBuilder.build()
            : cachedState)).selectedItem != null) {
          NavigationStateController selectionController = this.navigationStateHolder;
          selectionController.stateBuilder.selectedItem = null;
          selectionController.publishState();
        } else {
          NavigationStateController cameraController = this.navigationStateHolder;
          UiStateSnapshot cameraSnapshot = cameraController.currentState;
          if (((GuidedNavState) (cameraSnapshot == null ? cameraController.stateBuilder.build()
              : cameraSnapshot)).cameraState.mode != CameraMode.FOLLOWING) {
            // Return the camera to following mode.
            GuidedNavStateController state = this.navigationStateHolder;
            ((GuidedNavStateBuilder) state.stateBuilder).setCameraState(state.followingCameraState);
            state.publishState();
          } else {
            android.support.v4.app.y host = this.z_3;
            android.support.v4.app.s hostActivity =
                host != null ? (android.support.v4.app.s) host.a : null;
            // In car mode, end navigation after the pane transition ends.
            if (carModeChecker.isCarMode()) {
              NavigationUiState.newInstance(this::onNavigationEnd).show(hostActivity);
            } else {
              onNavigationEnd();
            }
          }
        }
      } else {
        promptModel.onBackPressed();
      }
    }
    // Reports the back press as handled on every path, including one where nothing changed.
    return true;
  }

  @Override
  public final void onConfigurationChanged(Configuration configuration) {
    super.onConfigurationChanged(configuration);
    // Needs the presenter created in d().
    navigationPresenter.onConfigurationChanged(configuration);
  }

  @Override
  public final void onCloseRequested() {
    // Uses the same exit path as an arrival with neither destination nor trip: leave
    // picture-in-picture, dismiss any prompt, then close on the UI thread.
    exitGuidedNav();
  }

  @Override
  public final void onArrived() {
    // Destination, trip and request are read up front; each read builds from stateBuilder again if
    // nothing is cached.
    NavigationStateController stateController = this.navigationStateHolder;
    UiStateSnapshot destinationSnapshot = stateController.currentState;
    Place startLocation = ((GuidedNavState) (destinationSnapshot == null
        ? stateController.stateBuilder.build() : destinationSnapshot)).destination;
    UiStateSnapshot tripSnapshot = stateController.currentState;
    Trip routeToStart = ((GuidedNavState) (tripSnapshot == null
        ? stateController.stateBuilder.build() : tripSnapshot)).trip;
    UiStateSnapshot requestSnapshot = stateController.currentState;
    PathRequest requestToStart = ((GuidedNavState) (requestSnapshot == null
        ? stateController.stateBuilder.build() : requestSnapshot)).directionsRequest;
    // In car mode the close is posted first, but the branch below still runs and may post more
    // work.
    if (carModeChecker.isCarMode()) {
      exitGuidedNav();
    }
    if (startLocation != null) {
      // The summary path needs DRIVE or TWO_WHEELER with both a trip and a directions request;
      // every other case with a destination lands here.
      if (travelMode != TravelMode.DRIVE && travelMode != TravelMode.TWO_WHEELER
          || routeToStart == null || requestToStart == null) {
        // No trip, or a trip with at most two waypoints, posts StartNavigationRunnable; longer
        // trips go to disambiguation. Example: a walking trip with waypoints [start, stop, end]
        // has length 3 and goes to showTripDisambiguation, while [start, end] posts the runnable.
        if (routeToStart == null || routeToStart.waypoints.length <= 2 || startLocation == null) {
          UiStateSnapshot currentSnapshot = stateController.currentState;
          Place currentDestination = ((GuidedNavState) (currentSnapshot == null
              ? stateController.stateBuilder.build() : currentSnapshot)).destination;
          ArrivalParams arrivalParams =
              gmmParameters.getNavigationParameters().config.arrivalParams;
          // showPrompt is true when the server's arrival params set alwaysShow and otherwise
          // follows ParameterDefaults.isDefaultEnabled(); missing arrival params count as the
          // default instance.
          boolean showPrompt = !(arrivalParams == null ? ArrivalParams.DEFAULT_INSTANCE
              : arrivalParams).alwaysShow ? ParameterDefaults.isDefaultEnabled() : true;
          StartNavigationRunnable runnable =
              new StartNavigationRunnable(this, currentDestination, showPrompt);
          uiThreadRunner.execute(new GuardedRunnable(this, runnable), ThreadType.UI_THREAD);
        } else {
          showTripDisambiguation();
        }
      } else {
        // Show the trip summary for driving and two-wheeler routes.
        TravelMode mode = travelMode;
        GmmActivity activity = this.activity;
        UiStateSnapshot requestState = stateController.currentState;
        PathRequest request = ((GuidedNavState) (requestState == null
            ? stateController.stateBuilder.build() : requestState)).directionsRequest;
        UiStateSnapshot tripState = stateController.currentState;
        Trip trip = ((GuidedNavState) (tripState == null
            ? stateController.stateBuilder.build() : tripState)).trip;
        UiStateSnapshot placeState = stateController.currentState;
        Place place = ((GuidedNavState) (placeState == null
            ? stateController.stateBuilder.build() : placeState)).destination;
        UiStateSnapshot captionState = stateController.currentState;
        String destinationCaption = ((GuidedNavState) (captionState == null
            ? stateController.stateBuilder.build() : captionState)).destinationCaption;
        // The promo runs over two arrivals and only for DRIVE: with the promo enabled and not yet
        // shown, an arrival with a stored count of 0 raises it to 1, and a later arrival with a
        // count above 0 shows the notifier and sets AUTO_PROMO_SHOWN, which stops further checks.
        // Two-wheeler trips skip it.
        int promoCount = this.preferences.getInt(SettingKey.AUTO_PROMO_TRIGGER_COUNT, 0);
        if (mode == TravelMode.DRIVE && gmmParameters.getEnableFeatureParameters().enableAutoPromo
            && !this.preferences.getBoolean(SettingKey.AUTO_PROMO_SHOWN, false)) {
          if (promoCount > 0) {
            new VanagonPromoNotifier(dagger.internal.a_2.a(notificationManagerProvider),
                dagger.internal.a_2.a(notificationHelperProvider), gmmParameters, i()).show();
            PreferenceStore store = this.preferences;
            SettingKey shownKey = SettingKey.AUTO_PROMO_SHOWN;
            // Both preference writes happen only when the key reports syncable; otherwise the
            // stored value stays as it was. apply() writes in the background.
            if (shownKey.isSyncable()) {
              String keyName = shownKey.toString();
              store.sharedPreferences.edit().putBoolean(keyName, true).apply();
            }
          } else {
            PreferenceStore store = this.preferences;
            SettingKey countKey = SettingKey.AUTO_PROMO_TRIGGER_COUNT;
            int count = store.getInt(countKey, 0) + 1;
            if (countKey.isSyncable()) {
              store.sharedPreferences.edit().putInt(countKey.toString(), count).apply();
            }
          }
        }
        // The summary fragment is built now from the state read in this branch and shown later
        // through a guarded task on the UI thread.
        PageFragment summaryFragment =
            summaryViewFactory.createFragment(request, trip, place, destinationCaption);
        ShowFragmentRunnable showFragmentRunnable =
            new ShowFragmentRunnable(this, activity, summaryFragment);
        uiThreadRunner.execute(
            new GuardedRunnable(this, showFragmentRunnable), ThreadType.UI_THREAD);
      }
    } else if (routeToStart != null) {
      showTripDisambiguation();
    } else {
      exitGuidedNav();
    }
  }

  private final void showTripDisambiguation() {
    // Resolves the directions launcher and reads trip and destination now, then posts a guarded
    // GuidedNavUnit that carries them to the UI thread.
    GmmActivity activity = this.activity;
    NavigationStateController stateController = this.navigationStateHolder;
    UiStateSnapshot tripSnapshot = stateController.currentState;
    Trip routeForDisambig = ((GuidedNavState) (tripSnapshot == null
        ? stateController.stateBuilder.build() : tripSnapshot)).trip;
    DirectionsLauncher direction = directionsProvider.a();
    UiStateSnapshot destinationSnapshot = stateController.currentState;
    Place currentDestination = ((GuidedNavState) (destinationSnapshot == null
        ? stateController.stateBuilder.build() : destinationSnapshot)).destination;
    // Without a destination while in picture-in-picture, the task is sent to the back before the
    // unit is posted.
    if (currentDestination == null && pictureInPictureSupport.isEnabled()
        && activity.isInPictureInPictureMode()) {
      activity.moveTaskToBack(true);
    }
    GuidedNavUnit task =
        new GuidedNavUnit(this, activity, routeForDisambig, currentDestination, direction);
    uiThreadRunner.execute(new GuardedRunnable(this, task), ThreadType.UI_THREAD);
  }

  final void showVisibleFragment(GmmActivity activity) {
    // Posts without GuardedRunnable, and only while the route is active; for an inactive route
    // nothing happens.
    NavigationStateController stateController = this.navigationStateHolder;
    UiStateSnapshot cachedState = stateController.currentState;
    if (((GuidedNavState) (cachedState == null ? stateController.stateBuilder.build()
        : cachedState)).routeActive) {
      uiThreadRunner.execute(
          new ShowVisibleFragmentRunnable(this, activity), ThreadType.UI_THREAD);
    }
  }

  private final void exitGuidedNav() {
    // Shared exit path for onCloseRequested and onArrived.
    PictureInPictureSupport pipSupport = this.pictureInPictureSupport;
    android.support.v4.app.y host = this.z_3;
    Activity currentActivity;
    if (host != null) {
      currentActivity = (android.support.v4.app.s) host.a;
    } else {
      currentActivity = null;
    }
    // A task in picture-in-picture is moved to the back before the close is posted.
    if (pipSupport.isEnabled() && currentActivity != null
        && currentActivity.isInPictureInPictureMode()) {
      currentActivity.moveTaskToBack(true);
    }
    PromptManager prompts = this.promptManager;
    // Any open prompt is dismissed right away, before the close runs on the UI thread.
    if (prompts.currentPrompt != null) {
      prompts.dismissCurrentPrompt();
    }
    Runnable runnable = () -> FragmentCloser.closeFragment(this);
    uiThreadRunner.execute(new GuardedRunnable(this, runnable), ThreadType.UI_THREAD);
  }

  @Override
  public final void onLayoutInvalidated() {
    // Invalidation rebuilds with an animated transition.
    updateLayout(true);
  }

  /** Builds the main layout for the current navigation state and applies it. */
  final void updateLayout(boolean layoutChanged) {
    // Nothing is built or applied unless there is a current step; in that case layoutPending also
    // stays as it was.
    NavigationStateController stateController = this.navigationStateHolder;
    UiStateSnapshot cachedState = stateController.currentState;
    GuidedNavState navState =
        (GuidedNavState) (cachedState == null ? stateController.stateBuilder.build() : cachedState);
    NavigationStep currentStep;
    if (navState != null) {
      NavigationSessionState session = navState.guidanceState;
      if (session != null) {
        NavigationProgress progress = session.progress;
        currentStep = progress.steps[progress.routeDetails.getSelectedIndex()];
      } else {
        currentStep = null;
      }
    } else {
      currentStep = null;
    }
    if (currentStep != null) {
      // Cached here for onArrived, onNavigationEnd and the map options below.
      travelMode = currentStep.route.travelMode;
      if (stateController.currentState == null) {
        stateController.stateBuilder.build();
      }
      // When a prompt is showing, its view hides the main view from accessibility and becomes the
      // sheet content of an inactive-route layout.
      dg promptHolder = promptManager.promptViewHolder;
      View promptView;
      if (promptHolder != null) {
        promptView = promptHolder.a.g;
      } else {
        promptView = null;
      }
      UiStateSnapshot overviewSnapshot = stateController.currentState;
      boolean isOverviewActive = ((GuidedNavState) (overviewSnapshot == null
          ? stateController.stateBuilder.build() : overviewSnapshot)).cameraState.mode.isOverview();
      android.support.v7.app.p activity = this.activity;
      View main;
      if (activity != null) {
        main = activity.findViewById(GuidedNavViewIds.MAIN_VIEW);
      } else {
        main = null;
      }
      if (main != null) {
        if (promptView != null) {
          main.setImportantForAccessibility(4 /* IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS */);
        } else {
          main.setImportantForAccessibility(0 /* IMPORTANT_FOR_ACCESSIBILITY_AUTO */);
        }
      }
      UiStateSnapshot activeSnapshot = stateController.currentState;
      boolean routeActive = ((GuidedNavState) (activeSnapshot == null
          ? stateController.stateBuilder.build() : activeSnapshot)).routeActive;
      // Base for both branches: no overlay view, map mode 1, no search bar or toolbar, this
      // fragment as layout listener and the prompt manager's layout callback.
      LayoutStateBuilder sheetBuilder = new LayoutStateBuilder();
      LayoutState initialLayout = sheetBuilder.state;
      initialLayout.overlayView = null;
      initialLayout.overlayInteractive = true;
      if (0 != 0) {
        initialLayout.hasOverlay = true;
      }
      LayoutState baseLayout = sheetBuilder.state;
      baseLayout.mapMode = 1;
      baseLayout.showSearchBar = false;
      baseLayout.showToolbar = false;
      baseLayout.layoutListener = this;
      baseLayout.promptCallback = promptManager.promptLayoutCallback;
      // An active route gets a full-screen guidance view with no sheet header, card or expanding
      // sheet; an inactive route gets the sheet-based layout in the else branch.
      if (routeActive) {
        assistantController.disable();
        // The guidance holder is created once per activation and bound to navigationViewModel; the
        // tutorial check runs only then, not on every layout.
        if (this.guidedNavViewHolder == null) {
          dh navInflater = this.viewManager;
          GuidedNavLayout navigationView = new GuidedNavLayout();
          dg navHolder = navInflater.d.a(navigationView);
          if (navHolder != null) {
            navInflater.c.a(null, navHolder.a.g, true);
          }
          if (navHolder == null) {
            cy created = navInflater.b.a(navigationView, null, true, true, null);
            navHolder = new dg<>(created);
            created.a(navHolder);
          }
          this.guidedNavViewHolder = navHolder;
          this.guidedNavViewHolder.a(navigationViewModel);
          // When shown, the tutorial is marked visible, handed to the tutorial manager, and
          // ProgressCheckRunnable is scheduled UI_DELAY_MS later.
          if (tutorialState.isEligible()
              && tutorialState.getVisibility().equals(TutorialVisibility.VISIBLE)) {
            if (this.tutorialViewHolder == null) {
              dh tutorialInflater = this.viewManager;
              PictureInPictureTutorialLayout tutorial = new PictureInPictureTutorialLayout();
              dg tutorialHolder = tutorialInflater.d.a(tutorial);
              if (tutorialHolder != null) {
                tutorialInflater.c.a(null, tutorialHolder.a.g, true);
              }
              if (tutorialHolder == null) {
                cy created = tutorialInflater.b.a(tutorial, null, true, true, null);
                tutorialHolder = new dg<>(created);
                created.a(tutorialHolder);
              }
              this.tutorialViewHolder = tutorialHolder;
              this.tutorialViewHolder.a(navigationViewModel);
            }
            tutorialVisible = true;
            tutorialManagerProvider.a().show(tutorialState);
            uiThreadRunner.execute(
                new ProgressCheckRunnable(this), ThreadType.UI_THREAD, UI_DELAY_MS);
          }
        }
        MapViewOptions gnMapOptions = MapViewOptions.create(travelMode, false, null, false, false);
        LayoutState mapLayout = sheetBuilder.state;
        mapLayout.mapViewOptions = gnMapOptions;
        mapLayout.sheetHeader = null;
        sheetBuilder.state.floatingViews.clear();
        if (0 != 0) {
          sheetBuilder.state.floatingViews.add(null);
        }
        LayoutState bottomLayout = sheetBuilder.state;
        bottomLayout.bottomView = null;
        bottomLayout.bottomViewVisible = true;
        LayoutState overlayLayout = sheetBuilder.state;
        overlayLayout.autoHideControls = true;
        overlayLayout.hasOverlay = true;
        overlayLayout.cardView = null;
        overlayLayout.cardViewMode = 1;
        LayoutState sheetLayout = sheetBuilder.state;
        sheetLayout.sheetTitle = null;
        sheetLayout.sheetDraggable = true;
        sheetLayout.expandingSheet = null;
        // A visible tutorial makes the overlay modal and leaves the guidance view out of the
        // content.
        if (tutorialVisible) {
          // Show the tutorial overlay on top of the guidance view.
          sheetBuilder.state.autoHideControls = true;
          View tutorialView = this.tutorialViewHolder.a.g;
          LayoutState tutorialLayout = sheetBuilder.state;
          tutorialLayout.overlayView = tutorialView;
          tutorialLayout.overlayInteractive = true;
          if (tutorialView != null) {
            tutorialLayout.hasOverlay = true;
          }
          sheetBuilder.state.overlayModal = true;
        } else {
          // Without the tutorial the guidance view becomes content; a leftover tutorial holder is
          // unbound and dropped, and that layout alone keeps controls from auto-hiding.
          sheetBuilder.setContentView(this.guidedNavViewHolder.a.g, false, null);
          dg<di> tutorialHolder = this.tutorialViewHolder;
          if (tutorialHolder == null) {
            sheetBuilder.state.autoHideControls = true;
          } else {
            tutorialHolder.a((di) null);
            this.tutorialViewHolder = null;
            sheetBuilder.state.autoHideControls = false;
          }
        }
      } else {
        // For an inactive route the guidance and tutorial holders are released, and releasing
        // either one forces layoutChanged so the switch is animated.
        assistantController.enable();
        dg<NavigationViewModel> navHolder = this.guidedNavViewHolder;
        if (navHolder != null) {
          navHolder.a((NavigationViewModel) null);
          this.guidedNavViewHolder = null;
          layoutChanged = true;
        }
        dg<di> tutorialHolder = this.tutorialViewHolder;
        if (tutorialHolder != null) {
          tutorialHolder.a((di) null);
          this.tutorialViewHolder = null;
          layoutChanged = true;
        }
        tutorialVisible = false;
        if (stateController.currentState == null) {
          stateController.stateBuilder.build();
        }
        TravelMode mode = travelMode;
        gmmParameters.getVectorMapsParameters();
        MapViewOptions gnMapOptions = MapViewOptions.create(mode, false, null, false, false);
        chevron: {
          if (currentStep.route.travelMode == TravelMode.DRIVE) {
            // The stored chevron id must be non-zero and match one of the route response's
            // customChevrons, read from the default icon config when none is set. Example: id 7
            // with chevrons [3, 7] checks 3, then 7, leaves the loop and picks the custom 3D
            // chevron; with [3] the iterator runs out and break chevron keeps the default.
            int chevronId = preferences.getInt(SettingKey.NAVIGATION_CHEVRON_ID, 0);
            UiStateSnapshot tripSnapshot = stateController.currentState;
            Trip trip = ((GuidedNavState) (tripSnapshot == null
                ? stateController.stateBuilder.build() : tripSnapshot)).trip;
            // Use the custom chevron only if the route offers the one the user picked.
            if (chevronId != 0 && trip != null) {
              NavigationIconConfig iconConfig = trip.routeData.response.iconConfig;
              Iterator<CustomChevron> iterator = (iconConfig == null
                  ? NavigationIconConfig.DEFAULT_INSTANCE : iconConfig).customChevrons.iterator();
              do {
                if (!iterator.hasNext()) {
                  break chevron;
                }
              } while (chevronId != iterator.next().id);
              gnMapOptions.chevronType = ChevronType.NAVIGATION_CUSTOM_3D_CHEVRON;
            }
          }
        }
        sheetBuilder.state.mapViewOptions = gnMapOptions;
        if (stateController.currentState == null) {
          stateController.stateBuilder.build();
        }
        // The sheet's expanded height comes from a supplier bound to this fragment.
        ExpandedHeightSupplier supplier = new ExpandedHeightSupplier(this);
        sheetBuilder.state.expandedHeightSupplier = supplier;
        if (stateController.currentState == null) {
          stateController.stateBuilder.build();
        }
        // The sheet header is taken from the step list model on each build.
        SheetHeader sheetHandles = navigationViewModel.stepListModel.getSheetHeader();
        sheetBuilder.state.sheetHeader = sheetHandles;
        ButtonSize buttonSize = ButtonSize.MEDIUM;
        sheetBuilder.state.buttonSize = buttonSize;
        // The prompt view, which may be null, becomes the content; the bottom bar is shown unless
        // the banner is full screen or loading.
        LayoutStateBuilder contentBuilder = sheetBuilder.setContentView(promptView, false, null);
        View mainContent = bottomBarViewHolder.a.g;
        boolean bottomBarVisible = !shouldHideBottomView();
        LayoutState bottomLayout = contentBuilder.state;
        bottomLayout.bottomView = mainContent;
        bottomLayout.bottomViewVisible = bottomBarVisible;
        LayoutState controlsLayout = contentBuilder.state;
        controlsLayout.autoHideControls = false;
        controlsLayout.hasOverlay = false;
        GuidedNavStateManager stateManager = this.bottomSheetLayout;
        // The sheet starts hidden unless the camera is in an overview mode, in which case it keeps
        // the sheet's current expanding state.
        ExpandingState state =
            !isOverviewActive ? ExpandingState.HIDDEN : stateManager.sheet.expandingState;
        if (stateController.currentState == null) {
          stateController.stateBuilder.build();
        }
        View smallContent = mainLayoutViewHolder.a.g;
        LayoutState cardLayout = sheetBuilder.state;
        cardLayout.cardView = smallContent;
        cardLayout.cardViewMode = 6;
        LayoutState sheetLayout = sheetBuilder.state;
        sheetLayout.sheetTitle = null;
        sheetLayout.sheetDraggable = true;
        sheetLayout.expandingSheet = this.bottomSheetLayout.sheet;
        sheetBuilder.state.sheetPriority = 2;
        GuidedNavStateManager topPanels = this.bottomSheetLayout;
        NavPanel topPanel = topPanels.currentPanel;
        // The sheet is locked in both directions while the arrival or secondary panel is current,
        // and moves by default otherwise.
        MovementPolicy topMovementPolicy =
            topPanel == topPanels.arrivalPanel || topPanel == topPanels.secondaryPanel
                ? MovementPolicy.LOCKED
                : MovementPolicy.DEFAULT;
        GuidedNavStateManager bottomPanels = this.bottomSheetLayout;
        NavPanel bottomPanel = bottomPanels.currentPanel;
        MovementPolicy bottomMovementPolicy =
            bottomPanel == bottomPanels.arrivalPanel || bottomPanel == bottomPanels.secondaryPanel
                ? MovementPolicy.LOCKED
                : MovementPolicy.DEFAULT;
        LayoutState policyLayout = sheetBuilder.state;
        policyLayout.topMovementPolicy = topMovementPolicy;
        policyLayout.bottomMovementPolicy = bottomMovementPolicy;
        SheetStateHolder holder = sheetState;
        // A pending expanding state is used once and overrides the computed one: onShowArrival
        // sets FULLY_EXPANDED, so the next layout opens the sheet fully and later layouts fall
        // back to the rule above.
        ExpandingState overriddenState = holder.pendingExpandingState;
        holder.pendingExpandingState = null;
        ExpandingState initialState = overriddenState != null ? overriddenState : state;
        LayoutState finalLayout = sheetBuilder.state;
        finalLayout.initialSheetState = initialState;
        // layoutChanged is true for invalidation, arrival and hiding the route overview, false
        // after a prompt is dismissed, and forced true when active-route views were just released.
        finalLayout.animateTransition = layoutChanged;
      }
      // After applying, layoutPending is set on the UI thread, so postWhenGuided holds runnables
      // until onSheetChanged hands the applied layout to runPending.
      mainLayoutManager.applyLayout(sheetBuilder.build());
      PendingActionHolder pending = pendingRunnableHolder;
      ThreadType.UI_THREAD.checkThread(true);
      pending.layoutPending = true;
    }
  }

  final boolean shouldHideBottomView() {
    // Decides bottom bar visibility for inactive-route layouts.
    return navigationViewModel.bannerViewModel.isFullScreen()
        || navigationViewModel.bannerViewModel.isLoading();
  }

  @Override
  public final void onSheetChanged(LayoutState layoutState) {
    // Pending work is handed over first, before the camera, voice promo, sharing tutorial and
    // controller updates below.
    pendingRunnableHolder.runPending(layoutState);
    // In guided mode each applied layout switches the overview camera off.
    if (navigationService.getMode() == NavigationMode.GUIDED_NAV) {
      navigationStateProvider.a().setEnabled(false);
    }
    voicePromoController.onLayoutChanged();
    // The sharing tutorial is scheduled through its own scheduler whenever the view model asks for
    // it.
    if (navigationViewModel.shouldShowSharingTutorial()) {
      JourneySharingTutorial tutorial = routeOverviewController;
      tutorial.scheduler.schedule(tutorial);
    }
    navigationUiController.onLayoutApplied();
  }

  @Override
  public final void postWhenGuided(Runnable runnable) {
    // Runnables posted while not resumed are dropped, not queued. While a layout is pending the
    // runnable replaces any held one, so of two posts during one layout only the second is kept;
    // otherwise it runs at once on the caller's thread, which must be the UI thread.
    if (resumed) {
      PendingActionHolder pending = pendingRunnableHolder;
      ThreadType.UI_THREAD.checkThread(true);
      if (pending.layoutPending) {
        pending.pendingRunnable = runnable;
      } else {
        runnable.run();
      }
    }
  }

  @Override
  public final void onGuidanceUpdated() {
    // Each guidance update becomes a guarded task on the UI thread; onNavRefresh and
    // onStateRefresh follow the same pattern.
    GuidanceUpdateRunnable task = new GuidanceUpdateRunnable(this);
    uiThreadRunner.execute(new GuardedRunnable(this, task), ThreadType.UI_THREAD);
  }

  @Override
  public final void onNavRefresh() {
    NavRefreshRunnable task = new NavRefreshRunnable(this);
    uiThreadRunner.execute(new GuardedRunnable(this, task), ThreadType.UI_THREAD);
  }

  @Override
  public final void onStepChanged() {
    // The task gets the step as of this call; without a current step no task is posted.
    NavigationStateController stateController = this.navigationStateHolder;
    UiStateSnapshot cachedState = stateController.currentState;
    GuidedNavState state =
        (GuidedNavState) (cachedState == null ? stateController.stateBuilder.build() : cachedState);
    NavigationStep currentStep;
    if (state != null) {
      NavigationSessionState session = state.guidanceState;
      if (session != null) {
        NavigationProgress progress = session.progress;
        currentStep = progress.steps[progress.routeDetails.getSelectedIndex()];
      } else {
        currentStep = null;
      }
    } else {
      currentStep = null;
    }
    if (currentStep != null) {
      StepUpdateRunnable task = new StepUpdateRunnable(this, currentStep, this);
      uiThreadRunner.execute(new GuardedRunnable(this, task), ThreadType.UI_THREAD);
    }
  }

  @Override
  public final void onStateRefresh() {
    StateRefreshRunnable task = new StateRefreshRunnable(this);
    uiThreadRunner.execute(new GuardedRunnable(this, task), ThreadType.UI_THREAD);
  }

  @Override
  public final void onNavigationEnd() {
    // Ignored unless resumed. Voice listening stops and the service is told guidance is ending;
    // then the end is either posted as an EndNavigationEvent or done by stopping the service,
    // depending on finishViaEvent in the params.
    if (resumed) {
      voiceProvider.a().stopListening();
      navigationService.onGuidanceEnding();
      if (!carModeChecker.isCarMode() && travelMode != TravelMode.DRIVE
          && travelMode != TravelMode.TWO_WHEELER) {
      }
      if (guidedNavParams.finishViaEvent) {
        eventBus.post(new EndNavigationEvent());
      } else {
        navigationService.stop(true);
      }
    }
  }

  @Override
  public final void onPromptDismissed() {
    // The prompt is closed even when not resumed, but the layout without it is rebuilt,
    // unanimated, only while resumed.
    promptManager.onPromptClosed();
    NavigationStateController stateController = this.navigationStateHolder;
    if (stateController.currentState == null) {
      stateController.stateBuilder.build();
    }
    if (resumed) {
      updateLayout(false);
    }
  }

  @Override
  public final void onHideRouteOverview() {
    // Rebuilds with animation, only while resumed.
    if (resumed) {
      updateLayout(true);
    }
  }

  @Override
  public final void onShowSteps() {
    // Steps are shown only when the banner model is a DirectionsDialogPresenter; other banner
    // models ignore the request.
    NavigationBannerViewModel model = navigationViewModel.bannerViewModel;
    if (model instanceof DirectionsDialogPresenter) {
      ed.a((DirectionsDialogPresenter) model);
    }
  }

  @Override
  @f.a.a_2
  public final Uri getShareUri() {
    // Must run on the UI thread. Returns null when not resumed or without a current step;
    // otherwise the first waypoint is the origin and the rest are destinations, so waypoints [A,
    // B, C] share origin A with stops B and C. At least one waypoint is required.
    Uri uri = null;
    ThreadType.UI_THREAD.checkThread(true);
    NavigationStateController stateController = this.navigationStateHolder;
    UiStateSnapshot cachedState = stateController.currentState;
    GuidedNavState state =
        (GuidedNavState) (cachedState == null ? stateController.stateBuilder.build() : cachedState);
    NavigationStep currentStep;
    if (state != null) {
      NavigationSessionState session = state.guidanceState;
      if (session != null) {
        NavigationProgress progress = session.progress;
        currentStep = progress.steps[progress.routeDetails.getSelectedIndex()];
      } else {
        currentStep = null;
      }
    } else {
      currentStep = null;
    }
    if (resumed && currentStep != null) {
      Route route = currentStep.route;
      TravelMode mode = route.travelMode;
      Waypoint[] waypoints = route.waypoints;
      uri = ShareUriBuilder.build(mode, waypoints[0],
          Arrays.copyOfRange(waypoints, 1, waypoints.length),
          ShareSource.NAVIGATION, null, null, null, null, null, false);
    }
    return uri;
  }

  @Override
  public final EventCode getVisualElementTag() {
    return EventCode.GUIDED_NAVIGATION_PAGE;
  }

  @Override
  public final FeedbackSource getPageType() {
    return FeedbackSource.DIRECTION_PAGE;
  }

  @Override
  public final SheetStateHolder getSheetStateHolder() {
    return sheetState;
  }

  @f.a.a_2
  final NavigationStep getCurrentStep() {
    // Null when there is no state or no guidance state; otherwise the progress step at the route's
    // selected index.
    NavigationStateController stateController = this.navigationStateHolder;
    UiStateSnapshot cachedState = stateController.currentState;
    GuidedNavState state =
        (GuidedNavState) (cachedState == null ? stateController.stateBuilder.build() : cachedState);
    if (state != null) {
      NavigationSessionState session = state.guidanceState;
      if (session != null) {
        NavigationProgress progress = session.progress;
        return progress.steps[progress.routeDetails.getSelectedIndex()];
      }
    }
    return null;
  }

  static boolean isRouteChanged(GuidedNavState oldState, GuidedNavState newState) {
    // True only when both states exist, both have a route and routeActive differs. Example: a
    // route going from inactive to active gives true, while a state without a route on either side
    // gives false.
    return oldState != null && oldState.hasRoute() && newState != null && newState.hasRoute()
        && oldState.routeActive != newState.routeActive;
  }

  static boolean isNavigating(GuidedNavState oldState, GuidedNavState newState) {
    if (oldState != null && oldState.hasRoute() && newState != null && newState.hasRoute()) {
    }
    return false;
  }

  @Override
  public final GuidedNavDataListener getDataListener() {
    return dataListener;
  }

  @Override
  public final void onShowArrival() {
    // While resumed: moves the camera to overview if it is not already there, makes the arrival
    // panel current (which locks the sheet), asks for a fully expanded sheet on the next layout
    // and rebuilds with animation.
    if (resumed) {
      NavigationStateController stateController = this.navigationStateHolder;
      UiStateSnapshot cachedState = stateController.currentState;
      if (!((GuidedNavState) (cachedState == null ? stateController.stateBuilder.build()
          : cachedState)).cameraState.mode.isOverview()) {
        this.navigationStateHolder.showOverview();
      }
      GuidedNavStateManager stateManager = this.bottomSheetLayout;
      stateManager.showPanel(stateManager.arrivalPanel);
      sheetState.pendingExpandingState = ExpandingState.FULLY_EXPANDED;
      updateLayout(true);
    }
  }

  @Override
  public final void onItemSelected(SelectableItem item) {
    // Ignored without a current step or when the step's travel mode is not supported. When ba.a
    // matches the item with the current selection, the selection is confirmed; otherwise the item
    // becomes the new selection.
    NavigationStep currentStep = getCurrentStep();
    if (currentStep != null
        && TravelModeUtil.isSupported(currentStep.route.travelMode, gmmParameters)) {
      NavigationStateController stateController = this.navigationStateHolder;
      UiStateSnapshot cachedState = stateController.currentState;
      if (ba.a(item, ((GuidedNavState) (cachedState == null ? stateController.stateBuilder.build()
          : cachedState)).selectedItem)) {
        NavigationStateController selectionController = this.navigationStateHolder;
        selectionController.stateBuilder.selectionConfirmed = true;
        selectionController.publishState();
      } else {
        this.navigationStateHolder.select(item);
      }
    }
  }

  @Override
  public final void clearSelection() {
    // Same clearing as the back-press path: the builder's selection is nulled and the state is
    // published.
    NavigationStateController stateController = this.navigationStateHolder;
    stateController.stateBuilder.selectedItem = null;
    stateController.publishState();
  }

  @Override
  public final void releaseScreenLock() {
    screenLockManager.setLocked(false);
  }

  @Override
  public final void setMode(boolean is_vehicle_blocked) {
    // The incident report carries no location, only the vehicle-blocked flag.
    eventBus.post(new ReportIncidentWithoutLocationEvent(
        (Optional) Optional.absent(), is_vehicle_blocked));
  }

  @Override
  public final void onHideArrival() {
    NavigationStep currentStep = getCurrentStep();
    if (currentStep != null) {
      // With a current step, sharing is either offered from navigation or stopped, depending on
      // stopSharingOnArrival; stopping also posts SharingStoppedEvent. Without a current step
      // nothing happens.
      if (!gmmParameters.getLocationSharingParameters().stopSharingOnArrival) {
        locationSharingProvider.a().offerSharing(currentStep, SharingEntryPoint.NAVIGATION);
      } else {
        locationSharingProvider.a().stopSharing();
        eventBus.post(new SharingStoppedEvent());
      }
    }
  }

  @Override
  public final void onRecenter() {
    // Recentering is passed on only as an event on the bus.
    eventBus.post(new RecenterEvent());
  }

  static boolean isPowerSaving(Context context) {
    PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    // isPowerSaveMode exists from API 21, so older devices report false without calling it.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
        && powerManager.isPowerSaveMode();
  }

  @Override
  public final UiElementValue getVisualElementType() {
    // The page's visual element type is the same code as its tag.
    return getVisualElementTag();
  }

  @Override
  public final NavigationStateProvider getUiCallbacks() {
    // The state controller also serves as the NavigationStateProvider for UI callbacks.
    return navigationStateHolder;
  }

  @Override
  public final void setModeInternal(int incidentId) {}
}
