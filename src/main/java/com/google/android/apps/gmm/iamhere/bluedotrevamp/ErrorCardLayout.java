/*
 * Layout for the error card. It extends PlaceCarouselItemLayout with the given height and appends
 * two nodes to the inherited layout: an ErrorCardStateBinder that logs
 * ClearcutEventType.ERROR_CARD when the card is shown, and a visual-element type of
 * EventCode.ERROR_CARD.
 */
package com.google.android.apps.gmm.iamhere.bluedotrevamp;

import com.google.android.apps.gmm.base.placecarousel.layout.PlaceCarouselItemLayout;
import com.google.android.apps.gmm.util.metrics.ClearcutEventType;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.logging.EventCode;

/**
 * Layout for the error card, which logs when the card is shown.
 */
public class ErrorCardLayout extends PlaceCarouselItemLayout {

  private final ClearcutLoggerHolder loggerHolder;

  /**
   * AroundMeCardsPresenter passes cardHeight and a holder that has already passed checkNotNull.
   */
  public ErrorCardLayout(ClearcutLoggerHolder loggerHolder, DimensionValue height) {
    super(height);
    this.loggerHolder = loggerHolder;
  }

  @Override
  protected final PropertyNode getLayout() {
    // The binder and the visual-element type are appended to the superclass's node, not to a new
    // one.
    return (PropertyNode) super.getLayout().addAll(new Node[] {
        new ErrorCardStateBinder(loggerHolder, ClearcutEventType.ERROR_CARD),
        com.google.android.apps.gmm.base.bindings.VisualElements.withVeType(EventCode.ERROR_CARD)});
  }
}
