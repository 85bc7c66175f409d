/*
 * Reacts to a card image's outcome: on load or failure it sets the carousel controller's
 * loggingHelper to true, unbinds it through CurvularViews, and, when the controller has an event
 * logger, logs UE3 params built from the place's title and subtitle. The loaded and failed paths
 * run the same steps and differ only in the event code, IMAGE_LOADED or IMAGE_FAILED. Both
 * load-start callbacks do nothing. The controller's fields are read at each callback, not cached.
 */
package com.google.android.apps.gmm.base.hybridmap.details;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.containers.BooleanViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.webimageview.BaseWebImageView;
import com.google.android.apps.gmm.util.webimageview.WebImageViewListener;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.au.proto.place.PlaceEntity;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

/**
 * Listener that sets the value of a loggingHelper once a card image has loaded or failed, and
 * logs which of the two happened.
 */
final class CardImageListener implements WebImageViewListener {
  private final CarouselController carouselController;

  CardImageListener(CarouselController carouselController) {
    this.carouselController = carouselController;
  }

  @Override
  public final void onImageLoaded(BaseWebImageView imageView) {
    BooleanViewModel loggingHelper = this.carouselController.loggingHelper;
    // Set and unbound before the null check on the logger, so this happens even when nothing is
    // logged.
    loggingHelper.value = true;
    CurvularViews.unbind(loggingHelper);
    EventLogger eventLogger = this.carouselController.eventBus;
    if (eventLogger != null) {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      // carouselController.data must be non-null here; a null value throws NullPointerException on
      // the next line.
      PlaceEntity data = this.carouselController.data;
      builder.serverEi = data.title;
      builder.serverVed = data.subtitle;
      builder.clientLeafVe = EventCode.IMAGE_LOADED;
      Ue3LoggingParams params = builder.build();
      // An invalid set of params is only reported through Logger.error; logParams below still
      // runs.
      if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
          && params.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      eventLogger.logParams(params);
    }
  }

  @Override
  public final void onLoadStarted() {
    // empty
  }

  @Override
  public final void onImageFailed(BaseWebImageView imageView) {
    BooleanViewModel loggingHelper = this.carouselController.loggingHelper;
    loggingHelper.value = true;
    CurvularViews.unbind(loggingHelper);
    EventLogger eventLogger = this.carouselController.eventBus;
    if (eventLogger != null) {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      PlaceEntity data = this.carouselController.data;
      builder.serverEi = data.title;
      builder.serverVed = data.subtitle;
      // Same steps as onImageLoaded, with IMAGE_FAILED as the event code.
      builder.clientLeafVe = EventCode.IMAGE_FAILED;
      Ue3LoggingParams params = builder.build();
      if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
          && params.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      eventLogger.logParams(params);
    }
  }

  @Override
  public final void onLoadStarted(BaseWebImageView imageView) {
    // empty
  }
}
