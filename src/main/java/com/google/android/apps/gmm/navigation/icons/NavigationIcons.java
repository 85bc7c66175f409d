package com.google.android.apps.gmm.navigation.icons;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.ag;

/**
 * The icons that navigation's prompts, menus, promo cards and the car's arrival screen show. Each
 * is the shared drawable spec of one resource.
 */
public final class NavigationIcons {
  /** The traffic layer's menu button. The resource spec is an {@link ag}. */
  public static final ag trafficIcon = (ag) AndroidResource.cachedDrawable(R.drawable.ic_qu_traffic);

  /** The satellite layer's menu button. */
  public static final ag satelliteIcon =
      (ag) AndroidResource.cachedDrawable(R.drawable.ic_qu_satellite);

  /** The image of the car app promo card. */
  public static final DrawableValue autoPromoImage =
      AndroidResource.cachedDrawable(R.drawable.navigation_auto_promo);

  /** The border crossing prompt's icon when the crossing brings none of its own. */
  public static final DrawableValue DEFAULT_BORDER_ICON =
      AndroidResource.cachedDrawable(R.drawable.navigation_border_crossing);

  /** The icon of the guided navigation prompt that asks to approve or delete a report. */
  public static final DrawableValue ICON =
      AndroidResource.cachedDrawable(R.drawable.navigation_guided_nav_prompt);

  /** Shown by a prompt whose own icon is not loaded. */
  public static final DrawableValue PLACEHOLDER =
      AndroidResource.cachedDrawable(R.drawable.generic_image_placeholder);

  /** The prompt that tells navigation went from offline to online. */
  public static final DrawableValue OFFLINE_TO_ONLINE =
      AndroidResource.cachedDrawable(R.drawable.navigation_offline_to_online);

  /** The prompt that tells the route options changed. */
  public static final DrawableValue OPTIONS_CHANGE =
      AndroidResource.cachedDrawable(R.drawable.navigation_options_change);

  /** The destination in the car's arrival route summary. */
  public static final DrawableValue destinationIcon =
      AndroidResource.cachedDrawable(R.drawable.car_only_ic_flag);

  /** The image of the vanagon promo card. */
  public static final DrawableValue vanagonIcon =
      AndroidResource.cachedDrawable(R.drawable.navigation_vanagon_promo);

  private NavigationIcons() {}
}
