/*
 * Menu entry without an icon. Its click opens the consumer information page through the
 * presenter's feedback provider, passes a fixed topic string and returns the shared default
 * instance.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

final class ConsumerInfoItem extends BaseLayerItem {
  private final LayersMenuPresenter owner;

  ConsumerInfoItem(LayersMenuPresenter layerMenuPresenter, CharSequence primaryText, Ue3LoggingParams event) {
    // Passes no icon and false for the final flag, and keeps the presenter for the click action.
    super(layerMenuPresenter, null, primaryText, event, false);
    this.owner = layerMenuPresenter;
  }

  @Override
  public DefaultInstanceHolder getClickAction() {
    this.owner.feedbackProvider.get().showConsumerInfo("consumer_info_Android");
    return DefaultInstanceHolder.INSTANCE;
  }
}
