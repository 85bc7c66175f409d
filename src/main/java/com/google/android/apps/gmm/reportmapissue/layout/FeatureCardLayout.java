/*
 * Builds the card that shows one feature's details inside the picker carousel, as five properties
 * passed to CardLayouts.createCardLayout. Three of them take the shared tiny padding and a 0.7
 * value. The fourth nests a NonScrollingLayout bound to the DetailsModel proxy, and the last takes
 * -2, the value the other layouts here name wrapContent.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.placecarousel.layout.NonScrollingLayout;
import com.google.android.apps.gmm.util.cardui.CardLayouts;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Inner layout for a place carousel card that shows feature details.
 */
final class FeatureCardLayout extends bs<DetailsModel> {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // The array size must match the five slots filled below; an unfilled slot would be passed on
    // as null.
    com.google.android.libraries.curvular.f.m[] cardProperties =
        new com.google.android.libraries.curvular.f.m[5];
    cardProperties[0] = com.google.android.libraries.curvular.v.i(FeaturePickerLayout.ITEM_PADDING_TINY);
    cardProperties[1] = com.google.android.libraries.curvular.v.f(FeaturePickerLayout.ITEM_PADDING_TINY);
    cardProperties[2] = com.google.android.libraries.curvular.v.a((Number) Float.valueOf(0.7F));
    // The nested layout takes the large, medium and small picker paddings, in that order.
    NonScrollingLayout detailsLayout = new NonScrollingLayout(FeaturePickerLayout.ITEM_PADDING_LARGE,
        FeaturePickerLayout.ITEM_PADDING_MEDIUM, FeaturePickerLayout.ITEM_PADDING_SMALL);
    // Creates the view model proxy on first use.
    if (u_3 == null) {
      Type type = b();
      u_3 = (DetailsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    cardProperties[3] = com.google.android.libraries.curvular.v.a(detailsLayout, (DetailsModel) u_3,
        new com.google.android.libraries.curvular.f.m[0]);
    cardProperties[4] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-2));
    return CardLayouts.createCardLayout(cardProperties);
  }
}
