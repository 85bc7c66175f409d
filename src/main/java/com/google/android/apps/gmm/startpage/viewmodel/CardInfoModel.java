package com.google.android.apps.gmm.startpage.viewmodel;

import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.libraries.curvular.dk;

public interface CardInfoModel extends TwoLineItem {
  /**
   * Action performed when the pin button is tapped.
   */
  dk getPinAction();

  /**
   * Whether the card is pinned.
   */
  Boolean isPinned();
}
