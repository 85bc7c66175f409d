/*
 * Wraps one place photo entity as a card that binds the hero photo layout and, when openPlace is
 * called, asks the place actions to open the place showing that photo. The logging params are
 * built once in the constructor with the HERO_IMAGE_CARD code, and getAnnotation returns that same
 * object on every call.
 */
package com.google.android.apps.gmm.place.heroimage.impl;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.actions.PlaceActions;
import com.google.android.apps.gmm.place.heroimage.layout.HeroPhotoLayout;
import com.google.android.apps.gmm.place.heroimage.model.GmmPlaceCard;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.au.proto.PlaceEntity2;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

/** A hero image card that opens the place with its photo when clicked. */
public final class HeroImageCard implements GmmPlaceCard {
  /** The content of this card. */
  @f.a.a_2 private final PlaceEntity2 heroImage;
  /**
   * Set once in the constructor and used only by openPlace.
   */
  private final PlaceActions actions;
  private final Place placeContext;
  private final Ue3LoggingParams ueParams;

  public HeroImageCard(
      PlaceActions listener, Place placeContext, @f.a.a_2 PlaceEntity2 heroImage) {
    this.actions = listener;
    this.placeContext = placeContext;
    this.heroImage = heroImage;
    // Only clientLeafVe is filled in here. serverEi and serverVed keep whatever the builder starts
    // with, so the check below depends on bf.a for those two and on the constant being non-null.
    EventCode veType = EventCode.HERO_IMAGE_CARD;
    ParamsBuilder2 veDataBuilder = Ue3LoggingParams.builder();
    veDataBuilder.clientLeafVe = veType;
    Ue3LoggingParams params = veDataBuilder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    // The params are stored even when the error is logged, so a bad build still produces an
    // annotation.
    ueParams = params;
  }

  @Override
  public final void bind(BindingContext context) {
    BindingSpec spec = LayoutFactory.create(new HeroPhotoLayout(), this);
    context.bindings.add(spec);
  }

  @Override
  public final DefaultInstanceHolder openPlace() {
    // heroImage is forwarded as is, including when the constructor received null. A new
    // ResultCallback is built on every call, with the place as context and two true flags.
    actions.openPlaceWithPhoto(new ResultCallback<>(
        null, placeContext, true, true), heroImage);
    // Returns the shared default instance, not a value that depends on the click.
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Ue3LoggingParams getAnnotation() {
    return ueParams;
  }
}
