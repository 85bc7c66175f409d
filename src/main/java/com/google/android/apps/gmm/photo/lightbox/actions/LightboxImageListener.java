/*
 * Measures and reports the load of one lightbox photo, reading and writing shared state on its
 * BasePhotoItem. A timer starts at construction and is restarted by onLoadStarted. onImageLoaded
 * reports the elapsed time, marks the item's registry as loaded, tags the view, trims the image
 * model and logs a loaded event and a UE3 impression. onImageFailed shows the item's toast and
 * logs a failure UE3 event. Both outcomes null the timer, so at most one duration is reported per
 * listener.
 */
package com.google.android.apps.gmm.photo.lightbox.actions;

import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.logging.ClearcutTimingSession;
import com.google.android.apps.gmm.util.logging.ClearcutTimingTask;
import com.google.android.apps.gmm.util.metrics.PhotoAndPlaceMetrics;
import com.google.android.apps.gmm.util.webimageview.BaseWebImageView;
import com.google.android.apps.gmm.util.webimageview.WebImageListener;
import com.google.android.apps.maps.R;
import com.google.android.gms.clearcut.h_2;
import com.google.android.gms.clearcut.t;
import com.google.android.libraries.curvular.ed;
import com.google.android.libraries.performance.primes.cu;
import com.google.au.proto.PlaceEntity2;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import javax.annotation.Nullable;

/**
 * Times and logs the loading of a lightbox photo.
 */
final class LightboxImageListener implements WebImageListener {
  /**
   * Supplies the tracker, registry, toast, image model, scheduler and visual-element logger used
   * by every callback.
   */
  private final BasePhotoItem photoItem;
  @Nullable
  private ClearcutTimingTask timing;

  public LightboxImageListener(BasePhotoItem photoItem){
    super();
    this.photoItem = photoItem;
    // Timing starts here, but onLoadStarted overwrites the start value, so the reported time
    // normally runs from load start rather than from listener creation.
    this.timing = (
        (ClearcutTimingSession) this.photoItem.tracker.getTimer(PhotoAndPlaceMetrics.photoLightboxImageLoadTime)
    ).startTimer();
  }

  @Override
  public final void onImageLoaded(BaseWebImageView imageView) {
    // Null once a load finished or failed, so a second onImageLoaded call reports no time.
    if (timing != null) {
      t clearcutTimer = timing.timer;
      if (clearcutTimer != null) {
        // Report the time elapsed since the load started.
        clearcutTimer.b.b(h_2.l(clearcutTimer.c.c).b() - clearcutTimer.a);
      }
      timing = null;
    }
    photoItem.registry.value = true;
    ed.a(photoItem.registry);
    // Records which photo spec this view is showing.
    imageView.setTag(R.id.lightbox_photo_tag, photoItem.photoSpec);
    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    savedModel();
    photoItem.scheduler.log(new cu("PhotoLightboxLoadedEvent"));
    logCaptionShownUe3();
  }

  @Override
  public final void onLoadStarted(BaseWebImageView imageView) {
    // Resets the start time to now; with no timer or clearcut timer nothing is recorded.
    if (timing != null) {
      t clearcutTimer = timing.timer;
      if (clearcutTimer != null) {
        clearcutTimer.a = h_2.l(clearcutTimer.c.c).b();
      }
    }
  }

  @Override
  public final void onImageFailed(BaseWebImageView imageView) {
    // The toast is only shown when its view is not already visible in a window, so repeated
    // failures don't stack toasts.
    if (photoItem.toast.getView().getWindowVisibility() != View.VISIBLE) {
      photoItem.toast.show();
    }
    logFailUe3();
    // A failed load drops the timer, so a later successful load reports no duration.
    timing = null;
  }

  /**
   * The overload without a view does nothing.
   */
  @Override
  public final void onLoadStarted() {}

  private void savedModel() {
    // Rebuild the image model from its url and mode only.
    ImageModel model = photoItem.imageModel;
    // Every other field of the old model is replaced by null or 0.
    photoItem.imageModel = new ImageModel(model.url, model.mode, null, 0, null, null);
  }

  private void logFailUe3() {
    EventLogger veLogger = photoItem.veLogger;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    PlaceEntity2 photoSpec = photoItem.photoSpec;
    builder.serverEi = photoSpec.title;
    builder.serverVed = photoSpec.subtitle;
    builder.clientLeafVe = aq.Mn;
    Ue3LoggingParams params = builder.build();
    // Invalid params are only reported as an error; they are still logged on the next line.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    veLogger.logParams(params);
  }

  private void logCaptionShownUe3(){
    EventLogger veLogger = photoItem.veLogger;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    PlaceEntity2 photoSpec = photoItem.photoSpec;
    builder.serverEi = photoSpec.title;
    builder.serverVed = photoSpec.subtitle;
    // Same as logFailUe3 except for the leaf visual element.
    builder.clientLeafVe = aq.Mo;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    veLogger.logParams(params);
  }
}
