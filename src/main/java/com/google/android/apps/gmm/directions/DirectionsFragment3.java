/*
 * Shows a transit system's status page, driven by a TransitViewState that wraps an immutable
 * FragmentState replaced on every change. b rebuilds that state from the "fragment_state" bundle,
 * obtains or inflates the content view, and binds a controller to it; onCreateView then wraps that
 * view. The no-argument e clears pending work, resets the state to VIEW mode for the current
 * account, prefetches lines from a finished response, registers for changes and presents the page.
 * e(Bundle) writes the state back under the same key, and f clears pending work and sets up the
 * response future for the next e. The toolbar's title, visibility and settings button are all
 * derived from the current FragmentState.
 */
package com.google.android.apps.gmm.directions;

import static java.util.Objects.requireNonNull;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.fragments.ToolbarFragment;
import com.google.android.apps.gmm.base.fragments.api.CancelHandler;
import com.google.android.apps.gmm.base.layout.api.LayoutPresenter;
import com.google.android.apps.gmm.base.layout.config.LayoutState;
import com.google.android.apps.gmm.base.layout.config.LayoutStateBuilder;
import com.google.android.apps.gmm.base.support.BaseColors;
import com.google.android.apps.gmm.base.views.toolbar.ToolbarButton;
import com.google.android.apps.gmm.base.views.toolbar.ToolbarButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.base.views.toolbar.ToolbarConfigBuilder;
import com.google.android.apps.gmm.directions.prefetch.api.Prefetcher;
import com.google.android.apps.gmm.directions.routing.AutoFragmentState;
import com.google.android.apps.gmm.directions.routing.FragmentState;
import com.google.android.apps.gmm.directions.routing.StateChangeListener;
import com.google.android.apps.gmm.directions.routing.TransitMode;
import com.google.android.apps.gmm.directions.routing.TransitStateFactory;
import com.google.android.apps.gmm.directions.routing.TransitViewState;
import com.google.android.apps.gmm.directions.transitsystem.api.TransitEvent;
import com.google.android.apps.gmm.directions.transitsystem.layout.TransitSystemLayout;
import com.google.android.apps.gmm.directions.transitsystem.schematic.TransitSystemController;
import com.google.android.apps.gmm.directions.transitsystem.schematic.TransitSystemControllerFactory;
import com.google.android.apps.gmm.directions.transitsystem.viewmodel.TransitSystemViewModel;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.OnTabSelectedListener;
import com.google.android.apps.gmm.login.api.LoginController;
import com.google.android.apps.gmm.map.transit.util.TransitLines;
import com.google.android.apps.gmm.notification.api.NotificationDispatcher;
import com.google.android.apps.gmm.shared.account.UserAccount;
import com.google.android.apps.gmm.shared.util.ErrorReporter;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.maps.R;
import com.google.au.proto.ayo;
import com.google.maps.fuel.aov;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Page that shows the status of a transit system.
 */
public class DirectionsFragment3 extends ToolbarFragment implements CancelHandler {

  @Inject
  @Nullable
  public LayoutPresenter pageManager;

  @Inject
  @Nullable
  public EventLogger eventManager;

  @Inject
  @Nullable
  public TransitStateFactory stateFactory;

  @Inject
  @Nullable
  public ExecutorProvider taskScheduler;

  @Inject
  @Nullable
  public TransitSystemControllerFactory transitSystemFactory;

  @Inject
  @Nullable
  public dagger.Lazy<TransitEvent> transitSystemProvider;

  @Inject
  @Nullable
  public com.google.android.libraries.curvular.dh viewFactory;

  @Inject
  @Nullable
  public NotificationDispatcher notificationManager;

  @Inject
  @Nullable
  public DirectionsDependencies viewDependencies;

  @Inject
  @Nullable
  public LoginController loginManager;

  /**
   * Null until b builds it from the "fragment_state" bundle; the listeners, createToolbarConfig
   * and isCancellable require it to be set.
   */
  @Nullable
  public TransitViewState state = null;

