/*
 * Menu entry leading to offline downloads. onClick first checks the presenter's side-menu state
 * and then the wifi-only block. Only when neither stops it does getClickAction run: it hides the
 * layer store, then either probes the network, with the result handled by NetworkResultListener,
 * or opens offline downloads in settings when FeatureChecker says the device is unsupported.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.signing.FeatureChecker;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

final class DownloadOfflineItem extends BaseLayerItem {
  /**
   * Left public because NetworkResultListener reads it to reach the presenter's executor.
   */
  public final LayersMenuPresenter owner;

  DownloadOfflineItem(LayersMenuPresenter layerMenuPresenter, CharSequence primaryText, Ue3LoggingParams event) {
    super(layerMenuPresenter, null, primaryText, event, false);
    this.owner = layerMenuPresenter;
  }

  @Override
  public DefaultInstanceHolder getClickAction() {
    this.owner.layerStoreProvider.get().hide();
    if (FeatureChecker.isSupported(this.owner.deviceUtil.context)) {
      // The probe's outcome is acted on in NetworkResultListener, not here.
      this.owner.networkStatus.probe(new NetworkResultListener(this));
    } else {
      this.owner.settingsProvider.get().openOfflineDownloads();
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder onClick() {
    // When the side menu is unavailable, the click does nothing and the layer store stays as it
    // is.
    if (!this.owner.sideMenuState.isAvailable()) {
      return DefaultInstanceHolder.INSTANCE;
    }
    // When blocked, the store is hidden and an offline help toast is queued instead of running the
    // click action.
    if (isWifiOnlyBlocked()) {
      this.owner.layerStoreProvider.get().hide();
      this.owner.executorService.execute(new OfflineHelpToast(this.owner));
      return DefaultInstanceHolder.INSTANCE;
    }
    return getClickAction();
  }
}
