/*
 * Drives one survey through the SurveyState sequence. The constructor binds the entry-point and
 * thanks views and creates a SurveyManager; the SurveyListener callbacks then request state
 * changes. transitionTo is the single place that shows or hides the bottom popup and the survey
 * dialog. It refuses to go back to an earlier state, and while paused it hides everything but
 * still records the new state. ShowSurveyTask, DismissWebViewTask and DismissTask hold this
 * presenter and call transitionTo; DismissWebViewTask also reaches surveyController's webView.
 */
package com.google.android.apps.gmm.happiness;

import android.os.Build;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.z;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.transition.popup.BottomPopupManager;
import com.google.android.apps.gmm.happiness.layout.HappinessButtonLayout;
import com.google.android.apps.gmm.happiness.layout.HappinessLayout;
import com.google.android.apps.gmm.happiness.trigger.SurveyRequests;
import com.google.android.apps.gmm.happiness.viewmodel.HappinessViewModel;
import com.google.android.apps.gmm.happiness.viewmodel.HappinessViewModelImpl;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewTree;
import com.google.android.libraries.survey.SurveyConfig;
import com.google.android.libraries.survey.SurveyListener;
import com.google.android.libraries.survey.SurveyManager;
import com.google.params.proto.survey.SurveyInfo;
import com.google.params.proto.survey.SurveyParameters;

import javax.annotation.Nullable;

/**
 * Responsible for managing and displaying the HaTS survey. The survey is displayed in a
 * window at the bottom of the screen (see {@link HappinessLayout}), followed
 * by a 1.5sec "Thanks!" popup afterward.
 */
class SurveyPresenter implements SurveyListener {

  private final EventLogger responseLogger;

  /**
   * Public because HappinessController calls loadSurvey on it and DismissWebViewTask uses its
   * webView.
   */
  public final SurveyManager surveyController;

  private final SurveyInfo surveyInfo;

  @Nullable
  private final String parentEi;

  private final FragmentActivity activity;

  private final Binder2 viewFactory;

  private final ServerParameters surveyParamsProvider;

  private final BottomPopupManager popupManager;

  /**
   * One view model is bound to both the entry-point and thanks views, so actions from either reach
   * the same show and dismiss tasks.
   */
  private final HappinessViewModel viewModel;

  private final View entryPointView;

  private final View thanksView;

  /**
   * Set by HappinessController; when true, transitionTo hides the popup and dialog whatever state
   * is requested.
   */
  public boolean paused = false;

  // Creates a new SurveyPresenter.
  public SurveyPresenter(
      SurveyInfo surveyInfo, @Nullable String ei, FragmentActivity activity,
      Binder2 viewFactory, EventLogger responseLogger,
      ServerParameters surveyParamsProvider, BottomPopupManager popupManager) {
    this.surveyInfo = surveyInfo;
    this.parentEi = ei;
    this.activity = activity;
    this.viewFactory = viewFactory;
    this.responseLogger = responseLogger;
    this.surveyParamsProvider = surveyParamsProvider;
    this.popupManager = popupManager;

    Runnable showSurveyTask = new ShowSurveyTask(this);
    Runnable dismissWebViewTask = new DismissWebViewTask(this);
    // The view model is built before the views so that both holders can be bound to it below.
    viewModel = new HappinessViewModelImpl(this.surveyInfo, showSurveyTask, dismissWebViewTask);

    // Reuse a cached view for the layout if there is one, otherwise inflate a new one.
    HappinessLayout entryPointLayout = new HappinessLayout();
    ViewGroup entryPointContainer =
        (ViewGroup) this.popupManager.host.findViewById(R.id.bottom_popup_container);
    // A cached holder is reattached to the bottom popup container; otherwise a new tree is
    // inflated there and given a fresh holder, so both paths end with a bound holder.
    ViewModelHolder entryPointHolder = this.viewFactory.viewCache.obtain(entryPointLayout);
    if (entryPointHolder != null) {
      this.viewFactory.viewAttacher.attach(
          entryPointContainer, entryPointHolder.viewTree.view, false);
    }
    if (entryPointHolder == null) {
      ViewTree viewTree = this.viewFactory.inflater.inflate(
          entryPointLayout, entryPointContainer, false, true, null);
      entryPointHolder = new ViewModelHolder<>(viewTree);
      viewTree.setHolder(entryPointHolder);
    }
    entryPointHolder.setViewModel(viewModel);
    entryPointView = entryPointHolder.viewTree.view;

    // The thanks view follows the same cache-or-inflate steps, using the button layout.
    HappinessButtonLayout thanksLayout = new HappinessButtonLayout();
    ViewGroup thanksContainer =
        (ViewGroup) this.popupManager.host.findViewById(R.id.bottom_popup_container);
    ViewModelHolder thanksHolder = this.viewFactory.viewCache.obtain(thanksLayout);
    if (thanksHolder != null) {
      this.viewFactory.viewAttacher.attach(thanksContainer, thanksHolder.viewTree.view, false);
    }
    if (thanksHolder == null) {
      ViewTree viewTree = this.viewFactory.inflater.inflate(
          thanksLayout, thanksContainer, false, true, null);
      thanksHolder = new ViewModelHolder<>(viewTree);
      viewTree.setHolder(thanksHolder);
    }
    thanksHolder.setViewModel(viewModel);
    thanksView = thanksHolder.viewTree.view;

    // Precondition: getSurveyParameters must be non-null here, since surveyUrl is read without a
    // check; the controller builds presenters only after reading a non-null result.
    SurveyParameters remoteParams = this.surveyParamsProvider.getSurveyParameters();
    SurveyConfig surveyConfig = SurveyRequests.buildSurveyRequest(
        this.activity,
        this.surveyInfo.triggerId,
        remoteParams.surveyUrl,
        ei);
    // This presenter is the listener, so every survey callback below comes back here.
    surveyController = new SurveyManager(activity, this, surveyConfig);
    // transitionTo compares against state, so it must hold IDLE before the first transition.
    state = SurveyState.IDLE;
  }

