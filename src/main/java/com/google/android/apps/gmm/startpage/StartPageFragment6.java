/*
 * Hosts the start page guide screen and drives its lifecycle around one shared StartPageModel. b
 * restores that model from saved state or arguments, builds the RecentCardsLoader view model and
 * the StartPagePresenter from it, and registers the fragment as the presenter's callback. a then
 * inflates the header layout and binds the view model, so b must run before a. e hands the
 * presenter its adapter, starts it, sets up the bottom sheet and scroll fade, and schedules the
 * survey, while f stops the presenter and e(Bundle) saves the model under the key that b reads
 * back.
 */
package com.google.android.apps.gmm.startpage;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.defaults.ViewProvider;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.geocode.FadeScrollListener;
import com.google.android.apps.gmm.base.geocode.ScrollFadeHelper;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.animation.SlideAnimator;
import com.google.android.apps.gmm.base.views.scroll.ScrollHelper;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.happiness.trigger.SurveyTrigger;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.startpage.cards.Dismissable;
import com.google.android.apps.gmm.startpage.cards.StartPageView;
import com.google.android.apps.gmm.startpage.cards3.AltCardFactory;
import com.google.android.apps.gmm.startpage.cards3.RecentCardsLoader;
import com.google.android.apps.gmm.startpage.cards3.StartPageViewModelImpl;
import com.google.android.apps.gmm.startpage.layout.GuideHeaderLayout;
import com.google.android.apps.gmm.startpage.viewmodel.StartPageViewModel;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.ah.messages.QueryDetails;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;

import dagger.Lazy;

import java.io.IOException;

public class StartPageFragment6 extends BaseFragment implements Dismissable, Runnable {
  private static final com.google.common.h.c_2 LOGGER = com.google.common.h.c_2.a("com/google/android/apps/gmm/startpage/n");
  /**
   * Injected by inject(this) in injectDependencies; these fields stay null until that has run.
   */
  @f.b.a_2 public Lazy<SurveyTrigger> happinessManager;
  @f.b.a_2 public ServerParameters networkConfig;
  @f.b.a_2 public PopupLifecycleListener pageManager;
  @f.b.a_2 public Lazy<StartPageView> sessionProvider;
  @f.b.a_2 public Binder2 viewFactory;
  @f.b.a_2 public ClockProvider bundleStore;
  @f.b.a_2 public StartPageDependencies startPageComponent;
  @f.b.a_2 public ExecutorProvider uiExecutor;
  @f.b.a_2 public AltCardFactory dataProvider;
  private StartPagePresenter presenter;
  private ViewModelHolder<StartPageViewModel> viewHolder;
  /**
   * Created once and never reassigned. restoreState copies saved data into it, so the loader and
   * presenter built in b and the save in e(Bundle) all use this same instance.
   */
  private final com.google.android.apps.gmm.startpage.cache.StartPageModel delayState;
  private final ScrollHelper viewportListener;
  /**
   * Set in b and bound to the view holder in a; it is also the view model the presenter receives.
   */
  @f.a.a_2
  private RecentCardsLoader dataModel;

  public StartPageFragment6() {
    this.delayState = new com.google.android.apps.gmm.startpage.cache.StartPageModel();
    this.viewportListener = new ScrollHelper();
  }

  /**
   * Returns true only when bundle is non-null and the store yields a model under
   * "argkey-odelay-state", which is then copied into delayState. A null bundle, a null result or a
   * logged IOException all return false and leave delayState unchanged.
   */
  private final boolean restoreState(ClockProvider store, Bundle bundle) {
    com.google.android.apps.gmm.startpage.cache.StartPageModel state = null;
    boolean restored = false;
    if (bundle != null) {
      try {
        if (false) {
          throw new IOException();
        }
        state = store.load(com.google.android.apps.gmm.startpage.cache.StartPageModel.class, bundle, "argkey-odelay-state");
      } catch (IOException e) {
        Logger.logMessage("Corrupt storage data: %s", e);
      }
      if (state != null) {
        this.delayState.copyFrom(state);
        restored = true;
        return restored;
      }
      restored = false;
    }
    return restored;
  }

