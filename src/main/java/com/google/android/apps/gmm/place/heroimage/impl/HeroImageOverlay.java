/*
 * Supplies the hero carousel layout with a place card, overlay parameters, both or neither, plus
 * an overlay color chosen by whether a card is present. Each one-argument constructor fills one
 * field and leaves the other null. It logs nothing of its own and returns the empty logging
 * params.
 */
package com.google.android.apps.gmm.place.heroimage.impl;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.viewmodel.item.ItemBase;
import com.google.android.apps.gmm.base.viewmodel.card.OverlayViewModel;
import com.google.android.apps.gmm.place.heroimage.layout.HeroCarouselLayout;
import com.google.android.apps.gmm.place.heroimage.model.GmmPlaceCard;
import com.google.android.apps.gmm.place.heroimage.model.HeroImageLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;

/**
 * Hero image overlay model based on a hero image, overlay parameters, or neither.
 */
public final class HeroImageOverlay implements HeroImageLayout {
  /**
   * Either field may be null, and the getters return them unchanged.
   */
  @f.a.a_2 private final GmmPlaceCard heroImage;
  @f.a.a_2 private final OverlayViewModel overlayParams;

  /**
   * Passing a null card here produces an overlay with neither source.
   */
  public HeroImageOverlay(@f.a.a_2 GmmPlaceCard heroImage) {
    this(heroImage, null);
  }

  public HeroImageOverlay(@f.a.a_2 OverlayViewModel params) {
    this(null, params);
  }

  public HeroImageOverlay(
      @f.a.a_2 GmmPlaceCard heroImage, @f.a.a_2 OverlayViewModel params) {
    this.heroImage = heroImage;
    this.overlayParams = params;
  }

  @Override
  @f.a.a_2
  public final ItemBase getHeroImage() {
    return heroImage;
  }

  @Override
  @f.a.a_2
  public final ItemBase getOverlayParams() {
    return overlayParams;
  }

  @Override
  public final DrawableValue getOverlayColor() {
    // Only the card decides the color. With no card, whether or not there are overlay params, the
    // result is qu_google_blue_800. With any card it is qu_black_alpha_54.
    return heroImage == null ? AndroidResource.cachedColor(R.color.qu_google_blue_800)
        : AndroidResource.cachedColor(R.color.qu_black_alpha_54);
  }

  @Override
  public final void bind(BindingContext context) {
    BindingSpec spec = LayoutFactory.create(new HeroCarouselLayout(), this);
    context.bindings.add(spec);
  }

  @Override
  public final Ue3LoggingParams getAnnotation() {
    return Ue3LoggingParams.EMPTY;
  }
}
