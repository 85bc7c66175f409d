/*
 * Defines what a banner supplies to BannerLayout: action label, icon, message, logging params, the
 * result of performAction and a dismissable flag. KillSwitchBanner, LocationSettingsBanner and
 * OfflineBanner implement it.
 */
package com.google.android.apps.gmm.locationsharing.ui.banners;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;

public abstract interface BannerModel
  extends ViewModel
{
  @f.a.a_2
  public abstract String getActionLabel();
  
  public abstract DrawableValue getIcon();
  
  public abstract Ue3LoggingParams getLoggingParams();
  
  public abstract String getMessage();
  
  public abstract DefaultInstanceHolder performAction();
  
  public abstract Boolean isDismissable();
}