  /**
   * Created in b and bound to the content view; DirectionsStateListener pushes each new
   * FragmentState into its page.
   */
  @Nullable
  public TransitSystemController transitSystemController;

  /**
   * Set in b and read by onCreateView, so b must run first or requireNonNull throws.
   */
  @Nullable
  private View contentView;

  /**
   * Shared by ConfigClickListener, isCancellable and DelegatingStateListener, so every mode switch
   * refreshes the toolbar and content the same way.
   */
  public final StateChangeListener stateListener = new DirectionsStateListener(this);

  /**
   * Handed to the controller factory in b, which gets a task bound to this fragment.
   */
  private final Runnable refreshTask = new RefreshRunnable(this);

  public DirectionsFragment3() {
    new StartupRunnable(this);
  }

  /**
   * Creates a new {@code DirectionsFragment3} with the given request.  Returns null if the request
   * has an empty title or no entries.
   */
  @Nullable
  public static DirectionsFragment3 newInstance(aov request) {
    if (request.f.isEmpty() || request.d.size() == 0) {
      return null;
    }

    DirectionsFragment3 fragment = new DirectionsFragment3();
    Bundle args = new Bundle();

    // Uses the same "fragment_state" key that b reads and e(Bundle) writes, so the request and any
    // saved state travel through one bundle.
    Bundle state = TransitViewState.createBundle(request);
    args.putBundle("fragment_state", state);
    fragment.f(args);

    return fragment;
  }

  @Override
  public final void b(@Nullable Bundle savedInstanceState) {
    // Saved state wins over the arguments because it carries later mode and tab changes written by
    // e(Bundle). A fragment not made by newInstance and not restored has no bundle here, and the
    // getBundle call then throws.
    Bundle rawArguments = (savedInstanceState == null) ? getArguments() : savedInstanceState;

    // Assigned before super.b runs, so createToolbarConfig or isCancellable, which requireNonNull
    // it, succeed if reached from there; stateFactory must already be injected.
    this.state = this.stateFactory.create(
        rawArguments.getBundle("fragment_state"));
    super.b(savedInstanceState);

    com.google.android.libraries.curvular.dh binder = requireNonNull(this.viewFactory);
    TransitSystemLayout content = new TransitSystemLayout();
    // Reuse a recycled view for the layout if there is one, else inflate a new one.
    com.google.android.libraries.curvular.dg contentHolder = binder.d.a(content);
    if (contentHolder != null) {
      binder.c.a(null, contentHolder.a.g, true);
    }
    // Reached only when no recycled holder was found, so from here contentHolder is non-null
    // either way.
    if (contentHolder == null) {
      com.google.android.libraries.curvular.cy createdView = binder.b.a(content, null, true, true, null);
      contentHolder = new com.google.android.libraries.curvular.dg<>(createdView);
      createdView.a(contentHolder);
    }
    this.contentView = contentHolder.a.g;

    OnTabSelectedListener tabListener = new TabSelectionListener(this);
    // Built from the state as it stands after restoring, so the page starts at the saved mode and
    // tab.
    this.transitSystemController = requireNonNull(this.transitSystemFactory).create(
        tabListener, requireNonNull(this.state).currentState, this.refreshTask);

    // The controller also serves as the view model; the cast throws ClassCastException if it is
    // not a TransitSystemViewModel.
    contentHolder.a((TransitSystemViewModel) requireNonNull(this.transitSystemController));
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return this.headerView.wrapContent(requireNonNull(this.contentView));
  }

