package com.google.android.apps.gmm.navigation.ui.guidednav.banner;

import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.map.events.MapConstants;
import com.google.android.apps.gmm.shared.net.probe.ProbeListener;
import com.google.android.apps.gmm.shared.net.probe.ProbeResult;

/**
 * Posts a map event when the probe result is not {@code ProbeResult.ONLINE} and the layer needs a
 * download.
 */
final class LayerDownloadListener implements ProbeListener {

  private final GuidedNavCardPresenter controller;

  private final LayerType layer;

  LayerDownloadListener(GuidedNavCardPresenter controller, LayerType layer) {
    this.controller = controller;
    this.layer = layer;
  }

  @Override
  public void onProbeResult(int status) {
    // Any status other than ONLINE qualifies. The download check runs only for those statuses,
    // because && short-circuits.
    if (status != ProbeResult.ONLINE && this.controller.layerManager
        .needsDownload(this.layer)) {
      // A new event is posted on every qualifying probe result, so repeated non-online results
      // post repeatedly.
      this.controller.eventBus.post(new MapConstants());
    }
  }
}
