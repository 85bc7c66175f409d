/*
 * Resolves a parking icon tinted by the bound TravelModeItem's travel mode: grey for ordinal 0,
 * blue for 1 and 2, and red for 3. A null view model gets an EmptyDrawableValue, so a value is
 * returned in every case.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;

import com.google.android.apps.gmm.directions.icons.TravelModeIcons;
import com.google.android.apps.gmm.directions.model.TravelModeItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.value.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.EmptyDrawableValue;

/** Resolves the tinted icon for a given {@link TravelModeItem}, colored by its travel mode. */
final class DirectionsIconColorResolver implements ValueProvider {
  @Override
  public final Object resolve(
      ViewModel viewmodel, Context context) {
    DrawableValue parkingIcon;
    // The cast throws ClassCastException for any other ViewModel type; a null view model passes
    // through to the empty-drawable branch.
    TravelModeItem travelModeItem = (TravelModeItem) viewmodel;
    if (travelModeItem != null) {
      ColorValue2 colorResolver = AndroidResource.cachedColor(R.color.qu_grey_500);
      // Colors follow enum declaration order, so reordering the travel mode constants changes
      // them; the initial grey covers ordinals past 3.
      switch (travelModeItem.getTravelMode().ordinal()) {
        case 0:
          colorResolver = AndroidResource.cachedColor(R.color.qu_grey_500);
          break;
        case 1:
        case 2:
          colorResolver = AndroidResource.cachedColor(R.color.qu_google_blue_500);
          break;
        case 3:
          colorResolver = AndroidResource.cachedColor(R.color.qu_google_red_500);
          break;
        default:
          break;
      }

      parkingIcon =
          AndroidResource.tintedDrawable(TravelModeIcons.PARKING_ICON, colorResolver);
    } else {
      parkingIcon = new EmptyDrawableValue();
    }

    return parkingIcon;
  }
}
