/*
 * Models one photo tile in the hero carousel. It picks the image source, builds the image model
 * with a load listener, and exposes tap handling, selection state and logging params to the
 * carousel layout it binds. A touch goes through the listener from getRecycleBinding into the
 * gesture detector built here. A confirmed single tap reaches the tap listener, which opens the
 * place with this photo. The load listener sets imageState true when the image loads or fails. The
 * public fields are the state those helper classes read from their owner.
 */
package com.google.android.apps.gmm.place.heroimage.impl;

import android.app.Activity;
import android.view.GestureDetector;

import com.google.ag.ca;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.containers.BooleanViewModel;
import com.google.android.apps.gmm.base.layouts.carousel.CarouselItemLayout;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.viewmodel.card.StateViewModel;
import com.google.android.apps.gmm.base.viewmodel.list.ListItemModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.image.ImageUrls;
import com.google.android.apps.gmm.place.actions.PlaceActions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.apps.gmm.util.photo.PhotoProtoConverter;
import com.google.android.apps.gmm.util.photo.PhotoWebImageSource;
import com.google.android.apps.gmm.util.webimageview.WebImageSource;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.au.proto.PlaceEntity2;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.Card;
import com.google.maps.fuel.FeedbackDetails;
import com.google.maps.fuel.FeedbackRequest;
import com.google.maps.fuel.FeedbackTagType;

import java.math.RoundingMode;

/** A single photo item of the hero image carousel. */
public final class HeroImageCarouselItem implements ListItemModel {
  /**
   * These fields are public so that HeroImageTapListener and HeroImageLoadListener can read them
   * through their owner. All of them are set once in the constructor.
   */
  public final PlaceActions placeActions;
  public final BooleanViewModel imageState;
  public final Place placeContext;
  public final PlaceEntity2 photoInfo;
  public final EventLogger uiEventListener;
  public final ImageLoader displayUtil;
  private final ImageModel imageView;
  /**
   * A field initializer runs before the constructor body, so this listener already exists when
   * gestureDetector is built from it.
   */
  private final GestureDetector.SimpleOnGestureListener gestureListener =
      new HeroImageTapListener(this);
  // Packed curvular dimension value.
  private final Dimension shadowDrawable =
      new DimensionValue(
          !com.google.common.o.a_2.a(0.0)
              ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 1);
  /**
   * Non-null only for panorama photos. getDivider returns this field unchanged, null included.
   */
  @f.a.a_2 private final DrawableValue placeholderIcon;
  private final Ue3LoggingParams ueParams;
  /**
   * Built from the activity and gestureListener. Every HeroImageTouchListener returned by
   * getRecycleBinding feeds touches to this one shared instance.
   */
  public final android.support.v4.view.h_2 gestureDetector;

  public HeroImageCarouselItem(
      Activity activity, PlaceEntity2 photoInfo, int index,
      Place placeContext, PlaceActions placeActions,
      EventLogger uiEventListener, EventCode type,
      boolean currentlySelected, ImageLoader displayUtil) {
    this.placeContext = placeContext;
    this.photoInfo = photoInfo;
    this.placeActions = placeActions;
    this.uiEventListener = uiEventListener;
    this.displayUtil = displayUtil;
    this.gestureDetector = new android.support.v4.view.h_2(activity, this.gestureListener);
    ParamsBuilder2 veDataBuilder = Ue3LoggingParams.builder();
    // Both server fields come from the photo's title and subtitle, so every event this item logs
    // is tied to its photo.
    veDataBuilder.serverEi = photoInfo.title;
    veDataBuilder.serverVed = photoInfo.subtitle;
    // The position is the item's index in the carousel. For example, the third photo logs position
    // 2.
    veDataBuilder.visualElementParams.setPosition(index);
    veDataBuilder.clientLeafVe = type;
    Ue3LoggingParams params = veDataBuilder.build();
    // The error is logged only when bf.a holds for both title and subtitle and type is null. type
    // is not checked on the way in, so that combination can reach this line.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    ueParams = params;

    imageState = new BooleanViewModel();
    // A selected item starts with imageState true. An unselected one keeps the BooleanViewModel's
    // initial value until the load listener sets it. The set-then-unbind pair here is the same one
    // the load listener uses.
    if (currentlySelected) {
      BooleanViewModel bvm = imageState;
      bvm.value = true;
      CurvularViews.unbind(bvm);
    }
    Card session = photoInfo.session;
    // Walks session, then header, then details, falling back to each message's DEFAULT_INSTANCE
    // when a level is null. As a result, request is never null, even for a photo with no session.
    FeedbackDetails header = (session == null ? Card.DEFAULT_INSTANCE : session).header;
    FeedbackRequest details =
        (header == null ? FeedbackDetails.DEFAULT_INSTANCE : header).details;
    FeedbackRequest request = details == null ? FeedbackRequest.DEFAULT_INSTANCE : details;
    // A photo whose request tags include CRAWLED uses PhotoWebImageSource. Every other photo,
    // including one with no tags at all, gets its source from ImageUrls.forPhoto.
    WebImageSource imageSource =
        new ca<>(request.tags, FeedbackRequest.tagsConverter).contains(FeedbackTagType.CRAWLED)
            ? new PhotoWebImageSource(photoInfo)
            : ImageUrls.forPhoto(photoInfo);
    // A selected item gets the qu_grey_100 color and 100 as the fourth argument. An unselected
    // item gets null and 0. PhotoHeroImageCarousel always passes true, so items built there take
    // the first branch. The HeroImageLoadListener created here is what later flips imageState.
    imageView =
        new ImageModel(
            photoInfo.locale, imageSource, currentlySelected
            ? AndroidResource.cachedColor(R.color.qu_grey_100)
            : null,
            !currentlySelected ? 0 : 100, new HeroImageLoadListener(this),
            null);
    // Panorama photos get the ic_sv_arrow drawable. Other photos leave this null.
    placeholderIcon = PhotoProtoConverter.isPanorama(photoInfo)
        ? AndroidResource.cachedDrawable(R.drawable.ic_sv_arrow)
        : null;
  }

  @Override
  public final void bind(BindingContext context) {
    BindingSpec spec = LayoutFactory.create(new CarouselItemLayout(), this);
    context.bindings.add(spec);
  }

  @Override
  public final ImageModel getTitleView() {
    return imageView;
  }

  @Override
  public final StateViewModel getFlags() {
    return imageState;
  }

  @Override
  public final Dimension getRowLayout() {
    return shadowDrawable;
  }

  @Override
  @f.a.a_2
  public final TouchCallback<ListItemModel> getRecycleBinding() {
    // A new listener is created on each call, but every one of them shares this item's single
    // gestureDetector, so gesture state is not reset by calling this again.
    return new HeroImageTouchListener(this);
  }

  @Override
  @f.a.a_2
  public final DrawableValue getDivider() {
    return placeholderIcon;
  }

  @Override
  public final Ue3LoggingParams getAnnotation() {
    return ueParams;
  }
}
