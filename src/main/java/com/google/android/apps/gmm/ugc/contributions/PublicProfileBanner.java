/*
 * Banner view model with fixed behaviour: visible by default, not hideable, selected or enabled,
 * yet interactive, with blue and grey colors from resources and string resources for its analytics
 * name and label. Both getNoOpAction and onSubmit call the listener and return
 * DefaultInstanceHolder.INSTANCE, while getUe3Params tags the public profile banner for logging.
 */
package com.google.android.apps.gmm.ugc.contributions;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.common.factory.BaseBannerViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.VeType;

public final class PublicProfileBanner extends BaseBannerViewModel {

  private final Activity activity;
  private final BannerListener listener;

  public PublicProfileBanner(
      ResourceStore resources, Activity activity, BannerListener listener) {
    // The base receives the blue color and the resource store; its other arguments are null or
    // false.
    super(
        null,
        AndroidResource.cachedColor(R.color.qu_google_blue_500),
        false,
        null,
        resources);
    this.activity = activity;
    this.listener = listener;
  }

  @Override
  public final Boolean isVisibleByDefault() {
    return true;
  }

  @Override
  public final Boolean isHideable() {
    return false;
  }

  @Override
  public final Boolean isSelected() {
    return false;
  }

  @Override
  public final Boolean isEnabled() {
    return false;
  }

  @Override
  public final ColorValue getHeaderStyle() {
    return AndroidResource.cachedColor(R.color.qu_grey_100);
  }

  @Override
  public final String getAnalyticsName() {
    return activity.getString(R.string.PUBLIC_PROFILE_BANNER_PRIMARY);
  }

  @Override
  public final String getAnalyticsLabel() {
    return activity.getString(R.string.PUBLIC_PROFILE_BANNER_EXIT);
  }

  @Override
  public final ColorValue getPrimaryTextStyle() {
    return AndroidResource.cachedColor(R.color.qu_black_alpha_54);
  }

  @Override
  public final ColorValue getSecondaryTextStyle() {
    return AndroidResource.cachedColor(R.color.qu_google_blue_500);
  }

  @Override
  public final Boolean isInteractive() {
    return true;
  }

  @Override
  public final ColorValue getIcon() {
    return AndroidResource.cachedColor(R.color.qu_black_alpha_54);
  }

  /**
   * Each call notifies the listener, so a caller that reads this action more than once triggers
   * the banner action more than once.
   */
  @Override
  public final DefaultInstanceHolder getNoOpAction() {
    listener.onBannerAction();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder onSubmit() {
    listener.onBannerAction();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  @f.a.a_2
  public final Ue3LoggingParams getUe3Params() {
    VeType logTarget = VeType.PUBLIC_PROFILE_BANNER;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = logTarget;
    Ue3LoggingParams params = paramsBuilder.build();
    // Params count as invalid only when serverEi and serverVed both satisfy bf.a and clientLeafVe
    // is null; an invalid result is logged but still returned.
    boolean isValid = !(bf.a(params.serverEi)
        && bf.a(params.serverVed)
        && params.clientLeafVe == null);
    if (!isValid) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  /**
   * No icon drawable and no exit logging params are supplied; callers receive null for both.
   */
  @Override
  @f.a.a_2
  public final DrawableValue getIconDrawable() {
    return null;
  }

  @Override
  @f.a.a_2
  public final Ue3LoggingParams getExitUe3Params() {
    return null;
  }
}
