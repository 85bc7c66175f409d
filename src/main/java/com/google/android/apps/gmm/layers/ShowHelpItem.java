/*
 * Menu entry without an icon. Its click opens help through the presenter's account provider and
 * does not hide the layer store first.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

final class ShowHelpItem extends BaseLayerItem {
  private final LayersMenuPresenter owner;

  ShowHelpItem(LayersMenuPresenter layerMenuPresenter, CharSequence primaryText, Ue3LoggingParams event) {
    super(layerMenuPresenter, null, primaryText, event, false);
    this.owner = layerMenuPresenter;
  }

  @Override
  public DefaultInstanceHolder getClickAction() {
    this.owner.accountProvider.get().showHelp();
    return DefaultInstanceHolder.INSTANCE;
  }
}
