package com.google.android.apps.gmm.locationsharing.ui.shared.shares;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * View model for the row of share options; it may be enabled or disabled.
 */
public interface ShareOptions extends di {
  /**
   * May be null. ShareOptionsImpl leaves it null when the ranked list is empty.
   */
  @f.a.a_2
  ShareTargetItem getFirstShareTarget();

  ShareTargetItemList getShareTargetList();

  Boolean isEnabled();

  dk onShareClicked();

  dk onCancelClicked();
}