  @Override
  protected final void injectDependencies() {
    ((StartPageFragmentComponent2) FragmentInjectUtil.findFragmentComponent(this)).inject(this);
  }

  @Override
  public final void b(@f.a.a_2 Bundle bundle) {
    super.b(bundle);
    // Saved state wins. When it gives nothing, the fragment arguments k are tried, and if both
    // fail delayState keeps the defaults from the constructor; the second call's result is
    // ignored.
    if (!restoreState(this.bundleStore, bundle)) {
      restoreState(this.bundleStore, this.k);
    }
    AltCardFactory factory = this.dataProvider;
    com.google.android.apps.gmm.startpage.cache.StartPageModel state = this.delayState;
    // Each checkNotNull tags a dependency with its argument position, so a null names the slot.
    // Positions 13, 18, 19 and 20 (viewLayoutManager, directionsApi, trafficService,
    // parkingLocationSource) are passed through unchecked.
    this.dataModel = new RecentCardsLoader(AltCardFactory.checkNotNull(state, 1), AltCardFactory.checkNotNull(factory.sourceProvider.a(), 2), AltCardFactory.checkNotNull(factory.baseContext.a(), 3), AltCardFactory.checkNotNull(factory.application.a(), 4), AltCardFactory.checkNotNull(factory.clockProvider.get(), 5), AltCardFactory.checkNotNull(factory.utilityService.a(), 6), AltCardFactory.checkNotNull(factory.networkClient.a(), 7), AltCardFactory.checkNotNull(factory.preferenceStore.a(), 8), AltCardFactory.checkNotNull(factory.threadChecker.a(), 9), AltCardFactory.checkNotNull(factory.locationService.a(), 10), AltCardFactory.checkNotNull(factory.loginManager.a(), 11), AltCardFactory.checkNotNull(factory.trafficNotificationManager.a(), 12), factory.viewLayoutManager, AltCardFactory.checkNotNull(factory.offlineManager.a(), 14), AltCardFactory.checkNotNull(factory.resources.a(), 15), AltCardFactory.checkNotNull(factory.mainExecutor.a(), 16), AltCardFactory.checkNotNull(factory.backgroundExecutor.a(), 17), factory.directionsApi, factory.trafficService, factory.parkingLocationSource, AltCardFactory.checkNotNull(factory.parkingLocationStore.a(), 21), AltCardFactory.checkNotNull(factory.appSettings.a(), 22), AltCardFactory.checkNotNull(factory.parkingSearchSession.a(), 23), AltCardFactory.checkNotNull(factory.cardDependency.a(), 24), AltCardFactory.checkNotNull(factory.cardDependencyTwo.a(), 25), AltCardFactory.checkNotNull(factory.cardFactoryDependency.a(), 26), AltCardFactory.checkNotNull(factory.cardListProvider.a(), 27), AltCardFactory.checkNotNull(factory.restrictionsController.a(), 28), AltCardFactory.checkNotNull(factory.restrictionsSettings.a(), 29), AltCardFactory.checkNotNull(factory.directionsRouteData.a(), 30), AltCardFactory.checkNotNull(factory.restrictionsEditor.a(), 31));
    StartPageViewModelImpl viewModel = this.dataModel;
    // The loader, viewed as StartPageViewModelImpl, takes its state from its stateProvider before
    // the presenter receives it.
    viewModel.state = viewModel.stateProvider.a();
    // The presenter gets delayState and the same loader as its first two arguments; positions 20
    // to 22 are passed as providers rather than as resolved values.
    this.presenter = new StartPagePresenter(StartPageDependencies.checkNotNull(this.delayState, 1), StartPageDependencies.checkNotNull(this.dataModel, 2), StartPageDependencies.checkNotNull(this.startPageComponent.argument3Provider.a(), 3), StartPageDependencies.checkNotNull(this.startPageComponent.argument4Provider.a(), 4), StartPageDependencies.checkNotNull(this.startPageComponent.argument5Provider.a(), 5), StartPageDependencies.checkNotNull(this.startPageComponent.argument6Provider.a(), 6), StartPageDependencies.checkNotNull(this.startPageComponent.argument7Provider.a(), 7), StartPageDependencies.checkNotNull(this.startPageComponent.argument8Provider.a(), 8), StartPageDependencies.checkNotNull(this.startPageComponent.argument9Provider.a(), 9), StartPageDependencies.checkNotNull(this.startPageComponent.argument10Provider.a(), 10), StartPageDependencies.checkNotNull(this.startPageComponent.argument11Provider.a(), 11), StartPageDependencies.checkNotNull(this.startPageComponent.argument12Provider.a(), 12), StartPageDependencies.checkNotNull(this.startPageComponent.argument13Provider.a(), 13), StartPageDependencies.checkNotNull(this.startPageComponent.argument14Provider.a(), 14), StartPageDependencies.checkNotNull(this.startPageComponent.argument15Provider.a(), 15), StartPageDependencies.checkNotNull(this.startPageComponent.argument16Provider.a(), 16), StartPageDependencies.checkNotNull(this.startPageComponent.argument17Provider.a(), 17), StartPageDependencies.checkNotNull(this.startPageComponent.argument18Provider.a(), 18), StartPageDependencies.checkNotNull(this.startPageComponent.argument19Provider.a(), 19), this.startPageComponent.argument20Provider, this.startPageComponent.argument21Provider, this.startPageComponent.argument22Provider, StartPageDependencies.checkNotNull(this.startPageComponent.argument23Provider.a(), 23), StartPageDependencies.checkNotNull(this.startPageComponent.argument24Provider.a(), 24), StartPageDependencies.checkNotNull(this.startPageComponent.argument25Provider.a(), 25));
    StartPageController startPagePresenter = this.presenter;
    // Throws unless called on the UI thread. The fragment itself then becomes the presenter's
    // pendingCallback, and its run() is the toolbar update further down.
    ThreadType.UI_THREAD.assertOnThread(true);
    startPagePresenter.pendingCallback = this;
  }