  // The state of the presenter/survey.
  public SurveyState state;

  /**
   * Closes the survey dialog when it is still up, then restores the normal status bar colour set
   * aside while the survey was showing.
   */
  private final void dismissDialog() {
    // Close the dialog fragment if it's still open.
    DialogFragment dialogFragment = surveyController
        .getFragment();
    if (dialogFragment.z_3 != null && dialogFragment.i) {
      dialogFragment.c();
    }

    // setStatusBarColor exists only from API 21, so older devices keep their bar unchanged.
    if (Build.VERSION.SDK_INT >= 21) {
      activity.getWindow().setStatusBarColor(activity.getResources()
              .getColor(R.color.qu_status_bar_background));
    }
  }

  // Attempts to move from the current state to the provided state.
  final void transitionTo(SurveyState newState) {
    // Only allow the state to move "forward" according to enum ordinality.
    if (state.ordinal() > newState.ordinal()) {
      // Example: SHOWING_SURVEY (ordinal 3) to SHOWING_ENTRYPOINT (2) is ignored, while an equal
      // ordinal passes, which is how callers re-apply the current state; DISMISSED is last, so it
      // is reachable from every state.
      return;
    }

    // Hiding ignores newState, but the state is still saved below, so a later unpaused re-apply
    // shows the right view.
    if (paused) {
      popupManager.hide();
      dismissDialog();
    } else {
      switch (newState) {
        case DISMISSED:
          popupManager.hide();
          dismissDialog();
          break;

        case SHOWING_ENTRYPOINT:
          popupManager.show(entryPointView, null);
          break;

        case SHOWING_SURVEY:
          // The entry-point popup stays shown underneath the dialog.
          popupManager.show(entryPointView, null);

          // Show the survey dialog unless it has already been added.
          DialogFragment dialogFragment = surveyController.getFragment();
          if (dialogFragment.z_3 == null || !dialogFragment.i) {
            z fragmentManager = activity.a.a.c;
            dialogFragment.c = false;
            dialogFragment.d = true;
            FragmentTransaction transaction = fragmentManager.a();
            transaction.add(dialogFragment, "hats-survey");
            transaction.c();
          }

          if (Build.VERSION.SDK_INT >= 21) {
            // The status bar is recoloured only while the survey shows; dismissDialog restores it.
            activity.getWindow().setStatusBarColor(activity.getResources()
                    .getColor(R.color.quantum_googblue700));
          }
          break;

        case SHOWING_THANKS:
          // The thanks view replaces the entry view in the popup before the dialog is closed.
          popupManager.show(thanksView, null);
          dismissDialog();
          break;

        // IDLE and FETCHING display nothing.
        default:
          break;
      }
    }

    // Recorded even when paused.
    state = newState;
  }

  // Dismisses the presenter, providing the chance to cleanup if necessary.
  @Override
  public final void onWindowError() {
    transitionTo(SurveyState.DISMISSED);
  }

  // Displays the survey notification.
  @Override
  public final void onSurveyReady() {
    transitionTo(SurveyState.SHOWING_ENTRYPOINT);
  }

  // Dismisses the survey dialog fragment and displays a "Thanks" popup if necessary.
  @Override
  public final void onSurveyComplete(boolean shouldLogCompletionEvent,
      boolean shouldLogCompletionAnharsResponseIfAnyLoggingEnabled) {
    // The second flag is not used here.
    if (shouldLogCompletionEvent) {
      // Show a "Thanks" popup and dismiss it after 1.5 seconds.
      thanksView.postDelayed(new DismissTask(this), 1500L);
      transitionTo(SurveyState.SHOWING_THANKS);

      // Move accessibility focus to the "Thanks!" popup.
      View happinessButtonView = thanksView.findViewById(HappinessButtonLayout.BUTTON_ID);
      happinessButtonView.requestFocus();
      happinessButtonView.sendAccessibilityEvent(
          AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
    } else {
      // A survey that was on screen goes through onSurveyCanceled, any other state straight to
      // DISMISSED; both paths end dismissed.
      if (state == SurveyState.SHOWING_SURVEY) {
        onSurveyCanceled();
      } else {
        transitionTo(SurveyState.DISMISSED);
      }
    }
  }

  // Logs the given parameters.
  @Override
  public final void onParamsLoaded(String requestParams,
      String loggingParams) {
    // parentEi, which may be null, ties these log entries to the event that triggered the survey.
    responseLogger.logWithParent(requestParams, loggingParams, parentEi);
  }

  // Logs response parameters.
  @Override
  public final void onSurveyResponse(String requestParams, String loggingParams) {
    responseLogger.logWithParent(requestParams, loggingParams, parentEi);
  }

  // Dismisses the survey unless it is already dismissed.
  @Override
  public final void onSurveyCanceled() {
    // Skipping an already dismissed survey avoids hiding the popup and dialog a second time.
    if (state != SurveyState.DISMISSED) {
      transitionTo(SurveyState.DISMISSED);
    }
  }
}
