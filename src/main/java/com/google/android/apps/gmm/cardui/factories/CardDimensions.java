/*
 * Wraps an image model as a card slider view model whose value is a size factor read from the
 * current resources: 4 for a TV configuration that is not multi-column, and otherwise 1.5 when
 * widthDp is at least 590 or 2.0 below that. getProgress hands the image model back unchanged.
 */
package com.google.android.apps.gmm.cardui.factories;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.cardui.viewmodel.CardSliderViewModel;
import com.google.android.apps.gmm.place.heroimage.util.HeroImageTouchHelper;
import com.google.android.apps.gmm.shared.config.AppFlags;

/**
 * Image card with a size factor that depends on the screen configuration.
 */
public final class CardDimensions implements CardSliderViewModel {

  private final ImageModel cardModel;
  private final Context context;

  public CardDimensions(ImageModel cardModel, Context context) {
    this.cardModel = cardModel;
    this.context = context;
  }

  @Override
  public final Float getValue() {
    Resources resources = this.context.getResources();
    AppFlags flags = AppFlags.fromConfiguration(resources.getConfiguration());
    boolean isMultiColumn = flags.multiColumn;
    boolean isTv = flags.tv;
    HeroImageTouchHelper touchHelper =
        HeroImageTouchHelper.fromDisplayMetrics(resources.getDisplayMetrics());
    float minimumSlidePx = 2.0f;
    // A widthDp of 600 yields 1.5, while 480 keeps the 2.0 default.
    if (touchHelper.widthDp >= 590) {
      minimumSlidePx = 1.5f;
    }
    // The TV case overrides the width rule only for a single-column configuration, so a
    // multi-column TV still gets the width-based factor.
    return (!isMultiColumn && isTv) ? 4f : minimumSlidePx;
  }

  @Override
  public final ImageModel getProgress() {
    return this.cardModel;
  }
}
