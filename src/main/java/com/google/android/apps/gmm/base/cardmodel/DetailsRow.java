/*
 * Row model pairing a title, a BadgeViewModel badge and a padding value of type v with the
 * isEnabled and onClick pair from ActionRowBase.
 */
package com.google.android.apps.gmm.base.cardmodel;

import com.google.android.apps.gmm.gsashared.common.views.badge.model.BadgeViewModel;
import com.google.android.libraries.curvular.drawable.v;

public interface DetailsRow extends ActionRowBase {

  CharSequence getTitle();

  BadgeViewModel getBadge();

  v getPadding();

}
