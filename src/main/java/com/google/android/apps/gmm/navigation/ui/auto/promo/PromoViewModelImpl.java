/*
 * Backs the promo card with one visible flag that starts true. dismiss and openStore both clear it
 * and then unbind this model from its views; openStore first opens the fixed store URL through
 * ActivityLauncher, passing the URL string as the fallback.
 */
package com.google.android.apps.gmm.navigation.ui.auto.promo;

import android.net.Uri;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.UriViewRunnable;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.base.Strings;

public class PromoViewModelImpl
  implements PromoViewModel
{
  private final BaseFragmentActivity activity;
  private Boolean visible = Boolean.valueOf(true);
  
  public PromoViewModelImpl(BaseFragmentActivity activity)
  {
    this.activity = activity;
    this.visible = Boolean.valueOf(true);
  }
  
  @Override
  public final Boolean isVisible()
  {
    return this.visible;
  }
  
  @Override
  public void dismiss()
  {
    this.visible = Boolean.valueOf(false);
    CurvularViews.unbind(this);
  }
  
  @Override
  public void openStore()
  {
    // Cleared before the launch, so isVisible already reports false while the store opens.
    this.visible = Boolean.valueOf(false);
    ActivityLauncher launcher = new ActivityLauncher(this.activity);
    if (!Strings.isNullOrEmpty("https://play.google.com/store/apps/details?id=com.google.android.projection.gearhead&referrer=utm_source%3Dgmm%26utm_campaign%3Dgmm_arrival")) {
      Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.projection.gearhead&referrer=utm_source%3Dgmm%26utm_campaign%3Dgmm_arrival");
      if (uri != null)
        launcher.runWithFallback(new UriViewRunnable(launcher, uri), uri.toString());
    }
    CurvularViews.unbind(this);
  }
}
