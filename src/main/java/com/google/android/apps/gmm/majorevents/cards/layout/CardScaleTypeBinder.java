package com.google.android.apps.gmm.majorevents.cards.layout;

import android.content.Context;

import com.google.android.apps.gmm.majorevents.cards.model.CardFooter;
import com.google.android.libraries.curvular.di;
import com.google.maps.entity.ImageScaleType;

/**
 * One instance per ImageScaleType value. It binds whether the CardFooter model matches that value, as decided
 * by ImageCardLayout2.matchesFitMode.
 */
final class CardScaleTypeBinder implements com.google.android.libraries.curvular.f.ad {
  private final ImageScaleType scaleType;

  CardScaleTypeBinder(ImageScaleType scaleType) {
    this.scaleType = scaleType;
  }

  @Override
  public final Object a(di model, Context context) {
    return ImageCardLayout2
      .matchesFitMode(scaleType, (CardFooter) model);
  }
}