  @Override
  public final void e() {
    super.e();

    TransitViewState state = requireNonNull(this.state);
    UserAccount account = requireNonNull(this.loginManager).currentAccount();

    // Drop pending work and restart in view mode for the current account.
    com.google.android.libraries.i.a.a_2 pendingUpdate = state.pendingUpdate;
    // Each pending handle is cleared and then nulled so later passes see no outstanding work; f
    // repeats these steps.
    if (pendingUpdate != null) {
      pendingUpdate.a.set(null);
      state.pendingUpdate = null;
    }
    com.google.android.libraries.i.a.a_2 pendingFetch = state.pendingFetch;
    if (pendingFetch != null) {
      pendingFetch.a.set(null);
      state.pendingFetch = null;
    }
    FragmentState previous = state.currentState;
    // Copies every field of the previous state but puts in the account that is signed in now.
    FragmentState withAccount = new AutoFragmentState(
        previous.response(),
        previous.lineGroupSelection(),
        previous.mode(),
        previous.loadFailed(),
        previous.needsRefresh(),
        previous.isCustomizable(),
        previous.tabIndex(),
        account);
    // Rebuilt again with isCustomizable false, so the settings button stays hidden until something
    // sets it true; for example, a state saved in CONFIG with customizable true comes back here as
    // VIEW and not customizable.
    state.currentState = new AutoFragmentState(
        withAccount.response(),
        withAccount.lineGroupSelection(),
        withAccount.mode(),
        withAccount.loadFailed(),
        withAccount.needsRefresh(),
        false,
        withAccount.tabIndex(),
        withAccount.account());
    state.currentState = state.currentState.withMode(TransitMode.VIEW);
    // Prefetching happens only when the response has already arrived; get with a zero timeout then
    // returns without blocking.
    if (state.responseFuture.isDone()) {
      try {
        Prefetcher prefetcher = state.prefetcher;
        aov response = state.responseFuture.get(0L, TimeUnit.MILLISECONDS);
        List<ayo> targets = new ArrayList<>();
        TransitLines.collect(response, targets, new HashSet<>());
        // Prefetch is skipped when the response yields no line targets.
        if (!targets.isEmpty()) {
          prefetcher.prefetch(targets);
        }
      } catch (InterruptedException | CancellationException | ExecutionException
          | TimeoutException e) {
        // A failed fetch marks the load as failed and needing refresh only when no response is
        // loaded yet; a shown response is kept as it is, but the error is still reported.
        if (state.currentState.response() == null) {
          FragmentState current = state.currentState;
          state.currentState = new AutoFragmentState(
              current.response(),
              current.lineGroupSelection(),
              current.mode(),
              true,
              true,
              current.isCustomizable(),
              current.tabIndex(),
              current.account());
        }
        ErrorReporter.report(new IllegalStateException(e));
      }
    }
    state.currentState.needsRefresh();
    // Rebuilt for the account set above, so user data always matches state.currentState.account().
    state.userData = state.userDataFactory.forAccount(state.currentState.account());
    // From here, changes to the state reach stateListener through this delegate.
    state.listen(new DelegatingStateListener(this));

    LayoutPresenter pageManager = requireNonNull(this.pageManager);
    LayoutStateBuilder layoutBuilder = new LayoutStateBuilder(this);
    View view = getView();
    LayoutState layoutState = layoutBuilder.state;
    // Each field is set together with its Set flag; hasMainView is raised only when the fragment
    // already has a view.
    layoutState.mainView = view;
    layoutState.mainViewSet = true;
    if (view != null) {
      layoutState.hasMainView = true;
    }
    // The footer is cleared explicitly, with its Set flag raised, rather than left unset.
    layoutState.footerView = null;
    layoutState.footerViewSet = true;
    layoutState.fragment = this;
    layoutBuilder.state.shadowColor = BaseColors.shadowStyle.c(getActivity());
    pageManager.present(layoutBuilder.build());
  }

  @Override
  public final void e(Bundle outState) {
    super.e(outState);
    FragmentState state = requireNonNull(this.state).currentState;
    // Stores the same key b reads, so a restore through b sees the saved response, refresh flag,
    // mode and tab.
    Bundle updatedState = TransitViewState.createBundle(state.response(), state.needsRefresh());
    // Mode and tab go in as separate entries, "ui_state" and "tab_index", next to what
    // createBundle writes.
    updatedState.putSerializable("ui_state", state.mode());
    updatedState.putInt("tab_index", state.tabIndex());
    outState.putBundle("fragment_state", updatedState);
  }

