/*
 * Reacts to the outcome of loading one carousel item's image. Both success and failure mark the
 * owner's imageState true, then log a UE3 event tagged with the photo's title and subtitle when
 * the owner has an EventLogger. Success also records a named event through the owner's
 * ImageLoader. Both load-start callbacks do nothing.
 */
package com.google.android.apps.gmm.place.heroimage.impl;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.containers.BooleanViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.webimageview.BaseWebImageView;
import com.google.android.apps.gmm.util.webimageview.WebImageListener;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.performance.primes.cu;
import com.google.au.proto.PlaceEntity2;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

/**
 * One instance exists per carousel item, created in that item's constructor, and it reaches all
 * state through that owner.
 */
final class HeroImageLoadListener implements WebImageListener {
  private final HeroImageCarouselItem owner;

  HeroImageLoadListener(HeroImageCarouselItem owner) {
    this.owner = owner;
  }

  @Override
  public final void onLoadStarted() {}

  @Override
  public final void onImageLoaded(BaseWebImageView imageView) {
    // Set on every successful load. For an item that started selected, the value is already true
    // and stays so.
    BooleanViewModel bvm = owner.imageState;
    bvm.value = true;
    CurvularViews.unbind(bvm);
    // This comes before the logger null check, so the loaded event is recorded even when the item
    // has no EventLogger.
    owner.displayUtil.recordEvent(new cu("PhotoHeroImageLoadedEvent"));

    EventLogger logger = owner.uiEventListener;
    // uiEventListener may be null. In that case only the state change and the recorded event take
    // place.
    if (logger != null) {
      ParamsBuilder2 ueParams = Ue3LoggingParams.builder();
      PlaceEntity2 photoInfo = owner.photoInfo;
      ueParams.serverEi = photoInfo.title;
      ueParams.serverVed = photoInfo.subtitle;
      ueParams.clientLeafVe = EventCode.HERO_IMAGE_LOADED;
      Ue3LoggingParams params = ueParams.build();
      // The client leaf VE is a non-null constant here, so this branch can log only if build()
      // does not carry it through.
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.logError("Attempted to build invalid UE3 params.");
      }
      logger.logParams(params);
    }
  }

  @Override
  public final void onLoadStarted(BaseWebImageView imageView) {
    // No-op
  }

  @Override
  public final void onImageFailed(BaseWebImageView imageView) {
    // Failure sets the same flag as success, so imageState alone cannot tell a loaded image from a
    // failed one.
    BooleanViewModel bvm = owner.imageState;
    bvm.value = true;
    CurvularViews.unbind(bvm);

    EventLogger logger = owner.uiEventListener;
    if (logger != null) {
      ParamsBuilder2 ueParams = Ue3LoggingParams.builder();
      PlaceEntity2 photoInfo = owner.photoInfo;
      ueParams.serverEi = photoInfo.title;
      ueParams.serverVed = photoInfo.subtitle;
      // Unlike the success path, failure records nothing through displayUtil and differs only in
      // this event code.
      ueParams.clientLeafVe = EventCode.HERO_IMAGE_LOAD_FAILED;
      Ue3LoggingParams params = ueParams.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.logError("Attempted to build invalid UE3 params.");
      }
      logger.logParams(params);
    }
  }
}
