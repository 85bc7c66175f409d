package com.google.android.apps.gmm.iamhere.bluedotrevamp;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.place.timeline.util.TimelineStateHelper;
import com.google.android.apps.gmm.util.metrics.ClearcutEventType;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.node.UpdateListener;

/**
 * Update listener that logs a place card once it is shown, and resets when it is hidden.
 */
final class PlaceCardStateListener extends UpdateListener<DetailsModel> {
  public final PlaceCardStateBinder parent;
  private final ViewProperties eventType;
  /**
   * Despite the name, this is true once this card has been counted. Any visibility change resets
   * it.
   */
  public boolean visible;

  PlaceCardStateListener(PlaceCardStateBinder parent, ViewProperties eventType) {
    this.visible = false;
    this.parent = parent;
    this.eventType = eventType;
  }

  @Override
  protected final void onValueChanged(DetailsModel model, boolean unused) {
    // Each card gets its own event code, offset from the first place card's code.
    Integer eventCode = ClearcutEventType.FIRST_AROUND_ME_PLACE.code + model.getReviewCount().intValue();
    // For example, a model whose review count is 3 is counted under FIRST_AROUND_ME_PLACE.code +
    // 3. A null count throws NullPointerException before anything is scheduled.
    TimelineStateHelper.schedule(eventType.view, new PlaceCardLogCallback(this), eventCode);
  }

  @Override
  protected final void onVisibilityChanged(boolean finalVisibility) {
    // Any visibility change cancels the pending callback and allows the card to be counted again.
    TimelineStateHelper.cancel(eventType.view);
    visible = false;
  }
}
