/*
 * Represents one lightbox photo whose image-loading mode is chosen from the photo's feedback
 * source info, and binds itself to a WebImageLayout. The constructor derives that mode from the
 * entity before handing it, together with the other arguments unchanged, to BasePhotoItem. bind
 * adds a single view binding with this card as its model.
 */
package com.google.android.apps.gmm.photo.lightbox.actions;

import android.widget.Toast;

import com.google.ag.ca;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.photo.lightbox.layout.WebImageLayout;
import com.google.android.apps.gmm.photo.lightbox.spec.OverlaySpec;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.android.apps.gmm.util.photo.CrawledPhotoImageMode;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.au.proto.PlaceEntity2;
import com.google.maps.fuel.Card;
import com.google.maps.fuel.FeedbackRequest;
import com.google.maps.fuel.PhotoSource;
import com.google.maps.fuel.PhotoSourceInfo;

import javax.annotation.Nullable;

public class PhotoDetailsCard extends BasePhotoItem implements OverlaySpec {
  /**
   * Walks card, feedbackRequest and sourceInfo in turn, replacing each null level with that type's
   * default instance. A photo without card data therefore reaches the default source info instead
   * of throwing. mapsPhoto itself must be non-null, since its card is read directly.
   */
  private static PhotoSourceInfo resolveDetails(PlaceEntity2 mapsPhoto) {
    Card card = mapsPhoto.card;
    if (card == null) {
      card = Card.defaultInstance;
    }
    FeedbackRequest request = card.feedbackRequest;
    if (request == null) {
      request = FeedbackRequest.DEFAULT_INSTANCE;
    }
    PhotoSourceInfo details = request.sourceInfo;
    if (details == null) {
      details = PhotoSourceInfo.DEFAULT_INSTANCE;
    }
    return details;
  }

  public PhotoDetailsCard(PlaceEntity2 entity, int index, Toast toastCallback,
      @Nullable DrawableValue loading, AnalyticsLogger eventLogger,
      EventLogger userEventLogger, ImageLoader uiHelper) {
    // Photos whose sources include CRAWLED load through a CrawledPhotoImageMode built from the
    // entity. Every other photo uses FifeImageMode.FULLY_QUALIFIED.
    super(entity, !new ca(resolveDetails(entity).sources,
          PhotoSourceInfo.SOURCES_CONVERTER).contains(PhotoSource.CRAWLED)
        ? FifeImageMode.FULLY_QUALIFIED
        : new CrawledPhotoImageMode(entity),
        index, toastCallback, loading, eventLogger, userEventLogger, uiHelper);
  }

  @Override
  public void bind(BindingContext2 context) {
    // Each bind call adds one more binding to the context's list, so binding twice to the same
    // context adds two.
    BindingSpec video = LayoutFactory.viewBinding(
        new WebImageLayout(), this);
    context.bindings.add(video);
  }
}
