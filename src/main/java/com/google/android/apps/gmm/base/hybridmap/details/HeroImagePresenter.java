/*
 * Presents a place's hero photo card. It binds itself to a hero photo layout, opens the place
 * through a UrlOpener when clicked, and supplies logging parameters tagged as a hero image. All
 * state is set in the constructor and does not change afterwards.
 */
package com.google.android.apps.gmm.base.hybridmap.details;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.place.heroimage.layout.HeroPhotoLayout;
import com.google.android.apps.gmm.place.heroimage.model.HeroImageCard;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.au.proto.PlaceEntity2;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

/**
 * Implementation of the {@link HeroImageCard} interface.
 */
public final class HeroImagePresenter implements HeroImageCard {

  /**
   * The place handed to the opener on every click.
   */
  private final PlaceEntity2 placeEntity;

  /**
   * Receives the open request when the card is clicked.
   */
  private final UrlOpener urlOpener;

  private final Ue3LoggingParams ue3Params;

  public HeroImagePresenter(PlaceEntity2 placeEntity, UrlOpener urlOpener) {
    this.placeEntity = placeEntity;
    this.urlOpener = urlOpener;
    // Only clientLeafVe is set, so the check below can fire only if HERO_IMAGE is null. The params
    // are stored regardless.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.HERO_IMAGE;
    Ue3LoggingParams params = builder.build();
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    ue3Params = params;
  }

  @Override
  public void bind(BindingContext2 output) {
    // Each call adds a new binding spec to the context, so binding twice adds two.
    BindingSpec view = LayoutFactory.viewBinding(new HeroPhotoLayout(), this);
    output.bindings.add(view);
  }

  @Override
  public DefaultInstanceHolder onClick() {
    urlOpener.openUrl(placeEntity);
    // Returns the shared holder instance no matter what the opener does.
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getAnnotation() {
    return ue3Params;
  }
}
