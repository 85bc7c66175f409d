/*
 * Supplies a CardFooter's image scale type by delegating to
 * MajorEventImageLayout.getImageScaleType. It uses one stateless INSTANCE, kept single by the
 * private constructor, and ignores the Context.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import android.content.Context;

import com.google.android.apps.gmm.majorevents.cards.model.CardFooter;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

final class ImageScaleTypeProvider implements ad {
  public static final ad INSTANCE = new ImageScaleTypeProvider();

  private ImageScaleTypeProvider() {}

  @Override
  public final Object a(di viewModel, Context context) {
    // A model that is not a CardFooter throws ClassCastException.
    return MajorEventImageLayout.getImageScaleType((CardFooter) viewModel);
  }
}
