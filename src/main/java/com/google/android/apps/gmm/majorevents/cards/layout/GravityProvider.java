/*
 * Supplies a CardFooter's gravity by delegating to MajorEventImageLayout.getGravityForPosition.
 * The private constructor leaves the stateless INSTANCE as the only instance, and the Context is
 * ignored.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import android.content.Context;

import com.google.android.apps.gmm.majorevents.cards.model.CardFooter;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

final class GravityProvider implements ad {
  public static final ad INSTANCE = new GravityProvider();

  private GravityProvider() {}

  @Override
  public final Object a(di viewModel, Context context) {
    // Throws ClassCastException if the model is not a CardFooter.
    return MajorEventImageLayout.getGravityForPosition((CardFooter) viewModel);
  }
}
