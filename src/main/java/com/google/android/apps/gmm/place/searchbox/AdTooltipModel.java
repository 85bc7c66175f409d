package com.google.android.apps.gmm.place.searchbox;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.gsashared.common.views.tooltip.api.TooltipModel;

/** Indicates that we are showing an ad tooltip. */
public interface AdTooltipModel extends ExtendedItem {
  /**
   * Supplies the tooltip shown for this item.
   */
  TooltipModel getTooltip();
}
