/*
 * One selectable photo tile in the picker. The constructor fixes the tile's aspect ratio from the
 * screen size and picks how the image URL is built from the photo's content tags and image type.
 * It also prepares a numbered accessibility caption. Clicks go to ThumbnailClickListener, which
 * flips the public selected field and reports the change to selectionListener. The selected state
 * is exposed through isEnabled while isSelected always reports false, and getUrl returns the
 * photo's url for SubmitClickListener to collect.
 */
package com.google.android.apps.gmm.photo.placephotopicker.impl;

import android.content.res.Resources;
import android.os.Build;
import android.view.View;

import com.google.ag.ca;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.photo.gallery.core.model.PhotoThumbnailModel;
import com.google.android.apps.gmm.photo.placephotopicker.layout.PhotoThumbnailLayout;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.photo.PlaceImageUrlProvider;
import com.google.android.apps.gmm.util.webimageview.BitmapLoadingOptions;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.gmm.util.webimageview.ImageUrlBuilder;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;
import com.google.au.proto.gmm.PlacePhoto;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.fuel.Card;
import com.google.maps.fuel.ContentTag;
import com.google.maps.fuel.FeedbackDetails;
import com.google.maps.fuel.FeedbackRequest;
import com.google.maps.entity.ExtraInfoType;
import com.google.maps.entity.MapLayerInfo;

public final class PhotoThumbnail implements PhotoThumbnailModel {
  private final Float aspectRatio;
  private final ImageModel imageView;
  private final String contentDescription;
  private final String photoUrl;
  private final BitmapLoadingOptions options;
  private final View.OnClickListener clickListener = new ThumbnailClickListener(this);
  /**
   * Receives onSelected and onDeselected from ThumbnailClickListener; the presenter passes its
   * LoadingCounter here.
   */
  public final SelectionListener selectionListener;
  public final az presenter;

  /**
   * Starts false; ThumbnailClickListener flips it on each click.
   */
  public boolean selected;

  public PhotoThumbnail(
      BaseFragmentActivity activity,
      az presenter,
      PlacePhoto photo,
      int index,
      SelectionListener selectionListener) {
    this.selectionListener = selectionListener;
    this.presenter = presenter;
    Resources resources = activity.getResources();

    // Expected aspect ratio: half the screen width over a 110dp height.
    int width = (resources.getDisplayMetrics().widthPixels - 10) / 2;
    // densityDpi / 160 is the dp-to-pixel scale, so at 480 dpi the height is 3 × 110 = 330 px and
    // the aspect ratio is about 1.62.
    float height = resources.getDisplayMetrics().densityDpi / 160.0F * 110.0F;
    this.aspectRatio = (float) width / (float) height;

    ImageUrlBuilder imageProvider = FifeImageMode.FULLY_QUALIFIED;
    // Each nested message falls back to its default instance, so a photo with no session, header
    // or details reads empty tags instead of failing.
    Card session = photo.session == null ? Card.DEFAULT_INSTANCE : photo.session;
    FeedbackRequest header =
        session.header == null ? FeedbackRequest.DEFAULT_INSTANCE : session.header;
    FeedbackDetails details =
        header.details == null ? FeedbackDetails.DEFAULT_INSTANCE : header.details;
    // Photos tagged CRAWLED take their URL builder from PlaceImageUrlProvider and skip the
    // image-type check.
    if (new ca<>(details.tags, FeedbackDetails.TAG_CONVERTER).contains(ContentTag.CRAWLED)) {
      imageProvider = new PlaceImageUrlProvider(photo);
    } else {
      MapLayerInfo extra =
          photo.session == null ? Card.DEFAULT_INSTANCE.extra : photo.session.extra;
      ExtraInfoType cardExtraInfo = ExtraInfoType.forNumber(extra == null
          ? MapLayerInfo.DEFAULT_INSTANCE.imageType
          : extra.imageType);
      // An image type number that forNumber does not recognize is treated as IMAGE_UNKNOWN.
      if (cardExtraInfo == null) {
        cardExtraInfo = ExtraInfoType.IMAGE_UNKNOWN;
      }
      // The match is on the enum ordinal. For these five ordinals the URL is sized to the tile's
      // width and rounded height, for example 535 by 330; any other type keeps FULLY_QUALIFIED.
      switch (cardExtraInfo.ordinal()) {
        case 2:
        case 3:
        case 4:
        case 8:
        case 10:
          imageProvider = new ThumbnailUrlProvider(width, Math.round(height));
          break;
        default:
          break;
      }
    }
    this.photoUrl = photo.url;
    this.options = new BitmapLoadingOptions();
    // Only on API level 19 is the bitmap cache turned off for these thumbnails; other versions
    // keep the default options.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
      options.useBitmapCache  = false;
    }
    // Passes photo.imageUrl with the chosen URL builder, a grey color, the platform's short
    // animation duration and the loading options.
    this.imageView = new ImageModel(photo.imageUrl, imageProvider,
        b_2.a(R.color.qu_grey_200),
        resources.getInteger(
            android.R.integer.config_shortAnimTime), null, options);

    // The number in the text is 1-based: the tile at index 0 is announced as thumbnail 1.
    this.contentDescription = resources.getString(
        R.string.ACCESSIBILITY_PHOTO_GALLERY_NUMBERED_THUMBNAIL,
        String.valueOf(index + 1)
    );

  }

  @Override
  public ImageModel getImage() {
    return imageView;
  }

  @Override
  public Float getAspectRatio() {
    return aspectRatio;
  }

  @Override
  public Boolean isVisible() {
    return true;
  }

  @Override
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @Override
  public Ue3LoggingParams getVisualElement() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = aq.oK;
    Ue3LoggingParams params = builder.build();
    // An error is logged when bf.a holds for both server fields and clientLeafVe is null; the
    // params are returned either way.
    if (bf.a(params.serverEi) && bf.a(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public CharSequence getCaption() {
    return contentDescription;
  }

  @Override
  public Boolean isSelected() {
    // Always false; the selection state is reported by isEnabled instead.
    return false;
  }

  @Override
  public Boolean isEnabled() {
    // SubmitClickListener reads this to decide which photos go into the result.
    return selected;
  }

  @Override
  @f.a.a_2
  public String getUrl() {
    // Copied from photo.url at construction; SubmitClickListener throws if it is null for a
    // selected tile.
    return photoUrl;
  }

  @Override
  public void bind(by bindingContext) {
    bindingContext.b.add(v.a(new PhotoThumbnailLayout(), this));
  }
}
