/*
 * Decides whether a survey may be shown for a trigger type and forwards lifecycle and suspend
 * requests to the presenter currently in use. maybeShowSurvey scans the server-supplied
 * SurveyParameters for the first SurveyInfo with a matching trigger type. It builds and starts a
 * new SurveyPresenter only when neither the current presenter nor the cached one for that type is
 * still live. The shared state is currentPresenter plus a per-type cache, and every change to what
 * is on screen goes through the presenter's transitionTo, which moves only forward through
 * SurveyState.
 */
package com.google.android.apps.gmm.happiness;

import android.support.v4.app.FragmentActivity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.transition.popup.BottomPopupManager;
import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.happiness.trigger.SurveyTrigger;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.Binder2;
import com.google.params.proto.survey.SurveyInfo;
import com.google.params.proto.survey.SurveyParameters;
import com.google.params.proto.survey.SurveyTriggerType;

import java.util.EnumMap;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Manages display of HaTS surveys in the app.
 */
public class HappinessController extends VeneerBase implements SurveyTrigger {

  /**
   * The presenter most recently selected by maybeShowSurvey, or null before any match; pause,
   * unpause and suspendSurvey act only on this one.
   */
  private SurveyPresenter currentPresenter;

  private final ServerParameters surveyParamsProvider;

  private final AccountManager2 connectivity;

  private final FragmentActivity activity;

  private final Binder2 viewFactory;

  private final EventLogger eventLogger;

  private final BottomPopupManager popupManager;

  private final PreferenceStore userPrefs;

  /**
   * Cache keyed by trigger type, so a second trigger of the same type reuses a presenter that is
   * not dismissed instead of fetching again; entries are overwritten, never removed.
   */
  private final EnumMap<SurveyTriggerType, SurveyPresenter> presentersByType =
      new EnumMap<>(SurveyTriggerType.class);

  @Inject
  public HappinessController(FragmentActivity activity,
      ServerParameters surveyParamsProvider, AccountManager2 connectivity, Binder2 viewFactory,
      EventLogger eventLogger, BottomPopupManager popupManager,
      PreferenceStore userPrefs) {
    this.surveyParamsProvider = surveyParamsProvider;
    this.connectivity = connectivity;
    this.activity = activity;
    this.viewFactory = viewFactory;
    this.eventLogger = eventLogger;
    this.popupManager = popupManager;
    this.userPrefs = userPrefs;
  }

  /**
   * Given the provided `surveyType`, checks to see if the user can see a survey and if so,
   * attempts to initialize and show the survey. Returns `true` when a survey exists for the provided
   * trigger, `false` otherwise.
   **/
  @Override
  public final boolean maybeShowSurvey(
      SurveyTriggerType surveyType, @Nullable String parentEi) {
    ThreadType.UI_THREAD.check(true);
    // The test setting or a restricted account makes the call report that no survey exists, before
    // any parameters are read.
    if (userPrefs.getBoolean(SettingKey.forceDisableHatsSurveysForTesting, false)
        || connectivity.isRestricted()) {
      return false;
    }

    // A null result leaves matchingInfo null, so the method returns false.
    SurveyParameters remoteParams = surveyParamsProvider.getSurveyParameters();
    SurveyInfo matchingInfo = null;
    if (remoteParams != null) {
      for (SurveyInfo info : remoteParams.surveys) {
        // Unknown trigger numbers map to NEVER, so such an entry matches only a caller asking for
        // NEVER; the loop breaks on the first match, so later duplicates of a type are ignored.
        SurveyTriggerType type = SurveyTriggerType.forNumber(info.triggerType);
        if (type == null) {
          type = SurveyTriggerType.NEVER;
        }
        if (type == surveyType) {
          matchingInfo = info;
          break;
        }
      }
    }

    if (matchingInfo != null) {
      // Reuse the presenter for this trigger type unless it has been dismissed.
      if (currentPresenter == null || currentPresenter.state == SurveyState.DISMISSED) {
        // The key is derived the same null-to-NEVER way, and since the match required equal types
        // it always equals surveyType.
        currentPresenter = presentersByType.get(
            SurveyTriggerType.forNumber(matchingInfo.triggerType) == null
            ? SurveyTriggerType.NEVER : SurveyTriggerType.forNumber(matchingInfo.triggerType));
        if (currentPresenter == null
            || currentPresenter.state == SurveyState.DISMISSED) {
          // loadSurvey is started before moving IDLE to FETCHING, which the forward-only rule
          // always allows; the new presenter then replaces the cache entry.
          currentPresenter = new SurveyPresenter(matchingInfo, parentEi, activity, viewFactory,
              eventLogger, surveyParamsProvider, popupManager);
          currentPresenter.surveyController.loadSurvey();
          currentPresenter.transitionTo(SurveyState.FETCHING);
          presentersByType.put(SurveyTriggerType.forNumber(matchingInfo.triggerType)
              == null ? SurveyTriggerType.NEVER
              : SurveyTriggerType.forNumber(matchingInfo.triggerType), currentPresenter);
        }
      }

      // Allow the survey to be shown/hidden.
      currentPresenter.paused = false;
      // Re-applying the current state passes the ordinal check (equal ordinals) and, with paused
      // cleared, re-shows the view for that state, e.g. the entry popup when in
      // SHOWING_ENTRYPOINT.
      currentPresenter.transitionTo(currentPresenter.state);

      // True whenever a matching survey config exists, even if the presenter is still FETCHING and
      // nothing is visible yet.
      return true;
    }

    return false;
  }

  @Override
  public final void unpause() {
    super.unpause();

    if (currentPresenter == null) {
      return;
    }

    // Only the two on-screen states are touched; here paused becomes true, so re-applying the
    // state hides the popup and dialog while keeping the recorded state.
    if ((currentPresenter.state == SurveyState.SHOWING_ENTRYPOINT)
        || (currentPresenter.state == SurveyState.SHOWING_SURVEY)) {
      currentPresenter.paused = true;
      currentPresenter.transitionTo(currentPresenter.state);
    }
  }

  @Override
  public final void pause() {
    super.pause();

    if (currentPresenter == null) {
      return;
    }

    // Same two states only; clearing paused and re-applying the state shows that state's view
    // again.
    if ((currentPresenter.state == SurveyState.SHOWING_ENTRYPOINT)
        || (currentPresenter.state == SurveyState.SHOWING_SURVEY)) {
      currentPresenter.paused = false;
      currentPresenter.transitionTo(currentPresenter.state);
    }
  }

  @Override
  public final void suspendSurvey() {
    // Must run on the UI thread; when surveys are disabled by the same guard as maybeShowSurvey,
    // nothing is hidden.
    ThreadType.UI_THREAD.check(true);
    if (userPrefs.getBoolean(SettingKey.forceDisableHatsSurveysForTesting, false)
        || connectivity.isRestricted()) {
      return;
    }

    // Any presenter state is paused here, so a later unpaused re-apply restores whatever state it
    // had reached.
    if (currentPresenter != null) {
      this.currentPresenter.paused = true;
      currentPresenter.transitionTo(currentPresenter.state);
    }
  }
}
