/*
 * Menu entry that starts the feedback flow with the drawer-menu source. The layer store is
 * suspended just before startFeedback and resumed right after it.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.feedback.report.FeedbackSource;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

final class FeedbackItem extends BaseLayerItem {
  private final LayersMenuPresenter owner;

  FeedbackItem(com.google.android.apps.gmm.layers.LayersMenuPresenter layerMenuPresenter,
               CharSequence primaryText, Ue3LoggingParams event) {
    super(layerMenuPresenter, null, primaryText, event, false);
    this.owner = layerMenuPresenter;
  }

  @Override
  public DefaultInstanceHolder getClickAction() {
    // Resuming runs only if startFeedback returns normally; if it throws, the store stays
    // suspended.
    this.owner.layerStoreProvider.get().setSuspended(true);
    this.owner.feedbackProvider.get().startFeedback(false,
        FeedbackSource.DRAWER_MENU);
    this.owner.layerStoreProvider.get().setSuspended(false);
    return DefaultInstanceHolder.INSTANCE;
  }
}
