/*
 * Builds the view model for one gallery thumbnail from a photo proto. It derives an aspect ratio
 * from the photo's pixel size, picks a URL provider from the photo's source and type, and bundles
 * them into an ImageModel with a grey color resource and the platform short animation time. It
 * also prepares the thumbnail's logging parameters and a numbered accessibility caption. Clicks go
 * through a single static listener that looks the item back up from the clicked view, so the item
 * exposes the handler, place and Street View entry that listener needs as public fields. bind
 * registers the thumbnail layout with this item as its model.
 */
package com.google.android.apps.gmm.photo.gallery.carousel;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;

import com.google.ag.ca;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.photo.gallery.ui.PageEventHandler;
import com.google.android.apps.gmm.photo.gallery.core.layout.PhotoThumbnailLayout;
import com.google.android.apps.gmm.photo.gallery.core.model.PhotoThumbnailModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.streetview.api.StreetViewEntry;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.android.apps.gmm.util.photo.PhotoUrlProvider;
import com.google.android.apps.gmm.util.webimageview.BitmapLoadingOptions;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.gmm.util.webimageview.ImageLoadListener;
import com.google.android.apps.gmm.util.webimageview.UrlProvider;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.imagery.proto.photo.PlaceEntity;
import com.google.imagery.proto.photo.PlaceLevel;
import com.google.maps.entity.ExtraInfoType;
import com.google.maps.entity.MapLayerInfo;
import com.google.maps.geo.ScreenPoint;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.fuel.Card;
import com.google.maps.fuel.FeedbackRequest;
import com.google.maps.fuel.ImageDetails;
import com.google.maps.fuel.SourceKind;
import javax.annotation.Nullable;

/**
 * Model class representing a photo thumbnail.
 */
public class PhotoGalleryItem implements PhotoThumbnailModel {

  public static final String tag = PhotoGalleryItem.class.getSimpleName();

  public final Activity activity;
  public final StreetViewEntry streetViewManager;
  public final AnalyticsLogger analyticsLogger;
  /**
   * Null when no handler was given; clicks on photo thumbnails then log a warning instead of
   * reaching a handler.
   */
  @Nullable
  public final PageEventHandler clickHandler;
  public final EventLogger veTracker;
  public final ImageLoader imageUrlFactory;
  public final PlaceEntity photoData;
  public final int index;
  @Nullable
  public final Place place;
  public final ImageModel imageViewModel;
  /**
   * Height divided by width for a PHOTO-level image with positive pixel sizes, otherwise 1.0; the
   * same value is handed to CenterCropUrlProvider.
   */
  public Float aspectRatio;

  /** A single click listener to be shared by all thumbnails in the gallery carousel. */
  private static final View.OnClickListener clickListener = new ThumbnailClickListener();

  /** A listener that gets fired when this item is loaded. */
  private final ImageLoadListener loadListener;

  /** The options to use when rendering the thumbnail image. */
  private final BitmapLoadingOptions imageOptions;

  /** The description of this item. */
  private final String description;

  private final Ue3LoggingParams veParams;

