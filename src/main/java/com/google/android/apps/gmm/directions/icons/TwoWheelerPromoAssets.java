package com.google.android.apps.gmm.directions.icons;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.butterfly.AnimatedAsset;
import com.google.android.libraries.curvular.butterfly.AnimatedAssetImpl;

/** Assets for the two-wheeler promo. */
public final class TwoWheelerPromoAssets {

  /**
   * Assets for the two-wheeler popup promo.
   */
  public static final AnimatedAsset TWO_WHEELER_POPUP_PROMO = new AnimatedAssetImpl(
      R.raw.two_wheeler_popup_promo,
      new int[] {
          R.drawable.btfy_asset_2_blue_bike,
          R.drawable.btfy_asset_2_shadow,
          R.drawable.btfy_asset_2_small_blue,
          R.drawable.btfy_asset_3_blue_bike,
          R.drawable.btfy_asset_3_small_blue,
          R.drawable.btfy_asset_5_blue_bike,
          R.drawable.btfy_asset_6_blue_bike,
          R.drawable.btfy_asset_7_blue_bike,
          R.drawable.btfy_asset_9_blue_bike,
          R.drawable.btfy_asset_11_blue_bike,
          R.drawable.btfy_asset_12_blue_bike,
          R.drawable.btfy_asset_13_blue_bike,
          R.drawable.btfy_back_handle_blue_bike,
          R.drawable.btfy_cover_blue_bike,
          R.drawable.btfy_handles_blue_bike});
}
