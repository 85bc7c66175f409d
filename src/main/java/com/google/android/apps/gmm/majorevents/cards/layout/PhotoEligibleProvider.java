/*
 * Reports whether a CardFooter is photo eligible by delegating to
 * MajorEventImageLayout.isPhotoEligible. It uses one stateless INSTANCE, kept single by the
 * private constructor, and ignores the Context.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import android.content.Context;

import com.google.android.apps.gmm.majorevents.cards.model.CardFooter;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

final class PhotoEligibleProvider implements ad {
  public static final ad INSTANCE = new PhotoEligibleProvider();

  private PhotoEligibleProvider() {}

  @Override
  public final Object a(di viewModel, Context context) {
    // A model that is not a CardFooter throws ClassCastException.
    return MajorEventImageLayout.isPhotoEligible((CardFooter) viewModel);
  }
}
