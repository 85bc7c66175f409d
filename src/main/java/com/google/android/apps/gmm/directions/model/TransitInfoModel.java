/*
 * A HelperItem with an icon and a selected flag, returned by TransitCardModel.getTransitInfo.
 */
package com.google.android.apps.gmm.directions.model;

import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.libraries.curvular.drawable.ag;

public abstract interface TransitInfoModel
  extends HelperItem
{
  public abstract ag getIcon();
  
  public abstract Boolean isSelected();
}
