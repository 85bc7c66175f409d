/*
 * Presents the navigation alert mute state to the UI. The constructor keeps the event bus and
 * AlertMuteController, creates a forwarder that writes user mute changes back to that controller,
 * and builds a first TriStateMuteAlerts snapshot from the controller's current alert and alert
 * list. register() subscribes to AlertDispatchEvent on the UI thread through RefreshSubscriber,
 * which rebuilds the snapshot on each event. getViewModel returns whichever snapshot was built
 * last.
 */
package com.google.android.apps.gmm.navigation.ui.common.alerts;

import android.content.Context;

import com.google.android.apps.gmm.navigation.service.alert.api.AlertDispatchEvent;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteController;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.AlertViewModel;
import com.google.android.apps.gmm.navigation.ui.common.views.TriStateMuteAlertCallback;
import com.google.android.apps.gmm.navigation.ui.common.views.TriStateMuteAlerts;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.gmm.voice.actions.setup.VoiceActionHelper;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;
import com.google.android.libraries.curvular.ed;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

public final class NavigationAlertPresenter implements AlertViewModel {

  private final TriStateMuteAlertCallback alertListener;
  public final EventBus eventBus;
  private final boolean smallScreen;
  public boolean alertsEnabled = false;
  public final AlertMuteController alertManager;
  private TriStateMuteAlerts viewModel;

  @f.b.a_2
  public NavigationAlertPresenter(
      Context context,
      EventBus eventBus,
      AlertMuteController alertManager,
      @f.a.a_2 TutorialManager tutorialManager,
      @f.a.a_2 f.b.b_2<VoiceRecognizer> voiceRecognizerProvider,
      ServerParameters serverParameters) {
    this.eventBus = eventBus;
    this.alertManager = alertManager;
    // The forwarder holds this presenter and reads alertManager from it, so alertManager must be
    // assigned on the line above. The one forwarder is shared by every snapshot that
    // refreshViewModel builds later.
    alertListener = new AlertEventForwarder(this);

    // Voice action setup runs only when both the tutorial manager and the voice recognizer
    // provider were supplied; if either is null, it is skipped.
    if (tutorialManager != null && voiceRecognizerProvider != null) {
      VoiceActionHelper.enable(context, serverParameters.getEnableFeatureParameters());
    }

    // smallestScreenWidthDp is the smaller of the two screen sides, so a device 360 dp wide counts
    // as small in both portrait and landscape.
    smallScreen = context.getResources().getConfiguration().smallestScreenWidthDp <= 360;

    refreshViewModel();
  }

  @Override
  public final TriStateMuteAlerts getViewModel() {
    return viewModel;
  }

  @Override
  public final Boolean isAlertVisible() {
    return false;
  }

  @Override
  public final Boolean isAlertsEnabled() {
    return false;
  }

  public final void register() {
    fn handlers = new gf<>();
    handlers.a(
        AlertDispatchEvent.class,
        new RefreshSubscriber<>(
            AlertDispatchEvent.class,
            this,
            ThreadType.UI_THREAD));
    eventBus.register(this, (ge) handlers.a());
    // Rebuilding right after subscribing picks up alert changes made since construction, without
    // waiting for the next dispatch event.
    refreshViewModel();
    ed.a(this);
  }

  @Override
  public final Boolean isCompactScreen() {
    return false && smallScreen;
  }

  /**
   * Replaces the snapshot instead of mutating it, so anyone still holding an older
   * TriStateMuteAlerts keeps its old values.
   */
  final void refreshViewModel() {
    viewModel = new TriStateMuteAlerts(
        alertManager.getAlert(),
        alertManager.getAlerts(),
        alertListener);
  }
}
