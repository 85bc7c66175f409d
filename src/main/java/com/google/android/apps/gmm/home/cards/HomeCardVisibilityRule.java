/*
 * Decides per card whether buildCardWithInsets applies its 8 top padding. The answer is true only
 * for the card at index 0 when the device is not a tablet in landscape.
 */
package com.google.android.apps.gmm.home.cards;

import android.content.Context;

import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

import javax.annotation.Nullable;

final class HomeCardVisibilityRule implements ValueProvider {
  @Override
  @Nullable
  public final Object resolve(ViewModel model, Context context) {
    // The model must be a CardViewModel, or the cast throws ClassCastException.
    CardViewModel delegate = (CardViewModel) model;
    AppFlags appFlags = AppFlags.getInstance(context);

    // True only for the first card when not on a tablet in landscape.
    boolean isFirstCardOutsideTabletLandscape =
        delegate.getCardIndex().intValue() == 0 && !(appFlags.isTablet && appFlags.isLandscape);

    // The boolean is autoboxed, so a non-null Boolean is returned despite @Nullable.
    return isFirstCardOutsideTabletLandscape;
  }
}
