package com.google.android.apps.gmm.hotels.tips;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.gsashared.common.views.badge.model.BadgeViewModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import javax.annotation.Nullable;

/**
 * ViewModel interface for tips.
 */
public interface HotelTipView extends ViewModel {

  /** Returns the text of the tip. */
  @Nullable
  CharSequence getTipText();

  /**
   * Returns the handler bound to a tip click; HotelTipViewModel returns one shared instance every
   * time.
   */
  DefaultInstanceHolder getClickAction();

  /** Returns the UE3 logging params of the tip. */
  @Nullable
  Ue3LoggingParams getUe3Params();

  /** Returns the badge view model. */
  BadgeViewModel getBadge();
}