  public PhotoGalleryItem(Activity activity,
                   StreetViewEntry streetViewManager,
                   AnalyticsLogger analyticsLogger,
                   EventLogger veTracker,
                   ImageLoader imageUrlFactory,
                   PageEventHandler clickHandler,
                   PlaceEntity photoData,
                   int index,
                   @Nullable Place place) {
    this.loadListener = new ThumbnailLoadListener(this);
    this.activity = activity;
    this.streetViewManager = streetViewManager;
    this.analyticsLogger = analyticsLogger;
    this.clickHandler = clickHandler;
    this.veTracker = veTracker;
    this.imageUrlFactory = imageUrlFactory;
    this.photoData = photoData;
    this.index = index;
    this.place = place;

    // Each nested message falls back to its default instance when absent, so a missing geoPoint or
    // offset reads the default instance's pixel value rather than throwing.
    float height = ((photoData.geoPoint == null
        ? SegmentInfo.DEFAULT_INSTANCE
        : photoData.geoPoint).offset == null
        ? ScreenPoint.DEFAULT_INSTANCE
        : (photoData.geoPoint == null ? SegmentInfo.DEFAULT_INSTANCE : photoData.geoPoint)
            .offset).pixelY;
    float width = ((photoData.geoPoint == null
        ? SegmentInfo.DEFAULT_INSTANCE
        : photoData.geoPoint).offset == null
        ? ScreenPoint.DEFAULT_INSTANCE
        : (photoData.geoPoint == null ? SegmentInfo.DEFAULT_INSTANCE : photoData.geoPoint)
            .offset).pixelX;
    PlaceLevel placeLevel = PlaceLevel.forNumber(photoData.level);
    // An unknown level number maps to OUTDOOR_PANO, so only a known PHOTO level with both sides
    // positive gets a computed ratio; e.g. pixelX 400 and pixelY 300 give 300 / 400 = 0.75.
    if ((placeLevel == null ? PlaceLevel.OUTDOOR_PANO : placeLevel) == PlaceLevel.PHOTO
        && height > 0 && width > 0) {
      aspectRatio = height / width;
    } else {
      aspectRatio = 1.0f;
    }

    // Kept unless the source check or the type switch below picks another provider.
    UrlProvider urlProvider = FifeImageMode.FULLY_QUALIFIED;
    FeedbackRequest feedbackRequest = (photoData.session == null
        ? Card.defaultInstance
        : photoData.session).header;
    ImageDetails imageDetails = (feedbackRequest == null
        ? FeedbackRequest.DEFAULT_INSTANCE
        : feedbackRequest).details;
    if (imageDetails == null) {
      imageDetails = ImageDetails.DEFAULT_INSTANCE;
    }
    ca<SourceKind> sourceKind = new ca<SourceKind>(imageDetails.crawledTypes, ImageDetails.typeConverter);
    // When the contains check on the image details' crawled types finds CRAWLED, the URL comes
    // from PhotoUrlProvider built on the whole photo proto and the type switch is skipped.
    if (sourceKind.contains(SourceKind.CRAWLED)) {
      urlProvider = new PhotoUrlProvider(photoData);
    } else {
      MapLayerInfo mapLayerInfo = (photoData.session == null
          ? Card.defaultInstance
          : photoData.session).extra;
      if (mapLayerInfo == null) {
        mapLayerInfo = MapLayerInfo.DEFAULT_INSTANCE;
      }
      // An unrecognized zoom number becomes IMAGE_UNKNOWN, so the switch below never sees a null
      // type.
      ExtraInfoType type = ExtraInfoType.forNumber(mapLayerInfo.zoom);
      if (type == null) {
        type = ExtraInfoType.IMAGE_UNKNOWN;
      }
      // The cases are ordinals of ExtraInfoType.
      switch (type.ordinal()) {
        case 2:
          urlProvider = FifeImageMode.ALLEYCAT_LIMIT_LARGE;
          break;

        case 3:
        case 8:
        case 10:
          // The ratio passed here is always positive (1.0 or a quotient of two positive sizes), so
          // CenterCropUrlProvider resizes every center-crop request for these types.
          urlProvider = new CenterCropUrlProvider(aspectRatio);
          break;

        case 4:
          urlProvider = FifeImageMode.PANORAMIO_LIMIT_LARGE;
          break;

        // Any other type keeps FULLY_QUALIFIED.
        default:
          break;
      }
    }

    Resources resources = activity.getResources();

    this.imageOptions = new BitmapLoadingOptions();
    // Only on API level 19 is the bitmap cache turned off for this thumbnail; other releases keep
    // whatever BitmapLoadingOptions starts with.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
      this.imageOptions.useBitmapCache = false;
    }

    // The ImageModel shares loadListener and imageOptions, so load callbacks reach the
    // ThumbnailLoadListener that was given this item at the start of the constructor.
    this.imageViewModel = new ImageModel(photoData.locale, urlProvider,
        AndroidResource.cachedColor(R.color.qu_grey_200),
        resources.getInteger(android.R.integer.config_shortAnimTime), loadListener, imageOptions);

    ParamsBuilder builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.PHOTO_THUMBNAIL;
    builder.serverEi = photoData.title;
    builder.serverVed = photoData.subtitle;
    // The index lets each thumbnail's logging parameters identify its position in the carousel.
    builder.visualElementParams.addIndex(index);
    Ue3LoggingParams params = builder.build();
    // The problem is only logged; the parameters are still stored and returned by
    // getVisualElement.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    this.veParams = params;

    // index + 1 makes the numbering one-based, so the item at index 0 is formatted with 1.
    this.description = resources.getString(R.string.ACCESSIBILITY_PHOTO_GALLERY_NUMBERED_THUMBNAIL,
        index + 1);
  }

  @Override
  public CharSequence getCaption() {
    return description;
  }

  @Override
  public final String getUrl() {
    // Always null; the thumbnail's image is described by the ImageModel from getImage instead.
    return null;
  }

  @Override
  public final ImageModel getImage() {
    return imageViewModel;
  }

  @Override
  public final Boolean isEnabled() {
    return false;
  }

  @Override
  public Boolean isSelected() {
    return false;
  }

  @Override
  public final Float getAspectRatio() {
    return aspectRatio;
  }

  @Override
  public final Boolean isVisible() {
    return true;
  }

  @Override
  public View.OnClickListener getClickListener() {
    // The same static instance for every item; it finds the clicked item through the view's bound
    // model rather than holding per-item state.
    return clickListener;
  }

  @Override
  public Ue3LoggingParams getVisualElement() {
    return this.veParams;
  }

  @Override
  public void bind(BindingContext context) {
    // Each call adds a new binding of a fresh PhotoThumbnailLayout, with this item as its model,
    // to the context's list.
    BindingSpec spec = LayoutFactory.viewBinding(new PhotoThumbnailLayout(), this);
    context.bindings.add(spec);
  }
}