  @Override
  public final void f() {
    super.f();
    TransitViewState state = requireNonNull(this.state);
    com.google.android.libraries.i.a.a_2 pendingUpdate = state.pendingUpdate;
    if (pendingUpdate != null) {
      pendingUpdate.a.set(null);
      state.pendingUpdate = null;
    }
    com.google.android.libraries.i.a.a_2 pendingFetch = state.pendingFetch;
    if (pendingFetch != null) {
      pendingFetch.a.set(null);
      state.pendingFetch = null;
    }
    // Keep the loaded response for the next start, or wait for a new one.
    com.google.common.util.a.cc future;
    // A loaded response is wrapped in bz, otherwise an empty cx is stored; the next no-argument e
    // prefetches only when responseFuture.isDone().
    if (state.currentState.response() != null) {
      aov response = state.currentState.response();
      future = response != null
          ? new com.google.common.util.a.bz<>(response)
          : com.google.common.util.a.bz.a;
    } else {
      future = new com.google.common.util.a.cx<>();
    }
    state.responseFuture = future;
  }

  @Override
  protected final ToolbarConfig createToolbarConfig() {
    FragmentState state = requireNonNull(this.state).currentState;
    return this.createHeaderModel(state);
  }

  @Override
  public final boolean isCancellable() {
    FragmentState state = requireNonNull(this.state).currentState;
    // In CONFIG mode a cancel only returns to VIEW and reports true, which consumes it; in any
    // other mode it returns false so normal cancel handling goes on.
    if (state.mode() == TransitMode.CONFIG) {
      requireNonNull(this.state).setMode(TransitMode.VIEW, this.stateListener);
      return true;
    }

    return false;
  }

  /** Builds a new header model from the state. */
  final ToolbarConfig createHeaderModel(FragmentState state) {
    ToolbarConfigBuilder builder = new ToolbarConfigBuilder();

    // The settings button appears only in VIEW mode on a customizable state, so CONFIG never shows
    // a second entry point to itself.
    if (state.mode() == TransitMode.VIEW && state.isCustomizable()) {
      builder.menuStyle = 1;
      ToolbarButtonBuilder configButton = new ToolbarButtonBuilder();
      configButton.icon = com.google.android.libraries.curvular.j.b_2.c(R.drawable.quantum_ic_settings_white_24);
      configButton.contentDescription = i().getString(DirectionsStrings.TRANSIT_STATUS_CUSTOMIZE_NOTIFICATION_ICON_CONTENT_DESCRIPTION);
      configButton.showAsAction = 2;
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = com.google.common.logging.aq.aiu;
      Ue3LoggingParams params = paramsBuilder.build();
      if (com.google.common.a.bf.a(params.serverEi)
          && com.google.common.a.bf.a(params.serverVed)
          && params.clientLeafVe == null) {
        ErrorReporter.report("Attempted to build invalid UE3 params.");
      }
      configButton.loggingParams = params;
      // Clicking switches the state to CONFIG, after which this method runs again and leaves the
      // button out.
      configButton.clickListener = new ConfigClickListener(this);
      builder.buttons.add(new ToolbarButton(configButton));
    }

    builder.onBackClick = new BackClickListener(this);
    aov directions = state.response();
    // The toolbar is hidden only when a loaded response has more than one element in d; for
    // example, two elements give visible false, while a null response or one element gives true.
    builder.visible = !(directions != null && directions.d.size() > 1);
    builder.title = this.buildTitle(state);

    return new ToolbarConfig(builder);
  }

  /** Builds a new title string for the toolbar from the current state. */
  final String buildTitle(FragmentState state) {
    aov transit = state.response();
    // CONFIG mode wins even when a response is loaded, so editing always shows the edit title.
    if (state.mode() == TransitMode.CONFIG) {
      return i().getString(DirectionsStrings.EDIT_SELECTED_LINE_GROUPS_TITLE);
    } else if (transit == null) {
      // Without a response the title is the loading string; once one arrives,
      // DirectionsStateListener rebuilds it from response.f.
      return i().getString(R.string.LOADING);
    } else {
      return transit.f;
    }
  }
}
