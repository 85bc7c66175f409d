/*
 * Binds a CardFooter model to the value ImageCardLayout2.hasActionLink computes for it, through
 * one shared INSTANCE that the private constructor keeps as the only instance.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import android.content.Context;

import com.google.android.apps.gmm.majorevents.cards.model.CardFooter;
import com.google.android.libraries.curvular.di;

final class CardImageBinder implements com.google.android.libraries.curvular.f.ad {

  public static final com.google.android.libraries.curvular.f.ad
    INSTANCE = new CardImageBinder();

  private CardImageBinder() {}

  @Override
  public final Object a(di model, Context context) {
    // A model of any other type fails this cast with ClassCastException.
    return ImageCardLayout2
      .hasActionLink((CardFooter) model);
  }
}