  @Override
  public final View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    ViewModelHolder viewModelHolder;
    Binder2 binder2 = this.viewFactory;
    GuideHeaderLayout guideHeaderLayout = new GuideHeaderLayout();
    // A holder the registry already has for this layout is reused, and its view is attached to the
    // parent with false as the last argument. Only when lookup returns null is a new view inflated
    // and a holder wrapped around it.
    ViewModelHolder viewModelHolder2 = binder2.registry.lookup(guideHeaderLayout);
    if (viewModelHolder2 != null) {
      binder2.viewFactory.attachToParent(viewGroup, viewModelHolder2.properties.view, false);
    }
    if (viewModelHolder2 == null) {
      ViewProperties properties = binder2.inflater.inflate(guideHeaderLayout, viewGroup, false, true, null);
      viewModelHolder = new ViewModelHolder(properties);
      properties.onHolderAttached(viewModelHolder);
    } else {
      viewModelHolder = viewModelHolder2;
    }
    this.viewHolder = viewModelHolder;
    View root = this.viewHolder.properties.view;
    View view = CurvularViews.findView(root, GuideHeaderLayout.viewBinder);
    ViewProvider viewProvider = this.viewProvider;
    // The fade needs a RecyclerView: it gets a FadeScrollListener in N for later scrolls, and
    // updateAlpha applies the current alpha at once. Any other view type is only logged and gets
    // no fade.
    if (view instanceof RecyclerView) {
      RecyclerView recyclerView = (RecyclerView) view;
      recyclerView.N = new FadeScrollListener(viewProvider, 100, 190, true);
      ScrollFadeHelper.updateAlpha(viewProvider, recyclerView, 100, 190, true);
    } else {
      Logger.logMessage("Unsupported listView=%s", view);
    }
    // Needs dataModel from b; before b has run the field is still null.
    this.viewHolder.setViewModel(this.dataModel);
    return root;
  }

  @Override
  public final void g() {
    // Undoes the attach made in e and drops the holder, so the next a builds or looks up a new
    // one.
    this.viewportListener.detach(q());
    this.viewHolder = null;
    super.g();
  }

  @Override
  public final void t() {
    // Clears the listener on the shared StartPageView adapter, the same adapter that e passes to
    // the presenter.
    this.sessionProvider.get().getAdapter().setListener(null);
    super.t();
  }

  @Override
  public final void e() {
    super.e();
    this.presenter.setAdapter(this.sessionProvider.get().getAdapter());
    this.presenter.onStart();
    PopupLifecycleListener popupLifecycleListener = this.pageManager;
    // Bottom sheet state: no status bar view, animating, not expanded, and the header found in q()
    // as overlay. It is scrollable only when such a header exists, and the result is applied
    // through pageManager.
    PageBuilder builder = new PageBuilder();
    BottomSheetState state = builder.state;
    state.statusBarView = null;
    state.isAnimating = true;
    state.expanded = false;
    View header = this.headerViewFinder.findHeaderView(q(), true);
    BottomSheetState sheetState = builder.state;
    sheetState.overlayView = header;
    sheetState.hasStateChanged = true;
    if (header != null) {
      sheetState.isScrollable = true;
    }
    builder.state.sheetVisuals = SlideAnimator.slideAnimator;
    popupLifecycleListener.applyState(builder.build());
    ScrollHelper scrollHelper = this.viewportListener;
    android.support.v4.app.y host = this.z_3;
    // The scroll helper gets the host's activity, or null when z_3 is missing, and a
    // ScrollSetupListener that reapplies the header fade on attach; g detaches it again.
    scrollHelper.attach(host == null ? null : (android.support.v4.app.s) host.a, q(), new ScrollSetupListener(this));
    // Offers the guide page survey after the server-configured delay.
    this.uiExecutor.postDelayed(new ShowGuideRunnable(this), ThreadType.UI_THREAD, this.networkConfig.getSurveyParameters().delayMs);
  }

  @Override
  public final void f() {
    // Counterpart of the onStart call in e.
    this.presenter.onStop();
    super.f();
  }

  @Override
  public final void e(Bundle bundle) {
    super.e(bundle);
    // Saved under the key that restoreState reads, which is how a recreated fragment gets its
    // model back in b.
    this.bundleStore.store(bundle, "argkey-odelay-state", this.delayState);
  }

  @Override
  public final EventCode getVisualElementType() {
    // getLoggingSource returns this same code.
    return EventCode.START_PAGE;
  }

  @Override
  @f.a.a_2
  protected final ToolbarConfig createToolbarConfig() {
    // Replaces the default toolbar with a hidden legacy one that has an empty title, built for the
    // host's activity, or for null when there is no host.
    android.support.v4.app.y host = this.z_3;
    ToolbarConfig legacyConfig = ToolbarConfig.createLegacy(host == null ? null : (android.support.v4.app.s) host.a, "");
    ToolbarBuilder toolbarBuilder = new ToolbarBuilder(legacyConfig);
    toolbarBuilder.visible = false;
    return new ToolbarConfig(toolbarBuilder);
  }

  /**
   * Runs as the presenter's pendingCallback registered in b. With no query details it does
   * nothing; with details whose text is, say, "pizza", the current toolbar is rebuilt, still
   * hidden, but titled "pizza".
   */
  @Override
  public final void run() {
    QueryDetails queryDetails = this.delayState.getQueryDetails();
    if (queryDetails != null) {
      ToolbarConfig currentConfig = this.viewProvider.getToolbarConfig();
      ToolbarBuilder toolbarBuilder = new ToolbarBuilder(currentConfig);
      toolbarBuilder.visible = false;
      toolbarBuilder.title = queryDetails.text;
      updateToolbar(new ToolbarConfig(toolbarBuilder));
    }
  }

  @Override
  public final UiElementValue getLoggingSource() {
    return getVisualElementType();
  }

  @Override
  public final boolean isDismissed() {
    // Always true, whatever the fragment's state.
    return true;
  }
}
