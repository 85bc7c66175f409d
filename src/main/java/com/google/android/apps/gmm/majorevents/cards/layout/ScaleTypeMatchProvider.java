/*
 * Answers whether a CardFooter matches a fixed ImageScaleType by delegating to
 * MajorEventImageLayout.matchesScaleType. Unlike the sibling providers it has no INSTANCE, so one
 * object is made per scale type.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import android.content.Context;

import com.google.android.apps.gmm.majorevents.cards.model.CardFooter;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;
import com.google.maps.entity.ImageScaleType;

final class ScaleTypeMatchProvider implements ad {
  private final ImageScaleType cardProto;

  ScaleTypeMatchProvider(ImageScaleType scaleType) {
    this.cardProto = scaleType;
  }

  @Override
  public final Object a(di viewModel, Context context) {
    // The stored cardProto is passed first and the cast footer second. A non-CardFooter model
    // throws ClassCastException.
    return MajorEventImageLayout.matchesScaleType(this.cardProto, (CardFooter) viewModel);
  }
}
