/*
 * Step-list item for a traffic-only switch, built with the same injected dependencies as its
 * GuidedStepListController parent. It reports itself as always visible, never compact and always
 * expanded, and takes its title from a string resource. setNavigationState forwards to the parent
 * first and then, when the inherited state has reroute info and a prompt is set, joins the
 * prompt's header and description into a local string. Asking for the icon model also resets the
 * inherited stepActions.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.banner;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.navigation.R;
import com.google.android.apps.gmm.navigation.media.api.MediaController;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteController;
import com.google.android.apps.gmm.navigation.ui.assistant.api.AssistantHost;
import com.google.android.apps.gmm.navigation.ui.common.alerts.ReportIncidentMenuItem;
import com.google.android.apps.gmm.navigation.ui.common.alerts.SearchEnrouteMenuItem;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.GuidedNavListener;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.NavigationView;
import com.google.android.apps.gmm.navigation.ui.guidednav.state.NavigationState;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.NavPromptModel;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;
import com.google.android.libraries.curvular.dk;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/** Guided navigation list item for the traffic-only switch. */
public final class TrafficOnlySwitchPrompt extends GuidedStepListController {

  /**
   * setNavigationState only reads the prompt while this field is non-null.
   */
  @Nullable public NavPromptModel prompt;
  /**
   * Set to true in the constructor and returned by isExpanded.
   */
  private final boolean trafficOnly;

  @Inject
  public TrafficOnlySwitchPrompt(
      GuidedNavListener guidedNavListener,
      NavigationView navigationView,
      Context context,
      EventLogger logger,
      @Nullable SearchEnrouteMenuItem searchButton,
      @Nullable ReportIncidentMenuItem reportIncidentMenuItem,
      @Nullable MediaController mediaController,
      @Nullable AlertMuteController alertMuteController,
      ManeuverCardModelFactory maneuverCardModelFactory,
      @Nullable Provider<VoiceRecognizer> voiceRecognizer,
      @Nullable TutorialManager tutorialManager,
      ServerParameters serverParameters,
      EventBus eventBus,
      Lazy<AlertManager> alertManager,
      @Nullable GuidedNavPanel guidedNavPanel,
      @Nullable AssistantHost assistantHost,
      PreferenceStore preferenceStore) {

    super(
        guidedNavListener,
        navigationView,
        context,
        logger,
        searchButton,
        reportIncidentMenuItem,
        mediaController,
        alertMuteController,
        maneuverCardModelFactory,
        voiceRecognizer,
        tutorialManager,
        serverParameters,
        eventBus,
        alertManager,
        guidedNavPanel,
        assistantHost,
        preferenceStore);
    trafficOnly = true;
  }

  @Override
  public void setNavigationState(NavigationState navigationState) {
    // Runs before the checks below, which read the inherited navigationState field rather than the
    // argument.
    super.setNavigationState(navigationState);
    if (this.navigationState != null && this.navigationState.rerouteInfo != null
        && this.prompt != null) {
      // The composed prompt text is not used further.
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append(this.prompt.getHeader());
      // The description follows a newline only when non-null; header "Traffic" with description
      // "Heavy" gives "Traffic\nHeavy", while a null description leaves just "Traffic".
      if (this.prompt.getDescription() != null) {
        stringBuilder.append("\n").append(prompt.getDescription());
      }
    }
  }

  @Override
  public Boolean isVisible() {
    // Always true, whatever the navigation state.
    return true;
  }

  @Override
  public dk getIconModel() {
    // Every request for the icon model resets stepActions before returning dk.a.
    stepActions.reset();
    return dk.a;
  }

  @Override
  public String getTitleText() {
    // Looked up from resources on each call, so it follows the context's current locale.
    return this.context.getString(R.string.TRAFFIC_ONLY_SWITCH_NAME);
  }

  @Override
  public boolean isExpanded() {
    return trafficOnly;
  }

  @Override
  public boolean isCompact() {
    // Always false.
    return false;
  }
}
