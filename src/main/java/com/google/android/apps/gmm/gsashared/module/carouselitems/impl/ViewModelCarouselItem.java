/*
 * Turns one place entity into a photo carousel entry. The constructor picks the image source,
 * wraps it in an ImageModel and builds the logging params once, and bindLayout() later pairs the
 * supplied binder with this item. The image choice depends on whether the entity's feedback
 * details list the CRAWLED content kind.
 */
package com.google.android.apps.gmm.gsashared.module.carouselitems.impl;

import android.view.View;

import com.google.ag.bz;
import com.google.ag.ca;
import com.google.android.apps.gmm.base.views.image.ImageUrls;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsBuilder;
import com.google.android.apps.gmm.gsashared.module.carouselitems.model.CarouselItemWithViewModel;
import com.google.android.apps.gmm.util.photo.PhotoImage;
import com.google.android.apps.gmm.util.webimageview.WebImage;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.au.proto.PlaceEntity2;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.Card;
import com.google.maps.fuel.ContentKind;
import com.google.maps.fuel.FeedbackDetails;
import com.google.maps.fuel.FeedbackRequest;

import javax.annotation.Nullable;

/**
 * A carousel item that shows an image of a place.
 */
public final class ViewModelCarouselItem implements CarouselItemWithViewModel {
  private final ImageModel viewModel;
  @Nullable
  private final View.OnClickListener clickListener;
  @Nullable
  private final LoggingParams loggingParams;
  private final ViewModelBinder<CarouselItemWithViewModel> layoutBinding;

  public ViewModelCarouselItem(
      PlaceEntity2 item, @Nullable View.OnClickListener clickListener, int position,
      ViewModelBinder<CarouselItemWithViewModel> layoutBinding) {
    String backgroundColor = item.locale;
    // At each step (session, header, details) a null value falls back to its type's
    // DEFAULT_INSTANCE, so the chain reaches a kinds field without failing; for example, a null
    // session reads the default request's header.
    FeedbackRequest session = item.session;
    Card header = (session == null ? FeedbackRequest.DEFAULT_INSTANCE : session).header;
    FeedbackDetails details = (header == null ? Card.DEFAULT_INSTANCE : header).details;
    bz kinds = (details == null ? FeedbackDetails.DEFAULT_INSTANCE : details).kind;
    // kinds is read through KIND_CONVERTER and searched for CRAWLED; if present, the image is a
    // PhotoImage built from the whole entity, otherwise ImageUrls chooses the image type for it.
    WebImage image =
        new ca<>(kinds, FeedbackDetails.KIND_CONVERTER).contains(ContentKind.CRAWLED)
            ? new PhotoImage(item)
            : ImageUrls.imageTypeFor(item);
    this.viewModel = new ImageModel(backgroundColor, image, null, 0, null, null);
    this.clickListener = clickListener;
    // Built once per item: tagged as a carousel photo, with the entity's title as source name, its
    // subtitle as source id and the caller's position, so getLoggingParams() returns the same
    // object every time.
    LoggingParamsBuilder builder = new LoggingParamsBuilder();
    builder.visualElementTag = EventCode.CAROUSEL_PHOTO_ITEM;
    builder.sourceName = item.title;
    builder.sourceId = item.subtitle;
    builder.position = position;
    this.loggingParams = new LoggingParams(builder);
    this.layoutBinding = layoutBinding;
  }

  @Override
  public final ImageModel getViewModel() {
    return viewModel;
  }

  @Override
  public final void bindLayout(BindingContext2 bindingContext) {
    ViewModelBinder<CarouselItemWithViewModel> layoutLocal = layoutBinding;
    // A missing binder throws before anything is added to the binding context.
    if (layoutLocal == null) {
      throw new NullPointerException(String.valueOf("Null layout provided"));
    }
    BindingSpec bindingSpec = LayoutFactory.viewBinding(layoutLocal, this);
    bindingContext.BindingSpecs.add(bindingSpec);
  }

  @Override
  @Nullable
  public final View.OnClickListener getClickListener() {
    return clickListener;
  }

  @Override
  @Nullable
  public final LoggingParams getLoggingParams() {
    return loggingParams;
  }
}
