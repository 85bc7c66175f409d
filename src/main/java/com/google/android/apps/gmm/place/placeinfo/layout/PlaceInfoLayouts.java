/*
 * Holds the grey-tinted help icon used by the plus code card's detail button, and a factory that
 * builds the card's binder for a given divider flag.
 */
package com.google.android.apps.gmm.place.placeinfo.layout;

import com.google.android.apps.gmm.place.placeinfo.viewmodel.PlaceInfoCardItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;

public final class PlaceInfoLayouts {
  public static final DrawableValue PLUS_CODE_ICON;

  static {
    PLUS_CODE_ICON =
        AndroidResource.tintedDrawable(
            R.drawable.quantum_ic_help_black_24,
            AndroidResource.cachedColor(R.color.qu_grey_600));
  }

  public static ViewModelBinder<PlaceInfoCardItem> createPlusCodeCard(boolean shouldShowDivider) {
    // The divider flag goes into the key array passed to the ViewModelBinder constructor and into
    // the layout, where it decides whether the divider is visible.
    return new PlusCodeCardLayout(new Object[]{shouldShowDivider}, shouldShowDivider);
  }
}
