/*
 * Supplies UE3 logging params to the scroll tracker that PlaceHeroImage creates for its attach
 * listener. The leaf event code is read from the hero image on every call rather than cached, so a
 * subclass overriding getUe3Params changes what scroll events log.
 */
package com.google.android.apps.gmm.place.heroimage.impl;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.snapshot.SwipeSource;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

/**
 * Supplies logging parameters for the place page hero image.
 */
final class HeroImageParamsProvider implements SwipeSource {

  private final PlaceHeroImage placeHeroImage;

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    EventCode eventCode = placeHeroImage.getUe3Params();
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = eventCode;
    Ue3LoggingParams params = paramsBuilder.build();
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.warn("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  HeroImageParamsProvider(PlaceHeroImage placeHeroImage) {
    this.placeHeroImage = placeHeroImage;
  }
}
