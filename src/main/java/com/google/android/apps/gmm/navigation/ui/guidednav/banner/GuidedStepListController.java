/*
 * Drives the step list shown during guided navigation: it builds maneuver cards for the route
 * steps from the current step onward and serves them to the view through the SummaryViewModel
 * getters, together with state flags, footer, assistant and alert models. setNavigationState is
 * the entry point for each new state. It stores the state, derives the current step and any
 * reroute message, and then either rebuilds the cards through refreshSteps or updates the existing
 * first card in place. The fields navigationState, routeStep, currentStep, steps, visibleSteps and
 * currentStepItem are shared by these paths and read by the getters. Page changes, map selections
 * and the click callback handed to each card log the action and ask NavigationView to show the
 * chosen step.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.banner;

import android.content.Context;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.apps.gmm.base.animation.SheetHandles;
import com.google.android.apps.gmm.base.views.viewpager.ArrowDirection;
import com.google.android.apps.gmm.base.views.viewpager.PageChangeListener;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.navigation.NavigationHelpers;
import com.google.android.apps.gmm.navigation.guidance.model.NavigationStep;
import com.google.android.apps.gmm.navigation.media.api.MediaController;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteController;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertSource;
import com.google.android.apps.gmm.navigation.service.alert.model.AlertMessage;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;
import com.google.android.apps.gmm.navigation.service.state.RerouteInfo;
import com.google.android.apps.gmm.navigation.ui.assistant.api.AssistantHost;
import com.google.android.apps.gmm.navigation.ui.assistant.viewmodel.AssistantBarModel;
import com.google.android.apps.gmm.navigation.ui.assistant.viewmodel.AssistantMenuItem;
import com.google.android.apps.gmm.navigation.ui.camera.api.CameraMode;
import com.google.android.apps.gmm.navigation.ui.common.alerts.AlertBannerModel;
import com.google.android.apps.gmm.navigation.ui.common.alerts.AlertCardProvider;
import com.google.android.apps.gmm.navigation.ui.common.alerts.NavigationAlertPresenter;
import com.google.android.apps.gmm.navigation.ui.common.alerts.ReportIncidentMenuItem;
import com.google.android.apps.gmm.navigation.ui.common.alerts.SearchEnrouteMenuItem;
import com.google.android.apps.gmm.navigation.ui.common.alerts.VoiceMenuItem;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.LogoViewModel;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.NavigationModeViewModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.GuidedNavListener;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.NavigationView;
import com.google.android.apps.gmm.navigation.ui.guidednav.messages.RerouteMessages;
import com.google.android.apps.gmm.navigation.ui.guidednav.state.NavigationState;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.ButtonBarViewModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.ManeuverViewModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.MapObjectListener;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.SummaryViewModel;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;
import com.google.android.apps.gmm.voice.support.util.VoiceSupport;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.logging.aq;
import com.google.common.logging.directions.bw;
import com.google.maps.proto.navigation.route.TravelMode;
import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public class GuidedStepListController implements PageChangeListener, MapObjectListener, SummaryViewModel {

  /**
   * Returns the controller itself, so page-change events from the pager land in onPageChanged
   * below.
   */
  @Override
  public final PageChangeListener getPagerModel() {
    return this;
  }

  @Nullable
  private final GuidedNavPanel panel;
  private final EventLogger analytics;
  @Nullable
  public final AssistantHost assistantHost;
  @Nullable
  public final AlertBannerModel alertBannerModel;
  private final GuidedNavListener navigationController;
  private final ManeuverCardModelFactory stepItemFactory;
  public final NavigationView stepActions;
  public final Context context;
  private final PreferenceStore preferenceStore;
  private final Lazy<AlertManager> alertManagerProvider;
  @Nullable
  public Runnable stepUpdateCallback;
  /**
   * Created once in the constructor as a StepListReadyCheck over this controller, then passed to
   * every card that refreshSteps builds.
   */
  private final Callable<Boolean> visibilityCheck;
  public final boolean voiceEnabled;
  @Nullable
  private final VoiceMenuItem voiceMenuItem;
  /**
   * Holds the reroute message text. It is non-null only while a reroute is requested or running,
   * or while RerouteMessages.shouldShow accepts the reroute info. It backs getErrorText and
   * isEmpty and sets the errorShown flag of each new card.
   */
  @Nullable
  private String instructionText;
  /**
   * Flipped by onMapObjectSelected and cleared by getIconModel, both only when isVisible() returns
   * true. It is reported through isCompact.
   */
  private boolean toggled;
  /**
   * Starts true and is set false only by onMapObjectSelected. It is reported through isExpanded.
   */
  private boolean active;
  public final NavCardState stepListModel;
  public final SheetHandles sheetHandles;
  @Nullable
  public RouteStep currentStep;
  /**
   * visibleSteps is either the same list as steps or, in compact mode, a subList view of its first
   * six cards. Both start as one shared empty list, so the size checks and getters work before any
   * state arrives.
   */
  public List<ManeuverCardModel> visibleSteps;
  public List<ManeuverCardModel> steps;
  @Nullable
  public NavigationState navigationState;
  @Nullable
  public ManeuverCardModel currentStepItem;
  /**
   * The entry of progress.steps at the selected route index. Its route supplies the step list that
   * refreshSteps walks, and it is also the source of the guidance alert in onMapObjectSelected.
   */
  @Nullable
  private NavigationStep routeStep;

  @Inject
  public GuidedStepListController(GuidedNavListener navigationController, NavigationView stepActions,
      Context context, EventLogger analytics, @Nullable SearchEnrouteMenuItem searchEnrouteMenuItem,
      @Nullable ReportIncidentMenuItem reportIncidentMenuItem, @Nullable MediaController mediaController, @Nullable AlertMuteController muteController,
      ManeuverCardModelFactory navigationFactory, @Nullable Provider<VoiceRecognizer> voiceRecognizer, @Nullable TutorialManager tutorialManager,
      ServerParameters serverParameters, EventBus eventBus, Lazy<AlertManager> alertManagerProvider,
      @Nullable GuidedNavPanel panel, @Nullable AssistantHost assistantHost, PreferenceStore preferenceStore) {
    this.sheetHandles = new SheetHandles();
    this.visibilityCheck = new StepListReadyCheck(this);
    this.steps = Collections.emptyList();
    this.visibleSteps = this.steps;
    this.toggled = false;
    this.active = true;
    this.navigationController = navigationController;
    this.stepActions = stepActions;
    this.context = context;
    this.analytics = analytics;
    this.stepItemFactory = navigationFactory;
    this.alertManagerProvider = alertManagerProvider;
    this.panel = panel;
    this.assistantHost = assistantHost;
    this.preferenceStore = preferenceStore;
    // Voice requires an injected tutorial manager, an injected voice recognizer and a positive
    // VoiceSupport check. The result gates the voice footer item, the alert banner, the assistant
    // getters and the divider.
    boolean voiceEnabled =
        tutorialManager != null && voiceRecognizer != null && VoiceSupport
            .isVoiceAvailable(context, serverParameters.getEnableFeatureParameters());
    this.voiceEnabled = voiceEnabled;
    if (context.getResources()
        .getConfiguration().smallestScreenWidthDp <= 360) {
    }
    this.voiceMenuItem = voiceEnabled ? new VoiceMenuItem(voiceRecognizer, analytics, context) : null;
    this.alertBannerModel = voiceEnabled ? new AlertBannerModel(context, eventBus, voiceRecognizer, true, false) : null;
    // The item style stays null when no media controller is injected.
    ItemStyle itemStyle = mediaController != null ? mediaController.getPlaybackState().getStyle() : null;
    // Both alert helpers are built only when a mute controller is injected; otherwise NavCardState
    // receives null for them.
    NavigationAlertPresenter presentationController = muteController != null ? new NavigationAlertPresenter(context, eventBus, muteController, tutorialManager, voiceRecognizer, serverParameters) : null;
    AlertCardProvider cardController = muteController != null ? new AlertCardProvider(context, eventBus, muteController, tutorialManager, voiceRecognizer, serverParameters, preferenceStore) : null;
    this.stepListModel = new NavCardState(searchEnrouteMenuItem, reportIncidentMenuItem, itemStyle, presentationController, cardController, false);

    // Attach the sheet handles to the button bar state, detaching the ones it held before.
    NavCardState state = this.stepListModel;
    SheetHandles handles = this.sheetHandles;
    // The old handles are cleared and their dismiss action runs before state.viewBinder is
    // replaced. The new handles then take the state's view and run their own dismiss action.
    // handles was just created above, so the null check at the second step always passes.
    SheetHandles previousHandles = state.viewBinder;
    if (previousHandles != null) {
      previousHandles.peekView = null;
      Runnable dismissAction = previousHandles.dismissAction;
      if (dismissAction != null) {
        dismissAction.run();
      }
    }
    state.viewBinder = handles;
    if (handles != null) {
      handles.peekView = state.view;
      Runnable dismissAction = handles.dismissAction;
      if (dismissAction != null) {
        dismissAction.run();
      }
    }
  }

  /**
   * A null state throws NullPointerException. A state without a route is ignored, and every field
   * keeps its previous value. Otherwise the state replaces the stored one, and the cards, menu
   * item and selection are brought in line with it.
   */
  public void setNavigationState(NavigationState navigationState) {
    if (navigationState == null) {
      throw new NullPointerException();
    } else if (navigationState.hasRoute()) {
      NavigationState previousState = this.navigationState;
      this.navigationState = navigationState;
      NavigationProgress progress = navigationState.rerouteInfo.progress;
      // The selected index of routeDetails picks the current NavigationStep. For example, index 1
      // takes progress.steps[1], and that entry's step becomes currentStep.
      this.routeStep = progress.steps[progress.routeDetails.getSelectedIndex()];
      this.currentStep = this.routeStep.step;
      RerouteInfo rerouteInfo = this.navigationState.rerouteInfo;
      // A reroute message is resolved whenever a reroute is requested, in progress or still to be
      // shown. In every other case the text is cleared, which also clears isEmpty and
      // getErrorText.
      if (rerouteInfo.rerouteRequested || rerouteInfo.rerouting() || RerouteMessages.shouldShow(rerouteInfo)) {
        int messageId = RerouteMessages.getMessageId(rerouteInfo);
        this.instructionText = this.context.getString(messageId);
      } else {
        this.instructionText = null;
      }

      // The tutorial for the search-enroute item is queried only on the transition into
      // navigating: no previous state, or a previous state that was not navigating.
      if ((previousState == null || !previousState.isNavigating()) && navigationState.isNavigating()) {
        SearchEnrouteMenuItem startAction = this.stepListModel.startAction;
        if (startAction != null) {
          startAction.tutorialManager.shouldShow(startAction.tutorialStep.getId());
        }
      }

      // A rebuild happens on the first state, on a change of swipeable or compact, or when the
      // visible cards no longer fit the mode. Swipe mode needs exactly one visible card; otherwise
      // the first visible card must be for currentStep. For example, three visible cards in swipe
      // mode force a rebuild, and so does a first card left on a step the user has already passed.
      if (previousState == null || navigationState.swipeable != previousState.swipeable || previousState == null || navigationState.compact != previousState.compact || (this.navigationState.swipeable ? this.visibleSteps.size() != 1
          : visibleSteps.isEmpty() || visibleSteps.get(0).step != currentStep)) {
        this.refreshSteps();
      } else {
        // The cards are kept. Only the first card is refreshed from the new state, and all visible
        // cards follow a change of scrollable through setExpanded.
        if (!this.visibleSteps.isEmpty()) {
          (this.visibleSteps.get(0)).updateFromState(this.navigationState);
        }

        if (previousState == null || navigationState.scrollable != previousState.scrollable) {
          for (ManeuverViewModel itemState : this.visibleSteps) {
            itemState.setExpanded(this.navigationState.scrollable);
          }
        }
      }

      if (this.stepListModel.startAction != null) {
        // The travel mode is re-read when the reroute info object changes. The menu item is
        // unbound from its views only if the mode really differs, so an identical mode causes no
        // rebinding.
        if (previousState == null || navigationState.rerouteInfo != previousState.rerouteInfo && (navigationState.rerouteInfo == null || previousState.rerouteInfo == null || navigationState.rerouteInfo
            .progress.steps[navigationState.rerouteInfo.progress.index.value()].route.travelMode != previousState.rerouteInfo.progress.steps[previousState.rerouteInfo.progress.routeDetails.getSelectedIndex()].route.travelMode)) {
          SearchEnrouteMenuItem menuItemState = this.stepListModel.startAction;
          TravelMode mode = navigationState.rerouteInfo.progress.steps[navigationState.rerouteInfo.progress.routeDetails.getSelectedIndex()].route.travelMode;
          if (mode != menuItemState.route) {
            menuItemState.route = mode;
            CurvularViews.unbind(menuItemState);
          }
        }
      }

      // The button bar state is collapsed again on every state that has a route.
      this.stepListModel.expanded = false;
      RouteStep selectedRouteStep = this.navigationState.selectedStep;
      // The selected card is kept if it already shows the selected step. Otherwise it is found by
      // identity among the visible cards, and if no card matches, the previous value stays. After
      // refreshSteps has nulled it, this search always runs.
      if (this.currentStepItem == null || this.currentStepItem.step != selectedRouteStep) {
        Iterator<ManeuverCardModel> iterator = this.visibleSteps.iterator();

        while (iterator.hasNext()) {
          ManeuverCardModel candidate = iterator.next();
          if (candidate.step == selectedRouteStep) {
            this.currentStepItem = candidate;
            break;
          }
        }

      }
    }
  }

  /**
   * Does nothing until a state has been set. It walks the route steps from currentStep.index, or
   * from 0 without a current step, to the end of the route and builds one card per step. In swipe
   * mode it builds a card only for the selected step. For example, a 10-step route at index 3
   * gives 7 cards, and compact mode then shows only the first 6.
   */
  public final void refreshSteps() {
    if (this.navigationState != null) {
      List<ManeuverCardModel> elements = new ArrayList<>();
      int firstStep = this.currentStep != null ? this.currentStep.index : 0;
      eh routeStepsBuilder = en.g();
      // routeSteps holds the steps of the route that the current NavigationStep belongs to, and
      // the loop reads it by index.
      routeStepsBuilder.a(this.routeStep.route.steps);
      List routeSteps = (en) routeStepsBuilder.a();
      // The previous first visible card is captured before any rebuilding. It goes to the new card
      // for firstStep as cachedStepItem, and it is null when there is no current step or no old
      // card.
      ManeuverViewModel cachedFirstStep = this.visibleSteps != null && this.currentStep != null && !visibleSteps.isEmpty() ? this.visibleSteps.get(0)
          : null;

      for (int i = firstStep; i < routeSteps.size(); ++i) {
        RouteStep step = (RouteStep) routeSteps.get(i);
        if (!this.navigationState.swipeable || step == this.navigationState.selectedStep) {
          StepSelectRunnable onClickCallback = new StepSelectRunnable(this, step);
          ManeuverCardModelFactory factory = this.stepItemFactory;
          NavigationState state = this.navigationState;
          boolean swipe = state.scrollable;
          Callable visibilityCheck = this.visibilityCheck;
          boolean voiceShown = this.voiceEnabled;
          boolean errorShown = !TextUtils.isEmpty(this.instructionText);
          ManeuverViewModel cachedStepItem = i == firstStep ? cachedFirstStep : null;
          Runnable stepUpdateCallback = this.stepUpdateCallback;
          PreferenceStore preferenceStore = this.preferenceStore;
          // Every argument except the route summary goes through
          // ManeuverCardModelFactory.checkNotNull, tagged with its argument position. The flag is
          // unboxed after that check.
          ManeuverCardModel itemState = new ManeuverCardModel(ManeuverCardModelFactory.checkNotNull(factory.contextProvider.get(), 1),
              ManeuverCardModelFactory.checkNotNull(factory.formatterProvider.provide(), 2),
              ManeuverCardModelFactory.checkNotNull(factory.spannableBuilderProvider.provide(), 3),
              ManeuverCardModelFactory.checkNotNull(factory.directionsProvider.provide(), 4),
              ManeuverCardModelFactory.checkNotNull(factory.textStyleProvider.get(), 5),
              ManeuverCardModelFactory.checkNotNull(factory.navigationStateProvider.get(), 6),
              ManeuverCardModelFactory.checkNotNull(factory.collapsedConfigProvider.provide(), 7),
              ManeuverCardModelFactory.checkNotNull(factory.tripInfoProvider.provide(), 8),
              ManeuverCardModelFactory.checkNotNull(factory.flagProvider.get(), 9).booleanValue(), factory.routeSummaryProvider.provide(),
              ManeuverCardModelFactory.checkNotNull(step, 11), ManeuverCardModelFactory.checkNotNull(state, 12),
              ManeuverCardModelFactory.checkNotNull(this, 13), swipe, ManeuverCardModelFactory.checkNotNull(visibilityCheck, 15), voiceShown,
              errorShown, cachedStepItem, ManeuverCardModelFactory.checkNotNull(onClickCallback, 19),
              ManeuverCardModelFactory.checkNotNull(stepUpdateCallback, 20), ManeuverCardModelFactory.checkNotNull(preferenceStore, 21));
          elements.add(itemState);
        }
      }

      this.steps = elements;
      if (this.navigationState.compact) {
        // Compact mode caps the visible cards at six. subList returns a view backed by steps, not
        // a separate list.
        int itemCount = Math.min(this.steps.size(), 6);
        this.visibleSteps = this.steps.subList(0, itemCount);
      } else {
        this.visibleSteps = this.steps;
      }

      // The old cards are gone, so the selection is dropped. setNavigationState then searches the
      // new visible cards for the selected step.
      this.currentStepItem = null;
    }
  }

  @Override
  public Boolean isVisible() {
    // Returns false in every case. onMapObjectSelected and getIconModel branch on this value.
    return false;
  }

  @Override
  public final Boolean isLoading() {
    return this.navigationState != null ? Boolean.valueOf(navigationState.loading) : Boolean.valueOf(false);
  }

  @Override
  public final Boolean isEmpty() {
    // True exactly when a reroute message is set, that is, when getErrorText returns non-null.
    return Boolean.valueOf(this.instructionText != null);
  }

  @Nullable
  @Override
  public final String getErrorText() {
    return this.instructionText;
  }

  @Override
  public final List<? extends ManeuverViewModel> getPrimaryItems() {
    // Primary items are all built cards; the secondary items below may be the compact prefix of
    // six.
    return this.steps;
  }

  @Override
  public final List<? extends ManeuverViewModel> getSecondaryItems() {
    return this.visibleSteps;
  }

  @Override
  public final ManeuverViewModel getSelectedItem() {
    return this.currentStepItem;
  }

  @Override
  public final ManeuverViewModel getHighlightedItem() {
    // The first visible card, or null when no cards have been built.
    Iterator iterator = this.visibleSteps.iterator();
    return iterator.hasNext() ? (ManeuverViewModel) iterator.next() : null;
  }

  @Override
  public final void onMapObjectSelected(RouteStep step) {
    if (this.navigationController.isInteractive()) {
      if (this.isVisible()) {
        this.toggled = !this.toggled;
        this.active = false;
      } else if (this.navigationState.cameraParams.mode == CameraMode.INSPECT_STEP) {
        if (step == this.currentStep) {
          this.stepActions.exitStepInspection();
        }
      } else {
        this.stepActions.showRouteEntry(step);
        AccessibilityManager accessibilityManager = (AccessibilityManager) this.context.getSystemService("accessibility");
        // Announcing is skipped only when the accessibility manager exists, is enabled and has
        // touch exploration on.
        boolean shouldAnnounce = accessibilityManager == null || !accessibilityManager.isEnabled() || !accessibilityManager.isTouchExplorationEnabled();
        if (shouldAnnounce && step == this.currentStep) {
          AlertMessage message = this.alertManagerProvider.get()
              .getAlertFactory()
              .createGuidanceAlert(this.routeStep, null);
          this.alertManagerProvider.get().play(message, AlertSource.PULL_GUIDANCE, null);
        }
      }

    }
  }

  @Override
  public final SheetHandles getHeaderViewModel() {
    return this.sheetHandles;
  }

  /**
   * Used as the client leaf for NEXT page changes in onPageChanged.
   */
  public aq getForwardLogEvent() {
    return aq.Ev;
  }

  /**
   * Used as the client leaf for PREVIOUS page changes in onPageChanged.
   */
  public aq getBackLogEvent() {
    return aq.Ex;
  }

  @Override
  public final Boolean isScrollable() {
    return this.navigationState != null ? Boolean.valueOf(navigationState.scrollable) : Boolean.valueOf(false);
  }

  @Override
  public final Boolean isSwipeable() {
    return Boolean.valueOf(this.navigationState != null && this.navigationState.swipeable);
  }

  @Nullable
  @Override
  public final NavigationModeViewModel getFooterBar() {
    return this.voiceMenuItem;
  }

  @Override
  public final Boolean isDividerShown() {
    return Boolean.valueOf(this.voiceEnabled);
  }

  @Nullable
  @Override
  public final AssistantMenuItem getAssistantCard() {
    AssistantMenuItem item;
    if (this.voiceEnabled && this.assistantHost != null) {
      item = this.assistantHost.getMenuItem();
    } else {
      item = null;
    }

    return item;
  }

  @Nullable
  @Override
  public final AssistantBarModel getAssistantHint() {
    return this.voiceEnabled && this.assistantHost != null ? this.assistantHost.getBarModel() : null;
  }

  @Override
  public final Boolean isActionable() {
    // Actionable only when a panel is injected and its slide offset is exactly 0.
    return Boolean.valueOf(this.panel != null && this.panel.slideOffset == 0.0F);
  }

  @Override
  public dk getIconModel() {
    if (this.isVisible()) {
      this.stepActions.onArrive();
      this.toggled = false;
    }

    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public String getTitleText() {
    return this.context.getString(NavigationHelpers.TRAFFIC_ONLY_SWITCH_NAME);
  }

  @Override
  public boolean isCompact() {
    return this.toggled;
  }

  @Override
  public boolean isExpanded() {
    return this.active;
  }

  @Override
  public final Boolean isDismissible() {
    return false;
  }

  @Nullable
  @Override
  public final LogoViewModel getOverlayModel() {
    return this.alertBannerModel;
  }

  @Override
  public final ButtonBarViewModel getStateModel() {
    return this.stepListModel;
  }

  @Override
  public final void onPageChanged(int position, int arrow) {
    if (this.navigationController.isInteractive() && this.visibleSteps.size() > position) {
      RouteStep nextStep = this.visibleSteps.get(position).step;
      if (arrow == ArrowDirection.NONE) {
        UserActionEvent event = new UserActionEvent(bw.SWIPE);
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = aq.Et;
        Ue3LoggingParams params = builder.build();
        // This check only logs an error; the params are still logged on the next line.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
          Logger.logError("Attempted to build invalid UE3 params.");
        }
        this.analytics.logUserAction(event, params);
      } else if (arrow == ArrowDirection.PREVIOUS) {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = this.getBackLogEvent();
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
          Logger.logError("Attempted to build invalid UE3 params.");
        }
        this.analytics.logParams(params);
      } else if (arrow == ArrowDirection.NEXT) {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = this.getForwardLogEvent();
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
          Logger.logError("Attempted to build invalid UE3 params.");
        }
        this.analytics.logParams(params);
      }

      if (arrow != ArrowDirection.FINISHED) {
        this.stepActions.showRouteEntry(nextStep);
      }

      // Shown when the compact list hides cards and the user reaches the last visible one. For
      // example, with 10 cards and 6 visible, position 5 triggers the lockout message.
      if (this.visibleSteps.size() < this.steps.size() && position >= this.visibleSteps.size() - 1) {
        this.navigationController.showMessage(R.string.STEP_LIST_INTERACTION_LOCKOUT);
      }

    }
  }
}
